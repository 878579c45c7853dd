/*
 * Holds the wire helpers and sample values the tests share. written runs a writer against a fresh
 * memory buffer and returns a protocol that reads that same buffer back. rawStruct and field
 * hand-assemble structs from headers. assertRoundTrip encodes and decodes a value in both binary
 * and compact, and assertRefused expects a TProtocolException with an exact message.
 */
package com.twitter.scalding.thrift.macros.scalathrift

import com.twitter.scrooge.{ThriftStruct, ThriftStructCodec3}
import org.apache.thrift.protocol._
import org.apache.thrift.transport.{TMemoryBuffer, TTransport}
import org.junit.Assert._

/**
 * Writes and reads values through the wire protocols the structs are used with.
 */
object Wire {
  /**
   * Protocols are kept as functions of the transport, so each helper can wrap both its writer and
   * its reader around the same buffer.
   */
  val binary: TTransport => TProtocol = new TBinaryProtocol(_)
  val compact: TTransport => TProtocol = new TCompactProtocol(_)
  val protocols = Seq("binary" -> binary, "compact" -> compact)

  /**
   * A protocol that reads back what write put into a fresh buffer.
   */
  def written(protocol: TTransport => TProtocol)(write: TProtocol => Unit): TProtocol = {
    // 64 is only the starting size; TMemoryBuffer grows as needed.
    val buffer = new TMemoryBuffer(64)
    write(protocol(buffer))
    // A new protocol over the same buffer reads from the start of what was written.
    protocol(buffer)
  }

  /**
   * A struct written field by field, for input that the classes themselves would not write.
   */
  def rawStruct(protocol: TTransport => TProtocol)(fields: TProtocol => Unit): TProtocol =
    // The fields callback runs between the struct header and the stop marker, which rawStruct
    // writes itself.
    written(protocol) { p =>
      p.writeStructBegin(new TStruct("raw"))
      fields(p)
      p.writeFieldStop()
      p.writeStructEnd()
    }

  def field(p: TProtocol, id: Short, ttype: Byte)(value: => Unit): Unit = {
    // The field name is left empty because decoders here match on id and type only.
    p.writeFieldBegin(new TField("", ttype, id))
    value
    p.writeFieldEnd()
  }

  def assertRoundTrip[T <: ThriftStruct](value: T, codec: ThriftStructCodec3[T]): Unit =
    for ((name, protocol) <- protocols) {
      // Encoding goes through codec.encode, not value.write, so the codec's own path is what gets
      // tested.
      val decoded = codec.decode(written(protocol)(codec.encode(value, _)))
      assertEquals(name, value, decoded)
      // Hash codes are compared too, so decoded values stay usable as set elements and map keys.
      assertEquals(name, value.hashCode, decoded.hashCode)
    }

  def assertRefused(message: String)(action: => Any): Unit =
    try {
      action
      // fail throws an AssertionError, which the catch below does not match, so "no exception"
      // fails the test; other exception types propagate as they are.
      fail("expected a TProtocolException: " + message)
    } catch {
      case e: TProtocolException => assertEquals(message, e.getMessage)
    }
}

object Samples {
  val struct = TestStruct("a", Some(1), "b")
  val other = TestStruct("c", None, "d")

  /**
   * The inner collections include an empty one and a duplicate pair in Seq("p", "p"), which checks
   * that lists keep repeats.
   */
  val lists = TestLists(
    aBoolList = Seq(true, false),
    aByteList = Seq(1, -2),
    aI16List = Seq(3, 4),
    aI32List = Seq(5, 6),
    aI64List = Seq(7L, 8L),
    aDoubleList = Seq(0.5, 1.5),
    aStringList = Seq("x", "y"),
    aStructList = Seq(struct, other),
    aListList = Seq(Seq("p", "p"), Seq()),
    aSetList = Seq(Set("q", "r"), Set()),
    aMapList = Seq(Map(1 -> 2, 3 -> 4), Map()))

  val sets = TestSets(
    aBoolSet = Set(true, false),
    aByteSet = Set(1, -2),
    aI16Set = Set(3, 4),
    aI32Set = Set(5, 6),
    aI64Set = Set(7L, 8L),
    aDoubleSet = Set(0.5, 1.5),
    aStringSet = Set("x", "y"),
    aStructSet = Set(struct, other),
    aListSet = Set(Seq("p", "p"), Seq()),
    aSetSet = Set(Set("q", "r"), Set()),
    aMapSet = Set(Map(1 -> 2, 3 -> 4), Map()))

  /**
   * Keys include structs, lists, sets and maps, with empty ones among them, so composite keys must
   * decode with matching equality.
   */
  val maps = TestMaps(
    aBoolMap = Map(true -> "t", false -> "f"),
    aByteMap = Map((1: Byte) -> 0.5),
    aI16Map = Map((2: Short) -> 3L),
    aI32Map = Map(4 -> 5, 6 -> 7),
    aI64Map = Map(8L -> (9: Short)),
    aDoubleMap = Map(0.25 -> (10: Byte)),
    aStringMap = Map("s" -> true),
    aStructMap = Map(struct -> Seq("u", "v"), other -> Seq()),
    aListMap = Map(Seq("w") -> struct, Seq() -> other),
    aSetMap = Map(Set("x") -> Set("y", "z"), Set[String]() -> Set[String]()),
    aMapMap = Map(Map(1 -> 2) -> Map(3 -> 4), Map[Int, Int]() -> Map[Int, Int]()))

  /**
   * Three distinct items give a set whose order on the wire need not match insertion order.
   */
  val order = TestSerializationOrder(Set(1, 2, 3).map(TestSerializationOrderItem(_)))
}
