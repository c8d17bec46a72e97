package app.avatar;

/**
 * ConfigurableContent's mode 0, moved out of ConfigurableContent.java (its other mode, the restart of
 * AvatarSupportCases.Avatar, stays there): the restart of s4.l_2.a, with bit 0 of changedFlags set. It waits on
 * README's left-out list.
 */
public final class ConfigurableContentCases extends R3.k_2 implements Q3.e_2 {
    public final boolean enabled;
    public final boolean visible;
    public final X.o_2 modifier;
    public final int changedFlags;

    public ConfigurableContentCases(boolean enabled, boolean visible, X.o_2 modifier, int changedFlags) {
        super(2);
        this.enabled = enabled;
        this.visible = visible;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        L.m_2 composer = (L.m_2) obj;
        ((Number) obj2).intValue();
        int changed = L.s_2.V(this.changedFlags | 1);
        X.o_2 targetModifier = this.modifier;
        s4.l_2.a(enabled, visible, targetModifier, composer, changed);
        return D3.m_2.a;
    }
}
