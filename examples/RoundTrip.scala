import com.twitter.scalding.thrift.macros.scalathrift.{TestStruct, TestUnion}
import com.twitter.scrooge.ThriftStruct
import org.apache.thrift.protocol.{TBinaryProtocol, TProtocol}
import org.apache.thrift.transport.TMemoryBuffer

/**
 * Writes a TestStruct built from the arguments, and a TestUnion holding it, with TBinaryProtocol,
 * then prints the bytes in hex and what decodes back from them.
 */
object RoundTrip {
  def main(args: Array[String]): Unit = {
    if (args.length < 2) {
      println("usage: RoundTrip <a_string> <a_second_string> [a_i32]")
    } else {
      val struct = TestStruct(args(0), args.lift(2).map(_.toInt), args(1))
      roundTrip(struct, TestStruct.decode)
      roundTrip(TestUnion.AStruct(struct), TestUnion.decode)
    }
  }

  private def roundTrip(value: ThriftStruct, decode: TProtocol => ThriftStruct): Unit = {
    val buffer = new TMemoryBuffer(64)
    value.write(new TBinaryProtocol(buffer))
    println(buffer.getArray.take(buffer.length).map("%02x".format(_)).mkString(" "))
    println(decode(new TBinaryProtocol(buffer)))
  }
}
