// Stand-in for minified kotlinx.coroutines.channels.BufferOverflow (kotlinx.coroutines): the real enum.
package d4

typealias a_2 = kotlinx.coroutines.channels.BufferOverflow
