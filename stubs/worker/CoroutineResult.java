// Stand-in for kotlin.ResultKt (Kotlin stdlib) under an invented name: createFailure and throwOnFailure
// hand on to the real ResultKt. R8 also merged compose-ui's Dialog into this name: showDialog(onDismiss,
// properties, content, composer, changed) is Dialog(onDismissRequest, properties, content). The screen
// composables some callers also reach through this name are the project's own UI: ChatScreen is the chat history
// page, the session search (UiHelpers.renderSessionSearch) over the assistant kind's own sessions; the others are not here.
package worker;

import kotlin.ResultKt;

public final class CoroutineResult {
    private CoroutineResult() {}

    /** createFailure(exception): a failed Result's value */
    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    /** Dialog(onDismissRequest, properties, content) */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void showDialog(kotlin.jvm.functions.Function0 onDismiss, app.ui.dialog.DialogProperties properties,
            kotlin.jvm.functions.Function2 content, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.ui.window.AndroidDialog_androidKt.Dialog(onDismiss, properties.real, content, composer, changed & 14, 0);
    }

    /** throwOnFailure: throws the failure's exception, if the result is one */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** The chat history page (NavDestinationBuilder kind 0). */
    public static void ChatScreen(app.voicechat.VoiceChatViewModel viewModel, kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function1 onSession, androidx.compose.runtime.Composer composer, int changed) {
        app.ui.compose.UiHelpers.renderSessionSearch(viewModel, "", onBack, onSession, composer, changed);
    }
}
