/*
 * Draws a panel through KeyDispatcher.render, but only while visible is false. Its inputs are
 * three observed holders, fixed data, device info and two view models. The holders are read at
 * call time and, despite their names, yield an AgentType, a Number and a List.
 */
package app.nav.graph;

import L.Y0_2;
import L.a0_2;

import app.duplex.AgentType;
import app.devices.DeviceUiItem;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import panels.KeyDispatcher;
import app.voicechat.HomeVoiceUi;
import app.voicechat.VoiceChatViewModel;

public final class InfoPanel extends Lambda implements Function2 {
    public final HomeVoiceUi $data;
    public final VoiceChatViewModel $strings;
    public final AppViewModel $view;
    public final DeviceUiItem info;
    public final Y0_2 sessionProgress$delegate;
    public final Y0_2 showProgress$delegate;
    public final Y0_2 showSuccess$delegate;
    public final boolean visible;

    public InfoPanel(boolean visible, HomeVoiceUi data, DeviceUiItem info, AppViewModel view, VoiceChatViewModel strings, a0_2 sessionProgress, a0_2 showProgress, a0_2 showSuccess) {
        super(2);
        this.visible = visible;
        this.$data = data;
        this.info = info;
        this.$view = view;
        this.$strings = strings;
        this.sessionProgress$delegate = sessionProgress;
        this.showProgress$delegate = showProgress;
        this.showSuccess$delegate = showSuccess;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        L.m_2 composer = (L.m_2) o;
        L.r_2 skippingComposer;
        // When o1 & 11 equals 2 and G() returns true, U() runs and nothing is drawn. For example,
        // o1 = 2 qualifies, while o1 = 3 gives 3 and falls through.
        if ((((Number) o1).intValue() & 11) == 2 && (skippingComposer = (L.r_2) composer).G()) {
            skippingComposer.U();
        } else if (!this.visible) {
            AgentType agentType = (AgentType) this.sessionProgress$delegate.getValue();
            int progress = ((Number) this.showProgress$delegate.getValue()).intValue();
            DeviceUiItem info = this.info;
            String name;
            // A null info still leads to a render call, with null passed for both the name and the
            // battery level.
            if (info != null) {
                name = info.name;
            } else {
                name = null;
            }

            Integer level;
            if (info != null) {
                level = info.battery;
            } else {
                level = null;
            }

            List items = (List) this.showSuccess$delegate.getValue();
            KeyDispatcher.render(agentType, this.$data, progress, name, level, items, this.$view, this.$strings, composer, 19136576);
        }

        return Unit.INSTANCE;
    }
}
