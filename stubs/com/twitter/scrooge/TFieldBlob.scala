// Stand-in for the com.twitter.scrooge package that the struct files import: not the real
// package, only the members those files call.
package com.twitter.scrooge

import java.util.Arrays
import org.apache.thrift.protocol._
import org.apache.thrift.transport.{TMemoryBuffer, TMemoryInputTransport}

/**
 * One field's value kept as TCompactProtocol bytes beside its header, so that a struct can hold a
 * field it does not know and write it out again in whatever protocol it is written with.
 */
case class TFieldBlob(field: TField, data: Array[Byte]) {
  def id: Short = field.id

  /**
   * A protocol positioned on the value, ready for the read call that matches the field's type.
   */
  def read: TCompactProtocol = new TCompactProtocol(new TMemoryInputTransport(data))

  def write(oprot: TProtocol): Unit = {
    oprot.writeFieldBegin(field)
    TFieldBlob.copyValue(field.`type`, read, oprot)
    oprot.writeFieldEnd()
  }

  override def equals(other: Any): Boolean = other match {
    case that: TFieldBlob => field == that.field && Arrays.equals(data, that.data)
    case _ => false
  }

  override def hashCode(): Int = 31 * field.hashCode + Arrays.hashCode(data)
}

object TFieldBlob {
  /**
   * Consumes one whole value of the field's type from iprot and keeps it as compact bytes.
   */
  def read(field: TField, iprot: TProtocol): TFieldBlob = {
    val buff = new TMemoryBuffer(32)
    copyValue(field.`type`, iprot, new TCompactProtocol(buff))
    TFieldBlob(field, Arrays.copyOfRange(buff.getArray, 0, buff.length))
  }

  private def copyValue(ttype: Byte, in: TProtocol, out: TProtocol): Unit = ttype match {
    case TType.BOOL => out.writeBool(in.readBool())
    case TType.BYTE => out.writeByte(in.readByte())
    case TType.I16 => out.writeI16(in.readI16())
    case TType.I32 => out.writeI32(in.readI32())
    case TType.I64 => out.writeI64(in.readI64())
    case TType.DOUBLE => out.writeDouble(in.readDouble())
    case TType.STRING => out.writeBinary(in.readBinary())
    case TType.STRUCT =>
      out.writeStructBegin(in.readStructBegin())
      var field = in.readFieldBegin()
      while (field.`type` != TType.STOP) {
        out.writeFieldBegin(field)
        copyValue(field.`type`, in, out)
        in.readFieldEnd()
        out.writeFieldEnd()
        field = in.readFieldBegin()
      }
      in.readStructEnd()
      out.writeFieldStop()
      out.writeStructEnd()
    case TType.LIST =>
      val list = in.readListBegin()
      out.writeListBegin(list)
      for (_ <- 0 until list.size) copyValue(list.elemType, in, out)
      in.readListEnd()
      out.writeListEnd()
    case TType.SET =>
      val set = in.readSetBegin()
      out.writeSetBegin(set)
      for (_ <- 0 until set.size) copyValue(set.elemType, in, out)
      in.readSetEnd()
      out.writeSetEnd()
    case TType.MAP =>
      val map = in.readMapBegin()
      out.writeMapBegin(map)
      for (_ <- 0 until map.size) {
        copyValue(map.keyType, in, out)
        copyValue(map.valueType, in, out)
      }
      in.readMapEnd()
      out.writeMapEnd()
    case _ => throw new TProtocolException("Cannot copy a value of unknown type " + ttype)
  }
}
