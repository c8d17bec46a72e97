/*
 * Opens an Android date or time picker when invoked, seeding it from a millisecond state value
 * when that value is positive and otherwise from a fallback. The constructor used fixes the
 * picker: the (context, state, calendar) form builds the time picker and the (calendar, context,
 * state) form builds the date picker. Each dialog's listener is built around the same state, and
 * the time listener also gets the constructor's calendar.
 */
package app.dispatch2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.audio.TodoComposables;
import L.a0_2;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;

import java.util.Calendar;

public final class PickerDialogAction extends Lambda implements Q3.a_2 {

    public final Calendar calendar;
    public final android.content.Context context;
    public final a0_2 millisState;
    /**
     * 0 selects the date picker; any other value, here only 1, selects the time picker.
     */
    public final int mode;

    public PickerDialogAction(android.content.Context context, a0_2 millisState, Calendar calendar) {
        super(0);
        this.mode = 1;
        this.context = context;
        this.millisState = millisState;
        this.calendar = calendar;
    }

    public PickerDialogAction(Calendar calendar, android.content.Context context, a0_2 millisState) {
        super(0);
        this.mode = 0;
        this.calendar = calendar;
        this.context = context;
        this.millisState = millisState;
    }

    @Override
    public final Object invoke() {
        a0_2 state = this.millisState;
        switch (this.mode) {
            case 0: {
                Calendar calendar;
                // A positive stored value is used as an instant in milliseconds; zero or less
                // falls back to the calendar given at construction.
                if (TodoComposables.readLongState(state) > 0L) {
                    calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(((Number) state.getValue()).longValue());
                } else {
                    calendar = this.calendar;
                }
                DateSelectionListener dateSelectionListener = new DateSelectionListener(state);
                // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH; MONTH is
                // zero-based, as DatePickerDialog expects.
                new DatePickerDialog(this.context, dateSelectionListener, calendar.get(1), calendar.get(2), calendar.get(5)).show();
                return Unit.INSTANCE;
            }
            default: {
                Calendar calendar2;
                if (TodoComposables.readLongState(state) > 0L) {
                    calendar2 = Calendar.getInstance();
                    calendar2.setTimeInMillis(((Number) state.getValue()).longValue());
                } else {
                    // No time chosen yet: start at 09:00
                    calendar2 = Calendar.getInstance();
                    calendar2.set(11, 9);
                    calendar2.set(12, 0);
                }
                // The listener gets the constructor's calendar, not calendar2, which only sets the
                // dialog's starting hour and minute.
                ChosenTimeListener chosenTimeListener = new ChosenTimeListener(this.calendar, state);
                // Fields 11 and 12 are HOUR_OF_DAY and MINUTE, and the final true opens the dialog
                // in 24-hour mode.
                new TimePickerDialog(this.context, chosenTimeListener, calendar2.get(11), calendar2.get(12), true).show();
                return Unit.INSTANCE;
            }
        }
    }
}
