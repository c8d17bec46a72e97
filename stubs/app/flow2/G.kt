// Stand-in for minified kotlinx.coroutines.flow.SharingCommand (kotlinx.coroutines): the real enum.
package app.flow2

typealias G = kotlinx.coroutines.flow.SharingCommand
