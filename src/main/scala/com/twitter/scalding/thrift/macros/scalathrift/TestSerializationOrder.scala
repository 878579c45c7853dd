/*
 * Defines a Thrift struct with one required field, id 1, holding a set of
 * TestSerializationOrderItem, together with its codec. The companion's decode reads fields from a
 * TProtocol until STOP and keeps the set from id 1. Other field ids are kept as raw TFieldBlob
 * values in a passthrough map, and write emits them again after field 1. Instances are the
 * Immutable class, and setField, unsetField and copy each build a new Immutable instead of
 * changing the receiver. getFieldBlob and setField move single fields to and from TCompactProtocol
 * bytes, using the same private read and write helpers as decode and write.
 */
package com.twitter.scalding.thrift.macros.scalathrift

  import com.twitter.scrooge.{
  TFieldBlob, ThriftStruct, ThriftStructCodec3, ThriftStructFieldInfo}
  import java.util.Arrays
  import scala.collection.immutable.{Map => immutable$Map}
  import scala.collection.mutable.Builder
  import scala.collection.mutable.{HashSet => mutable$HashSet}
  import scala.collection.{Map, Set}
  import org.apache.thrift.protocol._
  import org.apache.thrift.transport.TMemoryBuffer

  object TestSerializationOrder extends ThriftStructCodec3[TestSerializationOrder] {
    /**
     * One shared empty map, used by decode when no unknown field was seen, so the common case
     * never creates a builder.
     */
    private val NoPassthroughFields = immutable$Map.empty[Short, TFieldBlob]
    val Struct = new TStruct("TestSerializationOrder")
    val AStructSetField = new TField("a_struct_set", TType.SET, 1)
    val AStructSetFieldManifest = implicitly[Manifest[Set[TestSerializationOrderItem]]]

    /**
      * Field information in declaration order.
      */
    lazy val fieldInfos: scala.List[ThriftStructFieldInfo] = scala.List[ThriftStructFieldInfo](
      new ThriftStructFieldInfo(
        AStructSetField,
        false,
        AStructSetFieldManifest,
        None,
        Some(implicitly[Manifest[TestSerializationOrderItem]]),
        immutable$Map.empty[String, String],
        immutable$Map.empty[String, String])
    )

    lazy val structAnnotations: immutable$Map[String, String] =
      immutable$Map.empty[String, String]

    /**
      * Checks that all required fields are non-null.
      */
    def validate(_item: TestSerializationOrder): Unit = {
      // Only null is rejected; an empty set is valid. write calls this before writing anything, so
      // a null set fails before any bytes reach the protocol.
      if (_item.aStructSet == null) throw new TProtocolException("Required field aStructSet cannot be null")
    }

    override def encode(_item: TestSerializationOrder, _oproto: TProtocol): Unit = {
      _item.write(_oproto)
    }

    override def decode(_iprot: TProtocol): TestSerializationOrder = {
      // aStructSet starts as the empty set, but presence is tracked separately in _got_aStructSet.
      // The builder stays null until the first unknown field arrives.
      var aStructSet: Set[TestSerializationOrderItem] = Set()
      var _got_aStructSet = false
      var _passthroughFields: Builder[(Short, TFieldBlob), immutable$Map[Short, TFieldBlob]] = null
      var _done = false

      _iprot.readStructBegin()
      while (!_done) {
        val _field = _iprot.readFieldBegin()
        // Reaching STOP ends the loop without calling readFieldEnd, because STOP carries no field
        // body.
        if (_field.`type` == TType.STOP) {
          _done = true
        } else {
          _field.id match {
            case 1 => {
              _field.`type` match {
                case TType.SET => {
                  aStructSet = readAStructSetValue(_iprot)
                  _got_aStructSet = true
                }
                // A field 1 of any type other than SET is rejected rather than skipped. For
                // example, an I32 at id 1 gives "expected=SET, actual=I32".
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
            // Unknown ids are read whole as blobs so they survive a decode and write round trip.
            // If an id repeats, the map keeps the later blob.
            case _ => {
              if (_passthroughFields == null)
                _passthroughFields = immutable$Map.newBuilder[Short, TFieldBlob]
              _passthroughFields += (_field.id -> TFieldBlob.read(_field, _iprot))
            }
          }
          _iprot.readFieldEnd()
        }
      }
      _iprot.readStructEnd()

      // Missing field 1 is an error even though apply defaults it to the empty set.
      if (!_got_aStructSet) throw new TProtocolException("Required field 'aStructSet' was not found in serialized data for struct TestSerializationOrder")
      new Immutable(
        aStructSet,
        if (_passthroughFields == null)
          NoPassthroughFields
        else
          _passthroughFields.result()
      )
    }

    /**
     * Builds an instance with no passthrough fields.
     */
    def apply(
               aStructSet: Set[TestSerializationOrderItem] = Set()
             ): TestSerializationOrder =
      new Immutable(
        aStructSet
      )

    /**
     * Always matches, because the struct has exactly one field.
     */
    def unapply(_item: TestSerializationOrder): _root_.scala.Option[Set[TestSerializationOrderItem]] = _root_.scala.Some(_item.aStructSet)


    /**
     * Reads the set header, then decodes exactly that many items with the item codec.
     */
    private def readAStructSetValue(_iprot: TProtocol): Set[TestSerializationOrderItem] = {
      val _set = _iprot.readSetBegin()
      // A zero-size set returns at once, after still consuming the set end marker.
      if (_set.size == 0) {
        _iprot.readSetEnd()
        Set.empty[TestSerializationOrderItem]
      } else {
        // Items are collected in a HashSet, so duplicate items on the wire collapse. A header of 3
        // with two equal items yields a set of 2.
        val _rv = new mutable$HashSet[TestSerializationOrderItem]
        var _i = 0
        while (_i < _set.size) {
          val _elem0 = {
            TestSerializationOrderItem.decode(_iprot)
          }
          _rv += _elem0
          _i += 1
        }
        _iprot.readSetEnd()
        _rv
      }
    }

    private def writeAStructSetField(aStructSet_item: Set[TestSerializationOrderItem], _oprot: TProtocol): Unit = {
      _oprot.writeFieldBegin(AStructSetField)
      writeAStructSetValue(aStructSet_item, _oprot)
      _oprot.writeFieldEnd()
    }

    private def writeAStructSetValue(aStructSet_item: Set[TestSerializationOrderItem], _oprot: TProtocol): Unit = {
      // The header states STRUCT elements and the set's current size. Items are written in the
      // set's own iteration order.
      _oprot.writeSetBegin(new TSet(TType.STRUCT, aStructSet_item.size))
      aStructSet_item foreach { aStructSet_item_element =>
        aStructSet_item_element.write(_oprot)
      }
      _oprot.writeSetEnd()
    }

    /**
     * Used only to build readable type-mismatch messages; any code not listed maps to "UNKNOWN".
     */
    private def ttypeToHuman(byte: Byte): String = {
      // type codes as in org.apache.thrift.protocol.TType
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
     * A codec whose encode writes through the instance and whose decode delegates to the
     * companion's decode, so both produce identical results.
     */
    object Immutable extends ThriftStructCodec3[TestSerializationOrder] {
      override def encode(_item: TestSerializationOrder, _oproto: TProtocol): Unit = {
        _item.write(_oproto)
      }

      override def decode(_iprot: TProtocol): TestSerializationOrder = TestSerializationOrder.decode(_iprot)
    }

    /**
      * The default read-only implementation of TestSerializationOrder.  You typically should not need to
      * directly reference this class; instead, use the TestSerializationOrder.apply method to construct
      * new instances.
      */
    class Immutable(
                     val aStructSet: Set[TestSerializationOrderItem],
                     override val _passthroughFields: immutable$Map[Short, TFieldBlob])
      extends TestSerializationOrder {
      /**
       * Lets callers build an instance from the set alone, with an empty passthrough map.
       */
      def this(
                aStructSet: Set[TestSerializationOrderItem] = Set()
              ) = this(
        aStructSet,
        Map.empty
      )
    }

    /**
      * This Proxy trait allows you to extend the TestSerializationOrder trait with additional state or
      * behavior and implement the read-only methods from TestSerializationOrder using an underlying
      * instance.
      */
    trait Proxy extends TestSerializationOrder {
      /**
       * Implementers supply the wrapped instance; both accessors forward to it, including the
       * passthrough map.
       */
      protected def _underlying_TestSerializationOrder: TestSerializationOrder

      override def aStructSet: Set[TestSerializationOrderItem] = _underlying_TestSerializationOrder.aStructSet
      override def _passthroughFields = _underlying_TestSerializationOrder._passthroughFields
    }
  }

trait TestSerializationOrder
  extends ThriftStruct
    with scala.Product1[Set[TestSerializationOrderItem]]
    with java.io.Serializable
{
  import TestSerializationOrder._

  def aStructSet: Set[TestSerializationOrderItem]

  /**
   * Defaults to empty; Immutable and Proxy override it.
   */
  def _passthroughFields: immutable$Map[Short, TFieldBlob] = immutable$Map.empty

  /**
   * Product1 accessor, giving the same value as productElement(0).
   */
  def _1 = aStructSet

  /**
    * Gets a field value encoded as a binary blob using TCompactProtocol.  If the specified field
    * is present in the passthrough map, that value is returned. Otherwise, if the specified field
    * is known and not null, then the field is serialized and returned.
    */
  def getFieldBlob(_fieldId: Short): Option[TFieldBlob] = {
    // Lazy, so a hit in the passthrough map allocates no buffer or protocol. 32 is only the
    // starting capacity.
    lazy val _buff = new TMemoryBuffer(32)
    lazy val _oprot = new TCompactProtocol(_buff)
    _passthroughFields.get(_fieldId) orElse {
      val _fieldOpt: Option[TField] =
        _fieldId match {
          case 1 =>
            // Only field 1 is known. A null set, or any other id missing from the passthrough map,
            // gives None.
            if (aStructSet != null) {
              writeAStructSetValue(aStructSet, _oprot)
              Some(TestSerializationOrder.AStructSetField)
            } else {
              None
            }
          case _ => None
        }
      _fieldOpt match {
        case Some(_field) =>
          // Copies only the written length, because the buffer's backing array may be larger than
          // the data in it.
          val _data = Arrays.copyOfRange(_buff.getArray, 0, _buff.length)
          Some(new TFieldBlob(_field, _data))
        case None =>
          None
      }
    }
  }

  /**
    * Collects TCompactProtocol-encoded field values according to `getFieldBlob` into a map.
    */
  def getFieldBlobs(ids: TraversableOnce[Short]): immutable$Map[Short, TFieldBlob] =
    (ids flatMap { id => getFieldBlob(id) map { id -> _ } }).toMap

  /**
    * Sets a field using a TCompactProtocol-encoded binary blob.  If the field
    * is known, the blob is decoded and the resulting value is set.  Otherwise,
    * the field and blob are placed in the passThroughFields map, which is
    * considered when encoding this object.
    */
  def setField(_blob: TFieldBlob): TestSerializationOrder = {
    // Starts from the current values, so fields not named by the blob carry over unchanged.
    var aStructSet: Set[TestSerializationOrderItem] = this.aStructSet
    var _passthroughFields = this._passthroughFields
    _blob.id match {
      case 1 => {
        // Decodes the blob's bytes with the same set reader that decode uses.
        aStructSet = readAStructSetValue(_blob.read)
      }
      // Any other id is stored as passthrough, replacing an earlier blob with the same id.
      case _ => _passthroughFields += (_blob.id -> _blob)
    }
    new Immutable(
      aStructSet,
      _passthroughFields
    )
  }

  /**
    * If the field is known, it is reverted to its default value.  The field is
    * also removed from the passThroughFields map.
    */
  def unsetField(_fieldId: Short): TestSerializationOrder = {
    var aStructSet: Set[TestSerializationOrderItem] = this.aStructSet

    _fieldId match {
      // Field 1 reverts to the empty set; other ids only affect the passthrough map below.
      case 1 => aStructSet = Set()
      case _ =>
    }
    // Removing the id from the passthrough map is harmless when it is absent.
    new Immutable(
      aStructSet,
      _passthroughFields - _fieldId
    )
  }

  /**
    * Reverts aStructSet to its default value, the empty set.
    */
  def unsetAStructSet: TestSerializationOrder = unsetField(1)

  /**
   * Output order is: field 1, then the passthrough blobs in map iteration order, then STOP.
   */
  override def write(_oprot: TProtocol): Unit = {
    TestSerializationOrder.validate(this)
    _oprot.writeStructBegin(Struct)
    if (aStructSet != null) {
      writeAStructSetField(aStructSet, _oprot)
    }
    _passthroughFields.values foreach { _.write(_oprot) }
    _oprot.writeFieldStop()
    _oprot.writeStructEnd()
  }

  def copy(
            aStructSet: Set[TestSerializationOrderItem] = this.aStructSet ,
            _passthroughFields: immutable$Map[Short, TFieldBlob] = this._passthroughFields
          ): TestSerializationOrder =
    new Immutable(
      aStructSet,
      _passthroughFields
    )

  override def canEqual(other: Any): Boolean = other.isInstanceOf[TestSerializationOrder]

  /**
   * Compares the product element and also the passthrough maps, so two instances with the same set
   * but different unknown fields differ. hashCode uses only the set, which still gives equal
   * hashes for equal objects.
   */
  override def equals(other: Any): Boolean =
    _root_.scala.runtime.ScalaRunTime._equals(this, other) &&
      _passthroughFields == other.asInstanceOf[TestSerializationOrder]._passthroughFields

  override def hashCode(): Int = _root_.scala.runtime.ScalaRunTime._hashCode(this)

  override def toString(): String = _root_.scala.runtime.ScalaRunTime._toString(this)

  override def productArity: Int = 1

  /**
   * Index 0 is the set; any other index throws, matching productArity of 1.
   */
  override def productElement(n: Int): Any = n match {
    case 0 => aStructSet
    case _ => throw new IndexOutOfBoundsException(n.toString)
  }

  override def productPrefix: String = "TestSerializationOrder"
}
