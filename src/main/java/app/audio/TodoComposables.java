package app.audio;

import J.I2;
import J.N0_2;
import J.Q1_2;
import J.X0_2;
import J.Y0_2;
import J.i0_2;
import J.n0_2;

import L.a0_2;
import L.e0_2;
import L.m0_2;
import L.r0_2;

import android.app.AlarmManager;
import android.content.Context;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.widget.Toast;

import app.avatar.AvatarLambda;
import app.avatar.AvatarSetter;

import app.click.ClickDebouncer;

import app.dispatch2.AddTodoJob;
import app.dispatch2.CalendarConstants;
import app.dispatch2.CalendarDay;
import app.dispatch2.CalendarViewModel;
import app.dispatch2.DispatchLambda;
import app.dispatch2.PlannerContent;
import app.dispatch2.Preset;
import app.dispatch2.TaskListContent;
import app.dispatch2.ScheduleReminderAction;
import app.dispatch2.TasksUiState;

import app.login.SelectableChipUpdate;
import app.login.StateUpdateAction;

import theme.ColorPalette;
import app.theme.GestureHelper;
import app.theme.ThemeColors;

import app.ui4.OwnerLambda;

import com.pd.earbuds2.todo.Todo;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import app.audio.x_2;

import membership.ui.MembershipTextSection;


import t0.d0_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds only static composables and helpers with no fields of its own; every remembered value
 * lives in the composer passed to each call.
 */
public abstract class TodoComposables {

    // ── TodoPanel ─────────────────────────────────────────────────────────

    /**
     * Vertical lazy list with default state, padding, arrangement, alignment
     * and fling behaviour filled in when the caller leaves them out.
     */
    public static final void TodoPanel(
            X.o_2 modifier,
            x.w_2 todoState,
            w.H contentPadding,
            boolean reverseLayout,
            w.g_2 verticalArrangement,
            X.c_2 horizontalAlignment,
            u.r_2 flingBehavior,
            boolean userScrollEnabled,
            Q3.c_2 content,
            L.m_2 composer,
            int changed,
            int defaults) {
        // Each of the nine parameters owns a three-bit group in dirty, starting at bit 1 (0xe,
        // 0x70, 0x380 and so on). A group the caller left at zero is filled from a check on the
        // argument: for example 4 when g(modifier) returns true and 2 when it returns false.
        L.r_2 composerImpl = (L.r_2) composer;
        composerImpl.a0(-740714857);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composerImpl.g(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        x.w_2 listState;
        // A defaulted state (defaults bit 2) is always marked 16 without checking it, because the
        // value passed in is replaced further down.
        if ((changed & 0x70) == 0) {
            int stateBits;
            if ((defaults & 2) == 0) {
                listState = todoState;
                if (composerImpl.g(todoState)) {
                    stateBits = 32;
                } else {
                    stateBits = 16;
                }
            } else {
                listState = todoState;
                stateBits = 16;
            }
            dirty |= stateBits;
        } else {
            listState = todoState;
        }
        int paddingDefault = defaults & 4;
        w.H padding;
        // With padding defaulted (defaults bit 4) its group is set to 0x180, which is 128 | 256,
        // without looking at contentPadding.
        if (paddingDefault != 0) {
            dirty |= 0x180;
            padding = contentPadding;
        } else if ((changed & 0x380) == 0) {
            padding = contentPadding;
            dirty |= composerImpl.g(contentPadding) ? 256 : 128;
        } else {
            padding = contentPadding;
        }
        // 0xc00 fills the reverseLayout group without examining the argument. Under the skip mask
        // it leaves exactly bit 10, the bit the skip test expects for that group.
        int dirty2 = dirty | 0xc00;
        w.g_2 arrangement;
        if ((0xe000 & changed) == 0) {
            int arrangementBits;
            if ((defaults & 0x10) == 0) {
                arrangement = verticalArrangement;
                if (composerImpl.g(verticalArrangement)) {
                    arrangementBits = 16384;
                } else {
                    arrangementBits = 8192;
                }
            } else {
                arrangement = verticalArrangement;
                arrangementBits = 8192;
            }
            dirty2 |= arrangementBits;
        } else {
            arrangement = verticalArrangement;
        }
        // userScrollEnabled (0xc00000) and alignment (0x30000) are also filled without checks.
        // 0x80000 is added to the fling group only when the caller left bits 19-21 empty; content
        // is then checked with i and given 67108864 or 33554432.
        int dirty3 = 0xc00000 | ((changed & 0x380000) == 0 ? 0xb0000 | dirty2 : 0x30000 | dirty2);
        if ((changed & 0xe000000) == 0) {
            dirty3 |= composerImpl.i(content) ? 67108864 : 33554432;
        }
        X.c_2 alignment;
        u.r_2 fling;
        // Mask 0xb6db6db keeps bit 0 plus the low and high bit of each group, and must equal
        // 0x2492492, meaning only the low bit is set in all nine groups. A single group holding 4
        // instead of 2 masks to zero in that group, and the body runs.
        if ((0xb6db6db & dirty3) == 38347922 && composerImpl.G()) {
            composerImpl.U();
            alignment = horizontalAlignment;
            fling = flingBehavior;
        } else {
            composerImpl.W();
            int dirtyFinal;
            // When bit 0 of changed is set and E() returns false, the caller's values are kept.
            // The groups of a defaulted state or arrangement are cleared, and the fling group
            // 0x380000 is cleared in either case.
            if ((changed & 1) != 0 && !composerImpl.E()) {
                composerImpl.U();
                if ((defaults & 2) != 0) {
                    dirty3 &= ~0x70;
                }
                alignment = horizontalAlignment;
                dirtyFinal = ((defaults & 0x10) != 0 ? dirty3 & ~0xe000 : dirty3) & ~0x380000;
                fling = flingBehavior;
            } else {
                if ((defaults & 2) != 0) {
                    // A defaulted state comes from x.z_2.a(composerImpl); clearing 0x70 drops the
                    // flags that were computed for the caller's argument.
                    listState = x.z_2.a(composerImpl);
                    dirty3 &= ~0x70;
                }
                reverseLayout = false;
                if (paddingDefault != 0) {
                    float zero = 0;
                    // The default padding is zero on all four sides.
                    padding = new w.H(zero, zero, zero, zero);
                }
                if ((defaults & 0x10) != 0) {
                    w.b_2 top = w.i.c;
                    dirty3 &= ~0xe000;
                    arrangement = top;
                }
                alignment = X.b_2.l;
                composerImpl.Z(1107739818);
                float friction = app.speech.K_2.a;
                composerImpl.Z(904445851);
                // The decay object is rebuilt only when g(densityValue) returns true or the stored
                // value is still L.l_2.a. The fling object below is keyed on that decay object in
                // turn, so a density change rebuilds both, in that order.
                androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) composerImpl.m(d0_2.e);
                Float densityValue = density.getDensity();
                composerImpl.Z(1157296644);
                boolean densityChanged = composerImpl.g(densityValue);
                Object cachedDecay = composerImpl.P();
                Object empty = L.l_2.a;
                if (densityChanged || cachedDecay == empty) {
                    e4.y_2 flingCalculator = new e4.y_2(density);
                    s.v_2 decay = new s.v_2(flingCalculator);
                    composerImpl.l0(decay);
                    cachedDecay = decay;
                }
                composerImpl.t(false);
                s.v_2 decaySpec = (s.v_2) cachedDecay;
                composerImpl.t(false);
                composerImpl.Z(1157296644);
                boolean decayChanged = composerImpl.g(decaySpec);
                Object cachedFling = composerImpl.P();
                if (decayChanged || cachedFling == empty) {
                    cachedFling = new u.r_2(decaySpec);
                    composerImpl.l0(cachedFling);
                }
                composerImpl.t(false);
                fling = (u.r_2) cachedFling;
                composerImpl.t(false);
                // In this branch the fling group is cleared as well, so both paths pass on
                // dirtyFinal without bits 19-21.
                dirtyFinal = dirty3 & ~0x380000;
                userScrollEnabled = true;
            }
            composerImpl.u();
            // The two mask arguments repack dirtyFinal for x_2.c's argument order. Modifier,
            // state, padding and reverseLayout stay in place. Alignment moves from bits 16-18 to
            // 25-27 (<< 9), arrangement from 13-15 to 28-30 (<< 15), userScrollEnabled from 22-24
            // to 19-21 (>> 3), and content from 25-27 to 7-9 of the second mask (>> 18). The fling
            // slot at bits 13-15 gets the constant 0x6000.
            x_2.c(modifier,
                    listState,
                    padding,
                    reverseLayout,
                    fling,
                    userScrollEnabled,
                    0,
                    alignment,
                    arrangement,
                    null,
                    null,
                    content,
                    composerImpl,
                    dirtyFinal & 0xe | 0x6000 | dirtyFinal & 0x70 | dirtyFinal & 0x380 | dirtyFinal & 0x1c00
                            | dirtyFinal >> 3 & 0x380000 | dirtyFinal << 9 & 0xe000000
                            | dirtyFinal << 15 & 0x70000000,
                    dirtyFinal >> 18 & 0x380);
        }
        // x() may return null. Otherwise scope.d receives an x.a_2 holding the original changed
        // and defaults together with the resolved state, padding, arrangement, alignment and
        // fling.
        r0_2 scope = composerImpl.x();
        if (scope != null) {
            scope.d = new x.a_2(modifier, listState, padding, reverseLayout, arrangement, alignment, fling,
                    userScrollEnabled, content, changed, defaults);
        }
    }

