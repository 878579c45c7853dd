/*
 * Defines the Scala model and Thrift codec for a struct of eleven required set fields, one for
 * each element type from booleans and integers through strings, nested structs, lists, sets and
 * maps. Decoding runs through TestSets.decode, which reads fields by id through per-field read
 * helpers, keeps any field id it does not know as a raw blob, and builds an Immutable instance.
 * Encoding runs through the trait's write, which validates first and then calls per-field write
 * helpers in id order, followed by the kept blobs. The companion holds the field descriptors and
 * the private helpers that both directions share. The trait adds blob-level field access, copying
 * and Product-based equality, and Proxy forwards every accessor to a wrapped instance.
 */
package com.twitter.scalding.thrift.macros.scalathrift

import java.util.Arrays

import scala.collection.mutable.Builder
import scala.collection.mutable.{
  HashMap => MutableHashMap, HashSet => MutableHashSet}
import scala.collection.{Map => ScalaMap, Set => ScalaSet}

import org.apache.thrift.protocol._
import org.apache.thrift.transport.TMemoryBuffer

import com.twitter.scrooge.{
  TFieldBlob, ThriftStruct, ThriftStructCodec3,
  ThriftStructFieldInfo}

/**
 * Companion acting as the codec: it pairs each field id with its descriptor, decodes and encodes
 * whole structs, and owns the private read and write helpers that the trait's methods also reach
 * through their import of TestSets._.
 */
object TestSets extends ThriftStructCodec3[TestSets] with Serializable {
  /**
   * Shared empty map handed to every decoded instance that carried no unknown fields, so decode
   * only allocates a passthrough builder when an unknown id actually appears on the wire.
   */
  private val NoPassthroughFields = Map.empty[Short, TFieldBlob]
  val Struct = new TStruct("TestSets")
  /**
   * Each descriptor pairs a wire name with type SET and an id from 1 to 11. The same ids are
   * matched in decode, getFieldBlob, setField, unsetField and productElement, so renumbering a
   * field means changing all of those matches together. The Manifest beside each descriptor
   * records the full Scala collection type for fieldInfos.
   */
  val ABoolSetField = new TField("a_bool_set", TType.SET, 1)
  val ABoolSetFieldManifest = implicitly[Manifest[ScalaSet[Boolean]]]
  val AByteSetField = new TField("a_byte_set", TType.SET, 2)
  val AByteSetFieldManifest = implicitly[Manifest[ScalaSet[Byte]]]
  val AI16SetField = new TField("a_i16_set", TType.SET, 3)
  val AI16SetFieldManifest = implicitly[Manifest[ScalaSet[Short]]]
  val AI32SetField = new TField("a_i32_set", TType.SET, 4)
  val AI32SetFieldManifest = implicitly[Manifest[ScalaSet[Int]]]
  val AI64SetField = new TField("a_i64_set", TType.SET, 5)
  val AI64SetFieldManifest = implicitly[Manifest[ScalaSet[Long]]]
  val ADoubleSetField = new TField("a_double_set", TType.SET, 6)
  val ADoubleSetFieldManifest = implicitly[Manifest[ScalaSet[Double]]]
  val AStringSetField = new TField("a_string_set", TType.SET, 7)
  val AStringSetFieldManifest = implicitly[Manifest[ScalaSet[String]]]
  val AStructSetField = new TField("a_struct_set", TType.SET, 8)
  val AStructSetFieldManifest = implicitly[Manifest[ScalaSet[TestStruct]]]
  val AListSetField = new TField("a_list_set", TType.SET, 9)
  val AListSetFieldManifest = implicitly[Manifest[ScalaSet[Seq[String]]]]
  val ASetSetField = new TField("a_set_set", TType.SET, 10)
  val ASetSetFieldManifest = implicitly[Manifest[ScalaSet[ScalaSet[String]]]]
  val AMapSetField = new TField("a_map_set", TType.SET, 11)
  val AMapSetFieldManifest = implicitly[Manifest[ScalaSet[ScalaMap[Int, Int]]]]

  /**
   * Field information in declaration order.
   */
  lazy val fieldInfos: List[ThriftStructFieldInfo] = List(
    new ThriftStructFieldInfo(
      ABoolSetField,
      false,
      ABoolSetFieldManifest,
      None,
      Some(implicitly[Manifest[Boolean]]),
      Map(
      ),
      Map(
      )
    ),
    new ThriftStructFieldInfo(
      AByteSetField,
      false,
      AByteSetFieldManifest,
      None,
      Some(implicitly[Manifest[Byte]]),
      Map(
      ),
      Map(
      )
    ),
    new ThriftStructFieldInfo(
      AI16SetField,
      false,
      AI16SetFieldManifest,
      None,
      Some(implicitly[Manifest[Short]]),
      Map(
      ),
      Map(
      )
    ),
    new ThriftStructFieldInfo(
      AI32SetField,
      false,
      AI32SetFieldManifest,
      None,
      Some(implicitly[Manifest[Int]]),
      Map(
      ),
      Map(
      )
    ),
    new ThriftStructFieldInfo(
      AI64SetField,
      false,
      AI64SetFieldManifest,
      None,
      Some(implicitly[Manifest[Long]]),
      Map(
      ),
      Map(
      )
    ),
    new ThriftStructFieldInfo(
      ADoubleSetField,
      false,
      ADoubleSetFieldManifest,
      None,
      Some(implicitly[Manifest[Double]]),
      Map(
      ),
      Map(
      )
    ),
    new ThriftStructFieldInfo(
      AStringSetField,
      false,
      AStringSetFieldManifest,
      None,
      Some(implicitly[Manifest[String]]),
      Map(
      ),
      Map(
      )
    ),
    new ThriftStructFieldInfo(
      AStructSetField,
      false,
      AStructSetFieldManifest,
      None,
      Some(implicitly[Manifest[TestStruct]]),
      Map(
      ),
      Map(
      )
    ),
    new ThriftStructFieldInfo(
      AListSetField,
      false,
      AListSetFieldManifest,
      None,
      Some(implicitly[Manifest[Seq[String]]]),
      Map(
      ),
      Map(
      )
    ),
    new ThriftStructFieldInfo(
      ASetSetField,
      false,
      ASetSetFieldManifest,
      None,
      Some(implicitly[Manifest[ScalaSet[String]]]),
      Map(
      ),
      Map(
      )
    ),
    new ThriftStructFieldInfo(
      AMapSetField,
      false,
      AMapSetFieldManifest,
      None,
      Some(implicitly[Manifest[ScalaMap[Int, Int]]]),
      Map(
      ),
      Map(
      )
    )
  )

  /**
   * No struct-level annotations are declared, so this is the empty map.
   */
  lazy val structAnnotations: Map[String, String] =
    Map(
    )

