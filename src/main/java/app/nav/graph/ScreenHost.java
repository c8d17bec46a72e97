/*
 * Re-invokes one of two composable functions with arguments captured earlier, recasting the seven
 * Object fields to that function's parameter types. Variant 0 calls
 * UiHelpers.renderCenteredContainer with a navigator and six view models, and every other variant
 * calls androidx.compose.animation.a_2.a. Both pass the stored $$changed with its lowest bit set
 * instead of the incoming int.
 */
package app.nav.graph;

import app.dispatch2.CalendarViewModel;
import app.devices.DevicesViewModel;
import app.ui.compose.UiHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.minutes.MinutesViewModel;
import app.state.g0_2;
import app.translate.TranslateViewModel;
import app.voicechat.VoiceChatViewModel;

/**
 * Recomposition lambda for three screens. Each branch recasts the same Object fields, so the field
 * names only fit variant 0. For example, $navigator is a K1.C_2 in variant 0, a List in variant 1
 * and a g0_2 otherwise. (Variant 1 moved out to ScreenHostCases, which waits on README's left-out list.)
 */
public final class ScreenHost extends Lambda implements Function2 {
    public final int $arity;
    public final Object $callbacks;
    public final Object $host;
    public final Object $modifier;
    public final Object $navigator;
    public final Object $owner;
    public final Object $screenState;
    public final Object $title;
    /**
     * Captured once at construction and reused on every invoke, so each call sees the same flags.
     */
    public final int $$changed;

    public ScreenHost(Object navigator, Object owner, Object screenState, Object callbacks, Object title, Object modifier, Object host, int changed, int variant) {
        super(2);
        this.$arity = variant;
        this.$navigator = navigator;
        this.$owner = owner;
        this.$screenState = screenState;
        this.$callbacks = callbacks;
        this.$title = title;
        this.$modifier = modifier;
        this.$host = host;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (this.$arity) {
            case 0: {
                L.m_2 composer = (L.m_2) o;
                ((Number) o1).intValue();
                // OR-ing with 1 forces the lowest bit before L.s_2.V is applied; for example, a
                // stored 4 becomes 5 and a stored 5 stays 5.
                final int updated = L.s_2.V(this.$$changed | 1);
                TranslateViewModel translateViewModel = (TranslateViewModel) this.$modifier;
                MinutesViewModel minutesViewModel = (MinutesViewModel) this.$host;
                UiHelpers.renderCenteredContainer((K1.C_2) this.$navigator, (AppViewModel) this.$owner, (VoiceChatViewModel) this.$screenState,
                        (DevicesViewModel) this.$callbacks, (CalendarViewModel) this.$title, translateViewModel, minutesViewModel, composer, updated);
                return Unit.INSTANCE;
            }
            default: {
                L.m_2 composer = (L.m_2) o;
                ((Number) o1).intValue();
                final int updated = L.s_2.V(this.$$changed | 1);
                // This branch maps $owner to r.d_2, $screenState to X.o_2, $callbacks and $title
                // to app.speech B_2 and C_2, $modifier to Function2 and $host to T.a_2. A variant
                // value of 1 also lands here.
                r.d_2 visible = (r.d_2) this.$owner;
                T.a_2 content = (T.a_2) this.$host;
                androidx.compose.animation.a_2.a((g0_2) this.$navigator, visible, (X.o_2) this.$screenState, (app.speech.B_2) this.$callbacks,
                        (app.speech.C_2) this.$title, (Function2) this.$modifier, content, composer, updated);
                return Unit.INSTANCE;
            }
        }
    }
}
