/*
 * Defines a Thrift struct with two required strings and one optional 32-bit integer, plus the
 * codec that reads and writes it over any Thrift protocol. The companion object's decode loops
 * over wire fields, assigns ids 1 to 3 by their expected type, keeps any other id as a raw blob in
 * a passthrough map, and checks both required strings before building an Immutable instance.
 * Encoding goes through the trait's write, which validates first, then emits the set fields in id
 * order, then the passthrough blobs, then a stop marker. setField, unsetField and copy never
 * mutate; each returns a new Immutable, while Proxy forwards the field and passthrough accessors
 * to a wrapped instance.
 */
package com.twitter.scalding.thrift.macros.scalathrift

import java.util.Arrays
import org.apache.thrift.protocol._
import org.apache.thrift.transport.TMemoryBuffer
import scala.collection.mutable.Builder
import com.twitter.scrooge.{
  TFieldBlob,
  ThriftStruct,
  ThriftStructCodec3,
  ThriftStructFieldInfo
}

object TestStruct extends ThriftStructCodec3[TestStruct] with scala.Serializable {
  /**
   * Shared empty map handed to Immutable when decode meets no unknown field, so the common case
   * skips building a map.
   */
  private val NoPassthroughFields: Map[scala.Short, TFieldBlob] = Map.empty

  val Struct = new TStruct("TestStruct")

  /**
   * The ids 1, 2 and 3 given here must match the ids matched in decode, getFieldBlob, setField and
   * unsetField, and the TType is the only wire type decode accepts for that id.
   */
  val AStringField = new TField("a_string", TType.STRING, 1)
  val AStringFieldManifest = implicitly[Manifest[String]]

  val AI32Field = new TField("a_i32", TType.I32, 2)
  val AI32FieldManifest = implicitly[Manifest[Int]]

  val ASecondStringField = new TField("a_second_string", TType.STRING, 3)
  val ASecondStringFieldManifest = implicitly[Manifest[String]]

  /**
   * Delegates both directions to the outer codec, so encoding or decoding through either object
   * gives the same bytes and the same value.
   */
  object Immutable extends ThriftStructCodec3[TestStruct] with scala.Serializable {
    override def encode(_item: TestStruct, _oproto: TProtocol): scala.Unit = { _item.write(_oproto) }
    override def decode(_iprot: TProtocol): TestStruct = TestStruct.decode(_iprot)
  }

  /**
   * Stores the values exactly as given, with no null checks, so a missing required string shows up
   * only later, when write calls validate.
   */
  class Immutable(
      val aString: String,
      val aI32: scala.Option[Int],
      val aSecondString: String,
      override val _passthroughFields: Map[scala.Short, TFieldBlob])
    extends TestStruct {
    /**
     * Starts with an empty passthrough map; aI32 defaults to None so callers may leave the
     * optional field out.
     */
    def this(aString: String, aI32: scala.Option[Int] = _root_.scala.None, aSecondString: String) = this(aString, aI32, aSecondString, scala.collection.Map.empty)
  }

  /**
   * Each accessor reads through _underlying_TestStruct on every call, so inherited methods such as
   * write, setField and equals act on whatever the wrapped instance currently returns.
   */
  trait Proxy extends TestStruct {
    protected def _underlying_TestStruct: TestStruct
    override def aString: String = _underlying_TestStruct.aString
    override def aI32: scala.Option[Int] = _underlying_TestStruct.aI32
    override def aSecondString: String = _underlying_TestStruct.aSecondString
    override def _passthroughFields: Map[scala.Short, TFieldBlob] = _underlying_TestStruct._passthroughFields
  }

  /**
   * Entries follow field id order, and the second argument is true only for the aI32 entry, the
   * one field decode does not require.
   */
  lazy val fieldInfos: scala.List[ThriftStructFieldInfo] = scala.List[ThriftStructFieldInfo](
    new ThriftStructFieldInfo(
      AStringField,
      false,
      AStringFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map(),
      Map()
    ),
    new ThriftStructFieldInfo(
      AI32Field,
      true,
      AI32FieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map(),
      Map()
    ),
    new ThriftStructFieldInfo(
      ASecondStringField,
      false,
      ASecondStringFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map(),
      Map()
    )
  )

  lazy val structAnnotations: Map[String, String] =
    Map()

  override def encode(_item: TestStruct, _oproto: TProtocol): scala.Unit = { _item.write(_oproto) }