  /**
   * Checks that the struct is a valid as a new instance. If not, throws a `org.apache.thrift.protocol.TProtocolException`.
   * - A_BoolSet cannot be `null`
   * - A_ByteSet cannot be `null`
   * - A_I16Set cannot be `null`
   * - A_I32Set cannot be `null`
   * - A_I64Set cannot be `null`
   * - A_DoubleSet cannot be `null`
   * - A_StringSet cannot be `null`
   * - A_StructSet cannot be `null`
   * - A_ListSet cannot be `null`
   * - A_SetSet cannot be `null`
   * - A_MapSet cannot be `null`
   */
  def validate(_item: TestSets) {
    // Checks run in field-id order, so when several fields are null the exception names the
    // lowest-numbered one; for example, with both aI16Set and aMapSet null the message mentions
    // aI16Set.
    if (_item.aBoolSet == null) throw new TProtocolException("Required field aBoolSet cannot be null")
    if (_item.aByteSet == null) throw new TProtocolException("Required field aByteSet cannot be null")
    if (_item.aI16Set == null) throw new TProtocolException("Required field aI16Set cannot be null")
    if (_item.aI32Set == null) throw new TProtocolException("Required field aI32Set cannot be null")
    if (_item.aI64Set == null) throw new TProtocolException("Required field aI64Set cannot be null")
    if (_item.aDoubleSet == null) throw new TProtocolException("Required field aDoubleSet cannot be null")
    if (_item.aStringSet == null) throw new TProtocolException("Required field aStringSet cannot be null")
    if (_item.aStructSet == null) throw new TProtocolException("Required field aStructSet cannot be null")
    if (_item.aListSet == null) throw new TProtocolException("Required field aListSet cannot be null")
    if (_item.aSetSet == null) throw new TProtocolException("Required field aSetSet cannot be null")
    if (_item.aMapSet == null) throw new TProtocolException("Required field aMapSet cannot be null")
  }

  /**
   * Delegates to the instance's own write, so validation and passthrough fields are handled
   * exactly as in a direct write call.
   */
  override def encode(_item: TestSets, _oproto: TProtocol) { _item.write(_oproto) }

  /**
   * Reads one struct and accepts its fields in any order on the wire. Each field goes into a local
   * var, and a paired flag records that it was seen, so the required checks after the loop can
   * tell a missing field from one that decoded to an empty set.
   */
  override def decode(_iprot: TProtocol): TestSets = {
    // The empty-set starting value is only a placeholder; a field that never arrives causes a
    // TProtocolException below rather than being left empty.
    var aBoolSet: ScalaSet[Boolean] = ScalaSet()
    var _got_aBoolSet = false
    var aByteSet: ScalaSet[Byte] = ScalaSet()
    var _got_aByteSet = false
    var aI16Set: ScalaSet[Short] = ScalaSet()
    var _got_aI16Set = false
    var aI32Set: ScalaSet[Int] = ScalaSet()
    var _got_aI32Set = false
    var aI64Set: ScalaSet[Long] = ScalaSet()
    var _got_aI64Set = false
    var aDoubleSet: ScalaSet[Double] = ScalaSet()
    var _got_aDoubleSet = false
    var aStringSet: ScalaSet[String] = ScalaSet()
    var _got_aStringSet = false
    var aStructSet: ScalaSet[TestStruct] = ScalaSet()
    var _got_aStructSet = false
    var aListSet: ScalaSet[Seq[String]] = ScalaSet()
    var _got_aListSet = false
    var aSetSet: ScalaSet[ScalaSet[String]] = ScalaSet()
    var _got_aSetSet = false
    var aMapSet: ScalaSet[ScalaMap[Int, Int]] = ScalaSet()
    var _got_aMapSet = false
    // Stays null until the first unknown field id shows up, so a struct with only known fields
    // never allocates a builder.
    var _passthroughFields: Builder[(Short, TFieldBlob), Map[Short, TFieldBlob]] = null
    var _done = false
    _iprot.readStructBegin()
    // Loops field by field until the STOP marker; each non-stop field must be fully consumed, up
    // to readFieldEnd, before the next readFieldBegin.
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      // A STOP header carries no value, so the loop ends without calling readFieldEnd for it.
      if (_field.`type` == TType.STOP) {
        _done = true
      } else {
        // Ids 1 to 11 are the known fields; if an id repeats on the wire, the later value replaces
        // the earlier one and the flag simply stays true.
        _field.id match {
          // Only a SET-typed value is accepted for a known id; any other wire type throws instead
          // of being skipped, so nothing further is read from the stream after a type mismatch.
          case 1 => {
            _field.`type` match {
              case TType.SET => {
                aBoolSet = readABoolSetValue(_iprot)
                _got_aBoolSet = true
              }
              // The message names both type bytes through ttypeToHuman; for example, a LIST sent
              // for id 1 yields "expected=SET, actual=LIST".
              case _actualType => {
                val _expectedType = TType.SET
                throw new TProtocolException(
                  "Received wrong type for field 'aBoolSet' (expected=%s, actual=%s).".format(
                    ttypeToHuman(_expectedType),
                    ttypeToHuman(_actualType)
                  )
                )
              }
            }
          }
          case 2 => {
            _field.`type` match {
              case TType.SET => {
                aByteSet = readAByteSetValue(_iprot)
                _got_aByteSet = true
              }
              case _actualType => {
                val _expectedType = TType.SET
                throw new TProtocolException(
                  "Received wrong type for field 'aByteSet' (expected=%s, actual=%s).".format(
                    ttypeToHuman(_expectedType),
                    ttypeToHuman(_actualType)
                  )
                )
              }
            }
          }
          case 3 => {
            _field.`type` match {
              case TType.SET => {
                aI16Set = readAI16SetValue(_iprot)
                _got_aI16Set = true
              }
              case _actualType => {
                val _expectedType = TType.SET
                throw new TProtocolException(
                  "Received wrong type for field 'aI16Set' (expected=%s, actual=%s).".format(
                    ttypeToHuman(_expectedType),
                    ttypeToHuman(_actualType)
                  )
                )
              }
            }
          }
          case 4 => {
            _field.`type` match {
              case TType.SET => {
                aI32Set = readAI32SetValue(_iprot)
                _got_aI32Set = true
              }
              case _actualType => {
                val _expectedType = TType.SET
                throw new TProtocolException(
                  "Received wrong type for field 'aI32Set' (expected=%s, actual=%s).".format(
                    ttypeToHuman(_expectedType),
                    ttypeToHuman(_actualType)
                  )
                )
              }
            }
          }
          case 5 => {
            _field.`type` match {
              case TType.SET => {
                aI64Set = readAI64SetValue(_iprot)
                _got_aI64Set = true
              }
              case _actualType => {
                val _expectedType = TType.SET
                throw new TProtocolException(
                  "Received wrong type for field 'aI64Set' (expected=%s, actual=%s).".format(
                    ttypeToHuman(_expectedType),
                    ttypeToHuman(_actualType)
                  )
                )
              }
            }
          }
          case 6 => {
            _field.`type` match {
              case TType.SET => {
                aDoubleSet = readADoubleSetValue(_iprot)
                _got_aDoubleSet = true
              }
              case _actualType => {
                val _expectedType = TType.SET
                throw new TProtocolException(
                  "Received wrong type for field 'aDoubleSet' (expected=%s, actual=%s).".format(
                    ttypeToHuman(_expectedType),
                    ttypeToHuman(_actualType)
                  )
                )
              }
            }
          }
          case 7 => {
            _field.`type` match {
              case TType.SET => {
                aStringSet = readAStringSetValue(_iprot)
                _got_aStringSet = true
              }
              case _actualType => {
                val _expectedType = TType.SET
                throw new TProtocolException(
                  "Received wrong type for field 'aStringSet' (expected=%s, actual=%s).".format(
                    ttypeToHuman(_expectedType),
                    ttypeToHuman(_actualType)
                  )
                )
              }
            }
          }
          case 8 => {
            _field.`type` match {
              case TType.SET => {
                aStructSet = readAStructSetValue(_iprot)
                _got_aStructSet = true
              }
              case _actualType => {
                val _expectedType = TType.SET
                throw new TProtocolException(
                  "Received wrong type for field 'aStructSet' (expected=%s, actual=%s).".format(
                    ttypeToHuman(_expectedType),
                    ttypeToHuman(_actualType)
                  )
                )
              }
            }
          }
          case 9 => {
            _field.`type` match {
              case TType.SET => {
                aListSet = readAListSetValue(_iprot)
                _got_aListSet = true
              }
              case _actualType => {
                val _expectedType = TType.SET
                throw new TProtocolException(
                  "Received wrong type for field 'aListSet' (expected=%s, actual=%s).".format(
                    ttypeToHuman(_expectedType),
                    ttypeToHuman(_actualType)
                  )
                )
              }
            }
          }
          case 10 => {
            _field.`type` match {
              case TType.SET => {
                aSetSet = readASetSetValue(_iprot)
                _got_aSetSet = true
              }
              case _actualType => {
                val _expectedType = TType.SET
                throw new TProtocolException(
                  "Received wrong type for field 'aSetSet' (expected=%s, actual=%s).".format(
                    ttypeToHuman(_expectedType),
                    ttypeToHuman(_actualType)
                  )
                )
              }
            }
          }
          case 11 => {
            _field.`type` match {
              case TType.SET => {
                aMapSet = readAMapSetValue(_iprot)
                _got_aMapSet = true
              }
              case _actualType => {
                val _expectedType = TType.SET
                throw new TProtocolException(
                  "Received wrong type for field 'aMapSet' (expected=%s, actual=%s).".format(
                    ttypeToHuman(_expectedType),
                    ttypeToHuman(_actualType)
                  )
                )
              }
            }
          }
          // Any other id is captured as a raw blob by TFieldBlob.read, which consumes the value,
          // so a later write can reproduce the unknown field; a repeated unknown id keeps its last
          // blob because the builder produces a Map.
          case _ => {
            if (_passthroughFields == null)
              _passthroughFields = Map.newBuilder[Short, TFieldBlob]
            _passthroughFields += (_field.id -> TFieldBlob.read(_field, _iprot))
          }
        }
        // Needed after every field, known or unknown, to keep the protocol's field framing in
        // step.
        _iprot.readFieldEnd()
      }
    }
    // Closes the struct only after STOP; the required checks come afterwards, so a missing field
    // is reported even when the struct framing itself was complete.
    _iprot.readStructEnd()

