/*
 * Checks the field-blob API: getFieldBlob and getFieldBlobs return fields as TFieldBlob, setField
 * sets them on another value, and unsetField and the unset methods clear them. Both known and
 * unknown ids are covered.
 */
package com.twitter.scalding.thrift.macros.scalathrift

import com.twitter.scrooge.TFieldBlob
import org.apache.thrift.protocol.{TField, TType}
import org.junit.Assert._
import org.junit.Test

class FieldBlobTest {
  /**
   * Ids 1 to 11 cover every field of the collection structs; for TestStruct the ids past 3 simply
   * produce no blob.
   */
  private val ids = (1 to 11).map(_.toShort)

  @Test def blobsTakenFromOneValueSetTheSameFieldsOnAnother(): Unit = {
    val blank = TestStruct("", None, "")
    // Folding each blob into a blank value rebuilds the original, which shows that getFieldBlob
    // and setField agree on each field's encoding.
    assertEquals(Samples.struct, Samples.struct.getFieldBlobs(ids).values.foldLeft(blank)(_ setField _))
    assertEquals(Samples.lists, Samples.lists.getFieldBlobs(ids).values.foldLeft(TestLists())(_ setField _))
    assertEquals(Samples.sets, Samples.sets.getFieldBlobs(ids).values.foldLeft(TestSets())(_ setField _))
    assertEquals(Samples.maps, Samples.maps.getFieldBlobs(ids).values.foldLeft(TestMaps())(_ setField _))
    // TestSerializationOrder has a single field, id 1, so one blob restores it.
    assertEquals(Samples.order, TestSerializationOrder().setField(Samples.order.getFieldBlob(1).get))
  }

  @Test def anUnsetOptionalOrUnknownIdGivesNoBlob(): Unit = {
    // other has aI32 None, so id 2 yields no blob; of ids 1 to 4, only 1 and 3 appear as keys.
    assertEquals(None, Samples.other.getFieldBlob(2))
    assertEquals(Set(1, 3), Samples.other.getFieldBlobs(Seq(1, 2, 3, 4).map(_.toShort)).keySet.map(_.toInt))
    assertEquals(None, Samples.lists.getFieldBlob(12))
  }

  @Test def anUnknownBlobIsKeptUntilUnset(): Unit = {
    // Id 40 is unknown to TestMaps. The bytes are borrowed from struct's id-2 blob, which holds an
    // I32, matching the header type.
    val blob = TFieldBlob(new TField("extra", TType.I32, 40), Samples.struct.getFieldBlob(2).get.data)
    val withExtra = Samples.maps.setField(blob)
    assertEquals(Map(40 -> blob), withExtra._passthroughFields.map { case (k, v) => (k.toInt, v) })
    assertEquals(Some(blob), withExtra.getFieldBlob(40))
    // Removing the passthrough entry makes the value equal to the original again.
    assertEquals(Samples.maps, withExtra.unsetField(40))
  }

  @Test def unsetGivesTheDefaultOrNone(): Unit = {
    // Unsetting gives null for the required strings and None for the optional i32.
    val unset = Samples.struct.unsetAString.unsetAI32.unsetASecondString
    assertEquals((null, None, null), (unset.aString, unset.aI32, unset.aSecondString))
    val lists = Samples.lists
    assertEquals(TestLists(), lists.unsetABoolList.unsetAByteList.unsetAI16List.unsetAI32List.unsetAI64List
      .unsetADoubleList.unsetAStringList.unsetAStructList.unsetAListList.unsetASetList.unsetAMapList)
    val sets = Samples.sets
    assertEquals(TestSets(), sets.unsetABoolSet.unsetAByteSet.unsetAI16Set.unsetAI32Set.unsetAI64Set
      .unsetADoubleSet.unsetAStringSet.unsetAStructSet.unsetAListSet.unsetASetSet.unsetAMapSet)
    val maps = Samples.maps
    assertEquals(TestMaps(), maps.unsetABoolMap.unsetAByteMap.unsetAI16Map.unsetAI32Map.unsetAI64Map
      .unsetADoubleMap.unsetAStringMap.unsetAStructMap.unsetAListMap.unsetASetMap.unsetAMapMap)
    assertEquals(TestSerializationOrder(), Samples.order.unsetAStructSet)
  }
}
