/*
 * Provides eighteen shared one-argument lambdas that configure navigation option objects, with
 * NAV_ACTION_n carrying variant n. Some variants set a on a K1.N_2 to true; others pass a route
 * and a matching instance to builder.a, set b, or rewrite d, f and g. Variants 15 and 16 instead
 * take an action and either run it or hand it to the VoiceAudioFocus resume callback.
 */
package app.nav.graph;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.voicechat.VoiceAudioFocus;

public final class NavActions extends Lambda implements Function1 {
    public static final NavActions NAV_ACTION_0 = new NavActions(1, 0);
    public static final NavActions NAV_ACTION_1 = new NavActions(1, 1);
    public static final NavActions NAV_ACTION_10 = new NavActions(1, 10);
    public static final NavActions NAV_ACTION_11 = new NavActions(1, 11);
    public static final NavActions NAV_ACTION_12 = new NavActions(1, 12);
    public static final NavActions NAV_ACTION_13 = new NavActions(1, 13);
    public static final NavActions NAV_ACTION_14 = new NavActions(1, 14);
    public static final NavActions NAV_ACTION_15 = new NavActions(1, 15);
    public static final NavActions NAV_ACTION_16 = new NavActions(1, 16);
    public static final NavActions NAV_ACTION_17 = new NavActions(1, 17);
    public static final NavActions NAV_ACTION_2 = new NavActions(1, 2);
    public static final NavActions NAV_ACTION_3 = new NavActions(1, 3);
    public static final NavActions NAV_ACTION_4 = new NavActions(1, 4);
    public static final NavActions NAV_ACTION_5 = new NavActions(1, 5);
    public static final NavActions NAV_ACTION_6 = new NavActions(1, 6);
    public static final NavActions NAV_ACTION_7 = new NavActions(1, 7);
    public static final NavActions NAV_ACTION_8 = new NavActions(1, 8);
    public static final NavActions NAV_ACTION_9 = new NavActions(1, 9);
    /**
     * Holds the variant; the lambda's argument count is the first constructor argument, which is 1
     * for every static instance.
     */
    public final int $arity;

