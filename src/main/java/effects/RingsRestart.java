package effects;

import app.ui3.ViewUtilsBase;

/**
 * Recomposition callback of ViewUtilsBase.ListeningRings: calls it again with the low bit of changed
 * set. obj is the composer and obj2 is not used; kind is kept as given (ListeningRings passes 1).
 */
public final class RingsRestart extends R3.k_2 implements Q3.e_2 {
    public final int changed;
    public final int kind;

    public RingsRestart(int changed, int kind) {
        super(2);
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        L.m_2 composer = (L.m_2) obj;
        ((Number) obj2).intValue();
        ViewUtilsBase.ListeningRings(composer, L.s_2.V(this.changed | 1));
        return D3.m_2.a;
    }
}
