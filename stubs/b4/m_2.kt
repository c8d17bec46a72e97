// Stand-in for minified kotlinx.coroutines.CompletableDeferred (kotlinx.coroutines): the interface its implementation n_2 has.
package b4

interface m_2 : l0_2
