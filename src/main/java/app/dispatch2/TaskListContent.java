/*
 * Composes a reminder settings block as a vertical column with four parts: preset chips in rows of
 * three, a caption, a row of two picker chips bound to dueDateState, and a reminder row with a
 * title, an icon, a hint and a switch. Each preset chip's selected and available flags come from
 * dueDate, selectedPreset, enabled and limitMillis. Every layout node is opened by the same fixed
 * sequence of composer calls and closed by a matching W_2.w call, so the order of steps in invoke
 * has to be kept. Clicks are handled by DispatchLambda, PickerDialogAction and AnimRequest
 * instances built during composition.
 */
package app.dispatch2;

import J.I2;
import J.N0_2;
import J.n0_2;
import J.p2_2;

import L.D0_2;
import L.Y0_2;
import L.a0_2;
import L.m0_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.content.Context;

import androidx.fragment.app.W_2;

import app.audio.AudioRouterKt;
import app.audio.TodoComposables;
import app.flow.AnimRequest;
import theme.ColorPalette;
import app.theme.ThemeColors;

import com.pd.earbuds2.todo.Todo;

import app.graphics.E_2;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import q0.G;
import q0.T_2;

import w.L_2;
import w.M_2;

public final class TaskListContent extends Lambda implements Function2 {
    /**
     * Holds a millisecond value. Zero marks the null-day preset as selected, and zero or below
     * makes both picker chips show their fallback text.
     */
    public final a0_2 dueDate;
    public final a0_2 timeMillis;
    /**
     * When true, no preset with a day count is shown selected. Both picker chips also receive this
     * as their selected flag.
     */
    public final boolean enabled;
    /**
     * Boolean state read as the switch's checked value. The constructor fills it from its
     * timeMillis parameter.
     */
    public final a0_2 reminderOn;
    public final List days;
    public final Todo todo;
    /**
     * A preset whose millis is positive and not above this bound is shown as unavailable.
     */
    public final long limitMillis;
    /**
     * May be null. Only its daysBefore is compared against each preset.
     */
    public final Preset selectedPreset;
    public final boolean isEditing;
    public final Calendar calendar;
    public final Context context;
    public final ThemeColors colors;

    /**
     * Parameter names differ from the fields they fill: timeMillis goes to reminderOn, and
     * triggerTime goes to timeMillis.
     */
    public TaskListContent(List days, Preset preset, boolean trigger, long nextTriggerMillis, a0_2 dueDate, Calendar day, Context context, ThemeColors color, a0_2 timeMillis, Todo scheduledAction, boolean editing, a0_2 triggerTime) {
        super(2);
        this.days = days;
        this.selectedPreset = preset;
        this.enabled = trigger;
        this.limitMillis = nextTriggerMillis;
        this.dueDate = dueDate;
        this.calendar = day;
        this.context = context;
        this.colors = color;
        this.reminderOn = timeMillis;
        this.todo = scheduledAction;
        this.isEditing = editing;
        this.timeMillis = triggerTime;
    }

