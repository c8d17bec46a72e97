// Stand-in for minified kotlinx.coroutines.Job (kotlinx.coroutines): a type alias of the real interface, so real
// jobs are instances of it.
package b4

typealias c0_2 = kotlinx.coroutines.Job
