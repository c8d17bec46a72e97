package J;

/**
 * The app's merged lambda J.W_2 as far as the built files use it: kind 7, the notes detail page's
 * body (AppUtilsKt.MeetingStatusPage): the meeting's summary, todos and transcript.
 */
public final class W_2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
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
    public final Object invoke(Object composer, Object changed) {
        if (this.kind != 7) throw new IllegalStateException("J.W_2 kind " + this.kind);
        app.notes.NotesPageBodiesKt.NotesDetailBody((app.notes.NotesUiState) this.first, (n3.a_2) this.second,
                (androidx.compose.runtime.Composer) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
