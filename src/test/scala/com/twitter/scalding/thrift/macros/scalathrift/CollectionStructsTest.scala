/*
 * Checks that TestLists, TestSets and TestMaps survive binary and compact round trips, both filled
 * and empty. It also checks that decode and write refuse bad input with exact exception messages.
 * Wire's helpers hand-write struct bytes that the classes themselves would never produce.
 */
package com.twitter.scalding.thrift.macros.scalathrift

import org.apache.thrift.protocol.TType
import org.apache.thrift.transport.TMemoryBuffer
import org.junit.Test
import Wire._

class CollectionStructsTest {
  @Test def listsRoundTrip(): Unit = {
    assertRoundTrip(Samples.lists, TestLists)
    assertRoundTrip(TestLists(), TestLists)
  }

  @Test def setsRoundTrip(): Unit = {
    assertRoundTrip(Samples.sets, TestSets)
    assertRoundTrip(TestSets(), TestSets)
  }

  @Test def mapsRoundTrip(): Unit = {
    assertRoundTrip(Samples.maps, TestMaps)
    assertRoundTrip(TestMaps(), TestMaps)
  }

  @Test def decodeRefusesAMissingRequiredFieldAndAWrongType(): Unit = {
    // A def, so each decode gets a fresh buffer; a shared val would already be consumed by the
    // first decode.
    def empty = rawStruct(binary)(_ => ())
    assertRefused("Required field 'aBoolList' was not found in serialized data for struct TestLists")(TestLists.decode(empty))
    assertRefused("Required field 'aBoolSet' was not found in serialized data for struct TestSets")(TestSets.decode(empty))
    assertRefused("Required field 'aBoolMap' was not found in serialized data for struct TestMaps")(TestMaps.decode(empty))
    // Id 11 is the map-shaped field in each struct, so sending it with another collection type
    // triggers the type check rather than a skip.
    assertRefused("Received wrong type for field 'aMapList' (expected=LIST, actual=MAP).") {
      TestLists.decode(rawStruct(binary)(field(_, 11, TType.MAP)(())))
    }
    assertRefused("Received wrong type for field 'aMapSet' (expected=SET, actual=LIST).") {
      TestSets.decode(rawStruct(binary)(field(_, 11, TType.LIST)(())))
    }
    assertRefused("Received wrong type for field 'aMapMap' (expected=MAP, actual=SET).") {
      TestMaps.decode(rawStruct(binary)(field(_, 11, TType.SET)(())))
    }
  }

  @Test def writeRefusesANullRequiredField(): Unit = {
    // The three writes share one output, but each one throws on its null field.
    val out = binary(new TMemoryBuffer(8))
    assertRefused("Required field aStringList cannot be null")(Samples.lists.copy(aStringList = null).write(out))
    assertRefused("Required field aStringSet cannot be null")(Samples.sets.copy(aStringSet = null).write(out))
    assertRefused("Required field aStringMap cannot be null")(Samples.maps.copy(aStringMap = null).write(out))
  }
}
