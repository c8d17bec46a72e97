/*
 * Applies the hour and minute picked in a time dialog to the chosen moment, keeps its date, and
 * writes the result back as epoch millis.
 */
package app.dispatch2

import android.app.TimePickerDialog
import android.widget.TimePicker
import L.a0_2
import java.util.Calendar

/** TimePickerDialog 的时间选择回调，在用户选定后更新选中时间的毫秒值。 */
class ChosenTimeListener(
    private val initial: Calendar,
    private val chosenMillis: a0_2,
) : TimePickerDialog.OnTimeSetListener {
    override fun onTimeSet(
        view: TimePicker?,
        hourOfDay: Int,
        minute: Int,
    ) {
        // A positive stored value keeps its day. Zero or less falls back to a copy of initial,
        // which is left unchanged.
        val cal =
            if ((chosenMillis.value as Long) > 0L) {
                Calendar.getInstance().apply { timeInMillis = chosenMillis.value as Long }
            } else {
                initial.clone() as Calendar
            }
        cal.set(Calendar.HOUR_OF_DAY, hourOfDay)
        cal.set(Calendar.MINUTE, minute)
        cal.set(Calendar.SECOND, 0)
        cal.set(Calendar.MILLISECOND, 0)
        chosenMillis.value = cal.timeInMillis
    }
}
