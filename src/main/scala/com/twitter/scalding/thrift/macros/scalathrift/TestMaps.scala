/*
 * Holds a Thrift struct of eleven required map fields whose keys and values cover the basic Thrift
 * types, plus nested structs, lists, sets and maps. The trait declares the fields as abstract
 * accessors and builds everything else on them: a Product11 view for equality and printing,
 * single-field blob encoding, functional updates and write. Immutable is the concrete holder;
 * Proxy forwards every accessor to another instance. The companion's decode accepts fields in any
 * order, keeps unknown ids as passthrough blobs, and rejects mistyped or missing fields. Each
 * field's wire layout lives in one pair of readXValue and writeXValue helpers, which decode,
 * write, getFieldBlob and setField all share.
 */
package com.twitter.scalding.thrift.macros.scalathrift

import com.twitter.scrooge.{
  TFieldBlob, ThriftStruct, ThriftStructCodec3, ThriftStructFieldInfo}
import java.util.Arrays
import org.apache.thrift.protocol._
import org.apache.thrift.transport.TMemoryBuffer
import scala.collection.immutable.{Map => ImmutableMap}
import scala.collection.mutable.{
  ArrayBuffer => MutableArrayBuffer, Builder => MutableBuilder,
  HashMap => MutableHashMap, HashSet => MutableHashSet}
import scala.collection.{Map, Seq, Set}

/**
 * Any implementation only has to supply the eleven accessors, and may override _passthroughFields.
 * Every update method here returns a new Immutable and leaves the receiver unchanged.
 */
