/*
 * Calls MembershipCard.MembershipCardContent again with the arguments captured at construction and
 * the composer passed in, then returns D3.m_2.a.
 */
package app.avatar;

import app.nav.graph.NavigationActionHandler;
import app.nav.graph.NavigationActionLambda;

public final class MembershipCardContent extends R3.k_2 implements Q3.e_2 {
    public final String title;
    public final Integer badgeCount;
    public final Q3.c_2 colorScheme;
    public final Q3.a_2 typography;
    public final Q3.a_2 onAction;
    public final boolean enabled;
    public final String subtitle;
    public final String description;
    public final String label;
    public final X.o_2 modifier;
    public final int changedFlags;

    /**
     * colorScheme and typography are fields of the wider Q3 types, but this constructor sets them
     * only from a NavigationActionHandler and a NavigationActionLambda, so the casts in invoke
     * cannot fail.
     */
    public MembershipCardContent(String title, Integer badgeCount, NavigationActionHandler colorScheme, NavigationActionLambda typography, Q3.a_2 onAction, boolean enabled, String subtitle, String description, String label, X.o_2 modifier, int changedFlags) {
        super(2);
        this.title = title;
        this.badgeCount = badgeCount;
        this.colorScheme = colorScheme;
        this.typography = typography;
        this.onAction = onAction;
        this.enabled = enabled;
        this.subtitle = subtitle;
        this.description = description;
        this.label = label;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        L.m_2 composer = (L.m_2) obj;
        ((Number) obj2).intValue();
        // The stored flags, with bit 0 forced on, go through L.s_2.V. For example, 6 becomes 7 and
        // 7 stays 7. The second invoke argument is read as a Number and otherwise ignored.
        int changed = L.s_2.V(this.changedFlags | 1);
        NavigationActionHandler navigationHandler = (NavigationActionHandler) this.colorScheme;
        NavigationActionLambda navigationLambda = (NavigationActionLambda) this.typography;
        MembershipCard.MembershipCardContent(title, badgeCount, navigationHandler, navigationLambda, onAction, enabled, subtitle, description, label, modifier, composer, changed);
        return D3.m_2.a;
    }
}
