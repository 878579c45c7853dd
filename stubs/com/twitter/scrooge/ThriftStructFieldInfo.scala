// Stand-in for the com.twitter.scrooge package that the struct files import: not the real
// package, only the members those files call.
package com.twitter.scrooge

import org.apache.thrift.protocol.TField

/**
 * What a struct declares of one field: its wire header, whether it is optional, the Scala type
 * of its value and, for collections, of its keys and elements, and its annotations.
 */
class ThriftStructFieldInfo(
  val tfield: TField,
  val isOptional: Boolean,
  val manifest: Manifest[_],
  val keyTypeManifest: Option[Manifest[_]],
  val valueTypeManifest: Option[Manifest[_]],
  val typeAnnotations: Map[String, String],
  val fieldAnnotations: Map[String, String])
