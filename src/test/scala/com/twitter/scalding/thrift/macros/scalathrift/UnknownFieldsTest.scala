/*
 * Checks that a TestStruct keeps fields whose ids it does not know, writes them out again, and
 * counts them in equality. This holds across every pair of input and output protocols, and for the
 * other structs too.
 */
package com.twitter.scalding.thrift.macros.scalathrift

import org.apache.thrift.protocol.{TProtocol, TType}
import org.apache.thrift.transport.TTransport
import org.junit.Assert._
import org.junit.Test
import Wire._

class UnknownFieldsTest {
  /**
   * A TestStruct with two ids it does not know: a struct holding every kind of list, and a bool.
   */
  private def withUnknownFields(protocol: TTransport => TProtocol) =
    // Unknown ids 20 and 21 sit between the known ids 1 and 3, so decode must skip past them and
    // still find id 3.
    TestStruct.decode(rawStruct(protocol) { p =>
      field(p, 1, TType.STRING)(p.writeString("a"))
      field(p, 20, TType.STRUCT)(Samples.lists.write(p))
      field(p, 21, TType.BOOL)(p.writeBool(true))
      field(p, 3, TType.STRING)(p.writeString("b"))
    })

  @Test def anUnknownIdIsKeptWrittenAgainAndCompared(): Unit =
    // All four in/out pairs are covered; the kept bytes are re-emitted in whichever protocol
    // writes them.
    for ((inName, in) <- protocols; (outName, out) <- protocols) {
      val decoded = withUnknownFields(in)
      val again = TestStruct.decode(written(out)(decoded.write))
      assertEquals(inName + " to " + outName, decoded, again)
      // The kept struct bytes still decode as the original TestLists value.
      assertEquals(Samples.lists, TestLists.decode(again._passthroughFields(20).read))
      assertTrue(again._passthroughFields(21).read.readBool())
      // Passthrough fields count in equality, so the plain value with the same known fields
      // differs.
      assertNotEquals(TestStruct("a", None, "b"), decoded)
    }

  @Test def everyStructKeepsUnknownFields(): Unit = {
    // Holds the passthrough entries for ids 20 and 21, taken from a compact decode.
    val extra = withUnknownFields(compact)._passthroughFields
    assertRoundTrip(Samples.lists.copy(_passthroughFields = extra), TestLists)
    assertRoundTrip(Samples.sets.copy(_passthroughFields = extra), TestSets)
    assertRoundTrip(Samples.maps.copy(_passthroughFields = extra), TestMaps)
    assertRoundTrip(Samples.order.copy(_passthroughFields = extra), TestSerializationOrder)
    assertNotEquals(Samples.order, Samples.order.copy(_passthroughFields = extra))
  }
}
