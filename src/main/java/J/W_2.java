package J;

/**
 * The app's merged lambda J.W_2 as far as built files use it: kind 7, the notes detail page's body
 * (AppUtilsKt.MeetingStatusPage): the meeting's summary, todos and transcript; kind 9, the planner week
 * drag's step (app.dispatch2.viewStateSyncJob): the horizontal drag adds to the drag's offset. The step that
 * would turn the offset into a week shift on the view model is not in the first commit (README); kind 3, a dialog's
 * content in navigation-compose's DialogHost (SessionScreenContent case 1): its destination's content for its entry.
 */
public final class W_2 extends kotlin.jvm.internal.Lambda<kotlin.Unit>
        implements kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit> {
    public final int kind;
    public final Object first;
    public final Object second;

    public W_2(int kind, Object first, Object second) {
        super(2);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final kotlin.Unit invoke(Object p1, Object p2) {
        if (this.kind == 3) {
            ((kotlin.jvm.functions.Function3) ((L1.n_2) this.first).content()).invoke(((K1.k_2) this.second).entry, (androidx.compose.runtime.Composer) p1, 0);
            return kotlin.Unit.INSTANCE;
        }
        if (this.kind == 7) {
            app.notes.NotesPageBodiesKt.NotesDetailBody((app.notes.NotesUiState) this.first, (n3.a_2) this.second,
                    (androidx.compose.runtime.Composer) p1, 0);
            return kotlin.Unit.INSTANCE;
        }
        L.e0_2 source = (L.e0_2) this.second;
        source.setFloatValue(source.getFloatValue() + (Float) p2);
        return D3.m_2.a;
    }
}