    // ── TodoScreen ─────────────────────────────────────────────────────────

    /**
     * Todo screen — hosts the planner content plus the action dialog and the
     * reminder dialog for the selected todo.
     */
    public static final void TodoScreen(
            CalendarViewModel viewModel,
            Q3.a_2 contentPadding,
            Q3.a_2 showMarkButton,
            L.m_2 composer,
            int changed) {
        // Three parameters use groups 0xe, 0x70 and 0x380; viewModel is checked with g and both
        // lambdas with i.
        L.r_2 composerImpl = (L.r_2) composer;
        composerImpl.a0(-245181785);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composerImpl.g(viewModel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composerImpl.i(contentPadding) ? 32 : 16;
        }
        int dirtyAll = (changed & 0x380) == 0 ? dirty | (composerImpl.i(showMarkButton) ? 256 : 128) : dirty;
        // Mask 0x2db keeps bit 0 and the low and high bits of the three groups. 146 (0x92) means
        // each group holds only its low flag: 2, 16 and 128.
        if ((dirtyAll & 0x2db) == 146 && composerImpl.G()) {
            composerImpl.U();
        } else {

            // ── Load & view state ──
            L.Y0_2 tasksUiState = t3.a_2.r(viewModel.getUiState(), composerImpl);
            Context context = (Context) composerImpl.m(t0.O_2.b);

            // ── Transient state ──
            composerImpl.Z(-1945275770);
            Object value = composerImpl.P();
            Object empty = L.l_2.a;
            L.W_2 policy = L.W_2.f;
            if (value == empty) {
                // inputText starts as the empty string; submitTodo, when given this state, sets it
                // back to an empty string after a non-empty submit.
                value = L.s_2.M("", policy);
                composerImpl.l0(value);
            }
            a0_2 inputText = (a0_2) value;
            Object value3 = A4.a_2.f(composerImpl, false, -1945274133);
            if (value3 == empty) {
                // The scroll offset starts at 0.0F and is only handed to PlannerContent.
                value3 = L.s_2.K(0.0F);
                composerImpl.l0(value3);
            }
            e0_2 calendarScrollOffset = (e0_2) value3;
            Object value4 = A4.a_2.f(composerImpl, false, -1945272284);
            if (value4 == empty) {
                value4 = new b0.j();
                composerImpl.l0(value4);
            }
            b0.j scrollState = (b0.j) value4;
            composerImpl.t(false);

            // ── Focus & string res ──
            SoftwareKeyboardController focusManager = (SoftwareKeyboardController) composerImpl.m(d0_2.m);
            // Passed to PlannerContent as inputEmptyToastText; submitTodo shows its emptyMessage
            // argument in a toast when the input is empty.
            String inputEmptyToastText = k2.v_2.A(composerImpl, 2131755251);

            // ── Selected todo (for dialogs) ──
            composerImpl.Z(-1945254673);
            Object value5 = composerImpl.P();
            if (value5 == empty) {
                value5 = L.s_2.M(null, policy);
                composerImpl.l0(value5);
            }
            a0_2 selectedTodo = (a0_2) value5;
            Object value6 = A4.a_2.f(composerImpl, false, -1945252593);
            if (value6 == empty) {
                value6 = L.s_2.M(null, policy);
                composerImpl.l0(value6);
            }
            a0_2 reminderTarget = (a0_2) value6;
            composerImpl.t(false);

            // ── Theme & labels ──
            ThemeColors colors = GestureHelper.colors(composerImpl);
            // Twelve resource strings in a fixed order. The list is rebuilt on every composition
            // rather than stored.
            List displayedTasks = E3.o_2.i0(new String[]{
                    k2.v_2.A(composerImpl, 2131755203),
                    k2.v_2.A(composerImpl, 2131755202),
                    k2.v_2.A(composerImpl, 2131755206),
                    k2.v_2.A(composerImpl, 2131755199),
                    k2.v_2.A(composerImpl, 2131755207),
                    k2.v_2.A(composerImpl, 2131755205),
                    k2.v_2.A(composerImpl, 2131755204),
                    k2.v_2.A(composerImpl, 2131755200),
                    k2.v_2.A(composerImpl, 2131755210),
                    k2.v_2.A(composerImpl, 2131755209),
                    k2.v_2.A(composerImpl, 2131755208),
                    k2.v_2.A(composerImpl, 2131755201)});
            // Seven resource strings, handed to PlannerContent as weekdayHeaders in this order.
            List weekdayHeaders = E3.o_2.i0(new String[]{
                    k2.v_2.A(composerImpl, 2131755256),
                    k2.v_2.A(composerImpl, 2131755260),
                    k2.v_2.A(composerImpl, 2131755261),
                    k2.v_2.A(composerImpl, 2131755259),
                    k2.v_2.A(composerImpl, 2131755255),
                    k2.v_2.A(composerImpl, 2131755257),
                    k2.v_2.A(composerImpl, 2131755258)});
            // This may be null when no day is selected; PlannerContent receives it unchanged.
            CalendarDay activeDay = ((TasksUiState) tasksUiState.getValue()).selected;

            // ── Lifecycle observer ──
            androidx.lifecycle.LifecycleOwner lifecycleOwner = (androidx.lifecycle.LifecycleOwner) composerImpl.m(t0.O_2.d);
            // L.s_2.d is given lifecycleOwner as its key argument and an OwnerLambda (case 2) that
            // captures both the owner and viewModel.
            L.s_2.d(lifecycleOwner, new OwnerLambda(2, lifecycleOwner, viewModel), composerImpl);

            // ── Layout ──
            app.ui.compose.UiHelpers.renderTopAppBar(k2.v_2.A(composerImpl, 2131755253), contentPadding, null,
                    T.f_2.b(composerImpl, 1701315056, new PlannerContent(activeDay, displayedTasks, viewModel,
                            calendarScrollOffset, weekdayHeaders, tasksUiState, colors, scrollState, inputText,
                            focusManager, context, inputEmptyToastText, selectedTodo)),
                    composerImpl, dirtyAll & 0x70 | 0xc00, 4);

            // ── Dialogs ──
            Todo selectedItem = (Todo) selectedTodo.getValue();
            composerImpl.Z(-1944880052);
            if (selectedItem != null) {
                composerImpl.Z(-970279716);
                Object dismiss = composerImpl.P();
                if (dismiss == empty) {
                    // Dismissing the action dialog runs StateUpdateAction case 8 on selectedTodo.
                    // It is built on first use and reused afterwards.
                    dismiss = new StateUpdateAction(selectedTodo, 8);
                    composerImpl.l0(dismiss);
                }
                Q3.a_2 dismissAction = (Q3.a_2) dismiss;
                composerImpl.t(false);
                // All three callbacks receive selectedTodo and selectedItem. Only the last one
                // also receives reminderTarget, while the first two receive viewModel. The 0x30 in
                // the flags fills onDismiss's group, bits 4-6.
                TodoActions(selectedItem, dismissAction, new C.o_2(viewModel, selectedItem, selectedTodo, 14),
                        new app.runtime.ActionRunner(viewModel, selectedItem, selectedTodo, 6),
                        new app.runtime.ActionRunner(selectedItem, reminderTarget, selectedTodo, 7), composerImpl,
                        Todo.$stable | 0x30);
            }
            composerImpl.t(false);
            Todo reminderTodo = (Todo) reminderTarget.getValue();
            if (reminderTodo != null) {
                // This is read on each composition while reminderTarget is non-null, and passed as
                // isGranted.
                boolean exactAlarmGranted = CalendarViewModel.isExactAlarmGranted();
                composerImpl.Z(-970261411);
                Object close = composerImpl.P();
                if (close == empty) {
                    close = new StateUpdateAction(reminderTarget, 9);
                    composerImpl.l0(close);
                }
                Q3.a_2 closeReminder = (Q3.a_2) close;
                composerImpl.t(false);
                X0_2 onSave = new X0_2(viewModel, reminderTodo, reminderTarget, 10);
                composerImpl.Z(-970254692);
                // A value of 256 in the showMarkButton group means i(showMarkButton) returned true
                // or the caller set that bit; only then is the AvatarSetter rebuilt.
                boolean actionChanged = (dirtyAll & 0x380) == 256;
                Object invalidated = composerImpl.P();
                if (actionChanged || invalidated == empty) {
                    invalidated = new AvatarSetter(showMarkButton, reminderTarget, 3);
                    composerImpl.l0(invalidated);
                }
                Q3.a_2 secondaryAction = (Q3.a_2) invalidated;
                composerImpl.t(false);
                TodoReminder(reminderTodo, exactAlarmGranted, closeReminder, onSave, secondaryAction, composerImpl,
                        Todo.$stable | 0x180);
            }
        }
        r0_2 scope = composerImpl.x();
        if (scope != null) {
            // scope.d receives a C.S_2 (case 17) holding the three arguments and the original
            // changed.
            scope.d = new C.S_2(viewModel, contentPadding, showMarkButton, changed, 17);
        }
    }

