// Stand-in for the com.twitter.scrooge package that the struct files import: not the real
// package, only the members those files call.
package com.twitter.scrooge

import org.apache.thrift.protocol.TProtocol

/**
 * Encodes values of T to, and decodes them from, a TProtocol.
 */
trait ThriftStructCodec3[T <: ThriftStruct] {
  def encode(item: T, oprot: TProtocol): Unit
  def decode(iprot: TProtocol): T
}
