package app.avatar;

/**
 * The restart of the animated avatar (AvatarSupportCases.Avatar), with bit 0 of changedFlags set. Its mode 0, the
 * restart of s4.l_2.a, is in ConfigurableContentCases.java, which waits on README's left-out list.
 */
public final class ConfigurableContent extends R3.k_2 implements Q3.e_2 {
    public final int mode;
    public final boolean enabled;
    public final boolean visible;
    public final X.o_2 modifier;
    public final int changedFlags;

    /**
     * mode is the last parameter, unlike the field order.
     */
    public ConfigurableContent(boolean enabled, boolean visible, X.o_2 modifier, int changedFlags, int mode) {
        super(2);
        this.mode = mode;
        this.enabled = enabled;
        this.visible = visible;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = mode;
        L.m_2 composer = (L.m_2) obj;
        ((Number) obj2).intValue();
        switch (i) {
            default:
                int changed2 = L.s_2.V(this.changedFlags | 1);
                X.o_2 modifier = this.modifier;
                AvatarSupportCases.Avatar(enabled, visible, modifier, composer, changed2);
                return D3.m_2.a;
        }
    }
}