    // ── TodoActions ────────────────────────────────────────────────────────

    /**
     * Action dialog for a selected todo item, with a second confirmation
     * dialog shown while the edit-mode flag is set.
     */
    public static final void TodoActions(
            Todo todo,
            Q3.a_2 onDismiss,
            C.o_2 voiceJoinLog,
            app.runtime.ActionRunner syncRetryLog,
            app.runtime.ActionRunner playTone,
            L.m_2 displayState,
            int composerState) {
        L.r_2 actionClicks = (L.r_2) displayState;
        actionClicks.a0(-60734186);
        int dirty;
        if ((composerState & 0xe) == 0) {
            dirty = (actionClicks.g(todo) ? 4 : 2) | composerState;
        } else {
            dirty = composerState;
        }
        if ((composerState & 0x70) == 0) {
            dirty |= actionClicks.i(onDismiss) ? 32 : 16;
        }
        if ((composerState & 0x380) == 0) {
            dirty |= actionClicks.i(voiceJoinLog) ? 256 : 128;
        }
        if ((composerState & 0x1c00) == 0) {
            dirty |= actionClicks.i(syncRetryLog) ? 2048 : 1024;
        }
        int dirtyAll = (0xe000 & composerState) == 0 ? dirty | (actionClicks.i(playTone) ? 16384 : 8192) : dirty;
        // This is the five-group skip test: each group may hold only its low flag, namely 2, 16,
        // 128, 1024 and 8192, which sum to 9362.
        if ((dirtyAll & 0xb6db) == 9362 && actionClicks.G()) {
            actionClicks.U();
        } else {

            // ── Local edit-content state ──
            actionClicks.Z(703377652);
            Object value = actionClicks.P();
            Object empty = L.l_2.a;
            L.W_2 policy = L.W_2.f;
            if (value == empty) {
                value = L.s_2.M(todo.getContent(), policy);
                actionClicks.l0(value);
            }
            a0_2 editContent = (a0_2) value;
            Object value4 = A4.a_2.f(actionClicks, false, 703379789);
            if (value4 == empty) {
                // editMode starts as false and is handed to the J.K_2 body. While it is true, a
                // second dialog is composed after the first.
                value4 = L.s_2.M(Boolean.FALSE, policy);
                actionClicks.l0(value4);
            }
            a0_2 editMode = (a0_2) value4;
            actionClicks.t(false);

            // ── Theme ──
            ThemeColors theme = GestureHelper.colors(actionClicks);

            // dirtyAll >> 3 & 0xe moves onDismiss's group from bits 4-6 to bits 1-3, because
            // onDismiss is the first argument of J.J_2.a. The first content slot wraps
            // voiceJoinLog and editContent in X0_2 case 11.
            J.J_2.a(onDismiss, T.f_2.b(actionClicks, -1386908210, new X0_2(voiceJoinLog, editContent, theme, 11)),
                    null,
                    T.f_2.b(actionClicks, -969019508, new AvatarLambda(onDismiss, 4)),
                    null, CalendarConstants.actionsTitle,
                    T.f_2.b(actionClicks, 1805297193, new J.K_2(editContent, playTone, theme, todo, editMode)),
                    null, 0L, 0L, 0L, 0L, 0.0F, null,
                    actionClicks,
                    dirtyAll >> 3 & 0xe | 0x1b0c30,
                    0,
                    16276);

            // In the second dialog, StateUpdateAction case 11 on editMode is the dismiss request,
            // AvatarLambda case 5 runs syncRetryLog, and J.M_2 case 14 on editMode fills the other
            // button slot.
            if ((Boolean) editMode.getValue()) {
                actionClicks.Z(703454436);
                Object value6 = actionClicks.P();
                if (value6 == empty) {
                    value6 = new StateUpdateAction(editMode, 11);
                    actionClicks.l0(value6);
                }
                Q3.a_2 onConfirm = (Q3.a_2) value6;
                actionClicks.t(false);

                J.J_2.a(onConfirm, T.f_2.b(actionClicks, -1925803991, new AvatarLambda(syncRetryLog, 5)),
                        null,
                        T.f_2.b(actionClicks, 1045984359, new J.M_2(editMode, 14)),
                        null, null,
                        CalendarConstants.actionsConfirmText,
                        null, 0L, 0L, 0L, 0L, 0.0F, null,
                        actionClicks,
                        1575990,
                        0,
                        16308);
            }
        }
        r0_2 scope = actionClicks.x();
        if (scope != null) {
            // scope.d receives a Y0_2 (case 5) holding all five arguments and the original
            // composerState.
            scope.d = new Y0_2(todo, onDismiss, voiceJoinLog, syncRetryLog, playTone, composerState, 5);
        }
    }