trait TestMaps 
  extends ThriftStruct
  with Product11[Map[Boolean, _root_.scala.Predef.String], Map[Byte, Double], Map[Short, Long], Map[_root_.scala.Int, _root_.scala.Int], Map[Long, Short], Map[Double, Byte], Map[_root_.scala.Predef.String, Boolean], Map[TestStruct, Seq[_root_.scala.Predef.String]], Map[Seq[_root_.scala.Predef.String], TestStruct], Map[Set[_root_.scala.Predef.String], Set[_root_.scala.Predef.String]], Map[Map[_root_.scala.Int, _root_.scala.Int], Map[_root_.scala.Int, _root_.scala.Int]]]
  with java.io.Serializable
{
  import TestMaps._

  /**
   * Abstract accessors that getFieldBlob, setField, unsetField, write, copy and the Product view
   * all read. The declaration order here matches Thrift ids 1 to 11.
   */
  def aBoolMap: Map[Boolean, _root_.scala.Predef.String]
  def aByteMap: Map[Byte, Double]
  def aI16Map: Map[Short, Long]
  def aI32Map: Map[_root_.scala.Int, _root_.scala.Int]
  def aI64Map: Map[Long, Short]
  def aDoubleMap: Map[Double, Byte]
  def aStringMap: Map[_root_.scala.Predef.String, Boolean]
  def aStructMap: Map[TestStruct, Seq[_root_.scala.Predef.String]]
  def aListMap: Map[Seq[_root_.scala.Predef.String], TestStruct]
  def aSetMap: Map[Set[_root_.scala.Predef.String], Set[_root_.scala.Predef.String]]
  def aMapMap: Map[Map[_root_.scala.Int, _root_.scala.Int], Map[_root_.scala.Int, _root_.scala.Int]]

  /**
   * Defaults to no unknown fields. Immutable overrides it with the blobs it was built with, and
   * Proxy forwards it from its underlying instance.
   */
  def _passthroughFields: ImmutableMap[Short, TFieldBlob] = ImmutableMap.empty

  /**
   * The Product11 projections map _1 to _11 onto the fields in id order. This lets the struct
   * itself serve as the tuple that unapply returns.
   */
  def _1 = aBoolMap
  def _2 = aByteMap
  def _3 = aI16Map
  def _4 = aI32Map
  def _5 = aI64Map
  def _6 = aDoubleMap
  def _7 = aStringMap
  def _8 = aStructMap
  def _9 = aListMap
  def _10 = aSetMap
  def _11 = aMapMap

  /**
   * Gets a field value encoded as a binary blob using TCompactProtocol.  If the specified field
   * is present in the passthrough map, that value is returned.  Otherwise, if the specified field
   * is known, it is encoded and returned.  If the field is unknown, None is returned.
   */
  def getFieldBlob(_fieldId: Short): _root_.scala.Option[TFieldBlob] = {
    // These are lazy, so no buffer or protocol is created when the id is found in passthrough, is
    // unknown, or names a null field. 32 is only the starting capacity; TMemoryBuffer grows as
    // bytes are written.
    lazy val _buff = new TMemoryBuffer(32)
    lazy val _oprot = new TCompactProtocol(_buff)
    // A blob already held for this id is returned as it is, before any typed field is looked at.
    _passthroughFields.get(_fieldId) orElse {
      val _fieldOpt: _root_.scala.Option[TField] =
        _fieldId match {
          // Every case has the same shape. A null field yields None. Otherwise the field's value
          // is encoded into _buff and its TField descriptor becomes the blob's header.
          case 1 =>
            if (aBoolMap ne null) {
              // The Value helper is used rather than the Field one, so the buffer holds only the
              // map bytes with no field header; the TField returned next stands in for that
              // header.
              writeABoolMapValue(aBoolMap, _oprot)
              _root_.scala.Some(ABoolMapField)
            } else {
              _root_.scala.None
            }
          case 2 =>
            if (aByteMap ne null) {
              writeAByteMapValue(aByteMap, _oprot)
              _root_.scala.Some(AByteMapField)
            } else {
              _root_.scala.None
            }
          case 3 =>
            if (aI16Map ne null) {
              writeAI16MapValue(aI16Map, _oprot)
              _root_.scala.Some(AI16MapField)
            } else {
              _root_.scala.None
            }
          case 4 =>
            if (aI32Map ne null) {
              writeAI32MapValue(aI32Map, _oprot)
              _root_.scala.Some(AI32MapField)
            } else {
              _root_.scala.None
            }
          case 5 =>
            if (aI64Map ne null) {
              writeAI64MapValue(aI64Map, _oprot)
              _root_.scala.Some(AI64MapField)
            } else {
              _root_.scala.None
            }
          case 6 =>
            if (aDoubleMap ne null) {
              writeADoubleMapValue(aDoubleMap, _oprot)
              _root_.scala.Some(ADoubleMapField)
            } else {
              _root_.scala.None
            }
          case 7 =>
            if (aStringMap ne null) {
              writeAStringMapValue(aStringMap, _oprot)
              _root_.scala.Some(AStringMapField)
            } else {
              _root_.scala.None
            }
          case 8 =>
            if (aStructMap ne null) {
              writeAStructMapValue(aStructMap, _oprot)
              _root_.scala.Some(AStructMapField)
            } else {
              _root_.scala.None
            }
          case 9 =>
            if (aListMap ne null) {
              writeAListMapValue(aListMap, _oprot)
              _root_.scala.Some(AListMapField)
            } else {
              _root_.scala.None
            }
          case 10 =>
            if (aSetMap ne null) {
              writeASetMapValue(aSetMap, _oprot)
              _root_.scala.Some(ASetMapField)
            } else {
              _root_.scala.None
            }
          case 11 =>
            if (aMapMap ne null) {
              writeAMapMapValue(aMapMap, _oprot)
              _root_.scala.Some(AMapMapField)
            } else {
              _root_.scala.None
            }
          // Ids outside 1 to 11 that have no passthrough entry give None.
          case _ => _root_.scala.None
        }
      // The map runs only when a field was actually encoded, so _buff is read only after a write
      // into it.
      _fieldOpt map { _field =>
        // getArray exposes the buffer's backing array, which can be longer than the data written
        // into it. Copying from 0 to length() keeps exactly the encoded bytes; for example, 5
        // bytes written into the 32-byte array give a 5-byte blob that the buffer no longer
        // shares.
        new TFieldBlob(_field, Arrays.copyOfRange(_buff.getArray(), 0, _buff.length()))
      }
    }
  }

  /**
   * Collects TCompactProtocol-encoded field values according to `getFieldBlob()` into a map.
   */
  def getFieldBlobs(ids: TraversableOnce[Short]): ImmutableMap[Short, TFieldBlob] =
    (ids flatMap { id => getFieldBlob(id) map { id -> _ } }).toMap

  /**
   * Sets a field using a TCompactProtocol-encoded binary blob.  If the field is a known
   * field, the blob is decoded and the resulting typed value is set.  If the field is
   * unknown, the blob is recorded in the passthrough map, which is included in the binary
   * output of `write()`.
   */
  def setField(_blob: TFieldBlob): TestMaps = {
    // Each field starts as this instance's current value in a local var. The match below then
    // replaces just the one addressed field, and all the others carry over unchanged into the new
    // instance.
    var aBoolMap: Map[Boolean, _root_.scala.Predef.String] = this.aBoolMap
    var aByteMap: Map[Byte, Double] = this.aByteMap
    var aI16Map: Map[Short, Long] = this.aI16Map
    var aI32Map: Map[_root_.scala.Int, _root_.scala.Int] = this.aI32Map
    var aI64Map: Map[Long, Short] = this.aI64Map
    var aDoubleMap: Map[Double, Byte] = this.aDoubleMap
    var aStringMap: Map[_root_.scala.Predef.String, Boolean] = this.aStringMap
    var aStructMap: Map[TestStruct, Seq[_root_.scala.Predef.String]] = this.aStructMap
    var aListMap: Map[Seq[_root_.scala.Predef.String], TestStruct] = this.aListMap
    var aSetMap: Map[Set[_root_.scala.Predef.String], Set[_root_.scala.Predef.String]] = this.aSetMap
    var aMapMap: Map[Map[_root_.scala.Int, _root_.scala.Int], Map[_root_.scala.Int, _root_.scala.Int]] = this.aMapMap
    // This is a local copy of the passthrough map, so adding to it does not touch this instance.
    var _passthroughFields = this._passthroughFields
    // For example, a blob with id 4 is decoded as an i32-to-i32 map and replaces aI32Map, while a
    // blob with id 20 is kept as raw bytes.
    _blob.id match {
      // The blob's read gives a protocol over its stored bytes. The same readXValue helper used by
      // decode parses them, and a malformed blob throws from inside that helper.
      case 1 => aBoolMap = readABoolMapValue(_blob.read)
      case 2 => aByteMap = readAByteMapValue(_blob.read)
      case 3 => aI16Map = readAI16MapValue(_blob.read)
      case 4 => aI32Map = readAI32MapValue(_blob.read)
      case 5 => aI64Map = readAI64MapValue(_blob.read)
      case 6 => aDoubleMap = readADoubleMapValue(_blob.read)
      case 7 => aStringMap = readAStringMapValue(_blob.read)
      case 8 => aStructMap = readAStructMapValue(_blob.read)
      case 9 => aListMap = readAListMapValue(_blob.read)
      case 10 => aSetMap = readASetMapValue(_blob.read)
      case 11 => aMapMap = readAMapMapValue(_blob.read)
      // Unknown ids are added to the copy. An existing entry with the same id is replaced, so at
      // most one blob is kept per id.
      case _ => _passthroughFields += (_blob.id -> _blob)
    }
    // Always a plain Immutable, even when called on a Proxy or another implementation.
    new Immutable(
      aBoolMap,
      aByteMap,
      aI16Map,
      aI32Map,
      aI64Map,
      aDoubleMap,
      aStringMap,
      aStructMap,
      aListMap,
      aSetMap,
      aMapMap,
      _passthroughFields)
  }

  /**
   * If the specified field is known, set the field to a normalized default value.
   * If the specified field is unknown, remove it from the passthroughFields map.
   */
  def unsetField(_fieldId: Short): TestMaps = {
    // These vars are snapshots of the current values, in the same way as in setField, so only the
    // field named by _fieldId changes.
    var aBoolMap: Map[Boolean, _root_.scala.Predef.String] = this.aBoolMap
    var aByteMap: Map[Byte, Double] = this.aByteMap
    var aI16Map: Map[Short, Long] = this.aI16Map
    var aI32Map: Map[_root_.scala.Int, _root_.scala.Int] = this.aI32Map
    var aI64Map: Map[Long, Short] = this.aI64Map
    var aDoubleMap: Map[Double, Byte] = this.aDoubleMap
    var aStringMap: Map[_root_.scala.Predef.String, Boolean] = this.aStringMap
    var aStructMap: Map[TestStruct, Seq[_root_.scala.Predef.String]] = this.aStructMap
    var aListMap: Map[Seq[_root_.scala.Predef.String], TestStruct] = this.aListMap
    var aSetMap: Map[Set[_root_.scala.Predef.String], Set[_root_.scala.Predef.String]] = this.aSetMap
    var aMapMap: Map[Map[_root_.scala.Int, _root_.scala.Int], Map[_root_.scala.Int, _root_.scala.Int]] = this.aMapMap

    // Known ids are reset to an empty map, the same default that apply uses, not to null. The
    // result therefore still passes validate and can be written.
    _fieldId match {
      case 1 =>
        aBoolMap = Map[Boolean, _root_.scala.Predef.String]()
      case 2 =>
        aByteMap = Map[Byte, Double]()
      case 3 =>
        aI16Map = Map[Short, Long]()
      case 4 =>
        aI32Map = Map[_root_.scala.Int, _root_.scala.Int]()
      case 5 =>
        aI64Map = Map[Long, Short]()
      case 6 =>
        aDoubleMap = Map[Double, Byte]()
      case 7 =>
        aStringMap = Map[_root_.scala.Predef.String, Boolean]()
      case 8 =>
        aStructMap = Map[TestStruct, Seq[_root_.scala.Predef.String]]()
      case 9 =>
        aListMap = Map[Seq[_root_.scala.Predef.String], TestStruct]()
      case 10 =>
        aSetMap = Map[Set[_root_.scala.Predef.String], Set[_root_.scala.Predef.String]]()
      case 11 =>
        aMapMap = Map[Map[_root_.scala.Int, _root_.scala.Int], Map[_root_.scala.Int, _root_.scala.Int]]()
      // Unknown ids change no typed field; their only effect is the passthrough removal below.
      case _ => // unknown field
    }
    // The id is removed from passthrough whatever it is, and removing an absent key leaves the map
    // equal. For example, unsetField(20) drops blob 20, while unsetField(3) empties aI16Map and
    // leaves passthrough as it was.
    new Immutable(
      aBoolMap,
      aByteMap,
      aI16Map,
      aI32Map,
      aI64Map,
      aDoubleMap,
      aStringMap,
      aStructMap,
      aListMap,
      aSetMap,
      aMapMap,
      _passthroughFields - _fieldId)
  }

  /**
   * These shortcuts each pass their field's Thrift id to unsetField; the ids run from 1 to 11 in
   * declaration order.
   */
  def unsetABoolMap: TestMaps = unsetField(1)

  def unsetAByteMap: TestMaps = unsetField(2)

  def unsetAI16Map: TestMaps = unsetField(3)

  def unsetAI32Map: TestMaps = unsetField(4)

  def unsetAI64Map: TestMaps = unsetField(5)

  def unsetADoubleMap: TestMaps = unsetField(6)

  def unsetAStringMap: TestMaps = unsetField(7)

  def unsetAStructMap: TestMaps = unsetField(8)

  def unsetAListMap: TestMaps = unsetField(9)

  def unsetASetMap: TestMaps = unsetField(10)

  def unsetAMapMap: TestMaps = unsetField(11)

  /**
   * Emits the struct: a header, the known fields, the replayed passthrough blobs, a stop marker
   * and an end marker, in that order.
   */
  override def write(_oprot: TProtocol): _root_.scala.Unit = {
    // validate throws a TProtocolException on the first null field before writeStructBegin. A
    // failing write therefore puts nothing on the protocol from this struct.
    validate(this)
    _oprot.writeStructBegin(Struct)
    // Fields go out in ascending id order, 1 through 11. Each one is wrapped in its own header by
    // the Field helper.
    if (aBoolMap ne null) writeABoolMapField(aBoolMap, _oprot)
    if (aByteMap ne null) writeAByteMapField(aByteMap, _oprot)
    if (aI16Map ne null) writeAI16MapField(aI16Map, _oprot)
    if (aI32Map ne null) writeAI32MapField(aI32Map, _oprot)
    if (aI64Map ne null) writeAI64MapField(aI64Map, _oprot)
    if (aDoubleMap ne null) writeADoubleMapField(aDoubleMap, _oprot)
    if (aStringMap ne null) writeAStringMapField(aStringMap, _oprot)
    if (aStructMap ne null) writeAStructMapField(aStructMap, _oprot)
    if (aListMap ne null) writeAListMapField(aListMap, _oprot)
    if (aSetMap ne null) writeASetMapField(aSetMap, _oprot)
    if (aMapMap ne null) writeAMapMapField(aMapMap, _oprot)
    // Unknown fields decoded earlier are written back after the known ones, each with its own
    // header. Among themselves they follow the map's iteration order, not their original wire
    // order.
    _passthroughFields.values.foreach { _.write(_oprot) }
    // The stop marker ends the field list; decode's loop stops when it reads it.
    _oprot.writeFieldStop()
    _oprot.writeStructEnd()
  }

  /**
   * Any argument left out keeps this instance's value, passthrough included. apply, by contrast,
   * starts every field from an empty map.
   */
  def copy(
    aBoolMap: Map[Boolean, _root_.scala.Predef.String] = this.aBoolMap,
    aByteMap: Map[Byte, Double] = this.aByteMap,
    aI16Map: Map[Short, Long] = this.aI16Map,
    aI32Map: Map[_root_.scala.Int, _root_.scala.Int] = this.aI32Map,
    aI64Map: Map[Long, Short] = this.aI64Map,
    aDoubleMap: Map[Double, Byte] = this.aDoubleMap,
    aStringMap: Map[_root_.scala.Predef.String, Boolean] = this.aStringMap,
    aStructMap: Map[TestStruct, Seq[_root_.scala.Predef.String]] = this.aStructMap,
    aListMap: Map[Seq[_root_.scala.Predef.String], TestStruct] = this.aListMap,
    aSetMap: Map[Set[_root_.scala.Predef.String], Set[_root_.scala.Predef.String]] = this.aSetMap,
    aMapMap: Map[Map[_root_.scala.Int, _root_.scala.Int], Map[_root_.scala.Int, _root_.scala.Int]] = this.aMapMap,
    _passthroughFields: ImmutableMap[Short, TFieldBlob] = this._passthroughFields
  ): TestMaps =
    new Immutable(
      aBoolMap,
      aByteMap,
      aI16Map,
      aI32Map,
      aI64Map,
      aDoubleMap,
      aStringMap,
      aStructMap,
      aListMap,
      aSetMap,
      aMapMap,
      _passthroughFields
    )

  /**
   * Accepts any TestMaps implementation, so an Immutable and a Proxy holding the same values can
   * compare equal.
   */
  override def canEqual(other: Any): Boolean = other.isInstanceOf[TestMaps]

  /**
   * _equals compares the product arity and then the eleven elements in order. The second clause
   * also requires equal passthrough maps, so two values that differ only in unknown fields are not
   * equal.
   */
  override def equals(other: Any): Boolean =
    _root_.scala.runtime.ScalaRunTime._equals(this, other) &&
      _passthroughFields == other.asInstanceOf[TestMaps]._passthroughFields

  /**
   * Derived from the eleven product elements only. Passthrough is left out, which still keeps
   * equal values hashing alike, because equality also needs those elements to match.
   */
  override def hashCode(): Int = _root_.scala.runtime.ScalaRunTime._hashCode(this)

  /**
   * Prints productPrefix followed by the elements, for example TestMaps(Map(),Map(),...).
   * Passthrough blobs are not shown.
   */
  override def toString(): _root_.scala.Predef.String = _root_.scala.runtime.ScalaRunTime._toString(this)


  /**
   * Counts only the typed fields; passthrough is not a product element.
   */
  override def productArity: Int = 11

  /**
   * Indexes here start at zero while Thrift ids start at 1, so element n is the field with id n +
   * 1. For example, productElement(3) is aI32Map, whose id is 4.
   */
  override def productElement(n: Int): Any = n match {
    case 0 => this.aBoolMap
    case 1 => this.aByteMap
    case 2 => this.aI16Map
    case 3 => this.aI32Map
    case 4 => this.aI64Map
    case 5 => this.aDoubleMap
    case 6 => this.aStringMap
    case 7 => this.aStructMap
    case 8 => this.aListMap
    case 9 => this.aSetMap
    case 10 => this.aMapMap
    // Any n outside 0 to 10 throws, with n as the message.
    case _ => throw new IndexOutOfBoundsException(n.toString)
  }

  override def productPrefix: _root_.scala.Predef.String = "TestMaps"
}

