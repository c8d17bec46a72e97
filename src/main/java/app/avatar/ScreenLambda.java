package app.avatar;

import app.meeting.audio.RecordingComposablesKt;
import app.ui3.ViewUtilsBase;

/**
 * Two-argument composable lambda: id 0 shows $text as a status chip (ViewUtilsBase.StatusChip), any other id (1, the
 * restart of RecordingComposablesKt.MarkdownText) shows it as formatted text.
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
                {
                    int changed = L.s_2.V($$changed | 1);
                    RecordingComposablesKt.MarkdownText($text, $composer, changed);
                    return D3.m_2.a;
                }
        }
    }
}
