// Stand-in for Compose ui-text's internal FontFamilyResolverImpl: transform(request) is resolve(request),
// a State holding the typeface.
package transform

import androidx.compose.runtime.State

interface Transformer {
    fun transform(request: Payload): State<Any?>
}