/**
 * Companion codec: it holds the wire descriptors, the field metadata, validation, decode and the
 * per-field read and write helpers that the trait calls.
 */
object TestMaps extends ThriftStructCodec3[TestMaps] with Serializable {
  /**
   * One shared empty map, handed to every decoded instance that had no unknown fields.
   */
  private val NoPassthroughFields = ImmutableMap.empty[Short, TFieldBlob]
  /**
   * The struct descriptor named in writeStructBegin.
   */
  val Struct = new TStruct("TestMaps")
  /**
   * Each TField carries the field's wire name, TType.MAP and Thrift id. write emits it as a field
   * header, and getFieldBlob pairs it with the encoded bytes. The Manifest next to each one
   * records the field's full Scala type and is used in fieldInfos, where false marks the field as
   * not optional and the key and value Manifests are given separately.
   */
  val ABoolMapField = new TField("a_bool_map", TType.MAP, 1)
  val ABoolMapFieldManifest = implicitly[Manifest[Map[Boolean, _root_.scala.Predef.String]]]
  val AByteMapField = new TField("a_byte_map", TType.MAP, 2)
  val AByteMapFieldManifest = implicitly[Manifest[Map[Byte, Double]]]
  val AI16MapField = new TField("a_i16_map", TType.MAP, 3)
  val AI16MapFieldManifest = implicitly[Manifest[Map[Short, Long]]]
  val AI32MapField = new TField("a_i32_map", TType.MAP, 4)
  val AI32MapFieldManifest = implicitly[Manifest[Map[_root_.scala.Int, _root_.scala.Int]]]
  val AI64MapField = new TField("a_i64_map", TType.MAP, 5)
  val AI64MapFieldManifest = implicitly[Manifest[Map[Long, Short]]]
  val ADoubleMapField = new TField("a_double_map", TType.MAP, 6)
  val ADoubleMapFieldManifest = implicitly[Manifest[Map[Double, Byte]]]
  val AStringMapField = new TField("a_string_map", TType.MAP, 7)
  val AStringMapFieldManifest = implicitly[Manifest[Map[_root_.scala.Predef.String, Boolean]]]
  val AStructMapField = new TField("a_struct_map", TType.MAP, 8)
  val AStructMapFieldManifest = implicitly[Manifest[Map[TestStruct, Seq[_root_.scala.Predef.String]]]]
  val AListMapField = new TField("a_list_map", TType.MAP, 9)
  val AListMapFieldManifest = implicitly[Manifest[Map[Seq[_root_.scala.Predef.String], TestStruct]]]
  val ASetMapField = new TField("a_set_map", TType.MAP, 10)
  val ASetMapFieldManifest = implicitly[Manifest[Map[Set[_root_.scala.Predef.String], Set[_root_.scala.Predef.String]]]]
  val AMapMapField = new TField("a_map_map", TType.MAP, 11)
  val AMapMapFieldManifest = implicitly[Manifest[Map[Map[_root_.scala.Int, _root_.scala.Int], Map[_root_.scala.Int, _root_.scala.Int]]]]

  /**
   * Field information in declaration order.
   */
  lazy val fieldInfos: scala.List[ThriftStructFieldInfo] = scala.List[ThriftStructFieldInfo](
    new ThriftStructFieldInfo(
      ABoolMapField,
      false,
      ABoolMapFieldManifest,
      _root_.scala.Some(implicitly[Manifest[Boolean]]),
      _root_.scala.Some(implicitly[Manifest[_root_.scala.Predef.String]]),
      ImmutableMap[_root_.scala.Predef.String, String](),
      ImmutableMap[_root_.scala.Predef.String, String]()
    ),
    new ThriftStructFieldInfo(
      AByteMapField,
      false,
      AByteMapFieldManifest,
      _root_.scala.Some(implicitly[Manifest[Byte]]),
      _root_.scala.Some(implicitly[Manifest[Double]]),
      ImmutableMap[_root_.scala.Predef.String, String](),
      ImmutableMap[_root_.scala.Predef.String, String]()
    ),
    new ThriftStructFieldInfo(
      AI16MapField,
      false,
      AI16MapFieldManifest,
      _root_.scala.Some(implicitly[Manifest[Short]]),
      _root_.scala.Some(implicitly[Manifest[Long]]),
      ImmutableMap[_root_.scala.Predef.String, String](),
      ImmutableMap[_root_.scala.Predef.String, String]()
    ),
    new ThriftStructFieldInfo(
      AI32MapField,
      false,
      AI32MapFieldManifest,
      _root_.scala.Some(implicitly[Manifest[_root_.scala.Int]]),
      _root_.scala.Some(implicitly[Manifest[_root_.scala.Int]]),
      ImmutableMap[_root_.scala.Predef.String, String](),
      ImmutableMap[_root_.scala.Predef.String, String]()
    ),
    new ThriftStructFieldInfo(
      AI64MapField,
      false,
      AI64MapFieldManifest,
      _root_.scala.Some(implicitly[Manifest[Long]]),
      _root_.scala.Some(implicitly[Manifest[Short]]),
      ImmutableMap[_root_.scala.Predef.String, String](),
      ImmutableMap[_root_.scala.Predef.String, String]()
    ),
    new ThriftStructFieldInfo(
      ADoubleMapField,
      false,
      ADoubleMapFieldManifest,
      _root_.scala.Some(implicitly[Manifest[Double]]),
      _root_.scala.Some(implicitly[Manifest[Byte]]),
      ImmutableMap[_root_.scala.Predef.String, String](),
      ImmutableMap[_root_.scala.Predef.String, String]()
    ),
    new ThriftStructFieldInfo(
      AStringMapField,
      false,
      AStringMapFieldManifest,
      _root_.scala.Some(implicitly[Manifest[_root_.scala.Predef.String]]),
      _root_.scala.Some(implicitly[Manifest[Boolean]]),
      ImmutableMap[_root_.scala.Predef.String, String](),
      ImmutableMap[_root_.scala.Predef.String, String]()
    ),
    new ThriftStructFieldInfo(
      AStructMapField,
      false,
      AStructMapFieldManifest,
      _root_.scala.Some(implicitly[Manifest[TestStruct]]),
      _root_.scala.Some(implicitly[Manifest[Seq[_root_.scala.Predef.String]]]),
      ImmutableMap[_root_.scala.Predef.String, String](),
      ImmutableMap[_root_.scala.Predef.String, String]()
    ),
    new ThriftStructFieldInfo(
      AListMapField,
      false,
      AListMapFieldManifest,
      _root_.scala.Some(implicitly[Manifest[Seq[_root_.scala.Predef.String]]]),
      _root_.scala.Some(implicitly[Manifest[TestStruct]]),
      ImmutableMap[_root_.scala.Predef.String, String](),
      ImmutableMap[_root_.scala.Predef.String, String]()
    ),
    new ThriftStructFieldInfo(
      ASetMapField,
      false,
      ASetMapFieldManifest,
      _root_.scala.Some(implicitly[Manifest[Set[_root_.scala.Predef.String]]]),
      _root_.scala.Some(implicitly[Manifest[Set[_root_.scala.Predef.String]]]),
      ImmutableMap[_root_.scala.Predef.String, String](),
      ImmutableMap[_root_.scala.Predef.String, String]()
    ),
    new ThriftStructFieldInfo(
      AMapMapField,
      false,
      AMapMapFieldManifest,
      _root_.scala.Some(implicitly[Manifest[Map[_root_.scala.Int, _root_.scala.Int]]]),
      _root_.scala.Some(implicitly[Manifest[Map[_root_.scala.Int, _root_.scala.Int]]]),
      ImmutableMap[_root_.scala.Predef.String, String](),
      ImmutableMap[_root_.scala.Predef.String, String]()
    )
  )

