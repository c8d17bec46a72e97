/*
 * Uploads all segments concurrently on Dispatchers.IO, passing each its index, and returns their
 * results in input order.
 */
package app.minutes

import app.velsavan.AudioSegment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.awaitAllCoroutine(
    items: List<AudioSegment>,
    cos: MinutesViewModel,
    cosPrefix: String
) = items.mapIndexed { idx, seg ->
    async(Dispatchers.IO) { seg.uploadSegment(cos, cosPrefix, idx) }
}.map { it.await() }
