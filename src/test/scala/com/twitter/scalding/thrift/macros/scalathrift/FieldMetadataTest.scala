/*
 * Checks the metadata each generated companion publishes. That covers fieldInfos (names,
 * optionality, ids in order, value, key and element manifests), empty annotations, and each union
 * variant's fieldInfo and default values.
 */
package com.twitter.scalding.thrift.macros.scalathrift

import org.apache.thrift.protocol.TType
import org.junit.Assert._
import org.junit.Test
import scala.collection.{Map => AnyMap, Set => AnySet}

class FieldMetadataTest {
  @Test def fieldInfosDescribeEachFieldInIdOrder(): Unit = {
    assertEquals(Seq(("a_string", false), ("a_i32", true), ("a_second_string", false)),
      TestStruct.fieldInfos.map(i => (i.tfield.name, i.isOptional)))
    // fieldInfos(1) is a_i32; its manifest is Int, not Option[Int], so optionality shows only
    // through isOptional.
    assertEquals(manifest[Int], TestStruct.fieldInfos(1).manifest)
    for (infos <- Seq(TestLists.fieldInfos, TestSets.fieldInfos, TestMaps.fieldInfos))
      assertEquals((1 to 11).toList, infos.map(_.tfield.id.toInt))
    val mapList = TestLists.fieldInfos.find(_.tfield.name == "a_map_list").get
    // A list of maps has no key manifest; its valueTypeManifest is the element type, here a map.
    assertEquals((TType.LIST, None, Some(manifest[AnyMap[Int, Int]])),
      (mapList.tfield.`type`, mapList.keyTypeManifest, mapList.valueTypeManifest))
    // Index 9 is id 10, the set of sets, whose elements are Set[String].
    assertEquals(Some(manifest[AnySet[String]]), TestSets.fieldInfos(9).valueTypeManifest)
    // Index 7 is id 8, the map keyed by TestStruct with Seq[String] values.
    val structMap = TestMaps.fieldInfos(7)
    assertEquals((Some(manifest[TestStruct]), Some(manifest[Seq[String]])),
      (structMap.keyTypeManifest, structMap.valueTypeManifest))
    assertEquals(Some(manifest[TestSerializationOrderItem]), TestSerializationOrder.fieldInfos.head.valueTypeManifest)
    for (info <- TestStruct.fieldInfos ++ TestMaps.fieldInfos)
      assertEquals(Map(), info.typeAnnotations ++ info.fieldAnnotations)
  }

  @Test def noStructCarriesAnnotations(): Unit =
    for (annotations <- Seq(TestStruct.structAnnotations, TestLists.structAnnotations, TestSets.structAnnotations,
      TestMaps.structAnnotations, TestSerializationOrder.structAnnotations, TestUnion.structAnnotations))
      assertEquals(Map(), annotations)

  @Test def unionVariantsDescribeTheirFields(): Unit = {
    import TestUnion._
    // Each variant's fieldInfo carries the same TField constant the union companion declares.
    assertEquals(Seq(AI32ListField, ADoubleSetField, AStructField),
      Seq(AI32List.fieldInfo, ADoubleSet.fieldInfo, AStruct.fieldInfo).map(_.tfield))
    assertEquals((manifest[Seq[Int]], None, Some(manifest[Int])),
      (AI32List.fieldInfo.manifest, AI32List.fieldInfo.keyTypeManifest, AI32List.fieldInfo.valueTypeManifest))
    assertEquals(Some(manifest[Double]), ADoubleSet.fieldInfo.valueTypeManifest)
    assertEquals((manifest[TestStruct], None), (AStruct.fieldInfo.manifest, AStruct.fieldInfo.valueTypeManifest))
    // The variant defaults are empty collections, which is what AI32List() and ADoubleSet() fall
    // back to.
    assertEquals((Seq(), AnySet()), (TestUnionAliases.AI32ListDefaultValue, TestUnionAliases.ADoubleSetDefaultValue))
  }
}
