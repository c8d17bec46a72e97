// Stand-in for minified kotlin.jvm.internal.FunctionReferenceImpl (Kotlin stdlib): hands on to the
// real one (arity, owner class, name, signature, flags).
package R3;

public abstract class h_2 extends kotlin.jvm.internal.FunctionReferenceImpl {
    public h_2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