    // Checks run in id order, so the lowest missing id is reported; for example, a stream carrying
    // only ids 1 and 3 fails on aByteSet.
    if (!_got_aBoolSet) throw new TProtocolException("Required field 'aBoolSet' was not found in serialized data for struct TestSets")
    if (!_got_aByteSet) throw new TProtocolException("Required field 'aByteSet' was not found in serialized data for struct TestSets")
    if (!_got_aI16Set) throw new TProtocolException("Required field 'aI16Set' was not found in serialized data for struct TestSets")
    if (!_got_aI32Set) throw new TProtocolException("Required field 'aI32Set' was not found in serialized data for struct TestSets")
    if (!_got_aI64Set) throw new TProtocolException("Required field 'aI64Set' was not found in serialized data for struct TestSets")
    if (!_got_aDoubleSet) throw new TProtocolException("Required field 'aDoubleSet' was not found in serialized data for struct TestSets")
    if (!_got_aStringSet) throw new TProtocolException("Required field 'aStringSet' was not found in serialized data for struct TestSets")
    if (!_got_aStructSet) throw new TProtocolException("Required field 'aStructSet' was not found in serialized data for struct TestSets")
    if (!_got_aListSet) throw new TProtocolException("Required field 'aListSet' was not found in serialized data for struct TestSets")
    if (!_got_aSetSet) throw new TProtocolException("Required field 'aSetSet' was not found in serialized data for struct TestSets")
    if (!_got_aMapSet) throw new TProtocolException("Required field 'aMapSet' was not found in serialized data for struct TestSets")
    // Builds the read-only implementation, passing either the shared empty map or the collected
    // unknown fields as passthrough.
    new Immutable(
      aBoolSet,
      aByteSet,
      aI16Set,
      aI32Set,
      aI64Set,
      aDoubleSet,
      aStringSet,
      aStructSet,
      aListSet,
      aSetSet,
      aMapSet,
      if (_passthroughFields == null)
        NoPassthroughFields
      else
        _passthroughFields.result()
    )
  }

  /**
   * Every parameter defaults to an empty set, so TestSets() builds a value that passes validate;
   * passthrough fields cannot be given here.
   */
  def apply(
    aBoolSet: ScalaSet[Boolean] = ScalaSet(),
    aByteSet: ScalaSet[Byte] = ScalaSet(),
    aI16Set: ScalaSet[Short] = ScalaSet(),
    aI32Set: ScalaSet[Int] = ScalaSet(),
    aI64Set: ScalaSet[Long] = ScalaSet(),
    aDoubleSet: ScalaSet[Double] = ScalaSet(),
    aStringSet: ScalaSet[String] = ScalaSet(),
    aStructSet: ScalaSet[TestStruct] = ScalaSet(),
    aListSet: ScalaSet[Seq[String]] = ScalaSet(),
    aSetSet: ScalaSet[ScalaSet[String]] = ScalaSet(),
    aMapSet: ScalaSet[ScalaMap[Int, Int]] = ScalaSet()
  ): TestSets =
    // Uses Immutable's secondary constructor, which fills the passthrough map with Map.empty.
    new Immutable(
      aBoolSet,
      aByteSet,
      aI16Set,
      aI32Set,
      aI64Set,
      aDoubleSet,
      aStringSet,
      aStructSet,
      aListSet,
      aSetSet,
      aMapSet
    )

  /**
   * Every TestSets is itself a Product11, so the instance is returned as the extractor result;
   * pattern matching binds the eleven sets through _1 to _11 and succeeds for any non-null value.
   */
  def unapply(_item: TestSets): Option[Product11[ScalaSet[Boolean], ScalaSet[Byte], ScalaSet[Short], ScalaSet[Int], ScalaSet[Long], ScalaSet[Double], ScalaSet[String], ScalaSet[TestStruct], ScalaSet[Seq[String]], ScalaSet[ScalaSet[String]], ScalaSet[ScalaMap[Int, Int]]]] = Some(_item)

  /**
   * Read helpers share one shape: read the set header, read exactly the announced number of
   * elements into a mutable hash set, then close the set. Duplicates on the wire collapse; for
   * example, a header of size 3 followed by true, true, false yields a two-element set.
   */
  private def readABoolSetValue(_iprot: TProtocol): ScalaSet[Boolean] = {
    val _set = _iprot.readSetBegin()
    // A zero-size header still needs readSetEnd to keep the protocol's framing balanced; the
    // immutable empty set is returned without allocating a hash set.
    if (_set.size == 0) {
      _iprot.readSetEnd()
      ScalaSet.empty[Boolean]
    } else {
      // The result is a mutable HashSet, returned through the read-only scala.collection.Set type.
      val _rv = new MutableHashSet[Boolean]
      var _i = 0
      // The count comes from the header, not from an end marker, so the loop reads exactly
      // _set.size elements; a negative size makes it run zero times.
      while (_i < _set.size) {
        _rv += {
          _iprot.readBool()
        }
        _i += 1
      }
      _iprot.readSetEnd()
      _rv
    }
  }

  /**
   * Field writers wrap the value writer in a field header and footer; getFieldBlob calls the value
   * writer directly because a TFieldBlob keeps its field descriptor separately.
   */
  private def writeABoolSetField(aBoolSet_item: ScalaSet[Boolean], _oprot: TProtocol) {
    _oprot.writeFieldBegin(ABoolSetField)
    writeABoolSetValue(aBoolSet_item, _oprot)
    _oprot.writeFieldEnd()
  }

  private def writeABoolSetValue(aBoolSet_item: ScalaSet[Boolean], _oprot: TProtocol) {
    // The header's element count is the set's own size, so it matches the number of elements the
    // foreach writes; the reader depends on that count to know when to stop.
    _oprot.writeSetBegin(new TSet(TType.BOOL, aBoolSet_item.size))
    aBoolSet_item.foreach { aBoolSet_item_element =>
      _oprot.writeBool(aBoolSet_item_element)
    }
    _oprot.writeSetEnd()
  }

  /**
   * Same pattern as readABoolSetValue, with each element read as one byte.
   */
  private def readAByteSetValue(_iprot: TProtocol): ScalaSet[Byte] = {
    val _set = _iprot.readSetBegin()
    if (_set.size == 0) {
      _iprot.readSetEnd()
      ScalaSet.empty[Byte]
    } else {
      val _rv = new MutableHashSet[Byte]
      var _i = 0
      while (_i < _set.size) {
        _rv += {
          _iprot.readByte()
        }
        _i += 1
      }
      _iprot.readSetEnd()
      _rv
    }
  }

  private def writeAByteSetField(aByteSet_item: ScalaSet[Byte], _oprot: TProtocol) {
    _oprot.writeFieldBegin(AByteSetField)
    writeAByteSetValue(aByteSet_item, _oprot)
    _oprot.writeFieldEnd()
  }

  private def writeAByteSetValue(aByteSet_item: ScalaSet[Byte], _oprot: TProtocol) {
    // The header declares BYTE elements and the set's size; readAByteSetValue reads exactly that
    // many bytes back.
    _oprot.writeSetBegin(new TSet(TType.BYTE, aByteSet_item.size))
    aByteSet_item.foreach { aByteSet_item_element =>
      _oprot.writeByte(aByteSet_item_element)
    }
    _oprot.writeSetEnd()
  }

  /**
   * Same pattern with 16-bit elements; a Short set cannot hold the same value twice, so the
   * decoded size may be below the header's count.
   */
  private def readAI16SetValue(_iprot: TProtocol): ScalaSet[Short] = {
    val _set = _iprot.readSetBegin()
    if (_set.size == 0) {
      _iprot.readSetEnd()
      ScalaSet.empty[Short]
    } else {
      val _rv = new MutableHashSet[Short]
      var _i = 0
      while (_i < _set.size) {
        _rv += {
          _iprot.readI16()
        }
        _i += 1
      }
      _iprot.readSetEnd()
      _rv
    }
  }

  private def writeAI16SetField(aI16Set_item: ScalaSet[Short], _oprot: TProtocol) {
    _oprot.writeFieldBegin(AI16SetField)
    writeAI16SetValue(aI16Set_item, _oprot)
    _oprot.writeFieldEnd()
  }

  private def writeAI16SetValue(aI16Set_item: ScalaSet[Short], _oprot: TProtocol) {
    // Declares I16 elements, matching the readI16 calls on the reading side.
    _oprot.writeSetBegin(new TSet(TType.I16, aI16Set_item.size))
    aI16Set_item.foreach { aI16Set_item_element =>
      _oprot.writeI16(aI16Set_item_element)
    }
    _oprot.writeSetEnd()
  }

  /**
   * Same pattern with 32-bit elements.
   */
  private def readAI32SetValue(_iprot: TProtocol): ScalaSet[Int] = {
    val _set = _iprot.readSetBegin()
    if (_set.size == 0) {
      _iprot.readSetEnd()
      ScalaSet.empty[Int]
    } else {
      val _rv = new MutableHashSet[Int]
      var _i = 0
      while (_i < _set.size) {
        _rv += {
          _iprot.readI32()
        }
        _i += 1
      }
      _iprot.readSetEnd()
      _rv
    }
  }

  private def writeAI32SetField(aI32Set_item: ScalaSet[Int], _oprot: TProtocol) {
    _oprot.writeFieldBegin(AI32SetField)
    writeAI32SetValue(aI32Set_item, _oprot)
    _oprot.writeFieldEnd()
  }

  private def writeAI32SetValue(aI32Set_item: ScalaSet[Int], _oprot: TProtocol) {
    // Declares I32 elements; the element type in the header and the per-element write call must
    // agree for the reader to parse them.
    _oprot.writeSetBegin(new TSet(TType.I32, aI32Set_item.size))
    aI32Set_item.foreach { aI32Set_item_element =>
      _oprot.writeI32(aI32Set_item_element)
    }
    _oprot.writeSetEnd()
  }

  /**
   * Same pattern with 64-bit elements.
   */
  private def readAI64SetValue(_iprot: TProtocol): ScalaSet[Long] = {
    val _set = _iprot.readSetBegin()
    if (_set.size == 0) {
      _iprot.readSetEnd()
      ScalaSet.empty[Long]
    } else {
      val _rv = new MutableHashSet[Long]
      var _i = 0
      while (_i < _set.size) {
        _rv += {
          _iprot.readI64()
        }
        _i += 1
      }
      _iprot.readSetEnd()
      _rv
    }
  }

  private def writeAI64SetField(aI64Set_item: ScalaSet[Long], _oprot: TProtocol) {
    _oprot.writeFieldBegin(AI64SetField)
    writeAI64SetValue(aI64Set_item, _oprot)
    _oprot.writeFieldEnd()
  }

  private def writeAI64SetValue(aI64Set_item: ScalaSet[Long], _oprot: TProtocol) {
    _oprot.writeSetBegin(new TSet(TType.I64, aI64Set_item.size))
    aI64Set_item.foreach { aI64Set_item_element =>
      _oprot.writeI64(aI64Set_item_element)
    }
    _oprot.writeSetEnd()
  }

  /**
   * Same pattern with double elements, stored in a hash set keyed by their boxed values.
   */
  private def readADoubleSetValue(_iprot: TProtocol): ScalaSet[Double] = {
    val _set = _iprot.readSetBegin()
    if (_set.size == 0) {
      _iprot.readSetEnd()
      ScalaSet.empty[Double]
    } else {
      val _rv = new MutableHashSet[Double]
      var _i = 0
      while (_i < _set.size) {
        _rv += {
          _iprot.readDouble()
        }
        _i += 1
      }
      _iprot.readSetEnd()
      _rv
    }
  }

  private def writeADoubleSetField(aDoubleSet_item: ScalaSet[Double], _oprot: TProtocol) {
    _oprot.writeFieldBegin(ADoubleSetField)
    writeADoubleSetValue(aDoubleSet_item, _oprot)
    _oprot.writeFieldEnd()
  }

  private def writeADoubleSetValue(aDoubleSet_item: ScalaSet[Double], _oprot: TProtocol) {
    _oprot.writeSetBegin(new TSet(TType.DOUBLE, aDoubleSet_item.size))
    aDoubleSet_item.foreach { aDoubleSet_item_element =>
      _oprot.writeDouble(aDoubleSet_item_element)
    }
    _oprot.writeSetEnd()
  }

  /**
   * Same pattern with string elements; equal strings arriving twice collapse into one entry.
   */
  private def readAStringSetValue(_iprot: TProtocol): ScalaSet[String] = {
    val _set = _iprot.readSetBegin()
    if (_set.size == 0) {
      _iprot.readSetEnd()
      ScalaSet.empty[String]
    } else {
      val _rv = new MutableHashSet[String]
      var _i = 0
      while (_i < _set.size) {
        _rv += {
          _iprot.readString()
        }
        _i += 1
      }
      _iprot.readSetEnd()
      _rv
    }
  }

  private def writeAStringSetField(aStringSet_item: ScalaSet[String], _oprot: TProtocol) {
    _oprot.writeFieldBegin(AStringSetField)
    writeAStringSetValue(aStringSet_item, _oprot)
    _oprot.writeFieldEnd()
  }

  private def writeAStringSetValue(aStringSet_item: ScalaSet[String], _oprot: TProtocol) {
    _oprot.writeSetBegin(new TSet(TType.STRING, aStringSet_item.size))
    aStringSet_item.foreach { aStringSet_item_element =>
      _oprot.writeString(aStringSet_item_element)
    }
    _oprot.writeSetEnd()
  }

  /**
   * Each element is a complete nested struct decoded by TestStruct.decode, which consumes its own
   * struct framing; elements that decode to equal values collapse in the set.
   */
  private def readAStructSetValue(_iprot: TProtocol): ScalaSet[TestStruct] = {
    val _set = _iprot.readSetBegin()
    if (_set.size == 0) {
      _iprot.readSetEnd()
      ScalaSet.empty[TestStruct]
    } else {
      val _rv = new MutableHashSet[TestStruct]
      var _i = 0
      while (_i < _set.size) {
        _rv += {
          TestStruct.decode(_iprot)
        }
        _i += 1
      }
      _iprot.readSetEnd()
      _rv
    }
  }

  private def writeAStructSetField(aStructSet_item: ScalaSet[TestStruct], _oprot: TProtocol) {
    _oprot.writeFieldBegin(AStructSetField)
    writeAStructSetValue(aStructSet_item, _oprot)
    _oprot.writeFieldEnd()
  }

  private def writeAStructSetValue(aStructSet_item: ScalaSet[TestStruct], _oprot: TProtocol) {
    // Each element writes itself, including its own struct framing, so the set header only needs
    // the STRUCT type and the count.
    _oprot.writeSetBegin(new TSet(TType.STRUCT, aStructSet_item.size))
    aStructSet_item.foreach { aStructSet_item_element =>
      aStructSet_item_element.write(_oprot)
    }
    _oprot.writeSetEnd()
  }

  /**
   * Each set element is itself a list of strings. The inner _rv and _i shadow the outer ones, so
   * the inner loop fills its own buffer while the outer counter advances only after a whole list
   * has been read.
   */
  private def readAListSetValue(_iprot: TProtocol): ScalaSet[Seq[String]] = {
    val _set = _iprot.readSetBegin()
    if (_set.size == 0) {
      _iprot.readSetEnd()
      ScalaSet.empty[Seq[String]]
    } else {
      val _rv = new MutableHashSet[Seq[String]]
      var _i = 0
      while (_i < _set.size) {
        _rv += {
          val _list = _iprot.readListBegin()
          // An empty inner list is closed and returned as Nil; Seq equality is by elements, so it
          // equals any other empty list in the set.
          if (_list.size == 0) {
            _iprot.readListEnd()
            Nil
          } else {
            // Sized to the announced length. Unlike the outer set, the buffer keeps order and
            // duplicates, so ["a","a"] stays two elements.
            val _rv = new scala.collection.mutable.ArrayBuffer[String](_list.size)
            var _i = 0
            while (_i < _list.size) {
              _rv += {
                _iprot.readString()
              }
              _i += 1
            }
            _iprot.readListEnd()
            _rv
          }
        }
        _i += 1
      }
      _iprot.readSetEnd()
      _rv
    }
  }

  private def writeAListSetField(aListSet_item: ScalaSet[Seq[String]], _oprot: TProtocol) {
    _oprot.writeFieldBegin(AListSetField)
    writeAListSetValue(aListSet_item, _oprot)
    _oprot.writeFieldEnd()
  }

  private def writeAListSetValue(aListSet_item: ScalaSet[Seq[String]], _oprot: TProtocol) {
    _oprot.writeSetBegin(new TSet(TType.LIST, aListSet_item.size))
    aListSet_item.foreach { aListSet_item_element =>
      // Each inner list gets its own header with STRING type and the list's size, then its strings
      // and a closing writeListEnd.
      _oprot.writeListBegin(new TList(TType.STRING, aListSet_item_element.size))
      aListSet_item_element.foreach { aListSet_item_element_element =>
        _oprot.writeString(aListSet_item_element_element)
      }
      _oprot.writeListEnd()
    }
    _oprot.writeSetEnd()
  }

  /**
   * Nested sets: inside the element block the inner val _set shadows the outer header, so the
   * inner loop counts against the inner size while the outer while condition still sees the outer
   * header.
   */
  private def readASetSetValue(_iprot: TProtocol): ScalaSet[ScalaSet[String]] = {
    val _set = _iprot.readSetBegin()
    if (_set.size == 0) {
      _iprot.readSetEnd()
      ScalaSet.empty[ScalaSet[String]]
    } else {
      val _rv = new MutableHashSet[ScalaSet[String]]
      var _i = 0
      while (_i < _set.size) {
        _rv += {
          val _set = _iprot.readSetBegin()
          // Empty inner sets are closed and returned as the immutable empty set, so two empty
          // inner sets collapse into one outer element.
          if (_set.size == 0) {
            _iprot.readSetEnd()
            ScalaSet.empty[String]
          } else {
            val _rv = new MutableHashSet[String]
            var _i = 0
            while (_i < _set.size) {
              _rv += {
                _iprot.readString()
              }
              _i += 1
            }
            _iprot.readSetEnd()
            _rv
          }
        }
        _i += 1
      }
      _iprot.readSetEnd()
      _rv
    }
  }

  private def writeASetSetField(aSetSet_item: ScalaSet[ScalaSet[String]], _oprot: TProtocol) {
    _oprot.writeFieldBegin(ASetSetField)
    writeASetSetValue(aSetSet_item, _oprot)
    _oprot.writeFieldEnd()
  }

  private def writeASetSetValue(aSetSet_item: ScalaSet[ScalaSet[String]], _oprot: TProtocol) {
    _oprot.writeSetBegin(new TSet(TType.SET, aSetSet_item.size))
    aSetSet_item.foreach { aSetSet_item_element =>
      // The inner set header carries STRING and the inner set's size, mirrored by the inner read
      // in readASetSetValue.
      _oprot.writeSetBegin(new TSet(TType.STRING, aSetSet_item_element.size))
      aSetSet_item_element.foreach { aSetSet_item_element_element =>
        _oprot.writeString(aSetSet_item_element_element)
      }
      _oprot.writeSetEnd()
    }
    _oprot.writeSetEnd()
  }

  /**
   * Each set element is a map read as an I32 key followed by an I32 value, for the announced pair
   * count; the key must be read before its value to match writeAMapSetValue.
   */
  private def readAMapSetValue(_iprot: TProtocol): ScalaSet[ScalaMap[Int, Int]] = {
    val _set = _iprot.readSetBegin()
    if (_set.size == 0) {
      _iprot.readSetEnd()
      ScalaSet.empty[ScalaMap[Int, Int]]
    } else {
      val _rv = new MutableHashSet[ScalaMap[Int, Int]]
      var _i = 0
      while (_i < _set.size) {
        _rv += {
          val _map = _iprot.readMapBegin()
          if (_map.size == 0) {
            _iprot.readMapEnd()
            ScalaMap.empty[Int, Int]
          } else {
            val _rv = new MutableHashMap[Int, Int]
            var _i = 0
            while (_i < _map.size) {
              val _key =
                {
                  _iprot.readI32()
                }
              val _value =
                {
                  _iprot.readI32()
                }
              // A repeated key overwrites: pairs (1,5) and (1,7) give the map 1 -> 7 with size 1,
              // although the header said 2.
              _rv(_key) = _value
              _i += 1
            }
            _iprot.readMapEnd()
            _rv
          }
        }
        _i += 1
      }
      _iprot.readSetEnd()
      _rv
    }
  }

  private def writeAMapSetField(aMapSet_item: ScalaSet[ScalaMap[Int, Int]], _oprot: TProtocol) {
    _oprot.writeFieldBegin(AMapSetField)
    writeAMapSetValue(aMapSet_item, _oprot)
    _oprot.writeFieldEnd()
  }

  private def writeAMapSetValue(aMapSet_item: ScalaSet[ScalaMap[Int, Int]], _oprot: TProtocol) {
    _oprot.writeSetBegin(new TSet(TType.MAP, aMapSet_item.size))
    aMapSet_item.foreach { aMapSet_item_element =>
      // The map header declares I32 for both key and value plus the pair count; each entry is then
      // written key first, then value.
      _oprot.writeMapBegin(new TMap(TType.I32, TType.I32, aMapSet_item_element.size))
      aMapSet_item_element.foreach { _pair =>
        val aMapSet_item_element_key = _pair._1
        val aMapSet_item_element_value = _pair._2
        _oprot.writeI32(aMapSet_item_element_key)
        _oprot.writeI32(aMapSet_item_element_value)
      }
      _oprot.writeMapEnd()
    }
    _oprot.writeSetEnd()
  }

  /**
   * Turns a wire type byte into a readable name for decode's type-mismatch messages; any byte
   * without a listed constant becomes "UNKNOWN".
   */
  private def ttypeToHuman(byte: Byte): String = {
    // from https://github.com/apache/thrift/blob/master/lib/java/src/org/apache/thrift/protocol/TType.java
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

  /**
   * Codec object for Immutable. Both directions go through the same paths as the companion, so
   * either object can serve where a ThriftStructCodec3[TestSets] is expected.
   */
  object Immutable extends ThriftStructCodec3[TestSets] with Serializable {
    override def encode(_item: TestSets, _oproto: TProtocol) { _item.write(_oproto) }
    override def decode(_iprot: TProtocol): TestSets = TestSets.decode(_iprot)
  }

  /**
   * The default read-only implementation of TestSets.  You typically should not need to
   * directly reference this class; instead, use the TestSets.apply method to construct
   * new instances.
   */
  class Immutable(
    val aBoolSet: ScalaSet[Boolean],
    val aByteSet: ScalaSet[Byte],
    val aI16Set: ScalaSet[Short],
    val aI32Set: ScalaSet[Int],
    val aI64Set: ScalaSet[Long],
    val aDoubleSet: ScalaSet[Double],
    val aStringSet: ScalaSet[String],
    val aStructSet: ScalaSet[TestStruct],
    val aListSet: ScalaSet[Seq[String]],
    val aSetSet: ScalaSet[ScalaSet[String]],
    val aMapSet: ScalaSet[ScalaMap[Int, Int]],
    override val _passthroughFields: Map[Short, TFieldBlob]
  ) extends TestSets {
    /**
     * Secondary constructor with empty-set defaults and no passthrough fields; TestSets.apply
     * builds instances through it.
     */
    def this(
      aBoolSet: ScalaSet[Boolean] = ScalaSet(),
      aByteSet: ScalaSet[Byte] = ScalaSet(),
      aI16Set: ScalaSet[Short] = ScalaSet(),
      aI32Set: ScalaSet[Int] = ScalaSet(),
      aI64Set: ScalaSet[Long] = ScalaSet(),
      aDoubleSet: ScalaSet[Double] = ScalaSet(),
      aStringSet: ScalaSet[String] = ScalaSet(),
      aStructSet: ScalaSet[TestStruct] = ScalaSet(),
      aListSet: ScalaSet[Seq[String]] = ScalaSet(),
      aSetSet: ScalaSet[ScalaSet[String]] = ScalaSet(),
      aMapSet: ScalaSet[ScalaMap[Int, Int]] = ScalaSet()
    ) = this(
      aBoolSet,
      aByteSet,
      aI16Set,
      aI32Set,
      aI64Set,
      aDoubleSet,
      aStringSet,
      aStructSet,
      aListSet,
      aSetSet,
      aMapSet,
      Map.empty
    )
  }

  /**
   * This Proxy trait allows you to extend the TestSets trait with additional state or
   * behavior and implement the read-only methods from TestSets using an underlying
   * instance.
   */
  trait Proxy extends TestSets {
    /**
     * Implementations supply the wrapped instance. Because it is a def, each accessor below calls
     * it again, so every access sees whatever it currently returns.
     */
    protected def _underlying_TestSets: TestSets
    override def aBoolSet: ScalaSet[Boolean] = _underlying_TestSets.aBoolSet
    override def aByteSet: ScalaSet[Byte] = _underlying_TestSets.aByteSet
    override def aI16Set: ScalaSet[Short] = _underlying_TestSets.aI16Set
    override def aI32Set: ScalaSet[Int] = _underlying_TestSets.aI32Set
    override def aI64Set: ScalaSet[Long] = _underlying_TestSets.aI64Set
    override def aDoubleSet: ScalaSet[Double] = _underlying_TestSets.aDoubleSet
    override def aStringSet: ScalaSet[String] = _underlying_TestSets.aStringSet
    override def aStructSet: ScalaSet[TestStruct] = _underlying_TestSets.aStructSet
    override def aListSet: ScalaSet[Seq[String]] = _underlying_TestSets.aListSet
    override def aSetSet: ScalaSet[ScalaSet[String]] = _underlying_TestSets.aSetSet
    override def aMapSet: ScalaSet[ScalaMap[Int, Int]] = _underlying_TestSets.aMapSet
    /**
     * Passthrough fields are forwarded too, so writing a proxy reproduces the wrapped instance's
     * unknown fields.
     */
    override def _passthroughFields = _underlying_TestSets._passthroughFields
  }
}

