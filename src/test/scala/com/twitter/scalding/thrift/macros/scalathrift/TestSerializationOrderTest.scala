/*
 * Checks TestSerializationOrder, a struct with one required set of TestSerializationOrderItem. It
 * covers round trips, a missing set, and how an item inside the set skips unknown ids and still
 * requires its i32.
 */
package com.twitter.scalding.thrift.macros.scalathrift

import org.apache.thrift.protocol.{TProtocol, TSet, TStruct, TType}
import org.junit.Assert._
import org.junit.Test
import Wire._

class TestSerializationOrderTest {
  @Test def aSetOfItemsRoundTrips(): Unit = {
    assertRoundTrip(Samples.order, TestSerializationOrder)
    assertRoundTrip(TestSerializationOrder(), TestSerializationOrder)
  }

  @Test def aMissingSetIsRefused(): Unit =
    assertRefused("Required field 'aStructSet' was not found in serialized data for struct TestSerializationOrder") {
      TestSerializationOrder.decode(rawStruct(binary)(_ => ()))
    }

  @Test def anItemSkipsUnknownFieldsAndNeedsItsI32(): Unit = {
    // Builds field 1 as a set of exactly one struct, whose inner fields come from itemFields.
    def withItem(itemFields: TProtocol => Unit) = rawStruct(binary) { p =>
      field(p, 1, TType.SET) {
        p.writeSetBegin(new TSet(TType.STRUCT, 1))
        p.writeStructBegin(new TStruct("item"))
        itemFields(p)
        p.writeFieldStop()
        p.writeStructEnd()
        p.writeSetEnd()
      }
    }
    val decoded = TestSerializationOrder.decode(withItem { p =>
      // Id 2 comes before id 1, so the string must be skipped in full before the i32 can be read.
      field(p, 2, TType.STRING)(p.writeString("skipped"))
      field(p, 1, TType.I32)(p.writeI32(5))
    })
    assertEquals(Set(TestSerializationOrderItem(5)), decoded.aStructSet)
    assertRefused("Required field 'aI32' was not found in serialized data for struct TestSerializationOrderItem") {
      TestSerializationOrder.decode(withItem(_ => ()))
    }
  }
}
