/*
 * Checks TestStruct round trips with and without the optional i32. It also checks decode refusals
 * and that a null required field stops write.
 */
package com.twitter.scalding.thrift.macros.scalathrift

import org.apache.thrift.protocol.TType
import org.apache.thrift.transport.TMemoryBuffer
import org.junit.Assert._
import org.junit.Test
import Wire._

class TestStructTest {
  @Test def roundTripsWithAndWithoutTheOptionalI32(): Unit = {
    assertRoundTrip(Samples.struct, TestStruct)
    assertRoundTrip(Samples.other, TestStruct)
  }

  @Test def decodeRefusesAMissingRequiredFieldAndAWrongType(): Unit = {
    assertRefused("Required field 'aSecondString' was not found in serialized data for struct TestStruct") {
      // Only id 1 is written, so the required id 3 is missing and the optional id 2 does not
      // matter.
      TestStruct.decode(rawStruct(binary) { p => field(p, 1, TType.STRING)(p.writeString("a")) })
    }
    assertRefused("Received wrong type for field 'aI32' (expected=I32, actual=STRING).") {
      TestStruct.decode(rawStruct(binary) { p => field(p, 2, TType.STRING)(p.writeString("1")) })
    }
  }

  @Test def writeRefusesANullRequiredFieldBeforeWritingAnything(): Unit = {
    val buffer = new TMemoryBuffer(8)
    assertRefused("Required field aString cannot be null") {
      TestStruct(null, Some(1), "b").write(binary(buffer))
    }
    // An empty buffer shows that the null check runs before writeStructBegin puts out any byte.
    assertEquals(0, buffer.length)
  }
}