    // ── TodoReminder ───────────────────────────────────────────────────────

    /**
     * Reminder dialog for a todo item — offers preset times derived from the
     * todo's date at 9:00, plus a second dialog shown on demand.
     */
    public static final void TodoReminder(
            Todo todo,
            boolean isGranted,
            Q3.a_2 onSave,
            X0_2 onCancel,
            Q3.a_2 onOpenExactAlarmSettings,
            L.m_2 contentColor,
            int changed) {
        L.r_2 composerImpl = (L.r_2) contentColor;
        composerImpl.a0(-408172353);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composerImpl.g(todo) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composerImpl.h(isGranted) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composerImpl.i(onSave) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composerImpl.i(onCancel) ? 2048 : 1024;
        }
        int dirtyAll = (0xe000 & changed) == 0
                ? dirty | (composerImpl.i(onOpenExactAlarmSettings) ? 16384 : 8192) : dirty;
        // The skip test is written inverted here: the body runs when the masked bits differ from
        // 9362 or G() returns false, and U() runs in the else branch at the bottom.
        if ((0xb6db & dirtyAll) != 9362 || !composerImpl.G()) {

            // ── Context ──
            Context context = (Context) composerImpl.m(t0.O_2.b);

            // ── Base calendar: the todo's date at 9:00, or one hour from now if the date can't be parsed ──
            String todoId = todo.getId();
            composerImpl.Z(-1515512350);
            boolean changedId = composerImpl.g(todoId);
            Object value = composerImpl.P();
            Object empty = L.l_2.a;
            if (changedId || value == empty) {
                Object parsed;
                try {
                    // Parts 0, 1 and 2 are used as year, month and day. The month is reduced by 1
                    // because Calendar months start at 0, so a month part of 3 becomes Calendar
                    // month 2.
                    List dateParts = a4.f_2.H0(todo.getDate(), new String[]{"-"}, 0, 6);
                    Calendar dayCalendar = Calendar.getInstance();
                    parsed = dayCalendar;
                    dayCalendar.set(Integer.parseInt((String) dateParts.get(0)),
                            Integer.parseInt((String) dateParts.get(1)) - 1,
                            Integer.parseInt((String) dateParts.get(2)), 9, 0, 0);
                    // Calendar.set with six fields leaves the milliseconds taken from
                    // getInstance(). Zeroing them lets preset times compare exactly with stored
                    // reminder millis.
                    dayCalendar.set(Calendar.MILLISECOND, 0);
                } catch (Throwable error) {
                    // Any exception, such as too few parts or non-numeric text, stores b2.z_2.r's
                    // result in parsed. The instanceof check below picks fallback whenever parsed
                    // is not a Calendar.
                    parsed = b2.z_2.r(error);
                }
                // fallback is built on every recompute, but it is stored only when parsing did not
                // yield a Calendar.
                Calendar fallback = Calendar.getInstance();
                fallback.add(Calendar.HOUR_OF_DAY, 1);
                value = (Calendar) (!(parsed instanceof Calendar) ? fallback : parsed);
                composerImpl.l0(value);
            }
            Calendar tomorrowCalendar = (Calendar) value;
            composerImpl.t(false);

            // ── Presets: none, same day, and 1/2/3/7 days before ──
            String todoId2 = todo.getId();
            composerImpl.Z(-1515497991);
            boolean changedId2 = composerImpl.g(todoId2);
            Object value3 = composerImpl.P();
            if (changedId2 || value3 == empty) {
                Preset[] options = new Preset[6];
                options[0] = new Preset(null, 0L);
                options[1] = new Preset(0, tomorrowCalendar.getTimeInMillis());
                options[2] = new Preset(1, tomorrowCalendar.getTimeInMillis() - 86400000L);
                options[3] = new Preset(2, tomorrowCalendar.getTimeInMillis() - 172800000L);
                options[4] = new Preset(3, tomorrowCalendar.getTimeInMillis() - 259200000L);
                options[5] = new Preset(7, tomorrowCalendar.getTimeInMillis() - 604800000L);
                value3 = E3.o_2.i0(options);
                composerImpl.l0(value3);
            }
            List presets = (List) value3;
            composerImpl.t(false);

            String todoId3 = todo.getId();
            composerImpl.Z(-1515485010);
            boolean changedId3 = composerImpl.g(todoId3);
            Object value4 = composerImpl.P();
            L.W_2 policy = L.W_2.f;
            if (changedId3 || value4 == empty) {
                value4 = L.s_2.M(todo.getReminderAtMillis(), policy);
                composerImpl.l0(value4);
            }
            a0_2 reminderTimestamp = (a0_2) value4;
            composerImpl.t(false);

            String todoId4 = todo.getId();
            composerImpl.Z(-1515482516);
            boolean changedId4 = composerImpl.g(todoId4);
            Object value5 = composerImpl.P();
            if (changedId4 || value5 == empty) {
                value5 = L.s_2.M(todo.getReminderRepeat(), policy);
                composerImpl.l0(value5);
            }
            a0_2 reminderRepeat = (a0_2) value5;
            Object value6 = A4.a_2.f(composerImpl, false, -1515479915);
            if (value6 == empty) {
                // showDialog starts as false and, unlike the states above, is not keyed on the id.
                value6 = L.s_2.M(Boolean.FALSE, policy);
                composerImpl.l0(value6);
            }
            a0_2 showDialog = (a0_2) value6;
            composerImpl.t(false);

            // ── Theme ──
            ThemeColors theme = GestureHelper.colors(composerImpl);

            // ── Computed values ──
            Preset activePreset = null;
            // This loop picks the first preset whose millis equals the current timestamp. A
            // timestamp of 0 selects the (null, 0) preset.
            Iterator iterator = ((Iterable) presets).iterator();
            while (iterator.hasNext()) {
                Preset element = (Preset) iterator.next();
                if (element.millis == readLongState(reminderTimestamp)) {
                    activePreset = element;
                    break;
                }
            }
            // This is true only for a positive timestamp that matches no preset. With a 9:00 base,
            // a reminder at 8:00 on the same day matches nothing and sets it, while 9:00 exactly
            // one day earlier matches preset 1.
            boolean isCustomNeeded = readLongState(reminderTimestamp) > 0L && activePreset == null;
            // One clock read per composition is shared by the preset action and TaskListContent,
            // so both compare against the same instant.
            long nowMillis = System.currentTimeMillis();

            // ── Reusable callbacks ──
            app.ui.ActionLambda onDateSelected = new app.ui.ActionLambda(context, onCancel, reminderTimestamp, reminderRepeat, 4);
            b.i dateTimePickerLauncher = t3.a_2.W(new androidx.fragment.app.E_2(3), onDateSelected, composerImpl);
            // ScheduleReminderAction gets nowMillis, the launcher, onCancel and both states. Its
            // debounced form from rememberDebounced is what the confirm slot below runs.
            Q3.a_2 onPresetSelected = rememberDebounced(new ScheduleReminderAction(nowMillis, context, onCancel,
                    dateTimePickerLauncher, reminderTimestamp, reminderRepeat), composerImpl);

            // onSave is the dialog's dismiss request and also fills the second button slot through
            // AvatarLambda case 6. dirtyAll >> 6 & 0xe moves its group from bits 7-9 to bits 1-3.
            // TaskListContent receives the presets, the active preset, isCustomNeeded, isGranted
            // and showDialog, among other values.
            J.J_2.a(onSave, T.f_2.b(composerImpl, 743877495, new MembershipTextSection(onPresetSelected, theme, 2)),
                    null,
                    T.f_2.b(composerImpl, -1392005707, new AvatarLambda(onSave, 6)),
                    null, CalendarConstants.reminderTitle,
                    T.f_2.b(composerImpl, 1846620434,
                            new TaskListContent(presets, activePreset, isCustomNeeded, nowMillis, reminderTimestamp,
                                    tomorrowCalendar, context, theme, reminderRepeat, todo, isGranted, showDialog)),
                    null, 0L, 0L, 0L, 0L, 0.0F, null, composerImpl, dirtyAll >> 6 & 0xe | 0x1b0c30, 0, 16276);
            // The notice dialog uses StateUpdateAction case 13 on showDialog as its dismiss
            // request and J.M_2 case 15 for one slot. onOpenExactAlarmSettings runs through
            // MembershipTextSection case 3.
            if ((Boolean) showDialog.getValue()) {
                composerImpl.Z(-1515221397);
                Object closeValue = composerImpl.P();
                if (closeValue == empty) {
                    closeValue = new StateUpdateAction(showDialog, 13);
                    composerImpl.l0(closeValue);
                }
                Q3.a_2 closeDialog = (Q3.a_2) closeValue;
                composerImpl.t(false);
                J.J_2.a(closeDialog,
                        T.f_2.b(composerImpl, -1738892526,
                                new MembershipTextSection(onOpenExactAlarmSettings, theme, 3)),
                        null,
                        T.f_2.b(composerImpl, -2003540016, new J.M_2(showDialog, 15)),
                        null, CalendarConstants.noticeTitle, CalendarConstants.noticeText, null, 0L, 0L, 0L, 0L,
                        0.0F, null, composerImpl, 1772598, 0, 16276);
            }
        } else {
            composerImpl.U();
        }
        r0_2 scope = composerImpl.x();
        if (scope != null) {
            // scope.d receives a Q1_2 holding the five arguments and the original changed; unlike
            // the other scope objects here, it takes no case number.
            scope.d = new Q1_2(todo, isGranted, onSave, onCancel, onOpenExactAlarmSettings, changed);
        }
    }

    /**
     * Reads a state that holds a Number as a long. A null value makes the longValue() call throw a
     * NullPointerException.
     */
    public static final long readLongState(a0_2 state) {
        return ((Number) state.getValue()).longValue();
    }

    // ── SelectableChip ─────────────────────────────────────────────────────

    public static final void SelectableChip(String label, boolean selected, Q3.a_2 onClick, X.o_2 modifier,
            boolean enabled, L.m_2 composer, int changed, int defaults) {
        // Five groups: label and modifier are checked with g, selected and enabled with h, and
        // onClick with i.
        L.r_2 composerImpl = (L.r_2) composer;
        composerImpl.a0(-2036048761);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composerImpl.g(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composerImpl.h(selected) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composerImpl.i(onClick) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composerImpl.g(modifier) ? 2048 : 1024;
        }
        // When enabled is defaulted (defaults bit 0x10), its group is set to 0x6000, and the value
        // becomes true once the body runs.
        int enabledDefault = defaults & 0x10;
        if (enabledDefault != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= composerImpl.h(enabled) ? 16384 : 8192;
        }
        if ((0xb6db & dirty) == 9362 && composerImpl.G()) {
            composerImpl.U();
        } else {
            if (enabledDefault != 0) {
                enabled = true;
            }
            ThemeColors theme = GestureHelper.colors(composerImpl);
            // The background is accent only when the chip is enabled and selected; disabled and
            // unselected chips share the fixed E_2.c colour. The B.e_2.a(20) shape is applied
            // through T3.a_2.s before the background.
            X.o_2 background = androidx.compose.foundation.a_2.b(T3.a_2.s(modifier, B.e_2.a(20)),
                    !enabled ? app.graphics.E_2.c(4294047225L) : selected ? theme.accent : app.graphics.E_2.c(4294047225L),
                    app.graphics.E_2.a);
            composerImpl.Z(1019848862);
            // A value of 256 in the onClick group rebuilds the A1.e_2 wrapper (case 11); otherwise
            // the stored wrapper is reused.
            boolean clickChanged = (dirty & 0x380) == 256;
            Object cached = composerImpl.P();
            if (clickChanged || cached == L.l_2.a) {
                cached = new A1.e_2(onClick, 11);
                composerImpl.l0(cached);
            }
            Q3.a_2 clickAction = (Q3.a_2) cached;
            composerImpl.t(false);
            // enabled is passed to a_2.f together with clickAction after the background has been
            // applied, and the result then gets padding and a 1.0F size modifier.
            X.o_2 chipModifier = androidx.compose.foundation.layout.c_2.e(
                    androidx.compose.foundation.layout.b_2.i(
                            androidx.compose.foundation.a_2.f(background, enabled, clickAction, 6), 0.0F, 7, 1),
                    1.0F);
            X.g_2 center = X.b_2.f;
            composerImpl.Z(733328855);
            // w.m_2.c builds a box measure policy with alignment X.b_2.f for the single text
            // child.
            q0.G measurePolicy = w.m_2.c(center, false, composerImpl);
            composerImpl.Z(-1323940314);
            int compositeKey = composerImpl.P;
            m0_2 locals = composerImpl.p();
            s0.j.i0.getClass();
            s0.n_2 constructor = s0.i.b;
            T.a_2 skippableContent = q0.T_2.h(chipModifier);
            // The applier must be an L.d_2. Otherwise L.s_2.H() is called and throw null raises a
            // NullPointerException.
            if (!(composerImpl.a instanceof L.d_2)) {
                L.s_2.H();
                throw null;
            }
            composerImpl.c0();
            // composerImpl.O selects o(constructor) or o0(). Measure policy and locals are then
            // written, and the composite key is written only when O is set or the stored key
            // differs from compositeKey.
            if (composerImpl.O) {
                composerImpl.o(constructor);
            } else {
                composerImpl.o0();
            }
            L.s_2.T(composerImpl, s0.i.e, measurePolicy);
            L.s_2.T(composerImpl, s0.i.d, locals);
            s0.h_2 setCompositeKey = s0.i.f;
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.P(), compositeKey)) {
                androidx.fragment.app.W_2.t(compositeKey, composerImpl, compositeKey, setCompositeKey);
            }
            androidx.fragment.app.W_2.u(0, skippableContent, new L.D0_2(composerImpl), composerImpl, 2058660585);
            // Text colour is textSecondary when disabled, d0.s_2.c when selected, and textPrimary
            // otherwise. Selected text uses weight F0.k_2.f instead of F0.k_2.d. dirty & 0xe
            // forwards label's group because label is the first argument here too.
            I2.b(label, null,
                    !enabled ? ColorPalette.textSecondary : selected ? d0.s_2.c : ColorPalette.textPrimary,
                    s4.d_2.H(12), null, selected ? F0.k_2.f : F0.k_2.d, null, 0L, null, new L0.i(3), 0L, 0, false,
                    1, 0, null, null, composerImpl, dirty & 0xe | 0xc00, 3456, 118226);
            androidx.fragment.app.W_2.w(composerImpl, false, true, false, false);
        }
        r0_2 scope = composerImpl.x();
        if (scope != null) {
            // scope.d receives a SelectableChipUpdate holding every argument, including the
            // original changed and defaults.
            scope.d = new SelectableChipUpdate(label, selected, onClick, modifier, enabled, changed, defaults);
        }
    }

    // ── Quick add ──────────────────────────────────────────────────────────

    /**
     * Adds the typed text as a todo on the selected day (today when none is
     * selected); with empty input it shows a toast instead.
     */
    public static final void submitTodo(SoftwareKeyboardController focusManager, Context context, String emptyMessage,
            CalendarViewModel viewModel, a0_2 inputText, b0.j scrollState) {
        // a4.f_2.O0 is applied to the input and the string form is tested. An empty result takes
        // the toast branch and leaves inputText unchanged.
        String trimmed = a4.f_2.O0((String) inputText.getValue()).toString();
        if (trimmed.length() == 0) {
            try {
                // An exception from scrollState.a() is caught and passed to b2.z_2.r, so the
                // keyboard step and the toast still happen.
                scrollState.a();
            } catch (Throwable error) {
                b2.z_2.r(error);
            }
            // focusManager may be null, in which case the keyboard step is skipped in both
            // branches.
            if (focusManager != null) {
                focusManager.hide();
            }
            Toast.makeText(context, emptyMessage, Toast.LENGTH_SHORT).show();
        } else {
            String content = a4.f_2.O0(trimmed).toString();
            if (content.length() != 0) {
                kotlinx.coroutines.flow.MutableStateFlow stateFlow = viewModel.get_uiState();
                // The day is resolved in this order: the selected day; otherwise the first entry
                // of days whose date equals today's formatDate key; otherwise a new CalendarDay
                // for today, flagged by whether getMarkedDates() contains that key.
                CalendarDay day = ((TasksUiState) stateFlow.getValue()).selected;
                if (day == null) {
                    Calendar today = Calendar.getInstance();
                    String todayKey = CalendarViewModel.Companion.formatDate(today);
                    Iterator iterator = ((Iterable) ((TasksUiState) stateFlow.getValue()).days).iterator();
                    Object match;
                    // A linear search that stops at the first day with an equal date and leaves
                    // match as null after the last element.
                    do {
                        if (!iterator.hasNext()) {
                            match = null;
                            break;
                        }
                        match = iterator.next();
                    } while (!Intrinsics.areEqual(((CalendarDay) match).date, todayKey));
                    day = (CalendarDay) match;
                    if (day == null) {
                        // Calendar.MONTH is passed exactly as Calendar returns it, which counts
                        // from 0.
                        day = new CalendarDay(today.get(Calendar.YEAR), today.get(Calendar.MONTH),
                                today.get(Calendar.DAY_OF_MONTH), viewModel.getMarkedDates().contains(todayKey));
                    }
                }
                // The state is copied with the resolved day only when its date differs from the
                // current selection's date, which is null when nothing is selected; an already
                // selected day causes no setValue.
                CalendarDay current = ((TasksUiState) stateFlow.getValue()).selected;
                if (!Intrinsics.areEqual(current != null ? current.date : null, day.date)) {
                    TasksUiState state = (TasksUiState) stateFlow.getValue();
                    stateFlow.setValue(state.copy(state.days, day, state.todos, state.undoneCount));
                }
                // AddTodoJob gets viewModel, the resolved day and content. It is passed to
                // b4.B_2.s together with androidx.lifecycle.Y_2.j(viewModel), with 3 as the last
                // argument.
                b4.B_2.s(androidx.lifecycle.Y_2.j(viewModel), null, null,
                        new AddTodoJob(viewModel, day, content, null), 3);
            }
            inputText.setValue("");
            if (focusManager != null) {
                focusManager.hide();
            }
        }
    }

    // ── TodoItem ───────────────────────────────────────────────────────────

    public static final void TodoItem(Todo todo, DispatchLambda onToggle, DispatchLambda onClick, L.m_2 composer,
            int changed) {
        L.r_2 composerImpl = (L.r_2) composer;
        composerImpl.a0(-1524484099);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composerImpl.g(todo) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composerImpl.i(onToggle) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composerImpl.i(onClick) ? 256 : 128;
        }
        if ((dirty & 0x2db) == 146 && composerImpl.G()) {
            composerImpl.U();
        } else {
            ThemeColors theme = GestureHelper.colors(composerImpl);
            X.l_2 modifierBase = X.l_2.b;
            // The card modifier is full width, then b_2.j padding, then a B.e_2.a(16) shape
            // through T3.a_2.s, then the background d0.s_2.c.
            X.o_2 cardModifier = androidx.compose.foundation.a_2.b(
                    T3.a_2.s(androidx.compose.foundation.layout.b_2.j(
                            androidx.compose.foundation.layout.c_2.e(modifierBase, 1.0F), 0.0F, 8, 0.0F, 0.0F, 13),
                            B.e_2.a(16)),
                    d0.s_2.c, app.graphics.E_2.a);
            composerImpl.Z(-1626857042);
            // A1.e_2 case 12 wraps onClick and is rebuilt only when the onClick group is 256.
            // a_2.f gets false as its second argument here, while SelectableChip passes enabled.
            boolean clickChanged = (dirty & 0x380) == 256;
            Object cached = composerImpl.P();
            Object empty = L.l_2.a;
            if (clickChanged || cached == empty) {
                cached = new A1.e_2(onClick, 12);
                composerImpl.l0(cached);
            }
            Q3.a_2 clickAction = (Q3.a_2) cached;
            composerImpl.t(false);
            X.o_2 rowModifier = androidx.compose.foundation.layout.b_2.g(
                    androidx.compose.foundation.a_2.f(cardModifier, false, clickAction, 7), 12);
            X.f_2 centerVertically = X.b_2.j;

            // ── Row: checkbox + texts ──
            composerImpl.Z(693286680);
            w.d_2 start = w.i.a;
            q0.G rowPolicy = w.L_2.a(start, centerVertically, composerImpl);
            composerImpl.Z(-1323940314);
            int rowKey = composerImpl.P;
            m0_2 rowLocals = composerImpl.p();
            s0.j.i0.getClass();
            s0.n_2 constructor = s0.i.b;
            T.a_2 rowContent = q0.T_2.h(rowModifier);
            // validApplier is computed once and checked again for the column and the reminder row,
            // which use the same constructor and setters.
            boolean validApplier = composerImpl.a instanceof L.d_2;
            if (!validApplier) {
                L.s_2.H();
                throw null;
            }
            composerImpl.c0();
            if (composerImpl.O) {
                composerImpl.o(constructor);
            } else {
                composerImpl.o0();
            }
            s0.h_2 setMeasurePolicy = s0.i.e;
            L.s_2.T(composerImpl, setMeasurePolicy, rowPolicy);
            s0.h_2 setLocals = s0.i.d;
            L.s_2.T(composerImpl, setLocals, rowLocals);
            s0.h_2 setCompositeKey = s0.i.f;
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.P(), rowKey)) {
                androidx.fragment.app.W_2.t(rowKey, composerImpl, rowKey, setCompositeKey);
            }
            androidx.fragment.app.W_2.u(0, rowContent, new L.D0_2(composerImpl), composerImpl, 2058660585);
            boolean hasDone = todo.getHasDone();
            composerImpl.Z(1452610062);
            // A value of 32 in onToggle's group (0x70) rebuilds the E.U_2 wrapper (case 3) that
            // the checkbox receives.
            boolean toggleChanged = (dirty & 0x70) == 32;
            Object cachedToggle = composerImpl.P();
            if (toggleChanged || cachedToggle == empty) {
                cachedToggle = new E.U_2(onToggle, 3);
                composerImpl.l0(cachedToggle);
            }
            Q3.c_2 checkedChange = (Q3.c_2) cachedToggle;
            composerImpl.t(false);
            i0_2.a(hasDone, checkedChange, null, false, n0_2.o(theme.accent, 0L, composerImpl, 62), null,
                    composerImpl, 0, 44);

            // ── Column: content, source and reminder ──
            X.o_2 columnModifier = w.M_2.a(1.0F);
            composerImpl.Z(-483455358);
            q0.G columnPolicy = w.p_2.a(w.i.c, X.b_2.l, composerImpl);
            composerImpl.Z(-1323940314);
            int columnKey = composerImpl.P;
            m0_2 columnLocals = composerImpl.p();
            T.a_2 columnContent = q0.T_2.h(columnModifier);
            if (!validApplier) {
                L.s_2.H();
                throw null;
            }
            composerImpl.c0();
            if (composerImpl.O) {
                composerImpl.o(constructor);
            } else {
                composerImpl.o0();
            }
            L.s_2.T(composerImpl, setMeasurePolicy, columnPolicy);
            L.s_2.T(composerImpl, setLocals, columnLocals);
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.P(), columnKey)) {
                androidx.fragment.app.W_2.t(columnKey, composerImpl, columnKey, setCompositeKey);
            }
            androidx.fragment.app.W_2.u(0, columnContent, new L.D0_2(composerImpl), composerImpl, 2058660585);
            String content = todo.getContent();
            androidx.compose.ui.text.style.TextDecoration decoration = todo.getHasDone() ? androidx.compose.ui.text.style.TextDecoration.Companion.getLineThrough() : null;
            I2.b(content, null, todo.getHasDone() ? ColorPalette.textSecondary : ColorPalette.textPrimary, 0L,
                    null, null, null, 0L, decoration, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0,
                    130810);
            composerImpl.Z(-56732842);
            // The source line appears only when the group name equals "ai_minutes" and a4.n_2.j0
            // returns false for getSourceMeetingTitle(). A4.a_2.j places that title between two
            // fixed string pieces.
            if (Intrinsics.areEqual(todo.getGroupName(), "ai_minutes") && !a4.n_2.j0(todo.getSourceMeetingTitle())) {
                x_2.d(composerImpl, androidx.compose.foundation.layout.c_2.g(modifierBase, 2));
                I2.b(A4.a_2.j("\u6765\u81ea\u300c", todo.getSourceMeetingTitle(),
                                "\u300d\u4f1a\u8bae\u7eaa\u8981"),
                        null, ColorPalette.textSecondary, s4.d_2.H(11), null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composerImpl, 3072, 0, 131058);
            }
            composerImpl.t(false);
            composerImpl.Z(-56721883);
            if (!todo.getHasDone() && todo.getReminderAtMillis() > System.currentTimeMillis()) {
                x_2.d(composerImpl, androidx.compose.foundation.layout.c_2.g(modifierBase, 2));
                composerImpl.Z(693286680);
                q0.G reminderPolicy = w.L_2.a(start, centerVertically, composerImpl);
                composerImpl.Z(-1323940314);
                int reminderKey = composerImpl.P;
                m0_2 reminderLocals = composerImpl.p();
                T.a_2 reminderContent = q0.T_2.h(modifierBase);
                if (!validApplier) {
                    L.s_2.H();
                    throw null;
                }
                composerImpl.c0();
                if (composerImpl.O) {
                    composerImpl.o(constructor);
                } else {
                    composerImpl.o0();
                }
                L.s_2.T(composerImpl, setMeasurePolicy, reminderPolicy);
                L.s_2.T(composerImpl, setLocals, reminderLocals);
                if (composerImpl.O || !Intrinsics.areEqual(composerImpl.P(), reminderKey)) {
                    androidx.fragment.app.W_2.t(reminderKey, composerImpl, reminderKey, setCompositeKey);
                }
                androidx.fragment.app.W_2.u(0, reminderContent, new L.D0_2(composerImpl), composerImpl,
                        2058660585);
                // The icon is chosen by getReminderRepeat(): t3.a_2.I() when repeating and
                // T3.a_2.C() otherwise, tinted with theme.accent.
                N0_2.a(todo.getReminderRepeat() ? t3.a_2.I() : T3.a_2.C(), null,
                        androidx.compose.foundation.layout.c_2.m(modifierBase, 13), theme.accent, composerImpl, 432,
                        0);
                x_2.d(composerImpl, androidx.compose.foundation.layout.c_2.m(modifierBase, 4));
                String timeText = formatReminderTime(todo.getReminderAtMillis());
                composerImpl.Z(622451006);
                // For a repeating reminder, A4.a_2.x joins a fixed separator and a resource
                // string, which is appended to the time text. A non-repeating reminder shows
                // formatReminderTime's output alone.
                String repeatText = todo.getReminderRepeat()
                        ? A4.a_2.x(" \u00b7 ", k2.v_2.A(composerImpl, 2131755836)) : "";
                composerImpl.t(false);
                String reminderText = timeText + repeatText;
                long fontSize = s4.d_2.H(11);
                I2.b(reminderText, null, theme.accent, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, null, composerImpl, 3072, 0, 131058);
                // Each W_2.w call here pairs with one nested layout opened above: this one inside
                // the reminder branch, and the next two after it.
                androidx.fragment.app.W_2.w(composerImpl, false, true, false, false);
            }
            androidx.fragment.app.W_2.w(composerImpl, false, false, true, false);
            androidx.fragment.app.W_2.w(composerImpl, false, false, true, false);
            composerImpl.t(false);
        }
        r0_2 scope = composerImpl.x();
        if (scope != null) {
            // scope.d receives a C.S_2 (case 18) holding the three arguments and the original
            // changed.
            scope.d = new C.S_2(todo, onToggle, onClick, changed, 18);
        }
    }

    /** Formats a reminder time, leaving out the year when it is the current one. */
    public static final String formatReminderTime(long millis) {
        // Only the year fields are compared, both in the default time zone. A reminder in the
        // current year uses the shorter pattern, and any other year, past or future, uses the
        // pattern that starts with yyyy.
        Calendar now = Calendar.getInstance();
        Calendar target = Calendar.getInstance();
        target.setTimeInMillis(millis);
        String pattern = now.get(Calendar.YEAR) == target.get(Calendar.YEAR)
                ? "M\u6708d\u65e5 HH:mm" : "yyyy\u5e74M\u6708d\u65e5 HH:mm";
        // A new SimpleDateFormat is built on every call, using the default locale.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    // ── Click & scroll helpers ─────────────────────────────────────────────

    /** Wraps onClick so that repeated clicks within 800 ms are ignored. */
    public static final Q3.a_2 rememberDebounced(Q3.a_2 onClick, L.m_2 composer) {
        L.r_2 composerImpl = (L.r_2) composer;
        // Two nested groups are opened: the outer one spans the whole helper and is closed by the
        // last of the two t(false) calls before the return, so the Z/t pairs must stay balanced.
        composerImpl.Z(-694097270);
        composerImpl.Z(-536696242);
        // The debouncer is keyed on the constant 800L, so after the first composition the same
        // ClickDebouncer is reused.
        boolean intervalChanged = composerImpl.f(800L);
        Object cached = composerImpl.P();
        Object empty = L.l_2.a;
        if (intervalChanged || cached == empty) {
            cached = new ClickDebouncer(800L);
            composerImpl.l0(cached);
        }
        ClickDebouncer debouncer = (ClickDebouncer) cached;
        composerImpl.t(false);
        // The a0_2 from L.s_2.P(onClick) is what the lambda captures, not onClick itself. The
        // lambda is keyed only on the debouncer, so it is not rebuilt when onClick changes.
        a0_2 latestOnClick = L.s_2.P(onClick, composerImpl);
        composerImpl.Z(-536692822);
        boolean debouncerChanged = composerImpl.g(debouncer);
        Object cachedAction = composerImpl.P();
        if (debouncerChanged || cachedAction == empty) {
            // DispatchLambda case 7 joins the debouncer and that state, and the same instance is
            // returned on every later call from this slot.
            cachedAction = new DispatchLambda(7, debouncer, latestOnClick);
            composerImpl.l0(cachedAction);
        }
        Q3.a_2 debounced = (Q3.a_2) cachedAction;
        composerImpl.t(false);
        composerImpl.t(false);
        return debounced;
    }

    /**
     * On API 31+ opens the exact-alarm settings when such alarms are not
     * allowed, then hands the reminder to onSave either way.
     */
    public static final void scheduleReminder(Context context, long reminderAtMillis, boolean repeat,
            X0_2 onSave) {
        // Below API 31, or for millis of 0 or less, the check is skipped and onSave runs directly.
        // AlarmManager.canScheduleExactAlarms() exists from API 31 on.
        if (Build.VERSION.SDK_INT >= 31 && reminderAtMillis > 0L) {
            Object systemService = context.getSystemService("alarm");
            AlarmManager alarmManager;
            // If getSystemService returns null or another type, alarmManager stays null and no
            // settings screen is opened.
            if (systemService instanceof AlarmManager) {
                alarmManager = (AlarmManager) systemService;
            } else {
                alarmManager = null;
            }
            if (alarmManager != null && !alarmManager.canScheduleExactAlarms()) {
                try {
                    // Opens the exact-alarm request settings for this package. 268435456 is
                    // Intent.FLAG_ACTIVITY_NEW_TASK (0x10000000), which startActivity requires
                    // from a context that is not an Activity. A failure is caught and passed to
                    // b2.z_2.r.
                    Intent intent = new Intent("android.settings.REQUEST_SCHEDULE_EXACT_ALARM",
                            Uri.parse("package:" + context.getPackageName())).addFlags(268435456);
                    context.startActivity(intent);
                } catch (Throwable error) {
                    b2.z_2.r(error);
                }
            }
        }
        // onSave receives the millis and the repeat flag in every case, including right after the
        // settings screen was started.
        onSave.invoke(reminderAtMillis, repeat);
    }


}
