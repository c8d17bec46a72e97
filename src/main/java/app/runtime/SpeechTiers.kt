/*
 * Wraps one mutable list used in one of three ways: as speech sinks tried in turn until one
 * succeeds, as ints kept in a binary max-heap with the largest at index 0, or as two lists joined
 * into an unmodifiable list, shuffled first according to ShuffleDefaults.mode.
 */
package app.runtime

import android.util.Log
import shuffle.ErrorLog
import shuffle.ShuffleDefaults
import app.tts.TtsSink as SpeechTier
import java.util.Collections
import java.util.Random
import kotlin.coroutines.cancellation.CancellationException

/**
 * Backing list used in three ways: as speech tiers tried in order by
 * [recognizeWithFallback], as an int max-heap without duplicates ([push] / [pop]),
 * or as the read-only combination of two lists.
 */
class SpeechTiers(@JvmField val items: MutableList<Any?>) {
    constructor() : this(mutableListOf<Any?>())

    // Stops at the first tier that reports success; a tier that throws counts as a failure.
    suspend fun recognizeWithFallback(text: String) {
        for (tier in items) {
            val speechTier = tier as SpeechTier
            // Cancellation is rethrown instead of counting as a failed tier, so the coroutine
            // still stops; an empty list logs the warning at once.
            val success = try {
                speechTier.synthesize(text)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                false
            }
            if (success) return
        }
        Log.w("VoiceRuntime", "all speech tiers failed: ${text.take(30)}")
    }

    fun push(element: Int) {
        val i = items
        // Only the root and the last element are checked, so a value equal to some other element
        // is still added.
        if (i.isNotEmpty()) {
            val currentFirst = (i.get(0) as Number).toInt()
            val maxFirst = (i.get(i.size - 1) as Number).toInt()
            if (currentFirst == element || maxFirst == element) return
        }
        var index = i.size
        i.add(element)
        // Sift the new value up towards the root.
        while (index > 0) {
            // The parent is ((index + 1) ushr 1) - 1, so index 4 maps to 1 and 1 to 0; the value
            // climbs only while strictly greater than its parent.
            val ix = index + 1;
            val parent = (ix ushr 1) - 1
            val key = (i.get(parent) as Number).toInt()
            if (element <= key) break
            i.set(index, key)
            index = parent
        }
        i.set(index, element)
    }

    fun pop(): Int {
        val i = items
        if (i.size <= 0) RuntimeHelpers.fail("Set is empty")
        val ret = (i.get(0) as Number).toInt()
        // Remove every copy of the maximum, sifting the moved last value down each time.
        while (i.isNotEmpty() && (i.get(0) as Number).toInt() == ret) {
            // With one element left the list becomes empty and the outer loop ends.
            i[0] = i.last()
            i.removeAt(i.size - 1)
            val sz = i.size
            val half = i.size ushr 1
            var index = 0
            // Only indices below half have a left child; the right child is taken only when
            // strictly larger. For [3, 9, 7], 9 moves to the root and 3 to index 1.
            while (index < half) {
                val x = (i.get(index) as Number).toInt()
                val childIdx = (index + 1) * 2
                val leftIdx = childIdx - 1
                val y = (i.get(leftIdx) as Number).toInt()
                if (childIdx < sz) {
                    val z = (i.get(childIdx) as Number).toInt()
                    if (z > y) {
                        if (z <= x) break
                        i.set(index, z)
                        i.set(childIdx, x)
                        index = childIdx
                        continue
                    }
                }
                if (y <= x) break
                i.set(index, y)
                i.set(leftIdx, x)
                index = leftIdx
            }
        }
        return ret
    }

    constructor(items: List<Any?>, moreItems: List<Any?>, random: Random) : this(
        kotlin.run {
            val mode = ShuffleDefaults.mode
            val ordering = mode.ordinal
            // Ordinal 0 sizes for items, 1 for moreItems, any other for both; both lists are
            // always appended, so capacity only presizes, but 0 yields the empty list even when
            // the other list has elements.
            val capacity = if (ordering == 0) {
                items.size
            } else if (ordering != 1) {
                items.size + moreItems.size
            } else {
                moreItems.size
            }
            if (capacity == 0) {
                Collections.emptyList<Any?>()
            } else {
                if (ErrorLog.shufflesFirst(mode)) {
                    Collections.shuffle(items, random)
                }
                if (ErrorLog.shufflesSecond(mode)) {
                    Collections.shuffle(moreItems, random)
                }
                val combined = ArrayList<Any?>(capacity)
                combined.addAll(items)
                combined.addAll(moreItems)
                Collections.unmodifiableList(combined)
            }
        }
    )
}