  /**
   * This struct carries no annotations, so the map is always empty.
   */
  lazy val structAnnotations: ImmutableMap[_root_.scala.Predef.String, _root_.scala.Predef.String] =
    ImmutableMap[_root_.scala.Predef.String, _root_.scala.Predef.String]()

  /**
   * Checks the fields in id order and throws on the first null, so each call reports only one
   * field. Empty maps pass.
   */
  def validate(_item: TestMaps): Unit = {
    if (_item.aBoolMap eq null) throw new TProtocolException("Required field aBoolMap cannot be null")
    if (_item.aByteMap eq null) throw new TProtocolException("Required field aByteMap cannot be null")
    if (_item.aI16Map eq null) throw new TProtocolException("Required field aI16Map cannot be null")
    if (_item.aI32Map eq null) throw new TProtocolException("Required field aI32Map cannot be null")
    if (_item.aI64Map eq null) throw new TProtocolException("Required field aI64Map cannot be null")
    if (_item.aDoubleMap eq null) throw new TProtocolException("Required field aDoubleMap cannot be null")
    if (_item.aStringMap eq null) throw new TProtocolException("Required field aStringMap cannot be null")
    if (_item.aStructMap eq null) throw new TProtocolException("Required field aStructMap cannot be null")
    if (_item.aListMap eq null) throw new TProtocolException("Required field aListMap cannot be null")
    if (_item.aSetMap eq null) throw new TProtocolException("Required field aSetMap cannot be null")
    if (_item.aMapMap eq null) throw new TProtocolException("Required field aMapMap cannot be null")
  }

  /**
   * Delegates to the item's own write, so validation and passthrough replay apply here too.
   */
  override def encode(_item: TestMaps, _oproto: TProtocol) { _item.write(_oproto) }

  /**
   * Reads one struct from the protocol, leaving it positioned after the struct's end marker when
   * decoding succeeds.
   */
  override def decode(_iprot: TProtocol): TestMaps = {
    // The locals start as empty maps, but it is the _got flags, not these defaults, that record
    // presence. A field absent from the input still fails below.
    var aBoolMap: Map[Boolean, _root_.scala.Predef.String] = Map[Boolean, _root_.scala.Predef.String]()
    var _got_aBoolMap = false
    var aByteMap: Map[Byte, Double] = Map[Byte, Double]()
    var _got_aByteMap = false
    var aI16Map: Map[Short, Long] = Map[Short, Long]()
    var _got_aI16Map = false
    var aI32Map: Map[_root_.scala.Int, _root_.scala.Int] = Map[_root_.scala.Int, _root_.scala.Int]()
    var _got_aI32Map = false
    var aI64Map: Map[Long, Short] = Map[Long, Short]()
    var _got_aI64Map = false
    var aDoubleMap: Map[Double, Byte] = Map[Double, Byte]()
    var _got_aDoubleMap = false
    var aStringMap: Map[_root_.scala.Predef.String, Boolean] = Map[_root_.scala.Predef.String, Boolean]()
    var _got_aStringMap = false
    var aStructMap: Map[TestStruct, Seq[_root_.scala.Predef.String]] = Map[TestStruct, Seq[_root_.scala.Predef.String]]()
    var _got_aStructMap = false
    var aListMap: Map[Seq[_root_.scala.Predef.String], TestStruct] = Map[Seq[_root_.scala.Predef.String], TestStruct]()
    var _got_aListMap = false
    var aSetMap: Map[Set[_root_.scala.Predef.String], Set[_root_.scala.Predef.String]] = Map[Set[_root_.scala.Predef.String], Set[_root_.scala.Predef.String]]()
    var _got_aSetMap = false
    var aMapMap: Map[Map[_root_.scala.Int, _root_.scala.Int], Map[_root_.scala.Int, _root_.scala.Int]] = Map[Map[_root_.scala.Int, _root_.scala.Int], Map[_root_.scala.Int, _root_.scala.Int]]()
    var _got_aMapMap = false
    // Stays null until the first unknown field arrives, so input with only known fields allocates
    // no builder.
    var _passthroughFields: MutableBuilder[(Short, TFieldBlob), ImmutableMap[Short, TFieldBlob]] = null
    var _done = false

    _iprot.readStructBegin()
    // Fields may arrive in any order. A repeated id overwrites the earlier value, and its flag
    // stays set.
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      // STOP is the only way out of the loop. A stream that ends without it fails inside the
      // protocol's read calls.
      if (_field.`type` == TType.STOP) {
        _done = true
      } else {
        // Known ids must arrive as TType.MAP. Any other wire type throws, naming both types
        // through ttypeToHuman; for example, id 4 sent as an I32 gives expected=MAP, actual=I32.
        _field.id match {
          case 1 =>
            _field.`type` match {
              case TType.MAP =>
                aBoolMap = readABoolMapValue(_iprot)
                _got_aBoolMap = true
              case _actualType =>
                val _expectedType = TType.MAP
                throw new TProtocolException(
                  "Received wrong type for field 'aBoolMap' (expected=%s, actual=%s).".format(
                    ttypeToHuman(_expectedType),
                    ttypeToHuman(_actualType)
                  )
                )
            }
          case 2 =>
            _field.`type` match {
              case TType.MAP =>
                aByteMap = readAByteMapValue(_iprot)
                _got_aByteMap = true
              case _actualType =>
                val _expectedType = TType.MAP
                throw new TProtocolException(
                  "Received wrong type for field 'aByteMap' (expected=%s, actual=%s).".format(
                    ttypeToHuman(_expectedType),
                    ttypeToHuman(_actualType)
                  )
                )
            }
          case 3 =>
            _field.`type` match {
              case TType.MAP =>
                aI16Map = readAI16MapValue(_iprot)
                _got_aI16Map = true
              case _actualType =>
                val _expectedType = TType.MAP
                throw new TProtocolException(
                  "Received wrong type for field 'aI16Map' (expected=%s, actual=%s).".format(
                    ttypeToHuman(_expectedType),
                    ttypeToHuman(_actualType)
                  )
                )
            }
          case 4 =>
            _field.`type` match {
              case TType.MAP =>
                aI32Map = readAI32MapValue(_iprot)
                _got_aI32Map = true
              case _actualType =>
                val _expectedType = TType.MAP
                throw new TProtocolException(
                  "Received wrong type for field 'aI32Map' (expected=%s, actual=%s).".format(
                    ttypeToHuman(_expectedType),
                    ttypeToHuman(_actualType)
                  )
                )
            }
          case 5 =>
            _field.`type` match {
              case TType.MAP =>
                aI64Map = readAI64MapValue(_iprot)
                _got_aI64Map = true
              case _actualType =>
                val _expectedType = TType.MAP
                throw new TProtocolException(
                  "Received wrong type for field 'aI64Map' (expected=%s, actual=%s).".format(
                    ttypeToHuman(_expectedType),
                    ttypeToHuman(_actualType)
                  )
                )
            }
          case 6 =>
            _field.`type` match {
              case TType.MAP =>
                aDoubleMap = readADoubleMapValue(_iprot)
                _got_aDoubleMap = true
              case _actualType =>
                val _expectedType = TType.MAP
                throw new TProtocolException(
                  "Received wrong type for field 'aDoubleMap' (expected=%s, actual=%s).".format(
                    ttypeToHuman(_expectedType),
                    ttypeToHuman(_actualType)
                  )
                )
            }
          case 7 =>
            _field.`type` match {
              case TType.MAP =>
                aStringMap = readAStringMapValue(_iprot)
                _got_aStringMap = true
              case _actualType =>
                val _expectedType = TType.MAP
                throw new TProtocolException(
                  "Received wrong type for field 'aStringMap' (expected=%s, actual=%s).".format(
                    ttypeToHuman(_expectedType),
                    ttypeToHuman(_actualType)
                  )
                )
            }
          case 8 =>
            _field.`type` match {
              case TType.MAP =>
                aStructMap = readAStructMapValue(_iprot)
                _got_aStructMap = true
              case _actualType =>
                val _expectedType = TType.MAP
                throw new TProtocolException(
                  "Received wrong type for field 'aStructMap' (expected=%s, actual=%s).".format(
                    ttypeToHuman(_expectedType),
                    ttypeToHuman(_actualType)
                  )
                )
            }
          case 9 =>
            _field.`type` match {
              case TType.MAP =>
                aListMap = readAListMapValue(_iprot)
                _got_aListMap = true
              case _actualType =>
                val _expectedType = TType.MAP
                throw new TProtocolException(
                  "Received wrong type for field 'aListMap' (expected=%s, actual=%s).".format(
                    ttypeToHuman(_expectedType),
                    ttypeToHuman(_actualType)
                  )
                )
            }
          case 10 =>
            _field.`type` match {
              case TType.MAP =>
                aSetMap = readASetMapValue(_iprot)
                _got_aSetMap = true
              case _actualType =>
                val _expectedType = TType.MAP
                throw new TProtocolException(
                  "Received wrong type for field 'aSetMap' (expected=%s, actual=%s).".format(
                    ttypeToHuman(_expectedType),
                    ttypeToHuman(_actualType)
                  )
                )
            }
          case 11 =>
            _field.`type` match {
              case TType.MAP =>
                aMapMap = readAMapMapValue(_iprot)
                _got_aMapMap = true
              case _actualType =>
                val _expectedType = TType.MAP
                throw new TProtocolException(
                  "Received wrong type for field 'aMapMap' (expected=%s, actual=%s).".format(
                    ttypeToHuman(_expectedType),
                    ttypeToHuman(_actualType)
                  )
                )
            }
          case _ =>
            // unknown fields are kept as passthrough blobs
            if (_passthroughFields == null)
              _passthroughFields = ImmutableMap.newBuilder[Short, TFieldBlob]
            // TFieldBlob.read captures the field's value bytes so that write can replay them
            // later. If the same unknown id appears twice, the later blob is the one left in the
            // built map.
            _passthroughFields += (_field.id -> TFieldBlob.read(_field, _iprot))
        }
        // readFieldEnd is paired with every readFieldBegin except the one that returned STOP.
        _iprot.readFieldEnd()
      }
    }
    // The required-field checks come after readStructEnd, so the whole struct has been consumed
    // even when one of them throws.
    _iprot.readStructEnd()

