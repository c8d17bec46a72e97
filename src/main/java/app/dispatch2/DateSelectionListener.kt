package app.dispatch2

import android.app.DatePickerDialog
import android.widget.DatePicker
import L.a0_2
import java.util.Calendar

/**
 * DatePickerDialog 的日期选择回调：the date picker's twin of ChosenTimeListener. The chosen day is
 * written into the millis state; a time already chosen (a positive value) keeps its hour and
 * minute, otherwise the time of day is the current one.
 */
class DateSelectionListener(
    private val chosenMillis: a0_2,
) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(
        view: DatePicker?,
        year: Int,
        month: Int,
        dayOfMonth: Int,
    ) {
        val cal = Calendar.getInstance()
        if ((chosenMillis.value as Long) > 0L) {
            cal.timeInMillis = chosenMillis.value as Long
        }
        // month is zero-based, as DatePickerDialog hands it on.
        cal.set(year, month, dayOfMonth)
        cal.set(Calendar.SECOND, 0)
        cal.set(Calendar.MILLISECOND, 0)
        chosenMillis.value = cal.timeInMillis
    }
}