/**
 * Read-only view shared by Immutable and Proxy. On top of the eleven abstract accessors it
 * provides serialization, field-blob access, copying and equality, importing the companion to
 * reach its private helpers and descriptors.
 */
trait TestSets
  extends ThriftStruct
  with Product11[ScalaSet[Boolean], ScalaSet[Byte], ScalaSet[Short], ScalaSet[Int], ScalaSet[Long], ScalaSet[Double], ScalaSet[String], ScalaSet[TestStruct], ScalaSet[Seq[String]], ScalaSet[ScalaSet[String]], ScalaSet[ScalaMap[Int, Int]]]
  with java.io.Serializable
{
  import TestSets._

  def aBoolSet: ScalaSet[Boolean]
  def aByteSet: ScalaSet[Byte]
  def aI16Set: ScalaSet[Short]
  def aI32Set: ScalaSet[Int]
  def aI64Set: ScalaSet[Long]
  def aDoubleSet: ScalaSet[Double]
  def aStringSet: ScalaSet[String]
  def aStructSet: ScalaSet[TestStruct]
  def aListSet: ScalaSet[Seq[String]]
  def aSetSet: ScalaSet[ScalaSet[String]]
  def aMapSet: ScalaSet[ScalaMap[Int, Int]]

  /**
   * Defaults to no unknown fields; Immutable overrides it with the map gathered by decode,
   * setField or copy.
   */
  def _passthroughFields: Map[Short, TFieldBlob] = Map.empty

  /**
   * Product11 accessors in field-id order; the unapply extractor reads through these, and
   * ScalaRunTime's equality, hashing and toString go through productElement.
   */
  def _1 = aBoolSet
  def _2 = aByteSet
  def _3 = aI16Set
  def _4 = aI32Set
  def _5 = aI64Set
  def _6 = aDoubleSet
  def _7 = aStringSet
  def _8 = aStructSet
  def _9 = aListSet
  def _10 = aSetSet
  def _11 = aMapSet

  /**
   * Gets a field value encoded as a binary blob using TCompactProtocol.  If the specified field
   * is present in the passthrough map, that value is returned.  Otherwise, if the specified field
   * is known and not null, then the field is serialized and returned.
   */
  def getFieldBlob(_fieldId: Short): Option[TFieldBlob] = {
    // Both are lazy, so no buffer or protocol is built when the id is in the passthrough map, is
    // unknown, or refers to a null field.
    lazy val _buff = new TMemoryBuffer(32)
    lazy val _oprot = new TCompactProtocol(_buff)
    // Passthrough entries take precedence. For example, an id 12 blob kept by decode comes back
    // unchanged, while id 3 falls through to serialising aI16Set.
    _passthroughFields.get(_fieldId) orElse {
      val _fieldOpt: Option[TField] =
        _fieldId match {
          // Only the field's value is written, with no field header; the matching descriptor is
          // returned separately and becomes the blob's field.
          case 1 =>
            // A null field yields None here rather than an exception.
            if (aBoolSet ne null) {
              writeABoolSetValue(aBoolSet, _oprot)
              Some(TestSets.ABoolSetField)
            } else {
              None
            }
          case 2 =>
            if (aByteSet ne null) {
              writeAByteSetValue(aByteSet, _oprot)
              Some(TestSets.AByteSetField)
            } else {
              None
            }
          case 3 =>
            if (aI16Set ne null) {
              writeAI16SetValue(aI16Set, _oprot)
              Some(TestSets.AI16SetField)
            } else {
              None
            }
          case 4 =>
            if (aI32Set ne null) {
              writeAI32SetValue(aI32Set, _oprot)
              Some(TestSets.AI32SetField)
            } else {
              None
            }
          case 5 =>
            if (aI64Set ne null) {
              writeAI64SetValue(aI64Set, _oprot)
              Some(TestSets.AI64SetField)
            } else {
              None
            }
          case 6 =>
            if (aDoubleSet ne null) {
              writeADoubleSetValue(aDoubleSet, _oprot)
              Some(TestSets.ADoubleSetField)
            } else {
              None
            }
          case 7 =>
            if (aStringSet ne null) {
              writeAStringSetValue(aStringSet, _oprot)
              Some(TestSets.AStringSetField)
            } else {
              None
            }
          case 8 =>
            if (aStructSet ne null) {
              writeAStructSetValue(aStructSet, _oprot)
              Some(TestSets.AStructSetField)
            } else {
              None
            }
          case 9 =>
            if (aListSet ne null) {
              writeAListSetValue(aListSet, _oprot)
              Some(TestSets.AListSetField)
            } else {
              None
            }
          case 10 =>
            if (aSetSet ne null) {
              writeASetSetValue(aSetSet, _oprot)
              Some(TestSets.ASetSetField)
            } else {
              None
            }
          case 11 =>
            if (aMapSet ne null) {
              writeAMapSetValue(aMapSet, _oprot)
              Some(TestSets.AMapSetField)
            } else {
              None
            }
          // Ids outside 1 to 11 that are not in the passthrough map produce no blob.
          case _ => None
        }
      // Some means the value writer has filled the buffer; None leaves the buffer unbuilt.
      _fieldOpt match {
        case Some(_field) =>
          // The backing array may be longer than the bytes written, so only the first length bytes
          // are copied into the blob.
          val _data = Arrays.copyOfRange(_buff.getArray, 0, _buff.length)
          Some(TFieldBlob(_field, _data))
        case None =>
          None
      }
    }
  }

  /**
   * Collects TCompactProtocol-encoded field values according to `getFieldBlob` into a map.
   */
  def getFieldBlobs(ids: TraversableOnce[Short]): Map[Short, TFieldBlob] =
    (ids flatMap { id => getFieldBlob(id) map { id -> _ } }).toMap

  /**
   * Sets a field using a TCompactProtocol-encoded binary blob.  If the field is a known
   * field, the blob is decoded and the field is set to the decoded value.  If the field
   * is unknown, then the blob will be stored in _passthroughFields.
   */
  def setField(_blob: TFieldBlob): TestSets = {
    // Starts from this instance's current values. The match changes at most one local, and a new
    // Immutable is returned, so this instance is left as it was.
    var aBoolSet: ScalaSet[Boolean] = this.aBoolSet
    var aByteSet: ScalaSet[Byte] = this.aByteSet
    var aI16Set: ScalaSet[Short] = this.aI16Set
    var aI32Set: ScalaSet[Int] = this.aI32Set
    var aI64Set: ScalaSet[Long] = this.aI64Set
    var aDoubleSet: ScalaSet[Double] = this.aDoubleSet
    var aStringSet: ScalaSet[String] = this.aStringSet
    var aStructSet: ScalaSet[TestStruct] = this.aStructSet
    var aListSet: ScalaSet[Seq[String]] = this.aListSet
    var aSetSet: ScalaSet[ScalaSet[String]] = this.aSetSet
    var aMapSet: ScalaSet[ScalaMap[Int, Int]] = this.aMapSet
    // A local reference to the immutable map; adding to it below builds a new map and does not
    // alter this instance.
    var _passthroughFields = this._passthroughFields
    _blob.id match {
      // _blob.read supplies a protocol positioned on the blob's value bytes, so the same value
      // helpers that decode uses parse it; bytes that do not have the expected set shape make the
      // helper throw.
      case 1 => aBoolSet = readABoolSetValue(_blob.read)
      case 2 => aByteSet = readAByteSetValue(_blob.read)
      case 3 => aI16Set = readAI16SetValue(_blob.read)
      case 4 => aI32Set = readAI32SetValue(_blob.read)
      case 5 => aI64Set = readAI64SetValue(_blob.read)
      case 6 => aDoubleSet = readADoubleSetValue(_blob.read)
      case 7 => aStringSet = readAStringSetValue(_blob.read)
      case 8 => aStructSet = readAStructSetValue(_blob.read)
      case 9 => aListSet = readAListSetValue(_blob.read)
      case 10 => aSetSet = readASetSetValue(_blob.read)
      case 11 => aMapSet = readAMapSetValue(_blob.read)
      // Unknown ids are added to the passthrough map keyed by id, so setting the same unknown id
      // twice keeps the second blob.
      case _ => _passthroughFields += (_blob.id -> _blob)
    }
    new Immutable(
      aBoolSet,
      aByteSet,
      aI16Set,
      aI32Set,
      aI64Set,
      aDoubleSet,
      aStringSet,
      aStructSet,
      aListSet,
      aSetSet,
      aMapSet,
      _passthroughFields
    )
  }

  /**
   * If the specified field is optional, it is set to None.  Otherwise, if the field is
   * known, it is reverted to its default value; if the field is unknown, it is removed
   * from the passthroughFields map, if present.
   */
  def unsetField(_fieldId: Short): TestSets = {
    // Required fields cannot become absent, so unsetting a known id resets that field to an empty
    // set while every other field keeps its current value.
    var aBoolSet: ScalaSet[Boolean] = this.aBoolSet
    var aByteSet: ScalaSet[Byte] = this.aByteSet
    var aI16Set: ScalaSet[Short] = this.aI16Set
    var aI32Set: ScalaSet[Int] = this.aI32Set
    var aI64Set: ScalaSet[Long] = this.aI64Set
    var aDoubleSet: ScalaSet[Double] = this.aDoubleSet
    var aStringSet: ScalaSet[String] = this.aStringSet
    var aStructSet: ScalaSet[TestStruct] = this.aStructSet
    var aListSet: ScalaSet[Seq[String]] = this.aListSet
    var aSetSet: ScalaSet[ScalaSet[String]] = this.aSetSet
    var aMapSet: ScalaSet[ScalaMap[Int, Int]] = this.aMapSet

    _fieldId match {
      case 1 => aBoolSet = ScalaSet()
      case 2 => aByteSet = ScalaSet()
      case 3 => aI16Set = ScalaSet()
      case 4 => aI32Set = ScalaSet()
      case 5 => aI64Set = ScalaSet()
      case 6 => aDoubleSet = ScalaSet()
      case 7 => aStringSet = ScalaSet()
      case 8 => aStructSet = ScalaSet()
      case 9 => aListSet = ScalaSet()
      case 10 => aSetSet = ScalaSet()
      case 11 => aMapSet = ScalaSet()
      // Unknown ids change no field; their only effect is the passthrough removal below.
      case _ =>
    }
    // The id is removed from the passthrough map in every case; removing an id that is not present
    // leaves the map unchanged.
    new Immutable(
      aBoolSet,
      aByteSet,
      aI16Set,
      aI32Set,
      aI64Set,
      aDoubleSet,
      aStringSet,
      aStructSet,
      aListSet,
      aSetSet,
      aMapSet,
      _passthroughFields - _fieldId
    )
  }

  /**
   * Shorthand that unsets by a fixed id; each of these returns a new instance with that one set
   * emptied.
   */
  def unsetABoolSet: TestSets = unsetField(1)

  def unsetAByteSet: TestSets = unsetField(2)

  def unsetAI16Set: TestSets = unsetField(3)

  def unsetAI32Set: TestSets = unsetField(4)

  def unsetAI64Set: TestSets = unsetField(5)

  def unsetADoubleSet: TestSets = unsetField(6)

  def unsetAStringSet: TestSets = unsetField(7)

  def unsetAStructSet: TestSets = unsetField(8)

  def unsetAListSet: TestSets = unsetField(9)

  def unsetASetSet: TestSets = unsetField(10)

  def unsetAMapSet: TestSets = unsetField(11)

  override def write(_oprot: TProtocol) {
    // Validation runs before writeStructBegin, so a null required field throws before anything
    // reaches the protocol.
    TestSets.validate(this)
    _oprot.writeStructBegin(Struct)
    // Fields go out in id order 1 to 11; decode accepts any order, so this order only shapes the
    // bytes produced.
    if (aBoolSet ne null) writeABoolSetField(aBoolSet, _oprot)
    if (aByteSet ne null) writeAByteSetField(aByteSet, _oprot)
    if (aI16Set ne null) writeAI16SetField(aI16Set, _oprot)
    if (aI32Set ne null) writeAI32SetField(aI32Set, _oprot)
    if (aI64Set ne null) writeAI64SetField(aI64Set, _oprot)
    if (aDoubleSet ne null) writeADoubleSetField(aDoubleSet, _oprot)
    if (aStringSet ne null) writeAStringSetField(aStringSet, _oprot)
    if (aStructSet ne null) writeAStructSetField(aStructSet, _oprot)
    if (aListSet ne null) writeAListSetField(aListSet, _oprot)
    if (aSetSet ne null) writeASetSetField(aSetSet, _oprot)
    if (aMapSet ne null) writeAMapSetField(aMapSet, _oprot)
    // Unknown fields captured by decode or added through setField are written back after the known
    // ones, each blob writing its own field header and value.
    _passthroughFields.values foreach { _.write(_oprot) }
    // The STOP marker is what ends decode's field loop on the reading side, so it must follow
    // every field, passthrough ones included.
    _oprot.writeFieldStop()
    _oprot.writeStructEnd()
  }

  /**
   * Every parameter defaults to the current value, including the passthrough map, so copy(aI32Set
   * = Set(1)) changes only that field and keeps any unknown fields.
   */
  def copy(
    aBoolSet: ScalaSet[Boolean] = this.aBoolSet,
    aByteSet: ScalaSet[Byte] = this.aByteSet,
    aI16Set: ScalaSet[Short] = this.aI16Set,
    aI32Set: ScalaSet[Int] = this.aI32Set,
    aI64Set: ScalaSet[Long] = this.aI64Set,
    aDoubleSet: ScalaSet[Double] = this.aDoubleSet,
    aStringSet: ScalaSet[String] = this.aStringSet,
    aStructSet: ScalaSet[TestStruct] = this.aStructSet,
    aListSet: ScalaSet[Seq[String]] = this.aListSet,
    aSetSet: ScalaSet[ScalaSet[String]] = this.aSetSet,
    aMapSet: ScalaSet[ScalaMap[Int, Int]] = this.aMapSet,
    _passthroughFields: Map[Short, TFieldBlob] = this._passthroughFields
  ): TestSets =
    new Immutable(
      aBoolSet,
      aByteSet,
      aI16Set,
      aI32Set,
      aI64Set,
      aDoubleSet,
      aStringSet,
      aStructSet,
      aListSet,
      aSetSet,
      aMapSet,
      _passthroughFields
    )

  /**
   * Any TestSets implementation, whether Immutable or Proxy, counts as comparable.
   */
  override def canEqual(other: Any): Boolean = other.isInstanceOf[TestSets]

  /**
   * Compares the eleven product elements first and, only when those match, the passthrough maps;
   * two instances with equal sets but different unknown fields are therefore unequal.
   */
  override def equals(other: Any): Boolean =
    _root_.scala.runtime.ScalaRunTime._equals(this, other) &&
      _passthroughFields == other.asInstanceOf[TestSets]._passthroughFields

  /**
   * Hashes only the product elements, so instances that differ only in passthrough fields share a
   * hash code while being unequal, which the equals/hashCode contract allows.
   */
  override def hashCode(): Int = _root_.scala.runtime.ScalaRunTime._hashCode(this)

  override def toString(): String = _root_.scala.runtime.ScalaRunTime._toString(this)

  /**
   * Counts the eleven fields; passthrough fields are not product elements.
   */
  override def productArity: Int = 11

  /**
   * Indices are zero-based while field ids start at one, so productElement(3) is aI32Set, whose id
   * is 4; any index outside 0 to 10 throws IndexOutOfBoundsException.
   */
  override def productElement(n: Int): Any = n match {
    case 0 => this.aBoolSet
    case 1 => this.aByteSet
    case 2 => this.aI16Set
    case 3 => this.aI32Set
    case 4 => this.aI64Set
    case 5 => this.aDoubleSet
    case 6 => this.aStringSet
    case 7 => this.aStructSet
    case 8 => this.aListSet
    case 9 => this.aSetSet
    case 10 => this.aMapSet
    case _ => throw new IndexOutOfBoundsException(n.toString)
  }

  /**
   * Used by toString, so an instance prints as TestSets(...) followed by its eleven sets.
   */
  override def productPrefix: String = "TestSets"
}
