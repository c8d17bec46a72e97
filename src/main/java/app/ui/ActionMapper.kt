/*
 * One-argument function object whose behaviour is fixed by the kind given at construction, with
 * one shared companion instance per kind from 0 to 11. Kinds 0, 1, 2 and 11 ignore the argument
 * and return Unit. Kind 3 fills a KeyframeTimeline, kinds 4 to 9 turn a SelectionCursor's caret
 * and a nearby offset into a RangeHolder, and kind 10 rebuilds a ScrollerPosition. The argument is
 * cast according to the kind, so a mismatched argument throws ClassCastException.
 */
package app.ui

import app.animation.KeyframeTimeline
import app.editing.SelectionCursor
import app.gesture.ScrollAxis
import app.meeting.RangeHolder
import app.text.TextRangeDefaults
import kotlin.jvm.internal.Lambda

internal class ActionMapper(arity: Int, private val kind: Int) : Lambda<Any?>(arity), Function1<Any?, Any?>, app.functions.ActionHandler {
    override fun invoke(p1: Any?): Any? {
        val unit = Unit
        // Any kind without its own branch, including 11, reaches else and returns Unit.
        when (kind) {
            0 -> {
                return unit
            }
            1 -> {
                return unit
            }
            2 -> {
                return unit
            }
            // Builds a one-second cycle with value 1 from 0 to 499 ms and 0 from 500 to 999 ms, so
            // each half stays flat and the switch happens within one millisecond.
            3 -> {
                val timeline = p1 as KeyframeTimeline
                timeline.durationMillis = 1000
                timeline.addKeyframe(0, 1.0f)
                timeline.addKeyframe(499, 1.0f)
                timeline.addKeyframe(500, 0.0f)
                timeline.addKeyframe(999, 0.0f)
                return unit
            }
            4 -> {
                val cursor = p1 as SelectionCursor
                val selection = cursor.selection
                val emptyRange = TextRangeDefaults.emptyValue
                // The caret is the low 32 bits of the packed selection, and the result is the
                // distance back to the preceding break: caret 10 with a break at 7 gives
                // RangeHolder(3, 0).
                val length = (selection and 0xFFFFFFFFL).toInt() -
                    TextOffsets.precedingBreak((0xFFFFFFFFL and selection).toInt(), cursor.annotatedText.text)
                return RangeHolder(length, 0)
            }
            5 -> {
                val cursor = p1 as SelectionCursor
                val text = cursor.annotatedText.text
                val selection = cursor.selection
                val emptyRange = TextRangeDefaults.emptyValue
                // A return of -1 means there is no following break and yields null; otherwise
                // caret 10 with a break at 14 gives RangeHolder(0, 4).
                val next = TextOffsets.followingBreak((selection and 0xFFFFFFFFL).toInt(), text)
                return if (next != -1) {
                    val length = next - (0xFFFFFFFFL and cursor.selection).toInt()
                    RangeHolder(0, length)
                } else null
            }
            6 -> {
                val cursor = p1 as SelectionCursor
                // A null offset yields null; offset n with the caret at 10 gives RangeHolder(10 -
                // n, 0).
                val number = cursor.previousStopOffset()
                if (number != null) {
                    val intValue = number.toInt()
                    val selection = cursor.selection
                    val emptyRange = TextRangeDefaults.emptyValue
                    return RangeHolder((0xFFFFFFFFL and selection).toInt() - intValue, 0)
                }
                return null
            }
            7 -> {
                val cursor = p1 as SelectionCursor
                // Mirror of kind 6: offset n with the caret at 10 gives RangeHolder(0, n - 10),
                // and null stays null.
                val number = cursor.nextStopOffset()
                var holder: RangeHolder? = null
                if (number != null) {
                    val intValue = number.toInt()
                    val selection = cursor.selection
                    val emptyRange = TextRangeDefaults.emptyValue
                    holder = RangeHolder(0, intValue - (0xFFFFFFFFL and selection).toInt())
                }
                return holder
            }
            8 -> {
                val cursor = p1 as SelectionCursor
                // Same arithmetic as kind 6, with previousBoundaryOffset as the source.
                val number = cursor.previousBoundaryOffset()
                if (number != null) {
                    val intValue = number.toInt()
                    val selection = cursor.selection
                    val emptyRange = TextRangeDefaults.emptyValue
                    return RangeHolder((0xFFFFFFFFL and selection).toInt() - intValue, 0)
                }
                return null
            }
            9 -> {
                val cursor = p1 as SelectionCursor
                val number = cursor.nextBoundaryOffset()
                if (number != null) {
                    val intValue = number.toInt()
                    val selection = cursor.selection
                    val emptyRange = TextRangeDefaults.emptyValue
                    return RangeHolder(0, intValue - (0xFFFFFFFFL and selection).toInt())
                }
                return null
            }
            10 -> {
                // Expects at least two elements: index 0 is a Float start value and index 1 is a
                // Boolean where true picks the vertical axis; any other shape throws.
                val list = p1 as List<*>
                val saver = ScrollerPosition.saver
                val vertical = list[1]
                val axis = if (vertical as Boolean) ScrollAxis.Vertical else ScrollAxis.Horizontal
                val initial = list[0]
                return ScrollerPosition(axis, initial as Float)
            }
            else -> {
                return unit
            }
        }
    }

    /**
     * Every instance has arity 1 and differs only by kind, so what each field does is set by the
     * kind argument alone.
     */
    companion object {
        @JvmField val offsetMapper: ActionMapper = ActionMapper(1, 0)
        @JvmField val durationMapper: ActionMapper = ActionMapper(1, 1)
        @JvmField val seekMapper: ActionMapper = ActionMapper(1, 2)
        @JvmField val rangeMapper: ActionMapper = ActionMapper(1, 3)
        @JvmField val positionMapper: ActionMapper = ActionMapper(1, 4)
        @JvmField val volumeMapper: ActionMapper = ActionMapper(1, 5)
        @JvmField val pitchMapper: ActionMapper = ActionMapper(1, 6)
        @JvmField val gainMapper: ActionMapper = ActionMapper(1, 7)
        @JvmField val balanceMapper: ActionMapper = ActionMapper(1, 8)
        @JvmField val panMapper: ActionMapper = ActionMapper(1, 9)
        @JvmField val levelMapper: ActionMapper = ActionMapper(1, 10)
        @JvmField val muteMapper: ActionMapper = ActionMapper(1, 11)
    }
}
