/*
 * Models a Thrift union whose value is one of three known variants (a list of ints, a set of
 * doubles or a nested TestStruct), plus UnknownUnionField for field ids it does not know. Encoding
 * calls the variant's own write, which emits a struct holding one field followed by a stop marker.
 * Decoding passes the protocol to TestUnionDecoder along with a factory that wraps an unrecognized
 * field blob in UnknownUnionField. The TField ids and types declared here are the ones the decoder
 * matches on, so both sides must change together.
 */
package com.twitter.scalding.thrift.macros.scalathrift

import com.twitter.scrooge.TFieldBlob
import com.twitter.scrooge.ThriftStruct
import com.twitter.scrooge.ThriftStructCodec3
import com.twitter.scrooge.ThriftUnion
import org.apache.thrift.protocol._

sealed trait TestUnion extends ThriftUnion with ThriftStruct

object TestUnion extends ThriftStructCodec3[TestUnion] {
  import TestUnionAliases._
  val Union = new TStruct("TestUnion")
  /**
   * Id 1 with type LIST must match the decoder's case 1; if the incoming type differs, the decoder
   * skips the value and the read fails with no set value.
   */
  val AI32ListField = new TField("a_i32_list", TType.LIST, 1)
  val AI32ListFieldManifest = implicitly[Manifest[TestUnion.AI32List]]
  object AI32List extends Serializable {
    /**
     * Describes the field for reflective use: it is not optional, and it carries its alias
     * manifest and the key and value manifests from TestUnionAliases; both annotation maps are
     * empty.
     */
    val fieldInfo = new _root_.com.twitter.scrooge.ThriftStructFieldInfo(
      AI32ListField,
      false,
      manifest[AI32ListAlias],
      AI32ListKeyTypeManifest,
      AI32ListValueTypeManifest,
      _root_.scala.collection.immutable.Map[String, String](),
      _root_.scala.collection.immutable.Map[String, String]()
    )
  }
  case class AI32List(val `a_i32_list`: TestUnionAliases.AI32ListAlias = TestUnionAliases.AI32ListDefaultValue) extends TestUnion {
    override def write(_oprot: TProtocol): Unit = {
      // A null payload throws before writeStructBegin, so nothing partial reaches the protocol.
      if (`a_i32_list` eq null) throw new TProtocolException("Cannot write a TUnion with no set value!")
      _oprot.writeStructBegin(Union)
      val `a_i32_list_item` = `a_i32_list`
      if (`a_i32_list_item` ne null) {
        _oprot.writeFieldBegin(AI32ListField)
        // The header records element type and count, e.g. Seq(1, 2, 3) writes a header of I32 with
        // size 3, then three writeI32 calls.
        _oprot.writeListBegin(new TList(TType.I32, `a_i32_list_item`.size))
        `a_i32_list_item`.foreach(`a_i32_list_item_element` => _oprot.writeI32(`a_i32_list_item_element`))
        _oprot.writeListEnd()
        _oprot.writeFieldEnd()
      }
      _oprot.writeFieldStop()
      _oprot.writeStructEnd()
    }
  }
  val ADoubleSetField = new TField("a_double_set", TType.SET, 2)
  val ADoubleSetFieldManifest = implicitly[Manifest[TestUnion.ADoubleSet]]
  object ADoubleSet extends Serializable {
    val fieldInfo = new _root_.com.twitter.scrooge.ThriftStructFieldInfo(
      ADoubleSetField,
      false,
      manifest[ADoubleSetAlias],
      ADoubleSetKeyTypeManifest,
      ADoubleSetValueTypeManifest,
      _root_.scala.collection.immutable.Map[String, String](),
      _root_.scala.collection.immutable.Map[String, String]()
    )
  }
  case class ADoubleSet(val `a_double_set`: TestUnionAliases.ADoubleSetAlias = TestUnionAliases.ADoubleSetDefaultValue) extends TestUnion {
    override def write(_oprot: TProtocol): Unit = {
      if (`a_double_set` eq null) throw new TProtocolException("Cannot write a TUnion with no set value!")
      _oprot.writeStructBegin(Union)
      val `a_double_set_item` = `a_double_set`
      if (`a_double_set_item` ne null) {
        _oprot.writeFieldBegin(ADoubleSetField)
        _oprot.writeSetBegin(new TSet(TType.DOUBLE, `a_double_set_item`.size))
        `a_double_set_item`.foreach(`a_double_set_item_element` => _oprot.writeDouble(`a_double_set_item_element`))
        _oprot.writeSetEnd()
        _oprot.writeFieldEnd()
      }
      _oprot.writeFieldStop()
      _oprot.writeStructEnd()
    }
  }
  val AStructField = new TField("a_struct", TType.STRUCT, 3)
  val AStructFieldManifest = implicitly[Manifest[TestUnion.AStruct]]
  object AStruct extends Serializable {
    val fieldInfo = new _root_.com.twitter.scrooge.ThriftStructFieldInfo(
      AStructField,
      false,
      manifest[AStructAlias],
      AStructKeyTypeManifest,
      AStructValueTypeManifest,
      _root_.scala.collection.immutable.Map[String, String](),
      _root_.scala.collection.immutable.Map[String, String]()
    )
  }
  case class AStruct(val `a_struct`: TestUnionAliases.AStructAlias) extends TestUnion {
    override def write(_oprot: TProtocol): Unit = {
      if (`a_struct` eq null) throw new TProtocolException("Cannot write a TUnion with no set value!")
      _oprot.writeStructBegin(Union)
      val `a_struct_item` = `a_struct`
      if (`a_struct_item` ne null) {
        _oprot.writeFieldBegin(AStructField)
        `a_struct_item`.write(_oprot)
        _oprot.writeFieldEnd()
      }
      _oprot.writeFieldStop()
      _oprot.writeStructEnd()
    }
  }
  /**
   * The private constructor leaves decode as the only creator; the raw blob is kept so that write
   * can emit it back as the single field.
   */
  case class UnknownUnionField private[TestUnion] (private val field: TFieldBlob) extends TestUnion {
    override def write(_oprot: TProtocol) {
      _oprot.writeStructBegin(Union)
      field.write(_oprot)
      _oprot.writeFieldStop()
      _oprot.writeStructEnd()
    }
  }

  override def encode(_item: TestUnion, _oprot: TProtocol): Unit = {
    _item.write(_oprot)
  }

  override def decode(_iprot: TProtocol): TestUnion = {
    // The decoder calls this factory for any field id other than 1 to 3 whose type is not STOP.
    TestUnionDecoder(_iprot, UnknownUnionField(_))
  }

  lazy val structAnnotations: Map[String, String] = Map[String, String]()

  def apply(_iprot: TProtocol): TestUnion = decode(_iprot)

}
