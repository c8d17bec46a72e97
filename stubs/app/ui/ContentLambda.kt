// Stand-in for an invented facade name of Compose foundation's list content lambda (kind 6 of an R8-merged lambda,
// rememberLazyListItemProviderLambda's intervalContentState): the real LazyListIntervalContent over the latest
// content block (Kotlin-internal, reached through @file:Suppress).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State

class ContentLambda(private val latestContent: State<*>, @Suppress("UNUSED_PARAMETER") kind: Int) : Function0<Any> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any = LazyListIntervalContent(latestContent.value as LazyListScope.() -> Unit)
}
