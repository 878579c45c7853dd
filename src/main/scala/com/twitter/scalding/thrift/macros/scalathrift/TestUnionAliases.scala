/*
 * Holds the Scala type, default value and manifests for each TestUnion variant, used by its case
 * classes and fieldInfo entries.
 */
package com.twitter.scalding.thrift.macros.scalathrift

object TestUnionAliases {
  type AI32ListAlias = Seq[Int]
  val AI32ListDefaultValue: AI32ListAlias = Seq[Int]()
  /**
   * None because a list has no key type; only the element manifest is set.
   */
  val AI32ListKeyTypeManifest = None
  val AI32ListValueTypeManifest = Some(implicitly[Manifest[Int]])
  type ADoubleSetAlias = scala.collection.Set[Double]
  val ADoubleSetDefaultValue: ADoubleSetAlias = scala.collection.Set[Double]()
  val ADoubleSetKeyTypeManifest = None
  val ADoubleSetValueTypeManifest = Some(implicitly[Manifest[Double]])
  type AStructAlias = com.twitter.scalding.thrift.macros.scalathrift.TestStruct
  val AStructKeyTypeManifest = None
  val AStructValueTypeManifest = None
}
