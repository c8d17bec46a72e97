package app.avatar;

import app.meeting.audio.RecordingComposablesKt;

/**
 * ScreenLambda's ids other than 0, moved out of ScreenLambda.java (its id 0, the restart of ViewUtilsBase.StatusChip,
 * stays there): it shows $text as formatted text, with the low bit of $$changed set. It waits on README's left-out list.
 */
public final class ScreenLambdaCases extends R3.k_2 implements Q3.e_2 {
    public final String $text;
    public final int $$changed;

    public ScreenLambdaCases(String str, int i) {
        super(2);
        this.$text = str;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        L.m_2 $composer = (L.m_2) obj;
        int changed = L.s_2.V($$changed | 1);
        RecordingComposablesKt.MarkdownText($text, $composer, changed);
        return D3.m_2.a;
    }
}
