// Stand-in for the com.twitter.scrooge package that the struct files import: not the real
// package, only the members those files call.
package com.twitter.scrooge

/**
 * Marks a struct that holds exactly one of its fields.
 */
trait ThriftUnion
