package app.flow;

import app.audio.TodoComposables;
import app.dispatch2.CalendarViewModel;

import android.content.Context;

/**
 * The planner's merged lambda KeyboardAction as far as built files use it: kind 3, the planner input's
 * keyboard Done (PlannerContent, through app.ui.KeyboardActions), which adds the typed todo
 * (TodoComposables.submitTodo).
 */
public final class KeyboardAction extends kotlin.jvm.internal.Lambda implements Q3.c_2, functions.ActionHandler {
    public final Object keyboard;
    public final Context context;
    public final String emptyMessage;
    public final CalendarViewModel viewModel;
    public final L.a0_2 inputText;
    public final b0.j focusRequester;
    public final int kind;

    public KeyboardAction(Object keyboard, Context context, String emptyMessage, CalendarViewModel viewModel,
            L.a0_2 inputText, b0.j focusRequester, int kind) {
        super(1);
        this.keyboard = keyboard;
        this.context = context;
        this.emptyMessage = emptyMessage;
        this.viewModel = viewModel;
        this.inputText = inputText;
        this.focusRequester = focusRequester;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        TodoComposables.submitTodo((androidx.compose.ui.platform.SoftwareKeyboardController) this.keyboard, this.context,
                this.emptyMessage, this.viewModel, this.inputText, this.focusRequester);
        return D3.m_2.a;
    }
}