    public NavActions(int arity, int variant) {
        super(arity);
        this.$arity = variant;
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.$arity) {
            case 0: {
                K1.N_2 popUpTo = (K1.N_2) o;
                Intrinsics.checkNotNullParameter(popUpTo, "$this$popUpTo");
                popUpTo.a = true;
                return Unit.INSTANCE;
            }
            case 1: {
                K1.G builder = (K1.G) o;
                Intrinsics.checkNotNullParameter(builder, "$this$navigate");
                // Pairs "device_connect" with NAV_ACTION_0, whose body sets a on the K1.N_2 it
                // receives, then sets b. The static field is read only when invoke runs, so the
                // order of the field declarations does not matter here.
                builder.a("device_connect", NAV_ACTION_0);
                builder.b = true;
                return Unit.INSTANCE;
            }
            case 2: {
                K1.N_2 popUpTo = (K1.N_2) o;
                Intrinsics.checkNotNullParameter(popUpTo, "$this$popUpTo");
                popUpTo.a = true;
                return Unit.INSTANCE;
            }
            case 3: {
                K1.G builder = (K1.G) o;
                Intrinsics.checkNotNullParameter(builder, "$this$navigate");
                // Variants 5 and 9 follow this same pattern without setting b, pairing splash with
                // NAV_ACTION_4 and login with NAV_ACTION_8. Variants 0, 2, 4, 8 and 10 share one
                // body, so those paired instances all act alike.
                builder.a("splash", NAV_ACTION_2);
                return Unit.INSTANCE;
            }
            case 4: {
                K1.N_2 popUpTo = (K1.N_2) o;
                Intrinsics.checkNotNullParameter(popUpTo, "$this$popUpTo");
                popUpTo.a = true;
                return Unit.INSTANCE;
            }
            case 5: {
                K1.G builder = (K1.G) o;
                Intrinsics.checkNotNullParameter(builder, "$this$navigate");
                builder.a("splash", NAV_ACTION_4);
                return Unit.INSTANCE;
            }
            case 6: {
                K1.G builder = (K1.G) o;
                Intrinsics.checkNotNullParameter(builder, "$this$navigate");
                // Variants 6, 12, 13 and 14 and the default (17 and any other value) only set b.
                builder.b = true;
                return Unit.INSTANCE;
            }
            case 7: {
                K1.G builder = (K1.G) o;
                Intrinsics.checkNotNullParameter(builder, "$this$navigate");
                // Pop up to destination id 0, inclusive
                builder.d = 0;
                // f is cleared and then overwritten from a fresh K1.N_2 whose a was just set true,
                // so f ends up true; g takes that object's b as its constructor left it.
                builder.f = false;
                K1.N_2 popUpTo = new K1.N_2();
                popUpTo.a = true;
                builder.f = popUpTo.a;
                builder.g = popUpTo.b;
                return Unit.INSTANCE;
            }
            case 8: {
                K1.N_2 popUpTo = (K1.N_2) o;
                Intrinsics.checkNotNullParameter(popUpTo, "$this$popUpTo");
                popUpTo.a = true;
                return Unit.INSTANCE;
            }
            case 9: {
                K1.G builder = (K1.G) o;
                Intrinsics.checkNotNullParameter(builder, "$this$navigate");
                builder.a("login", NAV_ACTION_8);
                return Unit.INSTANCE;
            }
            case 10: {
                K1.N_2 popUpTo = (K1.N_2) o;
                Intrinsics.checkNotNullParameter(popUpTo, "$this$popUpTo");
                popUpTo.a = true;
                return Unit.INSTANCE;
            }
            case 11: {
                K1.G builder = (K1.G) o;
                Intrinsics.checkNotNullParameter(builder, "$this$navigate");
                // Pairs "home" with NAV_ACTION_10 and sets b, as variant 1 does for
                // "device_connect".
                builder.a("home", NAV_ACTION_10);
                builder.b = true;
                return Unit.INSTANCE;
            }
            case 12: {
                K1.G builder = (K1.G) o;
                Intrinsics.checkNotNullParameter(builder, "$this$navigate");
                builder.b = true;
                return Unit.INSTANCE;
            }
            case 13: {
                K1.G builder = (K1.G) o;
                Intrinsics.checkNotNullParameter(builder, "$this$navigate");
                builder.b = true;
                return Unit.INSTANCE;
            }
            case 14: {
                K1.G builder = (K1.G) o;
                Intrinsics.checkNotNullParameter(builder, "$this$navigate");
                builder.b = true;
                return Unit.INSTANCE;
            }
            case 15: {
                Function0 proceed = (Function0) o;
                Intrinsics.checkNotNullParameter(proceed, "proceed");
                Function1 resume = VoiceAudioFocus.resumeCallback;
                Function0 pause = VoiceAudioFocus.pauseCallback;
                // Hand the action to the focus callback when it asks for it, else run it now
                if (pause != null && (Boolean) pause.invoke() && resume != null) {
                    resume.invoke(proceed);
                } else {
                    proceed.invoke();
                }

                return Unit.INSTANCE;
            }
            case 16: {
                Function0 proceed = (Function0) o;
                Intrinsics.checkNotNullParameter(proceed, "proceed");
                Function1 resume = VoiceAudioFocus.resumeCallback;
                Function0 pause = VoiceAudioFocus.pauseCallback;
                // Same gate as variant 15, reading the two static VoiceAudioFocus callbacks afresh
                // on each call.
                if (pause != null && (Boolean) pause.invoke() && resume != null) {
                    resume.invoke(proceed);
                } else {
                    proceed.invoke();
                }

                return Unit.INSTANCE;
            }
            default: {
                K1.G builder = (K1.G) o;
                Intrinsics.checkNotNullParameter(builder, "$this$navigate");
                builder.b = true;
                return Unit.INSTANCE;
            }
        }
    }
}
