/*
 * Checks TestUnion: each variant round-trips, and an unknown id decodes to UnknownUnionField and
 * is written back unchanged in both protocols. Empty input, two set fields and a null payload are
 * refused.
 */
package com.twitter.scalding.thrift.macros.scalathrift

import org.apache.thrift.protocol.{TList, TType}
import org.apache.thrift.transport.TMemoryBuffer
import org.junit.Assert._
import org.junit.Test
import Wire._

class TestUnionTest {
  @Test def eachVariantRoundTrips(): Unit = {
    assertRoundTrip[TestUnion](TestUnion.AI32List(Seq(1, 2)), TestUnion)
    assertRoundTrip[TestUnion](TestUnion.AI32List(), TestUnion)
    assertRoundTrip[TestUnion](TestUnion.ADoubleSet(Set(0.5, 1.5)), TestUnion)
    assertRoundTrip[TestUnion](TestUnion.AStruct(Samples.struct), TestUnion)
  }

  @Test def anUnknownIdDecodesToUnknownUnionFieldAndIsWrittenBack(): Unit =
    for ((name, protocol) <- protocols) {
      // Id 9 matches no variant, so decode keeps it as an unknown field instead of failing.
      val unknown = TestUnion(rawStruct(protocol)(p => field(p, 9, TType.STRING)(p.writeString("x"))))
      assertTrue(name, unknown.isInstanceOf[TestUnion.UnknownUnionField])
      val again = written(protocol)(unknown.write)
      again.readStructBegin()
      val f = again.readFieldBegin()
      // The written-back field keeps its id, type and value exactly.
      assertEquals(name, (9: Short, TType.STRING, "x"), (f.id, f.`type`, again.readString()))
      again.readFieldEnd()
      // A STOP right after shows that exactly one field is written.
      assertEquals(name, TType.STOP, again.readFieldBegin().`type`)
    }

  @Test def refusesAnEmptyUnionTwoFieldsAndANullValue(): Unit = {
    assertRefused("Cannot read a TUnion with no set value!")(TestUnion.decode(rawStruct(binary)(_ => ())))
    // A known id with another wire type is skipped, which leaves the union empty.
    assertRefused("Cannot read a TUnion with no set value!") {
      TestUnion.decode(rawStruct(binary)(p => field(p, 3, TType.I32)(p.writeI32(1))))
    }
    // Ids 1 and 3 are both valid variants; decode refuses to keep two.
    assertRefused("Cannot read a TUnion with more than one set value!") {
      TestUnion.decode(rawStruct(binary) { p =>
        field(p, 1, TType.LIST) {
          p.writeListBegin(new TList(TType.I32, 1))
          p.writeI32(1)
          p.writeListEnd()
        }
        field(p, 3, TType.STRUCT)(Samples.struct.write(p))
      })
    }
    // A variant wrapping null counts as having no set value when writing.
    assertRefused("Cannot write a TUnion with no set value!")(TestUnion.AStruct(null).write(binary(new TMemoryBuffer(8))))
  }
}
