// Stand-in for minified androidx.compose.runtime.internal.ComposableLambdaImpl (Compose runtime):
// new a_2(block, key, tracked) = ComposableLambdaKt.composableLambdaInstance(key, tracked, block).
// The real ComposableLambda keeps the restart groups and recomposition; the block it calls sees the
// real composer as L.r_2 (and real scopes as their minified stand-ins), see T.Adapter.
package T;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.functions.Function7;
import kotlin.jvm.functions.Function8;

@SuppressWarnings({"rawtypes", "unchecked"})
public class a_2 implements kotlin.jvm.internal.FunctionBase, Function2, Function3, Function4, Function5, Function6, Function7, Function8 {
    public final ComposableLambda real;
    /** The block's arity (the real ComposableLambda implements every FunctionN). */
    private final int arity;

    public a_2(Object block, int key, boolean tracked) {
        this.real = ComposableLambdaKt.composableLambdaInstance(key, tracked, new Adapter(block));
        this.arity = Adapter.arity(block);
    }

    protected a_2(ComposableLambda real, int arity) {
        this.real = real;
        this.arity = arity;
    }

    /** A real three-argument ComposableLambda (modifierMaterializerOf's) seen as the minified type, called as it is. */
    public static a_2 of(Object real) {
        return new a_2((ComposableLambda) real, 3);
    }

    /** ComposableLambdaImpl.update: a new block invalidates the scopes that ran the old one. */
    public void update(Object block) {
        ((androidx.compose.runtime.internal.ComposableLambdaImpl) (Object) real).update(new Adapter(block));
    }

    /** The block's arity, for Kotlin's arity check on casts. */
    @Override
    public int getArity() {
        return arity;
    }

    private static Composer c(Object composer) {
        return (Composer) composer;
    }

    @Override public Object invoke(Object c, Object ch) { return real.invoke(c(c), (Integer) ch); }
    // A modifier materializer called directly with the minified SkippableUpdater gets the real one.
    @Override public Object invoke(Object p1, Object c, Object ch) { return real.invoke(p1 instanceof L.D0_2 ? ((L.D0_2) p1).getReal() : p1, c(c), (Integer) ch); }
    @Override public Object invoke(Object p1, Object p2, Object c, Object ch) { return real.invoke(p1, p2, c(c), (Integer) ch); }
    @Override public Object invoke(Object p1, Object p2, Object p3, Object c, Object ch) { return real.invoke(p1, p2, p3, c(c), (Integer) ch); }
    @Override public Object invoke(Object p1, Object p2, Object p3, Object p4, Object c, Object ch) { return real.invoke(p1, p2, p3, p4, c(c), (Integer) ch); }
    @Override public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object c, Object ch) { return real.invoke(p1, p2, p3, p4, p5, c(c), (Integer) ch); }
    @Override public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object c, Object ch) { return real.invoke(p1, p2, p3, p4, p5, p6, c(c), (Integer) ch); }
}
