/*
 * Defines the Thrift struct TestLists and its codec; the struct has eleven fields that are lists
 * of booleans, bytes, 16-, 32- and 64-bit integers, doubles, strings, TestStruct values, string
 * lists, string sets and Int-to-Int maps. The companion object holds the field headers and a read
 * and write helper for each field. decode reads a struct field by field into locals and builds an
 * Immutable, while the trait's write validates the instance and then emits each field through the
 * same helpers. Field ids the struct does not know are kept as raw blobs in _passthroughFields and
 * written back unchanged. setField and unsetField return a new Immutable instead of modifying the
 * receiver, and getFieldBlob serializes a single field on its own.
 */
package com.twitter.scalding.thrift.macros.scalathrift

import com.twitter.scrooge.{
  TFieldBlob, ThriftStruct, ThriftStructCodec3, ThriftStructFieldInfo}
import java.util.Arrays
import org.apache.thrift.protocol._
import org.apache.thrift.transport.TMemoryBuffer
import scala.collection.{Map, Set, immutable, mutable}


/**
 * Codec for TestLists: encode hands the work to the instance's write, decode parses a struct from
 * a protocol, and apply and unapply build and match instances.
 */
object TestLists extends ThriftStructCodec3[TestLists] {
  /**
   * Shared empty map given to every decoded instance that carried no unknown fields, so decode
   * allocates a builder only once an unknown id appears.
   */
  private val NoPassthroughFields = immutable.Map.empty[Short, TFieldBlob]
  /**
   * Struct header that write passes to writeStructBegin.
   */
  val Struct = new TStruct("TestLists")
  /**
   * Headers for the eleven fields, ids 1 to 11, all typed LIST. decode and setField match on the
   * same numeric ids, so an id changed here but not there makes the field read as unknown
   * passthrough data.
   */
  val ABoolListField = new TField("a_bool_list", TType.LIST, 1)
  /**
   * Manifests of each field's full Scala type. fieldInfos receives each of these together with a
   * separate manifest for the element type.
   */
  val ABoolListFieldManifest = implicitly[Manifest[Seq[Boolean]]]
  val AByteListField = new TField("a_byte_list", TType.LIST, 2)
  val AByteListFieldManifest = implicitly[Manifest[Seq[Byte]]]
  val AI16ListField = new TField("a_i16_list", TType.LIST, 3)
  val AI16ListFieldManifest = implicitly[Manifest[Seq[Short]]]
  val AI32ListField = new TField("a_i32_list", TType.LIST, 4)
  val AI32ListFieldManifest = implicitly[Manifest[Seq[Int]]]
  val AI64ListField = new TField("a_i64_list", TType.LIST, 5)
  val AI64ListFieldManifest = implicitly[Manifest[Seq[Long]]]
  val ADoubleListField = new TField("a_double_list", TType.LIST, 6)
  val ADoubleListFieldManifest = implicitly[Manifest[Seq[Double]]]
  val AStringListField = new TField("a_string_list", TType.LIST, 7)
  val AStringListFieldManifest = implicitly[Manifest[Seq[String]]]
  val AStructListField = new TField("a_struct_list", TType.LIST, 8)
  val AStructListFieldManifest = implicitly[Manifest[Seq[TestStruct]]]
  val AListListField = new TField("a_list_list", TType.LIST, 9)
  val AListListFieldManifest = implicitly[Manifest[Seq[Seq[String]]]]
  val ASetListField = new TField("a_set_list", TType.LIST, 10)
  val ASetListFieldManifest = implicitly[Manifest[Seq[Set[String]]]]
  val AMapListField = new TField("a_map_list", TType.LIST, 11)
  val AMapListFieldManifest = implicitly[Manifest[Seq[Map[Int, Int]]]]

  /**
   * Field information in declaration order.
   */
  lazy val fieldInfos: List[ThriftStructFieldInfo] = List(
    new ThriftStructFieldInfo(
      ABoolListField,
      false,
      ABoolListFieldManifest,
      None,
      Some(implicitly[Manifest[Boolean]]),
      immutable.Map(
      ),
      immutable.Map(
      )
    ),
    new ThriftStructFieldInfo(
      AByteListField,
      false,
      AByteListFieldManifest,
      None,
      Some(implicitly[Manifest[Byte]]),
      immutable.Map(
      ),
      immutable.Map(
      )
    ),
    new ThriftStructFieldInfo(
      AI16ListField,
      false,
      AI16ListFieldManifest,
      None,
      Some(implicitly[Manifest[Short]]),
      immutable.Map(
      ),
      immutable.Map(
      )
    ),
    new ThriftStructFieldInfo(
      AI32ListField,
      false,
      AI32ListFieldManifest,
      None,
      Some(implicitly[Manifest[Int]]),
      immutable.Map(
      ),
      immutable.Map(
      )
    ),
    new ThriftStructFieldInfo(
      AI64ListField,
      false,
      AI64ListFieldManifest,
      None,
      Some(implicitly[Manifest[Long]]),
      immutable.Map(
      ),
      immutable.Map(
      )
    ),
    new ThriftStructFieldInfo(
      ADoubleListField,
      false,
      ADoubleListFieldManifest,
      None,
      Some(implicitly[Manifest[Double]]),
      immutable.Map(
      ),
      immutable.Map(
      )
    ),
    new ThriftStructFieldInfo(
      AStringListField,
      false,
      AStringListFieldManifest,
      None,
      Some(implicitly[Manifest[String]]),
      immutable.Map(
      ),
      immutable.Map(
      )
    ),
    new ThriftStructFieldInfo(
      AStructListField,
      false,
      AStructListFieldManifest,
      None,
      Some(implicitly[Manifest[TestStruct]]),
      immutable.Map(
      ),
      immutable.Map(
      )
    ),
    new ThriftStructFieldInfo(
      AListListField,
      false,
      AListListFieldManifest,
      None,
      Some(implicitly[Manifest[Seq[String]]]),
      immutable.Map(
      ),
      immutable.Map(
      )
    ),
    new ThriftStructFieldInfo(
      ASetListField,
      false,
      ASetListFieldManifest,
      None,
      Some(implicitly[Manifest[Set[String]]]),
      immutable.Map(
      ),
      immutable.Map(
      )
    ),
    new ThriftStructFieldInfo(
      AMapListField,
      false,
      AMapListFieldManifest,
      None,
      Some(implicitly[Manifest[Map[Int, Int]]]),
      immutable.Map(
      ),
      immutable.Map(
      )
    )
  )

  /**
   * No struct-level annotations are declared, so this map is always empty.
   */
  lazy val structAnnotations: immutable.Map[String, String] =
    immutable.Map[String, String]()