    // Checks run in id order, so only the first missing field is reported. For example, input with
    // only fields 2 to 11 fails on aBoolMap.
    if (!_got_aBoolMap) throw new TProtocolException("Required field 'aBoolMap' was not found in serialized data for struct TestMaps")
    if (!_got_aByteMap) throw new TProtocolException("Required field 'aByteMap' was not found in serialized data for struct TestMaps")
    if (!_got_aI16Map) throw new TProtocolException("Required field 'aI16Map' was not found in serialized data for struct TestMaps")
    if (!_got_aI32Map) throw new TProtocolException("Required field 'aI32Map' was not found in serialized data for struct TestMaps")
    if (!_got_aI64Map) throw new TProtocolException("Required field 'aI64Map' was not found in serialized data for struct TestMaps")
    if (!_got_aDoubleMap) throw new TProtocolException("Required field 'aDoubleMap' was not found in serialized data for struct TestMaps")
    if (!_got_aStringMap) throw new TProtocolException("Required field 'aStringMap' was not found in serialized data for struct TestMaps")
    if (!_got_aStructMap) throw new TProtocolException("Required field 'aStructMap' was not found in serialized data for struct TestMaps")
    if (!_got_aListMap) throw new TProtocolException("Required field 'aListMap' was not found in serialized data for struct TestMaps")
    if (!_got_aSetMap) throw new TProtocolException("Required field 'aSetMap' was not found in serialized data for struct TestMaps")
    if (!_got_aMapMap) throw new TProtocolException("Required field 'aMapMap' was not found in serialized data for struct TestMaps")
    // The decoded maps are used directly, and NoPassthroughFields is reused when no unknown field
    // was seen.
    new Immutable(
      aBoolMap,
      aByteMap,
      aI16Map,
      aI32Map,
      aI64Map,
      aDoubleMap,
      aStringMap,
      aStructMap,
      aListMap,
      aSetMap,
      aMapMap,
      if (_passthroughFields == null)
        NoPassthroughFields
      else
        _passthroughFields.result()
    )
  }

  /**
   * Every field defaults to an empty map, so TestMaps() is a valid value that passes validate and
   * has no passthrough fields.
   */
  def apply(
    aBoolMap: Map[Boolean, _root_.scala.Predef.String] = Map[Boolean, _root_.scala.Predef.String](),
    aByteMap: Map[Byte, Double] = Map[Byte, Double](),
    aI16Map: Map[Short, Long] = Map[Short, Long](),
    aI32Map: Map[_root_.scala.Int, _root_.scala.Int] = Map[_root_.scala.Int, _root_.scala.Int](),
    aI64Map: Map[Long, Short] = Map[Long, Short](),
    aDoubleMap: Map[Double, Byte] = Map[Double, Byte](),
    aStringMap: Map[_root_.scala.Predef.String, Boolean] = Map[_root_.scala.Predef.String, Boolean](),
    aStructMap: Map[TestStruct, Seq[_root_.scala.Predef.String]] = Map[TestStruct, Seq[_root_.scala.Predef.String]](),
    aListMap: Map[Seq[_root_.scala.Predef.String], TestStruct] = Map[Seq[_root_.scala.Predef.String], TestStruct](),
    aSetMap: Map[Set[_root_.scala.Predef.String], Set[_root_.scala.Predef.String]] = Map[Set[_root_.scala.Predef.String], Set[_root_.scala.Predef.String]](),
    aMapMap: Map[Map[_root_.scala.Int, _root_.scala.Int], Map[_root_.scala.Int, _root_.scala.Int]] = Map[Map[_root_.scala.Int, _root_.scala.Int], Map[_root_.scala.Int, _root_.scala.Int]]()
  ): TestMaps =
    // Goes through Immutable's secondary constructor, which supplies ImmutableMap.empty for
    // passthrough.
    new Immutable(
      aBoolMap,
      aByteMap,
      aI16Map,
      aI32Map,
      aI64Map,
      aDoubleMap,
      aStringMap,
      aStructMap,
      aListMap,
      aSetMap,
      aMapMap
    )

  /**
   * TestMaps is itself a Product11, so the instance goes into Some directly and the match never
   * fails.
   */
  def unapply(_item: TestMaps): _root_.scala.Option[Product11[Map[Boolean, _root_.scala.Predef.String], Map[Byte, Double], Map[Short, Long], Map[_root_.scala.Int, _root_.scala.Int], Map[Long, Short], Map[Double, Byte], Map[_root_.scala.Predef.String, Boolean], Map[TestStruct, Seq[_root_.scala.Predef.String]], Map[Seq[_root_.scala.Predef.String], TestStruct], Map[Set[_root_.scala.Predef.String], Set[_root_.scala.Predef.String]], Map[Map[_root_.scala.Int, _root_.scala.Int], Map[_root_.scala.Int, _root_.scala.Int]]]] = _root_.scala.Some(_item)


  /**
   * Reads a map header, then exactly size pairs, each a bool key followed by a string value. Size
   * 0 returns an immutable empty map with no allocation; otherwise a MutableHashMap is filled and
   * returned as a Map. Repeated keys overwrite, so a wire map of size 3 with keys true, false,
   * true yields 2 entries, and the second true's string wins.
   */
  @inline private def readABoolMapValue(_iprot: TProtocol): Map[Boolean, _root_.scala.Predef.String] = {
    val _map = _iprot.readMapBegin()
    if (_map.size == 0) {
      _iprot.readMapEnd()
      Map.empty[Boolean, _root_.scala.Predef.String]
    } else {
      val _rv = new MutableHashMap[Boolean, _root_.scala.Predef.String]
      var _i = 0
      while (_i < _map.size) {
        val _key = _iprot.readBool()
        val _value = _iprot.readString()
        _rv(_key) = _value
        _i += 1
      }
      _iprot.readMapEnd()
      _rv
    }
  }

  /**
   * Wraps the value encoding in a field header and footer for write. getFieldBlob calls the Value
   * helper directly so its blob carries no header.
   */
  @inline private def writeABoolMapField(aBoolMap_item: Map[Boolean, _root_.scala.Predef.String], _oprot: TProtocol) {
    _oprot.writeFieldBegin(ABoolMapField)
    writeABoolMapValue(aBoolMap_item, _oprot)
    _oprot.writeFieldEnd()
  }

  /**
   * Declares BOOL keys, STRING values and the map's current size up front, then writes each pair
   * key first in the map's iteration order. Readers loop on that declared size, so it must match
   * the number of pairs written.
   */
  @inline private def writeABoolMapValue(aBoolMap_item: Map[Boolean, _root_.scala.Predef.String], _oprot: TProtocol) {
    _oprot.writeMapBegin(new TMap(TType.BOOL, TType.STRING, aBoolMap_item.size))
    aBoolMap_item.foreach { _item_item =>
      _oprot.writeBool(_item_item._1)
      _oprot.writeString(_item_item._2)
    }
    _oprot.writeMapEnd()
  }

  /**
   * Same layout as the bool reader, with byte keys and double values. For example, pairs (1, 0.5)
   * then (1, 2.0) on the wire become the single entry 1 -> 2.0.
   */
  @inline private def readAByteMapValue(_iprot: TProtocol): Map[Byte, Double] = {
    val _map = _iprot.readMapBegin()
    if (_map.size == 0) {
      _iprot.readMapEnd()
      Map.empty[Byte, Double]
    } else {
      val _rv = new MutableHashMap[Byte, Double]
      var _i = 0
      while (_i < _map.size) {
        val _key = _iprot.readByte()
        val _value = _iprot.readDouble()
        _rv(_key) = _value
        _i += 1
      }
      _iprot.readMapEnd()
      _rv
    }
  }

  /**
   * Header and footer wrapper used only by write.
   */
  @inline private def writeAByteMapField(aByteMap_item: Map[Byte, Double], _oprot: TProtocol) {
    _oprot.writeFieldBegin(AByteMapField)
    writeAByteMapValue(aByteMap_item, _oprot)
    _oprot.writeFieldEnd()
  }

  /**
   * The header declares BYTE keys and DOUBLE values before the pairs.
   */
  @inline private def writeAByteMapValue(aByteMap_item: Map[Byte, Double], _oprot: TProtocol) {
    _oprot.writeMapBegin(new TMap(TType.BYTE, TType.DOUBLE, aByteMap_item.size))
    aByteMap_item.foreach { _item_item =>
      _oprot.writeByte(_item_item._1)
      _oprot.writeDouble(_item_item._2)
    }
    _oprot.writeMapEnd()
  }

  /**
   * i16 keys are read as Short and i64 values as Long. The loop counts wire pairs, not distinct
   * keys, so exactly size pairs are consumed from the stream in every case.
   */
  @inline private def readAI16MapValue(_iprot: TProtocol): Map[Short, Long] = {
    val _map = _iprot.readMapBegin()
    if (_map.size == 0) {
      _iprot.readMapEnd()
      Map.empty[Short, Long]
    } else {
      val _rv = new MutableHashMap[Short, Long]
      var _i = 0
      while (_i < _map.size) {
        val _key = _iprot.readI16()
        val _value = _iprot.readI64()
        _rv(_key) = _value
        _i += 1
      }
      _iprot.readMapEnd()
      _rv
    }
  }

  /**
   * Header and footer wrapper used only by write.
   */
  @inline private def writeAI16MapField(aI16Map_item: Map[Short, Long], _oprot: TProtocol) {
    _oprot.writeFieldBegin(AI16MapField)
    writeAI16MapValue(aI16Map_item, _oprot)
    _oprot.writeFieldEnd()
  }

  /**
   * The header declares I16 keys and I64 values, matching the reader's readI16 then readI64 order.
   */
  @inline private def writeAI16MapValue(aI16Map_item: Map[Short, Long], _oprot: TProtocol) {
    _oprot.writeMapBegin(new TMap(TType.I16, TType.I64, aI16Map_item.size))
    aI16Map_item.foreach { _item_item =>
      _oprot.writeI16(_item_item._1)
      _oprot.writeI64(_item_item._2)
    }
    _oprot.writeMapEnd()
  }

  /**
   * Keys and values are both i32. readAMapMapValue repeats this same two-int loop for its inner
   * maps.
   */
  @inline private def readAI32MapValue(_iprot: TProtocol): Map[_root_.scala.Int, _root_.scala.Int] = {
    val _map = _iprot.readMapBegin()
    if (_map.size == 0) {
      _iprot.readMapEnd()
      Map.empty[_root_.scala.Int, _root_.scala.Int]
    } else {
      val _rv = new MutableHashMap[_root_.scala.Int, _root_.scala.Int]
      var _i = 0
      while (_i < _map.size) {
        val _key = _iprot.readI32()
        val _value = _iprot.readI32()
        _rv(_key) = _value
        _i += 1
      }
      _iprot.readMapEnd()
      _rv
    }
  }

  /**
   * Header and footer wrapper used only by write.
   */
  @inline private def writeAI32MapField(aI32Map_item: Map[_root_.scala.Int, _root_.scala.Int], _oprot: TProtocol) {
    _oprot.writeFieldBegin(AI32MapField)
    writeAI32MapValue(aI32Map_item, _oprot)
    _oprot.writeFieldEnd()
  }

  /**
   * This layout is also written for each inner map of aMapMap.
   */
  @inline private def writeAI32MapValue(aI32Map_item: Map[_root_.scala.Int, _root_.scala.Int], _oprot: TProtocol) {
    _oprot.writeMapBegin(new TMap(TType.I32, TType.I32, aI32Map_item.size))
    aI32Map_item.foreach { _item_item =>
      _oprot.writeI32(_item_item._1)
      _oprot.writeI32(_item_item._2)
    }
    _oprot.writeMapEnd()
  }

  /**
   * The reverse of the i16 map: i64 keys are read before i16 values.
   */
  @inline private def readAI64MapValue(_iprot: TProtocol): Map[Long, Short] = {
    val _map = _iprot.readMapBegin()
    if (_map.size == 0) {
      _iprot.readMapEnd()
      Map.empty[Long, Short]
    } else {
      val _rv = new MutableHashMap[Long, Short]
      var _i = 0
      while (_i < _map.size) {
        val _key = _iprot.readI64()
        val _value = _iprot.readI16()
        _rv(_key) = _value
        _i += 1
      }
      _iprot.readMapEnd()
      _rv
    }
  }

  /**
   * Header and footer wrapper used only by write.
   */
  @inline private def writeAI64MapField(aI64Map_item: Map[Long, Short], _oprot: TProtocol) {
    _oprot.writeFieldBegin(AI64MapField)
    writeAI64MapValue(aI64Map_item, _oprot)
    _oprot.writeFieldEnd()
  }

  /**
   * The header declares I64 keys and I16 values; swapping these writes would desynchronise
   * readAI64MapValue.
   */
  @inline private def writeAI64MapValue(aI64Map_item: Map[Long, Short], _oprot: TProtocol) {
    _oprot.writeMapBegin(new TMap(TType.I64, TType.I16, aI64Map_item.size))
    aI64Map_item.foreach { _item_item =>
      _oprot.writeI64(_item_item._1)
      _oprot.writeI16(_item_item._2)
    }
    _oprot.writeMapEnd()
  }

  /**
   * Double keys and byte values, the mirror of aByteMap's layout.
   */
  @inline private def readADoubleMapValue(_iprot: TProtocol): Map[Double, Byte] = {
    val _map = _iprot.readMapBegin()
    if (_map.size == 0) {
      _iprot.readMapEnd()
      Map.empty[Double, Byte]
    } else {
      val _rv = new MutableHashMap[Double, Byte]
      var _i = 0
      while (_i < _map.size) {
        val _key = _iprot.readDouble()
        val _value = _iprot.readByte()
        _rv(_key) = _value
        _i += 1
      }
      _iprot.readMapEnd()
      _rv
    }
  }

  /**
   * Header and footer wrapper used only by write.
   */
  @inline private def writeADoubleMapField(aDoubleMap_item: Map[Double, Byte], _oprot: TProtocol) {
    _oprot.writeFieldBegin(ADoubleMapField)
    writeADoubleMapValue(aDoubleMap_item, _oprot)
    _oprot.writeFieldEnd()
  }

  /**
   * The header declares DOUBLE keys and BYTE values.
   */
  @inline private def writeADoubleMapValue(aDoubleMap_item: Map[Double, Byte], _oprot: TProtocol) {
    _oprot.writeMapBegin(new TMap(TType.DOUBLE, TType.BYTE, aDoubleMap_item.size))
    aDoubleMap_item.foreach { _item_item =>
      _oprot.writeDouble(_item_item._1)
      _oprot.writeByte(_item_item._2)
    }
    _oprot.writeMapEnd()
  }

  /**
   * String keys and bool values, the mirror of aBoolMap's layout.
   */
  @inline private def readAStringMapValue(_iprot: TProtocol): Map[_root_.scala.Predef.String, Boolean] = {
    val _map = _iprot.readMapBegin()
    if (_map.size == 0) {
      _iprot.readMapEnd()
      Map.empty[_root_.scala.Predef.String, Boolean]
    } else {
      val _rv = new MutableHashMap[_root_.scala.Predef.String, Boolean]
      var _i = 0
      while (_i < _map.size) {
        val _key = _iprot.readString()
        val _value = _iprot.readBool()
        _rv(_key) = _value
        _i += 1
      }
      _iprot.readMapEnd()
      _rv
    }
  }

  /**
   * Header and footer wrapper used only by write.
   */
  @inline private def writeAStringMapField(aStringMap_item: Map[_root_.scala.Predef.String, Boolean], _oprot: TProtocol) {
    _oprot.writeFieldBegin(AStringMapField)
    writeAStringMapValue(aStringMap_item, _oprot)
    _oprot.writeFieldEnd()
  }

  /**
   * The header declares STRING keys and BOOL values.
   */
  @inline private def writeAStringMapValue(aStringMap_item: Map[_root_.scala.Predef.String, Boolean], _oprot: TProtocol) {
    _oprot.writeMapBegin(new TMap(TType.STRING, TType.BOOL, aStringMap_item.size))
    aStringMap_item.foreach { _item_item =>
      _oprot.writeString(_item_item._1)
      _oprot.writeBool(_item_item._2)
    }
    _oprot.writeMapEnd()
  }

  /**
   * Each key is a whole TestStruct, read by that struct's own codec up to its stop marker, and
   * each value is a list of strings. An exception inside TestStruct.decode propagates, and the
   * partly built map is dropped.
   */
  @inline private def readAStructMapValue(_iprot: TProtocol): Map[TestStruct, Seq[_root_.scala.Predef.String]] = {
    val _map = _iprot.readMapBegin()
    if (_map.size == 0) {
      _iprot.readMapEnd()
      Map.empty[TestStruct, Seq[_root_.scala.Predef.String]]
    } else {
      val _rv = new MutableHashMap[TestStruct, Seq[_root_.scala.Predef.String]]
      var _i = 0
      while (_i < _map.size) {
        val _key = TestStruct.decode(_iprot)
        // The inner _rv and _i shadow the outer ones only inside this block, so the list loop
        // leaves the map's counter untouched.
        val _value = {
          val _list = _iprot.readListBegin()
          // An empty list becomes Nil. Otherwise an ArrayBuffer presized to the declared length
          // collects the strings in wire order, keeping any duplicates.
          if (_list.size == 0) {
            _iprot.readListEnd()
            Nil
          } else {
            val _rv = new MutableArrayBuffer[_root_.scala.Predef.String](_list.size)
            var _i = 0
            while (_i < _list.size) {
              val _elem = _iprot.readString()
              _rv += _elem
              _i += 1
            }
            _iprot.readListEnd()
            _rv
          }
        }
        // Keys hash by TestStruct's own equality, so two equal structs on the wire merge into one
        // entry and the later list wins.
        _rv(_key) = _value
        _i += 1
      }
      _iprot.readMapEnd()
      _rv
    }
  }

  /**
   * Header and footer wrapper used only by write.
   */
  @inline private def writeAStructMapField(aStructMap_item: Map[TestStruct, Seq[_root_.scala.Predef.String]], _oprot: TProtocol) {
    _oprot.writeFieldBegin(AStructMapField)
    writeAStructMapValue(aStructMap_item, _oprot)
    _oprot.writeFieldEnd()
  }

  /**
   * Each key struct is written by its own write, followed by the value list with STRING elements
   * and its size. Unlike a set, a list keeps its order and its duplicates.
   */
  @inline private def writeAStructMapValue(aStructMap_item: Map[TestStruct, Seq[_root_.scala.Predef.String]], _oprot: TProtocol) {
    _oprot.writeMapBegin(new TMap(TType.STRUCT, TType.LIST, aStructMap_item.size))
    aStructMap_item.foreach { _item_item =>
      _item_item._1.write(_oprot)
      _oprot.writeListBegin(new TList(TType.STRING, _item_item._2.size))
      _item_item._2.foreach { _list_aStructMap_item_item1 =>
        _oprot.writeString(_list_aStructMap_item_item1)
      }
      _oprot.writeListEnd()
    }
    _oprot.writeMapEnd()
  }

  /**
   * The keys are string lists and the values are TestStructs. Seq equality compares elements, so a
   * Nil key and an ArrayBuffer key with the same strings are equal; keys with equal contents on
   * the wire merge, and the later struct wins.
   */
  @inline private def readAListMapValue(_iprot: TProtocol): Map[Seq[_root_.scala.Predef.String], TestStruct] = {
    val _map = _iprot.readMapBegin()
    if (_map.size == 0) {
      _iprot.readMapEnd()
      Map.empty[Seq[_root_.scala.Predef.String], TestStruct]
    } else {
      val _rv = new MutableHashMap[Seq[_root_.scala.Predef.String], TestStruct]
      var _i = 0
      while (_i < _map.size) {
        // This block is read the same way as the value list in readAStructMapValue, with the same
        // shadowing of _rv and _i.
        val _key = {
          val _list = _iprot.readListBegin()
          if (_list.size == 0) {
            _iprot.readListEnd()
            Nil
          } else {
            val _rv = new MutableArrayBuffer[_root_.scala.Predef.String](_list.size)
            var _i = 0
            while (_i < _list.size) {
              val _elem = _iprot.readString()
              _rv += _elem
              _i += 1
            }
            _iprot.readListEnd()
            _rv
          }
        }
        // The value struct follows its key list directly on the wire, with no separator.
        val _value = TestStruct.decode(_iprot)
        _rv(_key) = _value
        _i += 1
      }
      _iprot.readMapEnd()
      _rv
    }
  }

  /**
   * Header and footer wrapper used only by write.
   */
  @inline private def writeAListMapField(aListMap_item: Map[Seq[_root_.scala.Predef.String], TestStruct], _oprot: TProtocol) {
    _oprot.writeFieldBegin(AListMapField)
    writeAListMapValue(aListMap_item, _oprot)
    _oprot.writeFieldEnd()
  }

  /**
   * The header declares LIST keys and STRUCT values. Each key list carries its own element type
   * and size before its strings.
   */
  @inline private def writeAListMapValue(aListMap_item: Map[Seq[_root_.scala.Predef.String], TestStruct], _oprot: TProtocol) {
    _oprot.writeMapBegin(new TMap(TType.LIST, TType.STRUCT, aListMap_item.size))
    aListMap_item.foreach { _item_item =>
      _oprot.writeListBegin(new TList(TType.STRING, _item_item._1.size))
      _item_item._1.foreach { _list_aListMap_item_item1 =>
        _oprot.writeString(_list_aListMap_item_item1)
      }
      _oprot.writeListEnd()
      _item_item._2.write(_oprot)
    }
    _oprot.writeMapEnd()
  }

  /**
   * Both keys and values are string sets. An empty set becomes Set.empty; otherwise a
   * MutableHashSet gathers the elements, so repeated strings collapse. For example, a set declared
   * with 3 elements a, b, a yields {a, b}.
   */
  @inline private def readASetMapValue(_iprot: TProtocol): Map[Set[_root_.scala.Predef.String], Set[_root_.scala.Predef.String]] = {
    val _map = _iprot.readMapBegin()
    if (_map.size == 0) {
      _iprot.readMapEnd()
      Map.empty[Set[_root_.scala.Predef.String], Set[_root_.scala.Predef.String]]
    } else {
      val _rv = new MutableHashMap[Set[_root_.scala.Predef.String], Set[_root_.scala.Predef.String]]
      var _i = 0
      while (_i < _map.size) {
        val _key = {
          val _set = _iprot.readSetBegin()
          if (_set.size == 0) {
            _iprot.readSetEnd()
            Set.empty[_root_.scala.Predef.String]
          } else {
            val _rv = new MutableHashSet[_root_.scala.Predef.String]
            var _i = 0
            while (_i < _set.size) {
              val _elem = _iprot.readString()
              _rv += _elem
              _i += 1
            }
            _iprot.readSetEnd()
            _rv
          }
        }
        // Read the same way as the key just above; the key set and the value set follow one
        // another directly on the wire.
        val _value = {
          val _set = _iprot.readSetBegin()
          if (_set.size == 0) {
            _iprot.readSetEnd()
            Set.empty[_root_.scala.Predef.String]
          } else {
            val _rv = new MutableHashSet[_root_.scala.Predef.String]
            var _i = 0
            while (_i < _set.size) {
              val _elem = _iprot.readString()
              _rv += _elem
              _i += 1
            }
            _iprot.readSetEnd()
            _rv
          }
        }
        // Set keys compare by their elements, so two key sets with the same strings merge into one
        // entry and the later value set wins.
        _rv(_key) = _value
        _i += 1
      }
      _iprot.readMapEnd()
      _rv
    }
  }

  /**
   * Header and footer wrapper used only by write.
   */
  @inline private def writeASetMapField(aSetMap_item: Map[Set[_root_.scala.Predef.String], Set[_root_.scala.Predef.String]], _oprot: TProtocol) {
    _oprot.writeFieldBegin(ASetMapField)
    writeASetMapValue(aSetMap_item, _oprot)
    _oprot.writeFieldEnd()
  }

  /**
   * The outer header declares SET for both keys and values. Each inner set then writes its own
   * STRING header and its own size.
   */
  @inline private def writeASetMapValue(aSetMap_item: Map[Set[_root_.scala.Predef.String], Set[_root_.scala.Predef.String]], _oprot: TProtocol) {
    _oprot.writeMapBegin(new TMap(TType.SET, TType.SET, aSetMap_item.size))
    aSetMap_item.foreach { _item_item =>
      _oprot.writeSetBegin(new TSet(TType.STRING, _item_item._1.size))
      _item_item._1.foreach { _set_aSetMap_item_item1 =>
        _oprot.writeString(_set_aSetMap_item_item1)
      }
      _oprot.writeSetEnd()
      _oprot.writeSetBegin(new TSet(TType.STRING, _item_item._2.size))
      _item_item._2.foreach { _set_aSetMap_item_item1 =>
        _oprot.writeString(_set_aSetMap_item_item1)
      }
      _oprot.writeSetEnd()
    }
    _oprot.writeMapEnd()
  }

  /**
   * Nested maps: each outer key and each outer value is itself an i32-to-i32 map, read with the
   * same loop as readAI32MapValue. The inner blocks' _map, _rv and _i shadow the outer names, so
   * the outer loop still compares against the outer header's size.
   */
  @inline private def readAMapMapValue(_iprot: TProtocol): Map[Map[_root_.scala.Int, _root_.scala.Int], Map[_root_.scala.Int, _root_.scala.Int]] = {
    val _map = _iprot.readMapBegin()
    if (_map.size == 0) {
      _iprot.readMapEnd()
      Map.empty[Map[_root_.scala.Int, _root_.scala.Int], Map[_root_.scala.Int, _root_.scala.Int]]
    } else {
      val _rv = new MutableHashMap[Map[_root_.scala.Int, _root_.scala.Int], Map[_root_.scala.Int, _root_.scala.Int]]
      var _i = 0
      while (_i < _map.size) {
        val _key = {
          val _map = _iprot.readMapBegin()
          if (_map.size == 0) {
            _iprot.readMapEnd()
            Map.empty[_root_.scala.Int, _root_.scala.Int]
          } else {
            val _rv = new MutableHashMap[_root_.scala.Int, _root_.scala.Int]
            var _i = 0
            while (_i < _map.size) {
              val _key = _iprot.readI32()
              val _value = _iprot.readI32()
              _rv(_key) = _value
              _i += 1
            }
            _iprot.readMapEnd()
            _rv
          }
        }
        val _value = {
          val _map = _iprot.readMapBegin()
          if (_map.size == 0) {
            _iprot.readMapEnd()
            Map.empty[_root_.scala.Int, _root_.scala.Int]
          } else {
            val _rv = new MutableHashMap[_root_.scala.Int, _root_.scala.Int]
            var _i = 0
            while (_i < _map.size) {
              val _key = _iprot.readI32()
              val _value = _iprot.readI32()
              _rv(_key) = _value
              _i += 1
            }
            _iprot.readMapEnd()
            _rv
          }
        }
        // Map keys compare by their entries, so two key maps with equal entries merge into one
        // outer entry and the later value wins.
        _rv(_key) = _value
        _i += 1
      }
      _iprot.readMapEnd()
      _rv
    }
  }

  /**
   * Header and footer wrapper used only by write.
   */
  @inline private def writeAMapMapField(aMapMap_item: Map[Map[_root_.scala.Int, _root_.scala.Int], Map[_root_.scala.Int, _root_.scala.Int]], _oprot: TProtocol) {
    _oprot.writeFieldBegin(AMapMapField)
    writeAMapMapValue(aMapMap_item, _oprot)
    _oprot.writeFieldEnd()
  }

  /**
   * The outer header declares MAP for both keys and values. Each inner map then gets its own
   * I32/I32 header and size, and inner pairs are written key first.
   */
  @inline private def writeAMapMapValue(aMapMap_item: Map[Map[_root_.scala.Int, _root_.scala.Int], Map[_root_.scala.Int, _root_.scala.Int]], _oprot: TProtocol) {
    _oprot.writeMapBegin(new TMap(TType.MAP, TType.MAP, aMapMap_item.size))
    aMapMap_item.foreach { _item_item =>
      _oprot.writeMapBegin(new TMap(TType.I32, TType.I32, _item_item._1.size))
      _item_item._1.foreach { _map_aMapMap_item_item1 =>
        _oprot.writeI32(_map_aMapMap_item_item1._1)
        _oprot.writeI32(_map_aMapMap_item_item1._2)
      }
      _oprot.writeMapEnd()
      _oprot.writeMapBegin(new TMap(TType.I32, TType.I32, _item_item._2.size))
      _item_item._2.foreach { _map_aMapMap_item_item2 =>
        _oprot.writeI32(_map_aMapMap_item_item2._1)
        _oprot.writeI32(_map_aMapMap_item_item2._2)
      }
      _oprot.writeMapEnd()
    }
    _oprot.writeMapEnd()
  }

  /**
   * Compares the byte against the TType constants. Any byte not listed, such as a corrupt type
   * code, gives UNKNOWN rather than an exception, so building an error message cannot fail by
   * itself.
   */
  private def ttypeToHuman(byte: Byte): _root_.scala.Predef.String = {
    // readable names of the Thrift wire types, used in error messages
    byte match {
      case TType.STOP   => "STOP"
      case TType.VOID   => "VOID"
      case TType.BOOL   => "BOOL"
      case TType.BYTE   => "BYTE"
      case TType.DOUBLE => "DOUBLE"
      case TType.I16    => "I16"
      case TType.I32    => "I32"
      case TType.I64    => "I64"
      case TType.STRING => "STRING"
      case TType.STRUCT => "STRUCT"
      case TType.MAP    => "MAP"
      case TType.SET    => "SET"
      case TType.LIST   => "LIST"
      case TType.ENUM   => "ENUM"
      case _            => "UNKNOWN"
    }
  }


  /**
   * A second codec object with the same behaviour. encode goes through the item's write and decode
   * through the companion's decode, so it produces the same instances and throws the same
   * exceptions.
   */
  object Immutable extends ThriftStructCodec3[TestMaps] with Serializable {
    override def encode(_item: TestMaps, _oproto: TProtocol) { _item.write(_oproto) }
    override def decode(_iprot: TProtocol): TestMaps = TestMaps.decode(_iprot)
  }

  /**
   * The default read-only implementation of TestMaps.  You typically should not need to
   * directly reference this class; instead, use the TestMaps.apply method to construct
   * new instances.
   */
  class Immutable(
      val aBoolMap: Map[Boolean, _root_.scala.Predef.String],
      val aByteMap: Map[Byte, Double],
      val aI16Map: Map[Short, Long],
      val aI32Map: Map[_root_.scala.Int, _root_.scala.Int],
      val aI64Map: Map[Long, Short],
      val aDoubleMap: Map[Double, Byte],
      val aStringMap: Map[_root_.scala.Predef.String, Boolean],
      val aStructMap: Map[TestStruct, Seq[_root_.scala.Predef.String]],
      val aListMap: Map[Seq[_root_.scala.Predef.String], TestStruct],
      val aSetMap: Map[Set[_root_.scala.Predef.String], Set[_root_.scala.Predef.String]],
      val aMapMap: Map[Map[_root_.scala.Int, _root_.scala.Int], Map[_root_.scala.Int, _root_.scala.Int]],
      override val _passthroughFields: ImmutableMap[Short, TFieldBlob])
    extends TestMaps {
    /**
     * Lets apply and other callers build an instance without passthrough fields; each map left out
     * defaults to empty.
     */
    def this(
      aBoolMap: Map[Boolean, _root_.scala.Predef.String] = Map[Boolean, _root_.scala.Predef.String](),
      aByteMap: Map[Byte, Double] = Map[Byte, Double](),
      aI16Map: Map[Short, Long] = Map[Short, Long](),
      aI32Map: Map[_root_.scala.Int, _root_.scala.Int] = Map[_root_.scala.Int, _root_.scala.Int](),
      aI64Map: Map[Long, Short] = Map[Long, Short](),
      aDoubleMap: Map[Double, Byte] = Map[Double, Byte](),
      aStringMap: Map[_root_.scala.Predef.String, Boolean] = Map[_root_.scala.Predef.String, Boolean](),
      aStructMap: Map[TestStruct, Seq[_root_.scala.Predef.String]] = Map[TestStruct, Seq[_root_.scala.Predef.String]](),
      aListMap: Map[Seq[_root_.scala.Predef.String], TestStruct] = Map[Seq[_root_.scala.Predef.String], TestStruct](),
      aSetMap: Map[Set[_root_.scala.Predef.String], Set[_root_.scala.Predef.String]] = Map[Set[_root_.scala.Predef.String], Set[_root_.scala.Predef.String]](),
      aMapMap: Map[Map[_root_.scala.Int, _root_.scala.Int], Map[_root_.scala.Int, _root_.scala.Int]] = Map[Map[_root_.scala.Int, _root_.scala.Int], Map[_root_.scala.Int, _root_.scala.Int]]()
    ) =
      // Delegates to the primary constructor, with ImmutableMap.empty as the passthrough argument.
      this(
        aBoolMap,
        aByteMap,
        aI16Map,
        aI32Map,
        aI64Map,
        aDoubleMap,
        aStringMap,
        aStructMap,
        aListMap,
        aSetMap,
        aMapMap,
        ImmutableMap.empty
      )
  }

  /**
   * This Proxy trait allows you to extend the TestMaps trait with additional state or
   * behavior and implement the read-only methods from TestMaps using an underlying
   * instance.
   */
  trait Proxy extends TestMaps {
    /**
     * Every accessor below reads this instance on each call, so a proxy reflects it. setField,
     * unsetField and copy, however, build a plain Immutable from the forwarded values, so their
     * results are no longer proxies.
     */
    protected def _underlying_TestMaps: TestMaps
    override def aBoolMap: Map[Boolean, _root_.scala.Predef.String] = _underlying_TestMaps.aBoolMap
    override def aByteMap: Map[Byte, Double] = _underlying_TestMaps.aByteMap
    override def aI16Map: Map[Short, Long] = _underlying_TestMaps.aI16Map
    override def aI32Map: Map[_root_.scala.Int, _root_.scala.Int] = _underlying_TestMaps.aI32Map
    override def aI64Map: Map[Long, Short] = _underlying_TestMaps.aI64Map
    override def aDoubleMap: Map[Double, Byte] = _underlying_TestMaps.aDoubleMap
    override def aStringMap: Map[_root_.scala.Predef.String, Boolean] = _underlying_TestMaps.aStringMap
    override def aStructMap: Map[TestStruct, Seq[_root_.scala.Predef.String]] = _underlying_TestMaps.aStructMap
    override def aListMap: Map[Seq[_root_.scala.Predef.String], TestStruct] = _underlying_TestMaps.aListMap
    override def aSetMap: Map[Set[_root_.scala.Predef.String], Set[_root_.scala.Predef.String]] = _underlying_TestMaps.aSetMap
    override def aMapMap: Map[Map[_root_.scala.Int, _root_.scala.Int], Map[_root_.scala.Int, _root_.scala.Int]] = _underlying_TestMaps.aMapMap
    /**
     * Passthrough is forwarded too, so write, getFieldBlob and equals on a proxy see the
     * underlying instance's unknown fields.
     */
    override def _passthroughFields = _underlying_TestMaps._passthroughFields
  }
}