  /**
   * Wire order does not matter: fields arriving as ids 3, 1, 7 set aSecondString, then aString,
   * then store 7 as a blob. If a known id repeats, the later value overwrites the earlier one.
   */
  override def decode(_iprot: TProtocol): TestStruct = {
    var aString: String = null
    var _got_aString = false
    var aI32: scala.Option[Int] = _root_.scala.None
    var aSecondString: String = null
    var _got_aSecondString = false
    // Left null until the first unknown id appears, so no builder is created for structs without
    // extra fields.
    var _passthroughFields: Builder[(scala.Short, TFieldBlob), Map[scala.Short, TFieldBlob]] = null
    var _done = false

    _iprot.readStructBegin()
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      if (_field.`type` == TType.STOP) {
        _done = true
      } else {
        _field.id match {
          case 1 => { // AString
            _field.`type` match {
              case TType.STRING => {
                aString = readAStringValue(_iprot)
                _got_aString = true
              }
              // A known id with the wrong type aborts the whole decode rather than skipping the
              // field; a string field sent as an int reports expected=STRING, actual=I32.
              case _actualType => {
                val _expectedType = TType.STRING
                throw new TProtocolException(
                  "Received wrong type for field 'aString' (expected=%s, actual=%s).".format(
                    ttypeToHuman(_expectedType),
                    ttypeToHuman(_actualType)
                  )
                )
              }
            }
          }
          case 2 => { // AI32
            _field.`type` match {
              case TType.I32 => {
                // No got-flag is needed here because an absent aI32 is simply left as None.
                aI32 = _root_.scala.Some(readAI32Value(_iprot))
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
          case 3 => { // ASecondString
            _field.`type` match {
              case TType.STRING => {
                aSecondString = readASecondStringValue(_iprot)
                _got_aSecondString = true
              }
              case _actualType => {
                val _expectedType = TType.STRING
                throw new TProtocolException(
                  "Received wrong type for field 'aSecondString' (expected=%s, actual=%s).".format(
                    ttypeToHuman(_expectedType),
                    ttypeToHuman(_actualType)
                  )
                )
              }
            }
          }
          // TFieldBlob.read consumes the field's value bytes, which keeps the stream aligned for
          // the next readFieldBegin, and the blob keeps its field header so write can emit it
          // again.
          case _ => {
            if (_passthroughFields == null)
              _passthroughFields = Map.newBuilder[scala.Short, TFieldBlob]
            _passthroughFields += (_field.id -> TFieldBlob.read(_field, _iprot))
          }
        }
        // Runs after every field, known or unknown, to pair with readFieldBegin.
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    // The required checks run only after the stop marker, so a struct missing aString fails even
    // if every field it did contain was well formed.
    if (!_got_aString) throw new TProtocolException("Required field 'aString' was not found in serialized data for struct TestStruct")
    if (!_got_aSecondString) throw new TProtocolException("Required field 'aSecondString' was not found in serialized data for struct TestStruct")
    new Immutable(
      aString,
      aI32,
      aSecondString,
      if (_passthroughFields == null)
        NoPassthroughFields
      else
        _passthroughFields.result()
    )
  }

  /**
   * No validation happens here; a null aString is accepted and only rejected when the instance is
   * written.
   */
  def apply(
    aString: String,
    aI32: scala.Option[Int] = _root_.scala.None,
    aSecondString: String
  ): TestStruct =
    new Immutable(
      aString,
      aI32,
      aSecondString
    )

  /**
   * Returns the item itself as a Product3, so a pattern like TestStruct(a, i, b) binds _1, _2 and
   * _3, and the match never fails for a TestStruct.
   */
  def unapply(_item: TestStruct): _root_.scala.Option[_root_.scala.Product3[String, scala.Option[Int], String]] = _root_.scala.Some(_item)

  /**
   * Value helpers write or read only the payload, and Field helpers wrap that payload in a field
   * header. getFieldBlob calls the Value form so that its blob bytes carry no header.
   */
  @inline private def readAStringValue(_iprot: TProtocol): String = {
    _iprot.readString()
  }

  @inline private def writeAStringField(aString_item: String, _oprot: TProtocol): scala.Unit = {
    _oprot.writeFieldBegin(AStringField)
    writeAStringValue(aString_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeAStringValue(aString_item: String, _oprot: TProtocol): scala.Unit = {
    _oprot.writeString(aString_item)
  }

  @inline private def readAI32Value(_iprot: TProtocol): Int = {
    _iprot.readI32()
  }

  @inline private def writeAI32Field(aI32_item: Int, _oprot: TProtocol): scala.Unit = {
    _oprot.writeFieldBegin(AI32Field)
    writeAI32Value(aI32_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeAI32Value(aI32_item: Int, _oprot: TProtocol): scala.Unit = {
    _oprot.writeI32(aI32_item)
  }

  @inline private def readASecondStringValue(_iprot: TProtocol): String = {
    _iprot.readString()
  }

  @inline private def writeASecondStringField(aSecondString_item: String, _oprot: TProtocol): scala.Unit = {
    _oprot.writeFieldBegin(ASecondStringField)
    writeASecondStringValue(aSecondString_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeASecondStringValue(aSecondString_item: String, _oprot: TProtocol): scala.Unit = {
    _oprot.writeString(aSecondString_item)
  }

  /**
   * Only the two strings are checked; aI32 needs no check because None is a valid value.
   */
  def validate(_item: TestStruct): Unit = {
    if (_item.aString == null) throw new TProtocolException("Required field aString cannot be null")
    if (_item.aSecondString == null) throw new TProtocolException("Required field aSecondString cannot be null")
  }

  /**
   * Used only to build error messages; any code not listed below becomes UNKNOWN.
   */
  private def ttypeToHuman(byte: Byte): String = {
    // names of the org.apache.thrift.protocol.TType values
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

trait TestStruct
  extends ThriftStruct
  with scala.Product3[String, scala.Option[Int], String]
  with java.io.Serializable
{
  import TestStruct._

  def aString: String
  def aI32: scala.Option[Int]
  def aSecondString: String

  /**
   * Immutable overrides this with its constructor argument; other implementors inherit an empty
   * map unless they override it.
   */
  def _passthroughFields: Map[scala.Short, TFieldBlob] = Map.empty
  def _1 = aString
  def _2 = aI32
  def _3 = aSecondString

  /**
   * Gets a field value encoded as a binary blob using TCompactProtocol.  If the specified field
   * is present in the passthrough map, that value is returned.  Otherwise, if the specified field
   * is known and set, then the field is serialized and returned.
   */
  def getFieldBlob(_fieldId: Short): _root_.scala.Option[TFieldBlob] = {
    // Both are lazy, so no buffer is allocated when the id is found in the passthrough map, is
    // unknown, or names an unset field.
    lazy val _buff = new TMemoryBuffer(32)
    lazy val _oprot = new TCompactProtocol(_buff)
    // A passthrough entry for the id wins over serializing a typed field with the same id.
    _passthroughFields.get(_fieldId) orElse {
      val _fieldOpt: _root_.scala.Option[TField] =
        _fieldId match {
          case 1 =>
            if (aString ne null) {
              writeAStringValue(aString, _oprot)
              _root_.scala.Some(TestStruct.AStringField)
            } else {
              _root_.scala.None
            }
          case 2 =>
            if (aI32.isDefined) {
              writeAI32Value(aI32.get, _oprot)
              _root_.scala.Some(TestStruct.AI32Field)
            } else {
              _root_.scala.None
            }
          case 3 =>
            if (aSecondString ne null) {
              writeASecondStringValue(aSecondString, _oprot)
              _root_.scala.Some(TestStruct.ASecondStringField)
            } else {
              _root_.scala.None
            }
          case _ => _root_.scala.None
        }
      _fieldOpt match {
        case _root_.scala.Some(_field) =>
          // Copies only the bytes actually written, not the whole backing array. For example, aI32
          // = Some(5) encodes in compact form as one byte, so _data has length 1.
          val _data = Arrays.copyOfRange(_buff.getArray, 0, _buff.length)
          _root_.scala.Some(new TFieldBlob(_field, _data))
        case _root_.scala.None =>
          _root_.scala.None
      }
    }
  }

  /**
   * Collects TCompactProtocol-encoded field values according to `getFieldBlob` into a map.
   */
  def getFieldBlobs(ids: TraversableOnce[Short]): Map[Short, TFieldBlob] =
    (ids flatMap { id => getFieldBlob(id) map { id -> _ } }).toMap

  /**
   * Sets a field using a TCompactProtocol-encoded binary blob.  If the field
   * is a known field, the blob is decoded and the resulting typed value is set.
   * If the field is unknown, the blob is added to the passthroughFields map, replacing
   * any previous value stored under the same field id.
   */
  def setField(_blob: TFieldBlob): TestStruct = {
    // Starts from the current values and replaces only the field named by the blob's id, then
    // builds a fresh Immutable, leaving this instance unchanged.
    var aString: String = this.aString
    var aI32: scala.Option[Int] = this.aI32
    var aSecondString: String = this.aSecondString
    var _passthroughFields = this._passthroughFields
    _blob.id match {
      case 1 =>
        aString = readAStringValue(_blob.read)
      case 2 =>
        aI32 = _root_.scala.Some(readAI32Value(_blob.read))
      case 3 =>
        aSecondString = readASecondStringValue(_blob.read)
      case _ =>
        // Rebinds the local map; an existing blob under the same id is replaced.
        _passthroughFields += (_blob.id -> _blob)
    }
    new Immutable(
      aString,
      aI32,
      aSecondString,
      _passthroughFields
    )
  }

  /**
   * If the specified field is optional, it is set to None.  Otherwise, if the field is
   * known, it is reverted to its default value; if the field is unknown, it is removed
   * from the passthroughFields map, if present.
   */
  def unsetField(_fieldId: Short): TestStruct = {
    // Clearing id 1 or 3 sets a required string to null, so the result passes through here but
    // fails validate when written. Any id, known or not, is also removed from the passthrough map.
    var aString: String = this.aString
    var aI32: scala.Option[Int] = this.aI32
    var aSecondString: String = this.aSecondString

    _fieldId match {
      case 1 =>
        aString = null
      case 2 =>
        aI32 = _root_.scala.None
      case 3 =>
        aSecondString = null
      case _ =>
    }
    new Immutable(
      aString,
      aI32,
      aSecondString,
      _passthroughFields - _fieldId
    )
  }


  /**
   * Shorthand for unsetField with the field ids 1, 2 and 3.
   */
  def unsetAString: TestStruct = unsetField(1)

  def unsetAI32: TestStruct = unsetField(2)

  def unsetASecondString: TestStruct = unsetField(3)


  /**
   * Validation runs before anything is written, so an invalid struct emits no bytes at all. The
   * closing stop marker is what ends decode's read loop, and passthrough blobs follow the map's
   * iteration order.
   */
  override def write(_oprot: TProtocol): scala.Unit = {
    TestStruct.validate(this)
    _oprot.writeStructBegin(Struct)
    if (aString ne null) writeAStringField(aString, _oprot)
    if (aI32.isDefined) writeAI32Field(aI32.get, _oprot)
    if (aSecondString ne null) writeASecondStringField(aSecondString, _oprot)
    _passthroughFields.values.foreach(_.write(_oprot))
    _oprot.writeFieldStop()
    _oprot.writeStructEnd()
  }

  /**
   * Like apply, builds an Immutable without validation; passthrough blobs carry over unless
   * replaced.
   */
  def copy(
    aString: String = this.aString,
    aI32: scala.Option[Int] = this.aI32,
    aSecondString: String = this.aSecondString,
    _passthroughFields: Map[scala.Short, TFieldBlob] = this._passthroughFields
  ): TestStruct =
    new Immutable(
      aString,
      aI32,
      aSecondString,
      _passthroughFields
    )

  override def canEqual(other: Any): Boolean = other.isInstanceOf[TestStruct]

  /**
   * ScalaRunTime._equals compares the three product elements after canEqual; passthrough maps must
   * also match. hashCode leaves them out, which still keeps equal values with equal hashes.
   */
  override def equals(other: Any): Boolean =
    _root_.scala.runtime.ScalaRunTime._equals(this, other) &&
      _passthroughFields == other.asInstanceOf[TestStruct]._passthroughFields

  override def hashCode(): Int = _root_.scala.runtime.ScalaRunTime._hashCode(this)

  override def toString(): String = _root_.scala.runtime.ScalaRunTime._toString(this)


  override def productArity: Int = 3

  /**
   * Indexes start at 0 while Thrift ids start at 1, so element 0 is field id 1 and element 2 is
   * field id 3.
   */
  override def productElement(n: Int): Any = n match {
    case 0 => this.aString
    case 1 => this.aI32
    case 2 => this.aSecondString
    case _ => throw new IndexOutOfBoundsException(n.toString())
  }

  override def productPrefix: String = "TestStruct"

}