  /**
   * Checks that all required fields are non-null.
   */
  def validate(_item: TestLists) {
    // write runs this before any bytes are emitted, so a null list fails with a TProtocolException
    // before the struct header goes out. The checks run in field-id order, and only the first null
    // found is reported.
    if (_item.aBoolList == null) throw new TProtocolException("Required field aBoolList cannot be null")
    if (_item.aByteList == null) throw new TProtocolException("Required field aByteList cannot be null")
    if (_item.aI16List == null) throw new TProtocolException("Required field aI16List cannot be null")
    if (_item.aI32List == null) throw new TProtocolException("Required field aI32List cannot be null")
    if (_item.aI64List == null) throw new TProtocolException("Required field aI64List cannot be null")
    if (_item.aDoubleList == null) throw new TProtocolException("Required field aDoubleList cannot be null")
    if (_item.aStringList == null) throw new TProtocolException("Required field aStringList cannot be null")
    if (_item.aStructList == null) throw new TProtocolException("Required field aStructList cannot be null")
    if (_item.aListList == null) throw new TProtocolException("Required field aListList cannot be null")
    if (_item.aSetList == null) throw new TProtocolException("Required field aSetList cannot be null")
    if (_item.aMapList == null) throw new TProtocolException("Required field aMapList cannot be null")
  }

  /**
   * The instance writes itself, so encode and a direct call to write produce the same bytes.
   */
  override def encode(_item: TestLists, _oproto: TProtocol) {
    _item.write(_oproto)
  }