    @Override
    public final Object invoke(Object composer, Object trigger) {
        L.m_2 composition = (L.m_2) composer;
        L.r_2 skipping;
        // Skip the body when the composer reports that nothing changed
        if ((((Number) trigger).intValue() & 0xb) != 2 || !(skipping = (L.r_2) composition).G()) {
            // This branch runs when the masked flags are not 2 or skipping.G() returns false.
            // Otherwise the else branch calls U() and nothing is emitted.
            L.r_2 composerImpl = (L.r_2) composition;
            composerImpl.Z(-483455358);
            X.l_2 modifier = X.l_2.b;
            w.b_2 topArrangement = w.i.c;
            X.e_2 startAlignment = X.b_2.l;
            // The outer column uses a top arrangement and start alignment, and is measured by the
            // policy from w.p_2.a.
            G columnPolicy = w.p_2.a(topArrangement, startAlignment, composerImpl);
            composerImpl.Z(-1323940314);
            int columnHash = composerImpl.P;
            m0_2 columnLocals = composerImpl.p();
            s0.j.i0.getClass();
            s0.n_2 columnFactory = s0.i.b;
            T.a_2 columnContent = T_2.h(modifier);
            // Computed once and checked again before every node. If composerImpl.a is not an
            // L.d_2, L.s_2.H() is called and throw null follows, so no node is emitted.
            boolean validApplier = composerImpl.a instanceof L.d_2;
            if (!validApplier) {
                L.s_2.H();
                throw null;
            }
            composerImpl.c0();
            // When composerImpl.O is set, a new node is made from the factory; otherwise o0 is
            // called. The measure policy and locals are then written through L.s_2.T, in that
            // order.
            if (composerImpl.O) {
                composerImpl.o(columnFactory);
            } else {
                composerImpl.o0();
            }
            L.s_2.T(composerImpl, s0.i.e, columnPolicy);
            L.s_2.T(composerImpl, s0.i.d, columnLocals);
            s0.h_2 setCompositeKeyHash = s0.i.f;
            // The hash setter runs only when O is set or the value from P() differs from
            // columnHash, so an unchanged hash is not rewritten.
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.P(), columnHash)) {
                W_2.t(columnHash, composerImpl, columnHash, setCompositeKeyHash);
            }
            // Opens the column's content. Across the branch there are six W_2.u openings and six
            // W_2.w closings, and this one is closed by the last W_2.w call.
            W_2.u(0, columnContent, new D0_2(composerImpl), composerImpl, 2058660585);
            composerImpl.Z(-1224866134);
            // Presets are laid out in rows of three
            Iterator rows = E3.n_2.q0((Iterable) days, 3).iterator();
            X.f_2 centerVertically;
            boolean isEnabled;
            a0_2 dueDateState;
            // centerVertically, isEnabled and dueDateState are assigned on every pass before the
            // exit test. They therefore still hold their values after the loop, where the picker
            // and reminder rows use them.
            while (true) {
                boolean hasNext = rows.hasNext();
                centerVertically = X.b_2.i;
                isEnabled = enabled;
                dueDateState = dueDate;
                if (!hasNext) {
                    break;
                }
                // Each row element is cast to a List and iterated as Presets, so days must yield
                // rows of Preset objects.
                List rowPresets = (List) rows.next();
                X.o_2 rowModifier = androidx.compose.foundation.layout.b_2.j(androidx.compose.foundation.layout.c_2.e(modifier, 1.0F),
                        0.0F, 0.0F, 0.0F, 8, 7);
                w.d_2 rowStart = w.i.a;
                // Rows space their chips by 10 and center them vertically.
                w.f_2 rowSpacing = new w.f_2(10);
                composerImpl.Z(693286680);
                G rowPolicy = L_2.a(rowSpacing, centerVertically, composerImpl);
                composerImpl.Z(-1323940314);
                int rowHash = composerImpl.P;
                m0_2 rowLocals = composerImpl.p();
                s0.j.i0.getClass();
                s0.n_2 rowFactory = s0.i.b;
                T.a_2 rowContent = T_2.h(rowModifier);
                if (!validApplier) {
                    L.s_2.H();
                    throw null;
                }
                composerImpl.c0();
                if (composerImpl.O) {
                    composerImpl.o(rowFactory);
                } else {
                    composerImpl.o0();
                }
                L.s_2.T(composerImpl, s0.i.e, rowPolicy);
                L.s_2.T(composerImpl, s0.i.d, rowLocals);
                s0.h_2 rowSetHash = s0.i.f;
                if (composerImpl.O || !Intrinsics.areEqual(composerImpl.P(), rowHash)) {
                    W_2.t(rowHash, composerImpl, rowHash, rowSetHash);
                }
                W_2.u(0, rowContent, new D0_2(composerImpl), composerImpl, 2058660585);
                composerImpl.Z(-405217379);
                for (Preset preset : (List<Preset>) rowPresets) {
                    Integer daysBefore = preset.daysBefore;
                    boolean selected;
                    // A preset with a null day count is selected only when dueDateState reads
                    // exactly 0. Any other preset is selected only when its count equals
                    // selectedPreset's and enabled is false. Example: selectedPreset daysBefore 1,
                    // preset 1 and enabled false give true; enabled true gives false.
                    if (daysBefore == null) {
                        if (TodoComposables.readLongState(dueDateState) != 0L) {
                            selected = false;
                        } else {
                            selected = true;
                        }
                    } else {
                        Preset current = this.selectedPreset;
                        if (!Intrinsics.areEqual(current != null ? current.daysBefore : null, daysBefore) || isEnabled) {
                            selected = false;
                        } else {
                            selected = true;
                        }
                    }
                    long millis = preset.millis;
                    // Example: with limitMillis 5000, millis of 0 or 6000 is available, while 3000
                    // is not.
                    boolean available = millis <= 0L || millis > limitMillis;
                    Integer daysLabel = preset.daysBefore;
                    String text;
                    // The label uses one string resource for null and another for 0. Any other
                    // count uses a formatted resource with daysLabel as its argument.
                    if (daysLabel == null) {
                        text = W_2.n(composerImpl, 132944217, 2131755832, composerImpl, false);
                    } else if (daysLabel.intValue() == 0) {
                        text = W_2.n(composerImpl, 132946941, 2131755839, composerImpl, false);
                    } else {
                        composerImpl.Z(132949902);
                        text = k2.v_2.z(2131755827, new Object[]{daysLabel}, composerImpl);
                        composerImpl.t(false);
                    }
                    X.o_2 weightModifier = M_2.a(1.0F);
                    composerImpl.Z(132959785);
                    // The click handler is cached in the composer slot. It is rebuilt only when
                    // dueDateState or preset changed, or when the slot holds L.l_2.a, so unchanged
                    // chips keep the same handler across recompositions.
                    boolean changed = composerImpl.g(dueDateState) | composerImpl.g(preset);
                    Object cached = composerImpl.P();
                    if (changed || cached == L.l_2.a) {
                        cached = new DispatchLambda(3, preset, dueDateState);
                        composerImpl.l0(cached);
                    }
                    Q3.a_2 onClick = (Q3.a_2) cached;
                    composerImpl.t(false);
                    // Each chip gets weight 1 in its row, so the chips in a row share its width
                    // equally.
                    TodoComposables.SelectableChip(text, selected, onClick, weightModifier, available, composerImpl, 0, 0);
                }
                composerImpl.t(false);
                composerImpl.Z(-405180886);
                // Fill short rows so the chips keep equal widths
                int fillers = 3 - rowPresets.size();
                // Example: a row of 2 presets gets 1 spacer of weight 1, and a full row gets none.
                // A row longer than 3 gives a negative count and no spacers.
                for (int i = 0; i < fillers; i++) {
                    AudioRouterKt.spacer(composerImpl, M_2.a(1.0F));
                }
                // Closes this row before the next pass opens a new one.
                W_2.w(composerImpl, false, false, true, false);
                composerImpl.t(false);
            }
            composerImpl.t(false);
            // A caption above the picker row, drawn in the secondary text color at size 13.
            String string = W_2.o(modifier, 4, composerImpl, 2131755826, composerImpl);
            long labelColor = ColorPalette.textSecondary;
            long labelSize = s4.d_2.H(13);
            float smallGap = 6;
            I2.b(string, androidx.compose.foundation.layout.b_2.j(modifier, 0.0F, 0.0F, 0.0F, smallGap, 7), labelColor, labelSize, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 3120, 0, 131056);
            X.o_2 pickerRowModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0F);
            w.d_2 pickerStart = w.i.a;
            w.f_2 pickerSpacing = new w.f_2(10);
            composerImpl.Z(693286680);
            G pickerPolicy = L_2.a(pickerSpacing, centerVertically, composerImpl);
            composerImpl.Z(-1323940314);
            int pickerHash = composerImpl.P;
            m0_2 pickerLocals = composerImpl.p();
            s0.j.i0.getClass();
            s0.n_2 nodeFactory = s0.i.b;
            T.a_2 pickerContent = T_2.h(pickerRowModifier);
            if (!validApplier) {
                L.s_2.H();
                throw null;
            }
            composerImpl.c0();
            if (composerImpl.O) {
                composerImpl.o(nodeFactory);
            } else {
                composerImpl.o0();
            }
            s0.h_2 setMeasurePolicy = s0.i.e;
            L.s_2.T(composerImpl, setMeasurePolicy, pickerPolicy);
            s0.h_2 setLocals = s0.i.d;
            L.s_2.T(composerImpl, setLocals, pickerLocals);
            s0.h_2 setHash = s0.i.f;
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.P(), pickerHash)) {
                W_2.t(pickerHash, composerImpl, pickerHash, setHash);
            }
            W_2.u(0, pickerContent, new D0_2(composerImpl), composerImpl, 2058660585);
            // A due value of zero or below maps to null, and the chip then shows a fallback
            // resource string. Example: 0 shows the fallback, while a positive value is formatted
            // with the shown pattern in the default locale.
            long dueMillis = TodoComposables.readLongState(dueDateState);
            Number dueOrNull = dueMillis;
            if (dueMillis <= 0L) {
                dueOrNull = null;
            }
            String displayText;
            if (dueOrNull != null) {
                long dueValue = dueOrNull.longValue();
                Locale locale = Locale.getDefault();
                displayText = new SimpleDateFormat("M\u6708d\u65e5", locale).format(new Date(dueValue));
                Intrinsics.checkNotNullExpressionValue(displayText, "format(...)");
            } else {
                displayText = null;
            }
            composerImpl.Z(-1227077601);
            String textOrDefault = displayText == null ? k2.v_2.A(composerImpl, 2131755837) : displayText;
            composerImpl.t(false);
            Calendar calendarRef = this.calendar;
            Context contextRef = context;
            // The argument order chooses which PickerDialogAction constructor runs; the time chip
            // below passes the same three values in a different order. Both chips take enabled as
            // their selected flag.
            TodoComposables.SelectableChip(textOrDefault, isEnabled, new PickerDialogAction(calendarRef, contextRef, dueDateState), M_2.a(1.0F), false, composerImpl, 0, 16);
            // The time chip reads the same dueDateState and formats it as hours and minutes. A
            // value of 0 or below shows a second fallback resource.
            long selectedDate = ((Number) dueDateState.getValue()).longValue();
            Number selectedOrNull = selectedDate;
            if (selectedDate <= 0L) {
                selectedOrNull = null;
            }
            String selectedTimeLabel;
            if (selectedOrNull != null) {
                long selectedValue = selectedOrNull.longValue();
                Locale locale = Locale.getDefault();
                selectedTimeLabel = new SimpleDateFormat("HH:mm", locale).format(new Date(selectedValue));
                Intrinsics.checkNotNullExpressionValue(selectedTimeLabel, "format(...)");
            } else {
                selectedTimeLabel = null;
            }
            composerImpl.Z(-1227065153);
            String resolvedString = selectedTimeLabel == null ? k2.v_2.A(composerImpl, 2131755838) : selectedTimeLabel;
            composerImpl.t(false);
            TodoComposables.SelectableChip(resolvedString, isEnabled, new PickerDialogAction(contextRef, dueDateState, calendarRef), M_2.a(1.0F), false, composerImpl, 0, 16);
            W_2.w(composerImpl, false, true, false, false);
            AudioRouterKt.spacer(composerImpl, androidx.compose.foundation.layout.c_2.g(modifier, 12));
            X.f_2 centerAlignment = X.b_2.j;
            // The reminder row holds a weighted label column on the left and the switch after it,
            // aligned through centerAlignment.
            composerImpl.Z(693286680);
            w.d_2 startArrangement = w.i.a;
            G reminderRowPolicy = L_2.a(startArrangement, centerAlignment, composerImpl);
            composerImpl.Z(-1323940314);
            int reminderRowHash = composerImpl.P;
            m0_2 reminderRowLocals = composerImpl.p();
            T.a_2 reminderRowContent = T_2.h(modifier);
            if (!validApplier) {
                L.s_2.H();
                throw null;
            }
            composerImpl.c0();
            if (composerImpl.O) {
                composerImpl.o(nodeFactory);
            } else {
                composerImpl.o0();
            }
            L.s_2.T(composerImpl, setMeasurePolicy, reminderRowPolicy);
            L.s_2.T(composerImpl, setLocals, reminderRowLocals);
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.P(), reminderRowHash)) {
                W_2.t(reminderRowHash, composerImpl, reminderRowHash, setHash);
            }
            W_2.u(0, reminderRowContent, new D0_2(composerImpl), composerImpl, 2058660585);
            X.o_2 colModifier = M_2.a(1.0F);
            // The label column has weight 1 and stacks the title row above the hint text.
            composerImpl.Z(-483455358);
            G labelColumnPolicy = w.p_2.a(w.i.c, startAlignment, composerImpl);
            composerImpl.Z(-1323940314);
            int labelColumnHash = composerImpl.P;
            m0_2 labelColumnLocals = composerImpl.p();
            T.a_2 labelColumnContent = T_2.h(colModifier);
            if (!validApplier) {
                L.s_2.H();
                throw null;
            }
            composerImpl.c0();
            if (composerImpl.O) {
                composerImpl.o(nodeFactory);
            } else {
                composerImpl.o0();
            }
            L.s_2.T(composerImpl, setMeasurePolicy, labelColumnPolicy);
            L.s_2.T(composerImpl, setLocals, labelColumnLocals);
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.P(), labelColumnHash)) {
                W_2.t(labelColumnHash, composerImpl, labelColumnHash, setHash);
            }
            W_2.u(0, labelColumnContent, new D0_2(composerImpl), composerImpl, 2058660585);
            composerImpl.Z(693286680);
            G titleRowPolicy = L_2.a(startArrangement, centerAlignment, composerImpl);
            composerImpl.Z(-1323940314);
            int titleRowHash = composerImpl.P;
            m0_2 titleRowLocals = composerImpl.p();
            T.a_2 titleRowContent = T_2.h(modifier);
            if (!validApplier) {
                L.s_2.H();
                throw null;
            }
            composerImpl.c0();
            if (composerImpl.O) {
                composerImpl.o(nodeFactory);
            } else {
                composerImpl.o0();
            }
            L.s_2.T(composerImpl, setMeasurePolicy, titleRowPolicy);
            L.s_2.T(composerImpl, setLocals, titleRowLocals);
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.P(), titleRowHash)) {
                W_2.t(titleRowHash, composerImpl, titleRowHash, setHash);
            }
            W_2.u(0, titleRowContent, new D0_2(composerImpl), composerImpl, 2058660585);
            String textOrDefault2 = k2.v_2.A(composerImpl, 2131755834);
            F0.k_2 fontWeight = F0.k_2.f;
            // The title is drawn at size 14 with weight F0.k_2.f, then followed by a smallGap
            // spacer and a 16-sized icon with a fixed tint.
            I2.b(textOrDefault2, null, 0L, s4.d_2.H(14), null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl,
                    199680, 0, 131030);
            AudioRouterKt.spacer(composerImpl, androidx.compose.foundation.layout.c_2.m(modifier, smallGap));
            h0.f_2 icon = T3.a_2.J();
            long iconTint = E_2.c(4294688548L);
            N0_2.a(icon, null, androidx.compose.foundation.layout.c_2.m(modifier, 16), iconTint, composerImpl, 3504, 0);
            // Closes the title row. The next W_2.w closes the label column after the hint has been
            // added.
            W_2.w(composerImpl, false, true, false, false);
            I2.b(k2.v_2.A(composerImpl, 2131755835), null, ColorPalette.textHint, s4.d_2.H(11), null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composerImpl, 3072, 0, 131058);
            W_2.w(composerImpl, false, true, false, false);
            Y0_2 reminderState = this.reminderOn;
            boolean checked = (Boolean) reminderState.getValue();
            a0_2 timeState = timeMillis;
            Todo todoRef = todo;
            boolean editing = isEditing;
            p2_2.a(checked, new AnimRequest(2, todoRef, timeState, reminderState, editing), null, null, false, n0_2.p(colors.accent, composerImpl), null, composerImpl, 0, 92);
            // These two calls close the reminder row and then the outer column, matching the order
            // in which they were opened.
            W_2.w(composerImpl, false, true, false, false);
            W_2.w(composerImpl, false, true, false, false);
        } else {
            // Skips the whole body, so nothing in the column is emitted again.
            skipping.U();
        }
        return D3.m_2.a;
    }
}
