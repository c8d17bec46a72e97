package app.login;

import app.nav.graph.NavigationActionLambda;
import app.runtime.ComposeHelpers;
import androidx.compose.runtime.Composer;
import app.ui4.SettingsScreens;
import app.util.PageBinder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Composable body taking (Composer, changed). Kind 0 renders PageBinder.bind and any other kind
 * renders PhoneVerifyScreen, both with the same three stored lambdas.
 */
public final class ComposableWrapper extends Lambda implements Function2 {

    public final Function0 secondaryAction;
    public final Function0 content;
    public final Function0 primaryAction;
    public final int changedFlags;
    public final int kind;

    public ComposableWrapper(Lambda content, Lambda primary, Lambda secondary, int changedFlags, int kind) {
        super(2);
        this.kind = kind;
        this.content = (Function0)content;
        this.primaryAction = (Function0)primary;
        this.secondaryAction = (Function0)secondary;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer $composer = (Composer)p1;
        // The incoming $changed is not used; the flags captured at construction are passed on
        // instead.
        int $changed = ((Number)p2).intValue();
        switch (kind) {
            case 0:
                // Sets bit 0 of the captured flags before updateChangedFlags; e.g. 6 becomes 7.
                int changed = ComposeHelpers.updateChangedFlags(this.changedFlags | 1);
                // The constructor accepts any Lambda, but these casts need both actions to be
                // NavigationActionLambda, or they throw ClassCastException. The page is the about
                // page (PageBinder.bind: back, service terms, privacy terms).
                PageBinder.bind(this.content,
                        (NavigationActionLambda)this.primaryAction,
                        (NavigationActionLambda)this.secondaryAction,
                        $composer,
                        changed
                );

                return Unit.INSTANCE;
            default:
               changed = ComposeHelpers.updateChangedFlags(this.changedFlags | 1);
                SettingsScreens.PhoneVerifyScreen(
                        this.content,
                        (NavigationActionLambda)this.primaryAction,
                        (NavigationActionLambda)this.secondaryAction,
                        $composer,
                        changed
                );

                return Unit.INSTANCE;
        }
    }

}