  override def decode(_iprot: TProtocol): TestLists = {
    // Each field starts as an empty list and is replaced when its id is read. The paired _got flag
    // records that the field was present on the wire, because an empty list read from the wire
    // looks the same as this default.
    var aBoolList: Seq[Boolean] = Seq[Boolean]()
    var _got_aBoolList = false
    var aByteList: Seq[Byte] = Seq[Byte]()
    var _got_aByteList = false
    var aI16List: Seq[Short] = Seq[Short]()
    var _got_aI16List = false
    var aI32List: Seq[Int] = Seq[Int]()
    var _got_aI32List = false
    var aI64List: Seq[Long] = Seq[Long]()
    var _got_aI64List = false
    var aDoubleList: Seq[Double] = Seq[Double]()
    var _got_aDoubleList = false
    var aStringList: Seq[String] = Seq[String]()
    var _got_aStringList = false
    var aStructList: Seq[TestStruct] = Seq[TestStruct]()
    var _got_aStructList = false
    var aListList: Seq[Seq[String]] = Seq[Seq[String]]()
    var _got_aListList = false
    var aSetList: Seq[Set[String]] = Seq[Set[String]]()
    var _got_aSetList = false
    var aMapList: Seq[Map[Int, Int]] = Seq[Map[Int, Int]]()
    var _got_aMapList = false
    // Stays null until the first unknown field id, so structs with no unknown fields never
    // allocate a builder.
    var _passthroughFields: mutable.Builder[(Short, TFieldBlob), immutable.Map[Short, TFieldBlob]] = null
    var _done = false
    // Reads field headers until the STOP marker. Fields may arrive in any order because each one
    // is dispatched by id, and a repeated id overwrites the earlier value.
    _iprot.readStructBegin()
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      if (_field.`type` == TType.STOP) {
        _done = true
      } else {
        _field.id match {
          case 1 => {
            _field.`type` match {
              case TType.LIST => {
                aBoolList = readABoolListValue(_iprot)
                _got_aBoolList = true
              }
              // A known id with a wire type other than LIST is rejected, not skipped. For example,
              // an I32 header on id 1 throws with the message expected=LIST, actual=I32, with both
              // names produced by ttypeToHuman.
              case _actualType =>
                val _expectedType = TType.LIST
                throw new TProtocolException(
                  "Received wrong type for field 'aBoolList' (expected=%s, actual=%s).".format(
                    ttypeToHuman(_expectedType),
                    ttypeToHuman(_actualType)
                  )
                )
            }
          }
          case 2 => {
            _field.`type` match {
              case TType.LIST => {
                aByteList = readAByteListValue(_iprot)
                _got_aByteList = true
              }
              case _actualType =>
                val _expectedType = TType.LIST
                throw new TProtocolException(
                  "Received wrong type for field 'aByteList' (expected=%s, actual=%s).".format(
                    ttypeToHuman(_expectedType),
                    ttypeToHuman(_actualType)
                  )
                )
            }
          }
          case 3 => {
            _field.`type` match {
              case TType.LIST => {
                aI16List = readAI16ListValue(_iprot)
                _got_aI16List = true
              }
              case _actualType =>
                val _expectedType = TType.LIST
                throw new TProtocolException(
                  "Received wrong type for field 'aI16List' (expected=%s, actual=%s).".format(
                    ttypeToHuman(_expectedType),
                    ttypeToHuman(_actualType)
                  )
                )
            }
          }
          case 4 => {
            _field.`type` match {
              case TType.LIST => {
                aI32List = readAI32ListValue(_iprot)
                _got_aI32List = true
              }
              case _actualType =>
                val _expectedType = TType.LIST
                throw new TProtocolException(
                  "Received wrong type for field 'aI32List' (expected=%s, actual=%s).".format(
                    ttypeToHuman(_expectedType),
                    ttypeToHuman(_actualType)
                  )
                )
            }
          }
          case 5 => {
            _field.`type` match {
              case TType.LIST => {
                aI64List = readAI64ListValue(_iprot)
                _got_aI64List = true
              }
              case _actualType =>
                val _expectedType = TType.LIST
                throw new TProtocolException(
                  "Received wrong type for field 'aI64List' (expected=%s, actual=%s).".format(
                    ttypeToHuman(_expectedType),
                    ttypeToHuman(_actualType)
                  )
                )
            }
          }
          case 6 => {
            _field.`type` match {
              case TType.LIST => {
                aDoubleList = readADoubleListValue(_iprot)
                _got_aDoubleList = true
              }
              case _actualType =>
                val _expectedType = TType.LIST
                throw new TProtocolException(
                  "Received wrong type for field 'aDoubleList' (expected=%s, actual=%s).".format(
                    ttypeToHuman(_expectedType),
                    ttypeToHuman(_actualType)
                  )
                )
            }
          }
          case 7 => {
            _field.`type` match {
              case TType.LIST => {
                aStringList = readAStringListValue(_iprot)
                _got_aStringList = true
              }
              case _actualType =>
                val _expectedType = TType.LIST
                throw new TProtocolException(
                  "Received wrong type for field 'aStringList' (expected=%s, actual=%s).".format(
                    ttypeToHuman(_expectedType),
                    ttypeToHuman(_actualType)
                  )
                )
            }
          }
          case 8 => {
            _field.`type` match {
              case TType.LIST => {
                // Elements are read one per declared list entry by TestStruct.decode inside
                // readAStructListValue.
                aStructList = readAStructListValue(_iprot)
                _got_aStructList = true
              }
              case _actualType =>
                val _expectedType = TType.LIST
                throw new TProtocolException(
                  "Received wrong type for field 'aStructList' (expected=%s, actual=%s).".format(
                    ttypeToHuman(_expectedType),
                    ttypeToHuman(_actualType)
                  )
                )
            }
          }
          // Ids 9 to 11 hold nested collections. Their helpers loop over inner list, set or map
          // headers, but the outer wire type checked here is still LIST.
          case 9 => {
            _field.`type` match {
              case TType.LIST => {
                aListList = readAListListValue(_iprot)
                _got_aListList = true
              }
              case _actualType =>
                val _expectedType = TType.LIST
                throw new TProtocolException(
                  "Received wrong type for field 'aListList' (expected=%s, actual=%s).".format(
                    ttypeToHuman(_expectedType),
                    ttypeToHuman(_actualType)
                  )
                )
            }
          }
          case 10 => {
            _field.`type` match {
              case TType.LIST => {
                aSetList = readASetListValue(_iprot)
                _got_aSetList = true
              }
              case _actualType =>
                val _expectedType = TType.LIST
                throw new TProtocolException(
                  "Received wrong type for field 'aSetList' (expected=%s, actual=%s).".format(
                    ttypeToHuman(_expectedType),
                    ttypeToHuman(_actualType)
                  )
                )
            }
          }
          case 11 => {
            _field.`type` match {
              case TType.LIST => {
                aMapList = readAMapListValue(_iprot)
                _got_aMapList = true
              }
              case _actualType =>
                val _expectedType = TType.LIST
                throw new TProtocolException(
                  "Received wrong type for field 'aMapList' (expected=%s, actual=%s).".format(
                    ttypeToHuman(_expectedType),
                    ttypeToHuman(_actualType)
                  )
                )
            }
          }
          // Any other id is captured whole as a TFieldBlob keyed by its id, so write can re-emit
          // it. Because the builder produces a Map, a repeated unknown id keeps only its last
          // blob.
          case _ => {
            if (_passthroughFields == null)
              _passthroughFields = immutable.Map.newBuilder[Short, TFieldBlob]
            _passthroughFields += (_field.id -> TFieldBlob.read(_field, _iprot))
          }
        }
        // Called after every field, known or unknown, so the protocol's field nesting is closed
        // before the next readFieldBegin.
        _iprot.readFieldEnd()
      }
    }
    // The presence checks run only after the STOP marker and readStructEnd, so the whole struct
    // has been consumed first. If several fields are missing, only the lowest id is named.
    _iprot.readStructEnd()
    if (!_got_aBoolList) throw new TProtocolException("Required field 'aBoolList' was not found in serialized data for struct TestLists")
    if (!_got_aByteList) throw new TProtocolException("Required field 'aByteList' was not found in serialized data for struct TestLists")
    if (!_got_aI16List) throw new TProtocolException("Required field 'aI16List' was not found in serialized data for struct TestLists")
    if (!_got_aI32List) throw new TProtocolException("Required field 'aI32List' was not found in serialized data for struct TestLists")
    if (!_got_aI64List) throw new TProtocolException("Required field 'aI64List' was not found in serialized data for struct TestLists")
    if (!_got_aDoubleList) throw new TProtocolException("Required field 'aDoubleList' was not found in serialized data for struct TestLists")
    if (!_got_aStringList) throw new TProtocolException("Required field 'aStringList' was not found in serialized data for struct TestLists")
    if (!_got_aStructList) throw new TProtocolException("Required field 'aStructList' was not found in serialized data for struct TestLists")
    if (!_got_aListList) throw new TProtocolException("Required field 'aListList' was not found in serialized data for struct TestLists")
    if (!_got_aSetList) throw new TProtocolException("Required field 'aSetList' was not found in serialized data for struct TestLists")
    if (!_got_aMapList) throw new TProtocolException("Required field 'aMapList' was not found in serialized data for struct TestLists")
    // Uses the primary constructor so the collected passthrough map is kept; result() turns the
    // builder into an immutable Map.
    new Immutable(
      aBoolList,
      aByteList,
      aI16List,
      aI32List,
      aI64List,
      aDoubleList,
      aStringList,
      aStructList,
      aListList,
      aSetList,
      aMapList,
      if (_passthroughFields == null)
        NoPassthroughFields
      else
        _passthroughFields.result()
    )
  }

  /**
   * Every argument defaults to an empty list, so TestLists() yields a struct that passes validate.
   * Passthrough fields cannot be supplied through apply.
   */
  def apply(
    aBoolList: Seq[Boolean] = Seq[Boolean](),
    aByteList: Seq[Byte] = Seq[Byte](),
    aI16List: Seq[Short] = Seq[Short](),
    aI32List: Seq[Int] = Seq[Int](),
    aI64List: Seq[Long] = Seq[Long](),
    aDoubleList: Seq[Double] = Seq[Double](),
    aStringList: Seq[String] = Seq[String](),
    aStructList: Seq[TestStruct] = Seq[TestStruct](),
    aListList: Seq[Seq[String]] = Seq[Seq[String]](),
    aSetList: Seq[Set[String]] = Seq[Set[String]](),
    aMapList: Seq[Map[Int, Int]] = Seq[Map[Int, Int]]()
  ): TestLists =
    // Eleven arguments select Immutable's secondary constructor, which supplies an empty
    // passthrough map.
    new Immutable(
      aBoolList,
      aByteList,
      aI16List,
      aI32List,
      aI64List,
      aDoubleList,
      aStringList,
      aStructList,
      aListList,
      aSetList,
      aMapList
    )

  /**
   * The trait is itself a Product11, so the instance is returned as is and pattern matching
   * extracts fields through _1 to _11. This never returns None.
   */
  def unapply(_item: TestLists): Option[scala.Product11[Seq[Boolean], Seq[Byte], Seq[Short], Seq[Int], Seq[Long], Seq[Double], Seq[String], Seq[TestStruct], Seq[Seq[String]], Seq[Set[String]], Seq[Map[Int, Int]]]] = Some(_item)

  /**
   * Reads one list header and then exactly as many booleans as the header's size. For size 3 the
   * buffer is pre-sized to 3 and the loop runs for _i = 0, 1, 2. An empty list returns Nil without
   * allocating, but readListEnd is still called so the protocol stays balanced. The filled
   * ArrayBuffer is returned typed as Seq.
   */
  private def readABoolListValue(_iprot: TProtocol): Seq[Boolean] = {
    {
      val _list = _iprot.readListBegin()
      if (_list.size == 0) {
        _iprot.readListEnd()
        Nil
      } else {
        val _rv = new mutable.ArrayBuffer[Boolean](_list.size)
        var _i = 0
        while (_i < _list.size) {
          _rv += {
            _iprot.readBool()
          }
          _i += 1
        }
        _iprot.readListEnd()
        _rv
      }
    }
  }

  /**
   * Wraps the value in the field 1 header and is used only by write. getFieldBlob calls the value
   * writer alone because a blob stores its header separately from its bytes.
   */
  private def writeABoolListField(aBoolList_item: Seq[Boolean], _oprot: TProtocol) {
    _oprot.writeFieldBegin(ABoolListField)
    writeABoolListValue(aBoolList_item, _oprot)
    _oprot.writeFieldEnd()
  }

  private def writeABoolListValue(aBoolList_item: Seq[Boolean], _oprot: TProtocol) {
    // The list header carries the element type and the Seq's size, and that size must equal the
    // number of writeBool calls that follow for a reader to stay in step.
    _oprot.writeListBegin(new TList(TType.BOOL, aBoolList_item.size))
    aBoolList_item.foreach { aBoolList_item_element =>
      _oprot.writeBool(aBoolList_item_element)
    }
    _oprot.writeListEnd()
  }

  /**
   * Follows the boolean reader's pattern, reading each element with readByte.
   */
  private def readAByteListValue(_iprot: TProtocol): Seq[Byte] = {
    {
      val _list = _iprot.readListBegin()
      if (_list.size == 0) {
        _iprot.readListEnd()
        Nil
      } else {
        val _rv = new mutable.ArrayBuffer[Byte](_list.size)
        var _i = 0
        while (_i < _list.size) {
          _rv += {
            _iprot.readByte()
          }
          _i += 1
        }
        _iprot.readListEnd()
        _rv
      }
    }
  }

  private def writeAByteListField(aByteList_item: Seq[Byte], _oprot: TProtocol) {
    _oprot.writeFieldBegin(AByteListField)
    writeAByteListValue(aByteList_item, _oprot)
    _oprot.writeFieldEnd()
  }

  private def writeAByteListValue(aByteList_item: Seq[Byte], _oprot: TProtocol) {
    // Same header-then-elements layout as the boolean writer, with BYTE as the element type.
    _oprot.writeListBegin(new TList(TType.BYTE, aByteList_item.size))
    aByteList_item.foreach { aByteList_item_element =>
      _oprot.writeByte(aByteList_item_element)
    }
    _oprot.writeListEnd()
  }

  /**
   * Follows the boolean reader's pattern, reading 16-bit values with readI16.
   */
  private def readAI16ListValue(_iprot: TProtocol): Seq[Short] = {
    {
      val _list = _iprot.readListBegin()
      if (_list.size == 0) {
        _iprot.readListEnd()
        Nil
      } else {
        val _rv = new mutable.ArrayBuffer[Short](_list.size)
        var _i = 0
        while (_i < _list.size) {
          _rv += {
            _iprot.readI16()
          }
          _i += 1
        }
        _iprot.readListEnd()
        _rv
      }
    }
  }

  private def writeAI16ListField(aI16List_item: Seq[Short], _oprot: TProtocol) {
    _oprot.writeFieldBegin(AI16ListField)
    writeAI16ListValue(aI16List_item, _oprot)
    _oprot.writeFieldEnd()
  }

  private def writeAI16ListValue(aI16List_item: Seq[Short], _oprot: TProtocol) {
    _oprot.writeListBegin(new TList(TType.I16, aI16List_item.size))
    aI16List_item.foreach { aI16List_item_element =>
      _oprot.writeI16(aI16List_item_element)
    }
    _oprot.writeListEnd()
  }

  /**
   * Follows the boolean reader's pattern, reading 32-bit values with readI32.
   */
  private def readAI32ListValue(_iprot: TProtocol): Seq[Int] = {
    {
      val _list = _iprot.readListBegin()
      if (_list.size == 0) {
        _iprot.readListEnd()
        Nil
      } else {
        val _rv = new mutable.ArrayBuffer[Int](_list.size)
        var _i = 0
        while (_i < _list.size) {
          _rv += {
            _iprot.readI32()
          }
          _i += 1
        }
        _iprot.readListEnd()
        _rv
      }
    }
  }

  private def writeAI32ListField(aI32List_item: Seq[Int], _oprot: TProtocol) {
    _oprot.writeFieldBegin(AI32ListField)
    writeAI32ListValue(aI32List_item, _oprot)
    _oprot.writeFieldEnd()
  }

  private def writeAI32ListValue(aI32List_item: Seq[Int], _oprot: TProtocol) {
    _oprot.writeListBegin(new TList(TType.I32, aI32List_item.size))
    aI32List_item.foreach { aI32List_item_element =>
      _oprot.writeI32(aI32List_item_element)
    }
    _oprot.writeListEnd()
  }

  /**
   * Follows the boolean reader's pattern, reading 64-bit values with readI64.
   */
  private def readAI64ListValue(_iprot: TProtocol): Seq[Long] = {
    {
      val _list = _iprot.readListBegin()
      if (_list.size == 0) {
        _iprot.readListEnd()
        Nil
      } else {
        val _rv = new mutable.ArrayBuffer[Long](_list.size)
        var _i = 0
        while (_i < _list.size) {
          _rv += {
            _iprot.readI64()
          }
          _i += 1
        }
        _iprot.readListEnd()
        _rv
      }
    }
  }

  private def writeAI64ListField(aI64List_item: Seq[Long], _oprot: TProtocol) {
    _oprot.writeFieldBegin(AI64ListField)
    writeAI64ListValue(aI64List_item, _oprot)
    _oprot.writeFieldEnd()
  }

  private def writeAI64ListValue(aI64List_item: Seq[Long], _oprot: TProtocol) {
    _oprot.writeListBegin(new TList(TType.I64, aI64List_item.size))
    aI64List_item.foreach { aI64List_item_element =>
      _oprot.writeI64(aI64List_item_element)
    }
    _oprot.writeListEnd()
  }

  /**
   * Follows the boolean reader's pattern, reading each element with readDouble.
   */
  private def readADoubleListValue(_iprot: TProtocol): Seq[Double] = {
    {
      val _list = _iprot.readListBegin()
      if (_list.size == 0) {
        _iprot.readListEnd()
        Nil
      } else {
        val _rv = new mutable.ArrayBuffer[Double](_list.size)
        var _i = 0
        while (_i < _list.size) {
          _rv += {
            _iprot.readDouble()
          }
          _i += 1
        }
        _iprot.readListEnd()
        _rv
      }
    }
  }

  private def writeADoubleListField(aDoubleList_item: Seq[Double], _oprot: TProtocol) {
    _oprot.writeFieldBegin(ADoubleListField)
    writeADoubleListValue(aDoubleList_item, _oprot)
    _oprot.writeFieldEnd()
  }

  private def writeADoubleListValue(aDoubleList_item: Seq[Double], _oprot: TProtocol) {
    _oprot.writeListBegin(new TList(TType.DOUBLE, aDoubleList_item.size))
    aDoubleList_item.foreach { aDoubleList_item_element =>
      _oprot.writeDouble(aDoubleList_item_element)
    }
    _oprot.writeListEnd()
  }

  /**
   * Follows the boolean reader's pattern, reading each element with readString.
   */
  private def readAStringListValue(_iprot: TProtocol): Seq[String] = {
    {
      val _list = _iprot.readListBegin()
      if (_list.size == 0) {
        _iprot.readListEnd()
        Nil
      } else {
        val _rv = new mutable.ArrayBuffer[String](_list.size)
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
  }

  private def writeAStringListField(aStringList_item: Seq[String], _oprot: TProtocol) {
    _oprot.writeFieldBegin(AStringListField)
    writeAStringListValue(aStringList_item, _oprot)
    _oprot.writeFieldEnd()
  }

  private def writeAStringListValue(aStringList_item: Seq[String], _oprot: TProtocol) {
    _oprot.writeListBegin(new TList(TType.STRING, aStringList_item.size))
    aStringList_item.foreach { aStringList_item_element =>
      _oprot.writeString(aStringList_item_element)
    }
    _oprot.writeListEnd()
  }

  /**
   * Each element is produced by a call to TestStruct.decode on the same protocol, one call for
   * each entry the list header declares.
   */
  private def readAStructListValue(_iprot: TProtocol): Seq[TestStruct] = {
    {
      val _list = _iprot.readListBegin()
      if (_list.size == 0) {
        _iprot.readListEnd()
        Nil
      } else {
        val _rv = new mutable.ArrayBuffer[TestStruct](_list.size)
        var _i = 0
        while (_i < _list.size) {
          _rv += {
            TestStruct.decode(_iprot)
          }
          _i += 1
        }
        _iprot.readListEnd()
        _rv
      }
    }
  }

  private def writeAStructListField(aStructList_item: Seq[TestStruct], _oprot: TProtocol) {
    _oprot.writeFieldBegin(AStructListField)
    writeAStructListValue(aStructList_item, _oprot)
    _oprot.writeFieldEnd()
  }

  private def writeAStructListValue(aStructList_item: Seq[TestStruct], _oprot: TProtocol) {
    // The header declares STRUCT elements, and each element serializes itself through its own
    // write method.
    _oprot.writeListBegin(new TList(TType.STRUCT, aStructList_item.size))
    aStructList_item.foreach { aStructList_item_element =>
      aStructList_item_element.write(_oprot)
    }
    _oprot.writeListEnd()
  }

  /**
   * Reads a list of string lists. The outer header gives the number of inner lists, and each inner
   * list has its own header and size. The inner block declares its own _list, _rv and _i that
   * shadow the outer ones, and the _i += 1 after the block again refers to the outer counter. For
   * outer size 2 with inner sizes 0 and 3, the result is Seq(Nil, Seq(a, b, c)).
   */
  private def readAListListValue(_iprot: TProtocol): Seq[Seq[String]] = {
    {
      val _list = _iprot.readListBegin()
      if (_list.size == 0) {
        _iprot.readListEnd()
        Nil
      } else {
        val _rv = new mutable.ArrayBuffer[Seq[String]](_list.size)
        var _i = 0
        while (_i < _list.size) {
          _rv += {
            {
              val _list = _iprot.readListBegin()
              if (_list.size == 0) {
                _iprot.readListEnd()
                Nil
              } else {
                val _rv = new mutable.ArrayBuffer[String](_list.size)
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
          }
          _i += 1
        }
        _iprot.readListEnd()
        _rv
      }
    }
  }

  private def writeAListListField(aListList_item: Seq[Seq[String]], _oprot: TProtocol) {
    _oprot.writeFieldBegin(AListListField)
    writeAListListValue(aListList_item, _oprot)
    _oprot.writeFieldEnd()
  }

  private def writeAListListValue(aListList_item: Seq[Seq[String]], _oprot: TProtocol) {
    // Writes an outer LIST header whose element type is LIST. Each inner Seq then gets its own
    // STRING list header, its strings and a list end, mirroring the nested reads.
    _oprot.writeListBegin(new TList(TType.LIST, aListList_item.size))
    aListList_item.foreach { aListList_item_element =>
      _oprot.writeListBegin(new TList(TType.STRING, aListList_item_element.size))
      aListList_item_element.foreach { aListList_item_element_element =>
        _oprot.writeString(aListList_item_element_element)
      }
      _oprot.writeListEnd()
    }
    _oprot.writeListEnd()
  }

  /**
   * Each inner set is read into a mutable HashSet, so duplicate strings on the wire collapse. A
   * set header of size 3 holding two equal strings yields a set of 2. An empty set yields
   * Set.empty without allocating.
   */
  private def readASetListValue(_iprot: TProtocol): Seq[Set[String]] = {
    {
      val _list = _iprot.readListBegin()
      if (_list.size == 0) {
        _iprot.readListEnd()
        Nil
      } else {
        val _rv = new mutable.ArrayBuffer[Set[String]](_list.size)
        var _i = 0
        while (_i < _list.size) {
          _rv += {
            {
              val _set = _iprot.readSetBegin()
              if (_set.size == 0) {
                _iprot.readSetEnd()
                Set.empty[String]
              } else {
                val _rv = new mutable.HashSet[String]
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
          }
          _i += 1
        }
        _iprot.readListEnd()
        _rv
      }
    }
  }

  private def writeASetListField(aSetList_item: Seq[Set[String]], _oprot: TProtocol) {
    _oprot.writeFieldBegin(ASetListField)
    writeASetListValue(aSetList_item, _oprot)
    _oprot.writeFieldEnd()
  }

  private def writeASetListValue(aSetList_item: Seq[Set[String]], _oprot: TProtocol) {
    // Each inner set header uses that set's own size, so the count written matches the strings
    // iterated after it.
    _oprot.writeListBegin(new TList(TType.SET, aSetList_item.size))
    aSetList_item.foreach { aSetList_item_element =>
      _oprot.writeSetBegin(new TSet(TType.STRING, aSetList_item_element.size))
      aSetList_item_element.foreach { aSetList_item_element_element =>
        _oprot.writeString(aSetList_item_element_element)
      }
      _oprot.writeSetEnd()
    }
    _oprot.writeListEnd()
  }

  /**
   * Each map entry is read as an I32 key followed by an I32 value. A later duplicate key
   * overwrites the earlier value through _rv(_key) = _value, so a map header of size 2 with keys 5
   * and 5 yields one entry holding the second value.
   */
  private def readAMapListValue(_iprot: TProtocol): Seq[Map[Int, Int]] = {
    {
      val _list = _iprot.readListBegin()
      if (_list.size == 0) {
        _iprot.readListEnd()
        Nil
      } else {
        val _rv = new mutable.ArrayBuffer[Map[Int, Int]](_list.size)
        var _i = 0
        while (_i < _list.size) {
          _rv += {
            {
              val _map = _iprot.readMapBegin()
              if (_map.size == 0) {
                _iprot.readMapEnd()
                Map.empty[Int, Int]
              } else {
                val _rv = new mutable.HashMap[Int, Int]
                var _i = 0
                while (_i < _map.size) {
                  // The key must be read before the value because each entry is stored on the wire
                  // as key then value.
                  val _key =
                    {
                      _iprot.readI32()
                    }

                  val _value =
                    {
                      _iprot.readI32()
                    }

                  _rv(_key) = _value
                  _i += 1
                }
                _iprot.readMapEnd()
                _rv
              }
            }
          }
          _i += 1
        }
        _iprot.readListEnd()
        _rv
      }
    }
  }

  private def writeAMapListField(aMapList_item: Seq[Map[Int, Int]], _oprot: TProtocol) {
    _oprot.writeFieldBegin(AMapListField)
    writeAMapListValue(aMapList_item, _oprot)
    _oprot.writeFieldEnd()
  }

  private def writeAMapListValue(aMapList_item: Seq[Map[Int, Int]], _oprot: TProtocol) {
    // Writes the outer LIST of MAP. Each map then gets a header with I32 key and value types and
    // its entry count, followed by key and value for each pair in the map's iteration order.
    _oprot.writeListBegin(new TList(TType.MAP, aMapList_item.size))
    aMapList_item.foreach { aMapList_item_element =>
      _oprot.writeMapBegin(new TMap(TType.I32, TType.I32, aMapList_item_element.size))
      aMapList_item_element.foreach { _pair =>
        val aMapList_item_element_key = _pair._1
        val aMapList_item_element_value = _pair._2
        _oprot.writeI32(aMapList_item_element_key)
        _oprot.writeI32(aMapList_item_element_value)
      }
      _oprot.writeMapEnd()
    }
    _oprot.writeListEnd()
  }

  /**
   * Turns a TType code into its name for the wrong-type messages in decode; any code outside the
   * listed constants becomes UNKNOWN.
   */
  private def ttypeToHuman(byte: Byte) = {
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
   * Second codec for the same struct: decode goes straight to TestLists.decode, so both codecs
   * read identically, and encode relies on the instance's write.
   */
  object Immutable extends ThriftStructCodec3[TestLists] {
    override def encode(_item: TestLists, _oproto: TProtocol) { _item.write(_oproto) }
    override def decode(_iprot: TProtocol): TestLists = TestLists.decode(_iprot)
  }

  /**
   * The default read-only implementation of TestLists.  You typically should not need to
   * directly reference this class; instead, use the TestLists.apply method to construct
   * new instances.
   */
  class Immutable(
      val aBoolList: Seq[Boolean],
      val aByteList: Seq[Byte],
      val aI16List: Seq[Short],
      val aI32List: Seq[Int],
      val aI64List: Seq[Long],
      val aDoubleList: Seq[Double],
      val aStringList: Seq[String],
      val aStructList: Seq[TestStruct],
      val aListList: Seq[Seq[String]],
      val aSetList: Seq[Set[String]],
      val aMapList: Seq[Map[Int, Int]],
      override val _passthroughFields: immutable.Map[Short, TFieldBlob])
    extends TestLists {
    /**
     * Secondary constructor used by apply. Every list defaults to empty, and the passthrough map
     * is always empty.
     */
    def this(
      aBoolList: Seq[Boolean] = Seq[Boolean](),
      aByteList: Seq[Byte] = Seq[Byte](),
      aI16List: Seq[Short] = Seq[Short](),
      aI32List: Seq[Int] = Seq[Int](),
      aI64List: Seq[Long] = Seq[Long](),
      aDoubleList: Seq[Double] = Seq[Double](),
      aStringList: Seq[String] = Seq[String](),
      aStructList: Seq[TestStruct] = Seq[TestStruct](),
      aListList: Seq[Seq[String]] = Seq[Seq[String]](),
      aSetList: Seq[Set[String]] = Seq[Set[String]](),
      aMapList: Seq[Map[Int, Int]] = Seq[Map[Int, Int]]()
    ) = this(
      aBoolList,
      aByteList,
      aI16List,
      aI32List,
      aI64List,
      aDoubleList,
      aStringList,
      aStructList,
      aListList,
      aSetList,
      aMapList,
      immutable.Map.empty
    )
  }

  /**
   * Delegates every field accessor to an underlying TestLists.
   */
  trait Proxy extends TestLists {
    /**
     * Implementors supply the wrapped instance. Every accessor below, passthrough included, reads
     * from it on each call, so write, copy and getFieldBlob on a proxy act on the wrapped values.
     */
    protected def _underlying_TestLists: TestLists
    override def aBoolList: Seq[Boolean] = _underlying_TestLists.aBoolList
    override def aByteList: Seq[Byte] = _underlying_TestLists.aByteList
    override def aI16List: Seq[Short] = _underlying_TestLists.aI16List
    override def aI32List: Seq[Int] = _underlying_TestLists.aI32List
    override def aI64List: Seq[Long] = _underlying_TestLists.aI64List
    override def aDoubleList: Seq[Double] = _underlying_TestLists.aDoubleList
    override def aStringList: Seq[String] = _underlying_TestLists.aStringList
    override def aStructList: Seq[TestStruct] = _underlying_TestLists.aStructList
    override def aListList: Seq[Seq[String]] = _underlying_TestLists.aListList
    override def aSetList: Seq[Set[String]] = _underlying_TestLists.aSetList
    override def aMapList: Seq[Map[Int, Int]] = _underlying_TestLists.aMapList
    override def _passthroughFields: immutable.Map[Short, TFieldBlob] = _underlying_TestLists._passthroughFields
  }
}

/**
 * Read-only view of the struct. Implementations supply the eleven accessors and may override the
 * passthrough map; serialization, copying, field blobs and equality are all defined here in terms
 * of those accessors.
 */
trait TestLists
  extends ThriftStruct
  with scala.Product11[Seq[Boolean], Seq[Byte], Seq[Short], Seq[Int], Seq[Long], Seq[Double], Seq[String], Seq[TestStruct], Seq[Seq[String]], Seq[Set[String]], Seq[Map[Int, Int]]]
  with java.io.Serializable
{
  import TestLists._

  def aBoolList: Seq[Boolean]
  def aByteList: Seq[Byte]
  def aI16List: Seq[Short]
  def aI32List: Seq[Int]
  def aI64List: Seq[Long]
  def aDoubleList: Seq[Double]
  def aStringList: Seq[String]
  def aStructList: Seq[TestStruct]
  def aListList: Seq[Seq[String]]
  def aSetList: Seq[Set[String]]
  def aMapList: Seq[Map[Int, Int]]

  /**
   * Defaults to no unknown fields. Immutable overrides it with the map that decode or setField
   * collected.
   */
  def _passthroughFields: immutable.Map[Short, TFieldBlob] = immutable.Map.empty

  /**
   * Positional accessors in field-id order back the Product11 parent, which lets unapply return
   * the instance itself.
   */
  def _1: Seq[Boolean] = aBoolList
  def _2: Seq[Byte] = aByteList
  def _3: Seq[Short] = aI16List
  def _4: Seq[Int] = aI32List
  def _5: Seq[Long] = aI64List
  def _6: Seq[Double] = aDoubleList
  def _7: Seq[String] = aStringList
  def _8: Seq[TestStruct] = aStructList
  def _9: Seq[Seq[String]] = aListList
  def _10: Seq[Set[String]] = aSetList
  def _11: Seq[Map[Int, Int]] = aMapList

  /**
   * Gets a field value encoded as a binary blob using TCompactProtocol.  If the specified field
   * is present in the passthrough map, that value is returned.  Otherwise, if the specified field
   * is known and not null, it is serialized and returned.
   */
  def getFieldBlob(_fieldId: Short): _root_.scala.Option[TFieldBlob] = {
    // Lazy, so the buffer and compact protocol are created only when a known field actually has to
    // be serialized; a passthrough hit or an unknown id allocates neither. TMemoryBuffer grows
    // past its initial 32 bytes as needed.
    lazy val _buff = new TMemoryBuffer(32)
    lazy val _oprot = new TCompactProtocol(_buff)
    // The passthrough map is checked first, so a blob stored for an id wins over the typed field
    // with the same id.
    _passthroughFields.get(_fieldId) orElse {
      val _fieldOpt: _root_.scala.Option[TField] =
        // For a known id with a non-null value, only the value is written to the buffer, and the
        // field header travels in the TFieldBlob next to those bytes. A null value, or an id
        // outside 1 to 11, gives None.
        _fieldId match {
          case 1 =>
            if (aBoolList ne null) {
              writeABoolListValue(aBoolList, _oprot)
              _root_.scala.Some(TestLists.ABoolListField)
            } else {
              _root_.scala.None
            }
          case 2 =>
            if (aByteList ne null) {
              writeAByteListValue(aByteList, _oprot)
              _root_.scala.Some(TestLists.AByteListField)
            } else {
              _root_.scala.None
            }
          case 3 =>
            if (aI16List ne null) {
              writeAI16ListValue(aI16List, _oprot)
              _root_.scala.Some(TestLists.AI16ListField)
            } else {
              _root_.scala.None
            }
          case 4 =>
            if (aI32List ne null) {
              writeAI32ListValue(aI32List, _oprot)
              _root_.scala.Some(TestLists.AI32ListField)
            } else {
              _root_.scala.None
            }
          case 5 =>
            if (aI64List ne null) {
              writeAI64ListValue(aI64List, _oprot)
              _root_.scala.Some(TestLists.AI64ListField)
            } else {
              _root_.scala.None
            }
          case 6 =>
            if (aDoubleList ne null) {
              writeADoubleListValue(aDoubleList, _oprot)
              _root_.scala.Some(TestLists.ADoubleListField)
            } else {
              _root_.scala.None
            }
          case 7 =>
            if (aStringList ne null) {
              writeAStringListValue(aStringList, _oprot)
              _root_.scala.Some(TestLists.AStringListField)
            } else {
              _root_.scala.None
            }
          case 8 =>
            if (aStructList ne null) {
              writeAStructListValue(aStructList, _oprot)
              _root_.scala.Some(TestLists.AStructListField)
            } else {
              _root_.scala.None
            }
          case 9 =>
            if (aListList ne null) {
              writeAListListValue(aListList, _oprot)
              _root_.scala.Some(TestLists.AListListField)
            } else {
              _root_.scala.None
            }
          case 10 =>
            if (aSetList ne null) {
              writeASetListValue(aSetList, _oprot)
              _root_.scala.Some(TestLists.ASetListField)
            } else {
              _root_.scala.None
            }
          case 11 =>
            if (aMapList ne null) {
              writeAMapListValue(aMapList, _oprot)
              _root_.scala.Some(TestLists.AMapListField)
            } else {
              _root_.scala.None
            }
          case _ => _root_.scala.None
        }
      _fieldOpt match {
        case _root_.scala.Some(_field) =>
          // The buffer's backing array can be longer than what was written, so only the first
          // length bytes are copied into the blob.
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
  def getFieldBlobs(ids: TraversableOnce[Short]): immutable.Map[Short, TFieldBlob] =
    (ids flatMap { id => getFieldBlob(id) map { id -> _ } }).toMap

  /**
   * Sets a field using a TCompactProtocol-encoded binary blob.  If the field is a known
   * field, the blob is decoded and the field is set to the decoded value.  If the field
   * is unknown, the blob is stored in _passthroughFields.
   */
  def setField(_blob: TFieldBlob): TestLists = {
    // Copies every current value into locals so exactly one of them can be replaced; the receiver
    // itself is never modified.
    var aBoolList: Seq[Boolean] = this.aBoolList
    var aByteList: Seq[Byte] = this.aByteList
    var aI16List: Seq[Short] = this.aI16List
    var aI32List: Seq[Int] = this.aI32List
    var aI64List: Seq[Long] = this.aI64List
    var aDoubleList: Seq[Double] = this.aDoubleList
    var aStringList: Seq[String] = this.aStringList
    var aStructList: Seq[TestStruct] = this.aStructList
    var aListList: Seq[Seq[String]] = this.aListList
    var aSetList: Seq[Set[String]] = this.aSetList
    var aMapList: Seq[Map[Int, Int]] = this.aMapList
    var _passthroughFields = this._passthroughFields
    // For a known id, the blob's bytes are decoded with the same value reader that decode uses.
    // Any other id adds the blob to the passthrough map or replaces an earlier one with the same
    // id.
    _blob.id match {
      case 1 =>
        aBoolList = readABoolListValue(_blob.read)
      case 2 =>
        aByteList = readAByteListValue(_blob.read)
      case 3 =>
        aI16List = readAI16ListValue(_blob.read)
      case 4 =>
        aI32List = readAI32ListValue(_blob.read)
      case 5 =>
        aI64List = readAI64ListValue(_blob.read)
      case 6 =>
        aDoubleList = readADoubleListValue(_blob.read)
      case 7 =>
        aStringList = readAStringListValue(_blob.read)
      case 8 =>
        aStructList = readAStructListValue(_blob.read)
      case 9 =>
        aListList = readAListListValue(_blob.read)
      case 10 =>
        aSetList = readASetListValue(_blob.read)
      case 11 =>
        aMapList = readAMapListValue(_blob.read)
      case _ =>
        _passthroughFields += (_blob.id -> _blob)
    }
    new Immutable(
      aBoolList,
      aByteList,
      aI16List,
      aI32List,
      aI64List,
      aDoubleList,
      aStringList,
      aStructList,
      aListList,
      aSetList,
      aMapList,
      _passthroughFields
    )
  }

  /**
   * Resets a known field to an empty list and drops the field from the passthrough fields.
   */
  def unsetField(_fieldId: Short): TestLists = {
    // An unset field becomes an empty list rather than null, so the result still passes validate.
    // The id is always removed from the passthrough map, so for an unknown id that removal is the
    // only change.
    var aBoolList: Seq[Boolean] = this.aBoolList
    var aByteList: Seq[Byte] = this.aByteList
    var aI16List: Seq[Short] = this.aI16List
    var aI32List: Seq[Int] = this.aI32List
    var aI64List: Seq[Long] = this.aI64List
    var aDoubleList: Seq[Double] = this.aDoubleList
    var aStringList: Seq[String] = this.aStringList
    var aStructList: Seq[TestStruct] = this.aStructList
    var aListList: Seq[Seq[String]] = this.aListList
    var aSetList: Seq[Set[String]] = this.aSetList
    var aMapList: Seq[Map[Int, Int]] = this.aMapList

    _fieldId match {
      case 1 =>
        aBoolList = Seq[Boolean]()
      case 2 =>
        aByteList = Seq[Byte]()
      case 3 =>
        aI16List = Seq[Short]()
      case 4 =>
        aI32List = Seq[Int]()
      case 5 =>
        aI64List = Seq[Long]()
      case 6 =>
        aDoubleList = Seq[Double]()
      case 7 =>
        aStringList = Seq[String]()
      case 8 =>
        aStructList = Seq[TestStruct]()
      case 9 =>
        aListList = Seq[Seq[String]]()
      case 10 =>
        aSetList = Seq[Set[String]]()
      case 11 =>
        aMapList = Seq[Map[Int, Int]]()
      case _ =>
    }
    new Immutable(
      aBoolList,
      aByteList,
      aI16List,
      aI32List,
      aI64List,
      aDoubleList,
      aStringList,
      aStructList,
      aListList,
      aSetList,
      aMapList,
      _passthroughFields - _fieldId
    )
  }

  /**
   * Named shortcuts that pass a fixed field id to unsetField.
   */
  def unsetABoolList: TestLists = unsetField(1)

  def unsetAByteList: TestLists = unsetField(2)

  def unsetAI16List: TestLists = unsetField(3)

  def unsetAI32List: TestLists = unsetField(4)

  def unsetAI64List: TestLists = unsetField(5)

  def unsetADoubleList: TestLists = unsetField(6)

  def unsetAStringList: TestLists = unsetField(7)

  def unsetAStructList: TestLists = unsetField(8)

  def unsetAListList: TestLists = unsetField(9)

  def unsetASetList: TestLists = unsetField(10)

  def unsetAMapList: TestLists = unsetField(11)

  override def write(_oprot: TProtocol) {
    // Validating first means a null field throws before writeStructBegin, so nothing is written
    // for this struct.
    TestLists.validate(this)
    _oprot.writeStructBegin(Struct)
    // Known fields are written in id order 1 to 11, each through its header-plus-value helper.
    if (aBoolList ne null) writeABoolListField(aBoolList, _oprot)
    if (aByteList ne null) writeAByteListField(aByteList, _oprot)
    if (aI16List ne null) writeAI16ListField(aI16List, _oprot)
    if (aI32List ne null) writeAI32ListField(aI32List, _oprot)
    if (aI64List ne null) writeAI64ListField(aI64List, _oprot)
    if (aDoubleList ne null) writeADoubleListField(aDoubleList, _oprot)
    if (aStringList ne null) writeAStringListField(aStringList, _oprot)
    if (aStructList ne null) writeAStructListField(aStructList, _oprot)
    if (aListList ne null) writeAListListField(aListList, _oprot)
    if (aSetList ne null) writeASetListField(aSetList, _oprot)
    if (aMapList ne null) writeAMapListField(aMapList, _oprot)
    // Unknown fields kept by decode or setField are written after the known ones and before the
    // stop marker, in the passthrough map's iteration order. This is how they survive a
    // read-and-write round trip.
    _passthroughFields.values.foreach { _.write(_oprot) }
    _oprot.writeFieldStop()
    _oprot.writeStructEnd()
  }

  /**
   * Every parameter defaults to the current value, the passthrough map included. The result is
   * always a new Immutable, even when copy is called on a Proxy.
   */
  def copy(
    aBoolList: Seq[Boolean] = this.aBoolList,
    aByteList: Seq[Byte] = this.aByteList,
    aI16List: Seq[Short] = this.aI16List,
    aI32List: Seq[Int] = this.aI32List,
    aI64List: Seq[Long] = this.aI64List,
    aDoubleList: Seq[Double] = this.aDoubleList,
    aStringList: Seq[String] = this.aStringList,
    aStructList: Seq[TestStruct] = this.aStructList,
    aListList: Seq[Seq[String]] = this.aListList,
    aSetList: Seq[Set[String]] = this.aSetList,
    aMapList: Seq[Map[Int, Int]] = this.aMapList,
    _passthroughFields: immutable.Map[Short, TFieldBlob] = this._passthroughFields
  ): TestLists =
    new Immutable(
      aBoolList,
      aByteList,
      aI16List,
      aI32List,
      aI64List,
      aDoubleList,
      aStringList,
      aStructList,
      aListList,
      aSetList,
      aMapList,
      _passthroughFields
    )

  /**
   * Accepts any TestLists, so an Immutable and a Proxy holding equal values can compare as equal.
   */
  override def canEqual(other: Any): Boolean = other.isInstanceOf[TestLists]

  /**
   * Product elements are compared first, and the passthrough maps only if those match. Two
   * instances that differ only in their unknown fields are therefore not equal.
   */
  override def equals(other: Any): Boolean =
    _root_.scala.runtime.ScalaRunTime._equals(this, other) &&
      _passthroughFields == other.asInstanceOf[TestLists]._passthroughFields

  /**
   * Built from the eleven product elements alone, without the passthrough map.
   */
  override def hashCode(): Int = _root_.scala.runtime.ScalaRunTime._hashCode(this)

  override def toString(): String = _root_.scala.runtime.ScalaRunTime._toString(this)

  override def productArity: Int = 11

  /**
   * The index is zero-based, so element n is field id n + 1; for example, productElement(3) is
   * aI32List. Any index outside 0 to 10 throws IndexOutOfBoundsException.
   */
  override def productElement(n: Int): Any = n match {
    case 0 => this.aBoolList
    case 1 => this.aByteList
    case 2 => this.aI16List
    case 3 => this.aI32List
    case 4 => this.aI64List
    case 5 => this.aDoubleList
    case 6 => this.aStringList
    case 7 => this.aStructList
    case 8 => this.aListList
    case 9 => this.aSetList
    case 10 => this.aMapList
    case _ => throw new IndexOutOfBoundsException(n.toString)
  }

  /**
   * Prefix that ScalaRunTime._toString places before the element list, giving output of the form
   * TestLists(...).
   */
  override def productPrefix: String = "TestLists"
}
