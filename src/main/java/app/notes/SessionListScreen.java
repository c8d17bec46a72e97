/*
 * Wraps one ViewUtilsBase.HistoryDrawer call as a two-argument composable lambda. The constructor
 * takes the list, the label, the count, seven typed handlers and the change flags. invoke replays
 * them with the composer it is given. The handlers are stored under general interface types and
 * cast back to their exact types just before the call.
 */
package app.notes;

import app.nav.graph.NavigationActionHandler;
import app.nav.graph.NavigationActionLambda;
import app.nav.graph.SessionSelectionHandler;
import app.nav.graph.StartupSyncAction;
import app.runtime.ComposeHelpers;
import androidx.compose.runtime.Composer;
import app.ui3.ViewUtilsBase;

import app.functions.ActionHandler;
import app.functions.ActionHandlerFunction;
import app.functions.ComposeFunction2;

import app.lambda.ComposableLambda;

import kotlin.Unit;

import java.util.List;

/**
 * Captures every argument of HistoryDrawer, so invoke can repeat the call with only a
 * composer supplied.
 */
public final class SessionListScreen extends ComposableLambda implements ComposeFunction2 {
    public final List items;
    public final String label;
    public final Integer count;
    public final ActionHandlerFunction leadingIcon;
    public final ActionHandler trailingIcon;
    public final ActionHandler startAction;
    public final ActionHandlerFunction endAction;
    public final ActionHandlerFunction topAction;
    public final ActionHandlerFunction bottomAction;
    public final ActionHandlerFunction extraAction;
    /**
     * Change flags from the original call. Each replay reuses them instead of the flags invoke
     * receives.
     */
    public final int flags;

    /**
     * No null checks are made; items, label and count reach HistoryDrawer exactly as given.
     */
    public SessionListScreen(List items, String label, Integer count, StartupSyncAction leadingIcon, SessionSelectionHandler trailingIcon, NavigationActionHandler startAction, NavigationActionLambda endAction, NavigationActionLambda topAction, NavigationActionLambda bottomAction, NavigationActionLambda extraAction, int flags) {
        // Passes 2, as MeetingLambdas does, for the two arguments invoke accepts.
        super(2);
        this.items = items;
        this.label = label;
        this.count = count;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.startAction = startAction;
        this.endAction = endAction;
        this.topAction = topAction;
        this.bottomAction = bottomAction;
        this.extraAction = extraAction;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        ((Number) changed).intValue();
        // ORing with 1 sets the lowest flag bit before the helper adjusts the flags; for example,
        // stored flags 6 become 7.
        int changedInt = ComposeHelpers.updateChangedFlags(flags | 1);
        // These casts cannot fail, because the constructor accepts only these exact types.
        StartupSyncAction leadingIcon = (StartupSyncAction) this.leadingIcon;
        SessionSelectionHandler trailingIcon = (SessionSelectionHandler) this.trailingIcon;
        NavigationActionHandler startAction = (NavigationActionHandler) this.startAction;
        NavigationActionLambda endAction = (NavigationActionLambda) this.endAction;
        NavigationActionLambda topAction = (NavigationActionLambda) this.topAction;
        NavigationActionLambda bottomAction = (NavigationActionLambda) this.bottomAction;
        NavigationActionLambda extraAction = (NavigationActionLambda) this.extraAction;
        ViewUtilsBase.HistoryDrawer(items, label, count, leadingIcon, trailingIcon, startAction, endAction, topAction, bottomAction, extraAction, composer2, changedInt);
        return Unit.INSTANCE;
    }
}
