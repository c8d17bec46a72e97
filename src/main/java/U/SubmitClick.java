package U;

import app.audio.TodoComposables;
import app.dispatch2.CalendarViewModel;

import android.content.Context;

/** The planner input's send button (PlannerContent): adds the typed todo (TodoComposables.submitTodo). */
public final class SubmitClick extends kotlin.jvm.internal.Lambda implements Q3.a_2 {
    /**
     * Kept as Object and cast to SoftwareKeyboardController only inside invoke, so a value of
     * another type fails there with ClassCastException, not at construction.
     */
    public final Object keyboard;
    public final Context context;
    public final String emptyMessage;
    public final CalendarViewModel viewModel;
    public final L.a0_2 inputText;
    public final b0.j focusRequester;

    public SubmitClick(Object keyboard, Context context, String emptyMessage, CalendarViewModel viewModel,
            L.a0_2 inputText, b0.j focusRequester) {
        super(0);
        this.keyboard = keyboard;
        this.context = context;
        this.emptyMessage = emptyMessage;
        this.viewModel = viewModel;
        this.inputText = inputText;
        this.focusRequester = focusRequester;
    }

    @Override
    public final Object invoke() {
        // What happens on empty input or a null field depends only on submitTodo, because no value
        // is checked here.
        TodoComposables.submitTodo((androidx.compose.ui.platform.SoftwareKeyboardController) this.keyboard, this.context,
                this.emptyMessage, this.viewModel, this.inputText, this.focusRequester);
        return D3.m_2.a;
    }
}
