/*
 * Checks plain value behaviour of the generated types: apply defaults, copy, equality, hashCode,
 * toString, extractors, Proxy forwarding, and the Immutable classes acting as codecs.
 */
package com.twitter.scalding.thrift.macros.scalathrift

import com.twitter.scrooge.TFieldBlob
import org.apache.thrift.protocol.{TField, TType}
import org.junit.Assert._
import org.junit.Test
import Wire._

class ValuesTest {
  @Test def applyDefaultsToNoneAndEmptyCollections(): Unit = {
    assertEquals(None, TestStruct("a", aSecondString = "b").aI32)
    for (value <- Seq(TestLists(), TestSets(), TestMaps(), TestSerializationOrder()))
      // The case matches only an Iterable, so a field that is not a collection would throw
      // MatchError and fail the test.
      assertTrue(value.toString, value.productIterator.forall { case c: Iterable[_] => c.isEmpty })
    assertEquals(Seq(), TestUnion.AI32List().a_i32_list)
    assertEquals(Set(), TestUnion.ADoubleSet().a_double_set)
  }

  @Test def copyReplacesOnlyTheNamedFields(): Unit = {
    assertEquals(TestStruct("a", None, "b"), Samples.struct.copy(aI32 = None))
    // Copying in an empty Seq equals unsetting, since the unset value is the empty default.
    assertEquals(Samples.lists.unsetAStringList, Samples.lists.copy(aStringList = Seq()))
  }

  @Test def equalityHashAndText(): Unit = {
    assertNotEquals(Samples.struct, Samples.other)
    // Equal field values give equal hash codes, regardless of which instance holds them.
    assertEquals(TestStruct("a", Some(1), "b").hashCode, Samples.struct.hashCode)
    assertEquals("TestStruct(a,Some(1),b)", Samples.struct.toString)
    assertEquals("TestSerializationOrder(Set(TestSerializationOrderItem(1)))",
      TestSerializationOrder(Set(TestSerializationOrderItem(1))).toString)
    // Only the start is checked; the first field is aBoolMap, empty by default.
    assertTrue(TestMaps().toString.startsWith("TestMaps(Map(),"))
  }

  @Test def unapplyTakesTheFieldsApart(): Unit = {
    val TestStruct(a, i, b) = Samples.struct
    assertEquals(("a", Some(1), "b"), (a, i, b))
    // The extractor yields all eleven fields in id order, so positions 1 and 11 are the bool and
    // map lists.
    val TestLists(bools, _, _, _, _, _, _, _, _, _, maps) = Samples.lists
    assertEquals((Samples.lists.aBoolList, Samples.lists.aMapList), (bools, maps))
    val TestSets(_, _, _, _, _, _, strings, _, _, _, _) = Samples.sets
    assertEquals(Samples.sets.aStringSet, strings)
    val TestMaps(_, _, _, _, _, _, _, structs, _, _, _) = Samples.maps
    assertEquals(Samples.maps.aStructMap, structs)
    val TestSerializationOrder(items) = Samples.order
    assertEquals(Samples.order.aStructSet, items)
  }

  @Test def proxiesForwardEveryField(): Unit = {
    // Id 50 is unknown to every struct here. Its data comes from struct's id-1 blob, which holds a
    // string, matching the STRING header.
    val extra = Map((50: Short) -> TFieldBlob(new TField("extra", TType.STRING, 50), Samples.struct.getFieldBlob(1).get.data))
    val struct = Samples.struct.copy(_passthroughFields = extra)
    val lists = Samples.lists.copy(_passthroughFields = extra)
    val sets = Samples.sets.copy(_passthroughFields = extra)
    val maps = Samples.maps.copy(_passthroughFields = extra)
    val order = Samples.order.copy(_passthroughFields = extra)
    // A Proxy forwards to its underlying value, so it compares equal even with passthrough fields
    // present.
    val structProxy = new TestStruct.Proxy { def _underlying_TestStruct = struct }
    assertEquals(struct, structProxy)
    assertEquals(lists, new TestLists.Proxy { def _underlying_TestLists = lists })
    assertEquals(sets, new TestSets.Proxy { def _underlying_TestSets = sets })
    assertEquals(maps, new TestMaps.Proxy { def _underlying_TestMaps = maps })
    assertEquals(order, new TestSerializationOrder.Proxy { def _underlying_TestSerializationOrder = order })
    // Writing through the proxy produces bytes that decode back to the full value, passthrough
    // included.
    assertEquals(struct, TestStruct.decode(written(binary)(structProxy.write)))
  }

  @Test def immutableCodecsEncodeAndDecodeLikeTheCompanions(): Unit = {
    // The Immutable companions work as codecs in their own right, just like the main companions.
    assertRoundTrip(Samples.struct, TestStruct.Immutable)
    assertRoundTrip(Samples.lists, TestLists.Immutable)
    assertRoundTrip(Samples.sets, TestSets.Immutable)
    assertRoundTrip(Samples.maps, TestMaps.Immutable)
    assertRoundTrip(Samples.order, TestSerializationOrder.Immutable)
  }
}
