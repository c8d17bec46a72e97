// The app's minified function reference C.I0_2 (a kotlin.jvm.internal.FunctionReferenceImpl): variant 1
// is NotesViewModel::updateTitle, the notes live page's title field's onValueChange.
package C;

public final class I0_2 extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public final int variant;

    public I0_2(int arity, Object receiver, Class owner, String name, String signature, int flags, int variant) {
        super(arity, receiver, owner, name, signature, flags);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object p0) {
        ((app.notes.NotesViewModel) this.receiver).updateTitle((String) p0);
        return kotlin.Unit.INSTANCE;
    }
}
