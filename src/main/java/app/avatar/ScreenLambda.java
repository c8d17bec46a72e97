package app.avatar;

import app.ui3.ViewUtilsBase;

/**
 * Two-argument composable lambda: id 0 shows $text as a status chip (ViewUtilsBase.StatusChip). Its other ids, which
 * show the text as formatted text, are in ScreenLambdaCases.java, which waits on README's left-out list.
 */
public final class ScreenLambda extends R3.k_2 implements Q3.e_2 {
    public final int $id;
    public final String $text;
    public final int $$changed;

    public ScreenLambda(String str, int i, int i2) {
        super(2);
        this.$id = i2;
        this.$text = str;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int id = this.$id;
        L.m_2 $composer = (L.m_2) obj;
        switch (id) {
            case 0:
                {
                    // Sets the low bit of $$changed before passing it through L.s_2.V.
                    int changed = L.s_2.V($$changed | 1);
                    ViewUtilsBase.StatusChip($text, $composer, changed);
                    return D3.m_2.a;
                }
            default:
                // The other ids are in ScreenLambdaCases.java; nothing in the build constructs them.
                return D3.m_2.a;
        }
    }
}
