// Stand-in for minified androidx.compose.ui.text.style.ResolvedTextDirection (Compose ui-text): the real enum.
package L0

typealias h_2 = androidx.compose.ui.text.style.ResolvedTextDirection
