// Stand-in for kotlin.ResultKt (Kotlin stdlib) under an invented name: createFailure and throwOnFailure
// hand on to the real ResultKt. R8 also merged compose-ui's Dialog into this name: showDialog(onDismiss,
// properties, content, composer, changed) is Dialog(onDismissRequest, properties, content). The screen
// composables some callers also reach through this name are the project's own UI: ChatScreen is the chat history
// page, the session search (UiHelpers.renderSessionSearch) over the assistant kind's own sessions; DeviceListScreen is the
// devices page (KeyDispatcher.renderDevices); the others are not here.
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

    /**
     * DeviceListScreen(agentType, navigation), written from its one caller (its restart,
     * DeviceListScreenLambda): the devices page (the "devices" route's body) in the colours of the
     * assistant kind, the navigation action its back arrow's.
     */
    @SuppressWarnings("unchecked")
    public static void DeviceListScreen(app.duplex.AgentType agentType, app.nav.graph.NavigationActionLambda navigation, androidx.compose.runtime.Composer composer, int changed) {
        androidx.lifecycle.ViewModelStoreOwner owner = androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 6);
        app.devices.DevicesViewModel devices = new androidx.lifecycle.ViewModelProvider(owner).get(app.devices.DevicesViewModel.class);
        app.screens.KeyDispatcher.renderDevices(devices, navigation, agentType == app.duplex.AgentType.LINGXI, composer, 8);
    }
}
