package com.twitter.scalding.thrift.macros.scalathrift

import com.twitter.scrooge.TFieldBlob
import org.apache.thrift.protocol._
import scala.collection.mutable
import scala.collection.mutable.ArrayBuffer

private object TestUnionDecoder {
  /**
   * Reads a union that must hold exactly one field. Field ids other than 1 to 3 are passed to
   * newUnknown as a raw blob.
   */
  def apply(_iprot: TProtocol, newUnknown: TFieldBlob => TestUnion): TestUnion = {
    var _result: TestUnion = null

    _iprot.readStructBegin()
    val _field = _iprot.readFieldBegin()
    _field.id match {
      case 1 =>
        _field.`type` match {
          case TType.LIST => {
            val _list = _iprot.readListBegin()
            _result = TestUnion.AI32List(
              {
                // An empty list returns Nil, so no buffer is allocated.
                if (_list.size == 0) {
                  _iprot.readListEnd()
                  Nil
                } else {
                  // The buffer is pre-sized to the element count declared on the wire.
                  val _rv = new ArrayBuffer[Int](_list.size)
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
            )
          }
          // A known id with an unexpected wire type is skipped and leaves _result null, so the
          // no-set-value exception below is thrown.
          case _ =>
            TProtocolUtil.skip(_iprot, _field.`type`)
        }
      case 2 =>
        _field.`type` match {
          case TType.SET => {
            val _set = _iprot.readSetBegin()
            _result = TestUnion.ADoubleSet(
              {
                if (_set.size == 0) {
                  _iprot.readSetEnd()
                  scala.collection.Set.empty[Double]
                } else {
                  // Duplicate doubles on the wire collapse into one element, but exactly _set.size
                  // values are still read.
                  val _rv = new mutable.HashSet[Double]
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
            )
          }
          case _ =>
            TProtocolUtil.skip(_iprot, _field.`type`)
        }
      case 3 =>
        _field.`type` match {
          case TType.STRUCT => {
            _result = TestUnion.AStruct(
              com.twitter.scalding.thrift.macros.scalathrift.TestStruct.decode(_iprot)
            )
          }
          case _ =>
            TProtocolUtil.skip(_iprot, _field.`type`)
        }
      case _ =>
        // An unrecognised id is kept as a raw blob so it survives being written back.
        if (_field.`type` != TType.STOP) {
          _result = newUnknown(TFieldBlob.read(_field, _iprot))
        } else {
          // We allow the stop to occur and will throw an exception below if we didn't get a result
          TProtocolUtil.skip(_iprot, _field.`type`)
        }
    }
    // A STOP has no matching field end, so the trailing-field scan only runs after a real field.
    if (_field.`type` != TType.STOP) {
      _iprot.readFieldEnd()
      // We should only ever encounter one field
      var _done = false
      // But, if we encounter more, we will continue to read them all
      // so we can return a valid object if the protocol allows skipping
      var _moreThanOne: Boolean = false
      while (!_done) {
        val _field = _iprot.readFieldBegin()
        if (_field.`type` == TType.STOP) {
          _done = true
        } else {
          _moreThanOne = true
          TProtocolUtil.skip(_iprot, _field.`type`)
          _iprot.readFieldEnd()
        }
      }

      // If we encountered too many fields, let the user know since this might
      // be hiding a more serious issue.
      if (_moreThanOne) {
        // The struct end is read before throwing, so the input has moved past the whole union.
        _iprot.readStructEnd()
        throw new TProtocolException("Cannot read a TUnion with more than one set value!")
      }
    }

    _iprot.readStructEnd()

    if (_result == null) {
      throw new TProtocolException("Cannot read a TUnion with no set value!")
    }

    _result
  }
}
