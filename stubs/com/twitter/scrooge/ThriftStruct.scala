// Stand-in for the com.twitter.scrooge package that the struct files import: not the real
// package, only the members those files call.
package com.twitter.scrooge

import org.apache.thrift.protocol.TProtocol

/**
 * A value that can write itself, as one whole struct, to any TProtocol.
 */
trait ThriftStruct {
  def write(oprot: TProtocol): Unit
}
