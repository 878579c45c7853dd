/*
 * Defines a Thrift struct with one required i32 field (id 1) and its codec. write emits the struct
 * header, that one field, a stop marker and the struct end. The companion's decode reads field
 * headers in a loop until STOP, keeps the i32 from id 1 and skips every other id. decode throws a
 * TProtocolException when id 1 carries a non-I32 type or never appears. apply and decode both
 * build an Immutable, and equality, hashing and text all come from the Product1 view of the single
 * field.
 */
package com.twitter.scalding.thrift.macros.scalathrift

import org.apache.thrift.protocol._
import com.twitter.scrooge.{
  ThriftStruct,
  ThriftStructCodec3
}

/**
 * The element type of TestSerializationOrder's a_struct_set: one required i32.
 */
object TestSerializationOrderItem extends ThriftStructCodec3[TestSerializationOrderItem] with scala.Serializable {
  val Struct = new TStruct("TestSerializationOrderItem")

  val AI32Field = new TField("a_i32", TType.I32, 1)

  class Immutable(val aI32: Int) extends TestSerializationOrderItem

  override def encode(_item: TestSerializationOrderItem, _oproto: TProtocol): scala.Unit = { _item.write(_oproto) }

  override def decode(_iprot: TProtocol): TestSerializationOrderItem = {
    // The 0 is only a placeholder; _got_aI32, not this value, decides presence, so a real 0 on the
    // wire still counts as found.
    var aI32: Int = 0
    var _got_aI32 = false
    var _done = false

    _iprot.readStructBegin()
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      if (_field.`type` == TType.STOP) {
        _done = true
      } else {
        // Matching on id first and type second means a known id with the wrong type fails loudly
        // instead of being skipped.
        _field.id match {
          case 1 => { // AI32
            _field.`type` match {
              case TType.I32 => {
                aI32 = _iprot.readI32()
                _got_aI32 = true
              }
              case _actualType => {
                val _expectedType = TType.I32
                throw new TProtocolException(
                  "Received wrong type for field 'aI32' (expected=%s, actual=%s).".format(
                    ttypeToHuman(_expectedType),
                    ttypeToHuman(_actualType)
                  )
                )
              }
            }
          }
          // Unknown field ids are skipped; this struct keeps no passthrough fields.
          case _ =>
            // skip consumes the whole value of the given type, nested collections and structs
            // included, so the next readFieldBegin lands on the following header.
            TProtocolUtil.skip(_iprot, _field.`type`)
        }
        // Called after both branches so that protocols tracking per-field state stay in step
        // before the next header is read.
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    // Checked only after readStructEnd, so input whose fields are all unknown ids is fully
    // consumed and then refused.
    if (!_got_aI32) throw new TProtocolException("Required field 'aI32' was not found in serialized data for struct TestSerializationOrderItem")
    new Immutable(aI32)
  }

  def apply(aI32: Int): TestSerializationOrderItem = new Immutable(aI32)

  /**
   * Names type bytes only for error text, e.g. a STRING sent for id 1 yields "(expected=I32,
   * actual=STRING)"; bytes outside the list read as UNKNOWN.
   */
  private def ttypeToHuman(byte: Byte): String = {
    byte match {
      case TType.STOP => "STOP"
      case TType.VOID => "VOID"
      case TType.BOOL => "BOOL"
      case TType.BYTE => "BYTE"
      case TType.DOUBLE => "DOUBLE"
      case TType.I16 => "I16"
      case TType.I32 => "I32"
      case TType.I64 => "I64"
      case TType.STRING => "STRING"
      case TType.STRUCT => "STRUCT"
      case TType.MAP => "MAP"
      case TType.SET => "SET"
      case TType.LIST => "LIST"
      case TType.ENUM => "ENUM"
      case _ => "UNKNOWN"
    }
  }
}

trait TestSerializationOrderItem
  extends ThriftStruct
  with scala.Product1[Int]
  with java.io.Serializable
{
  import TestSerializationOrderItem._

  def aI32: Int

  def _1 = aI32

  /**
   * There is no null check, since aI32 is an Int and always has a value to write.
   */
  override def write(_oprot: TProtocol): scala.Unit = {
    _oprot.writeStructBegin(Struct)
    _oprot.writeFieldBegin(AI32Field)
    _oprot.writeI32(aI32)
    _oprot.writeFieldEnd()
    _oprot.writeFieldStop()
    _oprot.writeStructEnd()
  }

  /**
   * Any TestSerializationOrderItem qualifies, so an Immutable and another implementation with the
   * same aI32 compare equal through ScalaRunTime._equals.
   */
  override def canEqual(other: Any): Boolean = other.isInstanceOf[TestSerializationOrderItem]

  override def equals(other: Any): Boolean = _root_.scala.runtime.ScalaRunTime._equals(this, other)

  override def hashCode(): Int = _root_.scala.runtime.ScalaRunTime._hashCode(this)

  override def toString(): String = _root_.scala.runtime.ScalaRunTime._toString(this)

  override def productArity: Int = 1

  /**
   * Index 0 is the only element, in line with productArity 1.
   */
  override def productElement(n: Int): Any = n match {
    case 0 => this.aI32
    case _ => throw new IndexOutOfBoundsException(n.toString())
  }

  override def productPrefix: String = "TestSerializationOrderItem"
}
