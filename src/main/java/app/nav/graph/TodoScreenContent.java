package app.nav.graph;

import app.devices.DevicesViewModel;
import app.duplex.AgentType;
import app.screens.KeyDispatcher;
import app.voicechat.VoiceChatViewModel;

import kotlin.jvm.internal.Lambda;
import R3.Intrinsics;

import kotlin.jvm.functions.Function4;

import app.core.Unit;

/**
 * Destination content keyed by kind. Kinds 1 and 2 and the default kind (and the three-argument
 * constructor, which sets kind 1) are in TodoScreenCases.java, which waits on README's left-out
 * list; here any kind draws kind 0, the devices page.
 */
public final class TodoScreenContent extends Lambda implements Function4 {
    public final int kind;
    public final Object source;
    public final Object navigator;
    public final Object state;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            default:
                r.h_2 contentScope = (r.h_2) obj;
                K1.k_2 navEntry = (K1.k_2) obj2;
                L.m_2 composer = (L.m_2) obj3;
                ((Number) obj4).intValue();
                Intrinsics.f(contentScope, "$this$composable");
                Intrinsics.f(navEntry, "it");
                // The flag is true only when the assistant kind equals AgentType.LINGXI, unlike
                // the LINGCE check in NavDestinationBuilder.
                L.Y0_2 collectAsState = t3.a_2.r(((VoiceChatViewModel) this.source).assistantKindState, composer);
                K1.C_2 navController = (K1.C_2) this.navigator;
                KeyDispatcher.renderDevices((DevicesViewModel) this.state, new K1.p_2(navController, 6), ((AgentType) collectAsState.getValue()) == AgentType.LINGXI, composer, 8);
                return Unit.a;
        }
    }

    /**
     * Stores its second argument in state and its third in navigator, the reverse of the field
     * order. The three-argument constructor instead puts navController in navigator.
     */
    public TodoScreenContent(Object obj, Object obj2, Object obj3, int i) {
        super(4);
        this.kind = i;
        this.source = obj;
        this.state = obj2;
        this.navigator = obj3;
    }
}
