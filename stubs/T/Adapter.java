// Part of the T.a_2 stand-in (ComposableLambdaImpl's block): hands the real composer on as L.r_2,
// so that minified blocks, which cast their composer argument to L.m_2/L.r_2, run on the real one;
// real scopes go on as their minified stand-ins (RowScope as w.M_2; a NavHost destination's AnimatedContentScope
// as r.h_2 and its NavBackStackEntry as K1.k_2).
package T;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.functions.Function7;
import kotlin.jvm.functions.Function8;

@SuppressWarnings({"rawtypes", "unchecked"})
final class Adapter implements kotlin.jvm.internal.FunctionBase, Function2, Function3, Function4, Function5, Function6, Function7, Function8 {
    final Object block;

    Adapter(Object block) {
        this.block = block;
    }

    /**
     * The block's arity: the real ComposableLambda casts its block with Kotlin's arity check, which
     * reads FunctionBase.getArity() (an object implementing several FunctionN would fail it).
     */
    static int arity(Object block) {
        if (block instanceof kotlin.jvm.internal.FunctionBase) {
            return ((kotlin.jvm.internal.FunctionBase) block).getArity();
        }
        if (block instanceof Function8) return 8;
        if (block instanceof Function7) return 7;
        if (block instanceof Function6) return 6;
        if (block instanceof Function5) return 5;
        if (block instanceof Function4) return 4;
        if (block instanceof Function3) return 3;
        return 2;
    }

    @Override
    public int getArity() {
        return arity(block);
    }

    static Object a(Object arg) {
        if (arg instanceof Composer) {
            return L.r_2.wrap((Composer) arg);
        }
        if (arg instanceof androidx.compose.foundation.layout.RowScope && !(arg instanceof w.M_2)) {
            return new w.RowScopeView((androidx.compose.foundation.layout.RowScope) arg);
        }
        if (arg instanceof androidx.compose.animation.AnimatedContentScope) {
            return new r.h_2((androidx.compose.animation.AnimatedContentScope) arg);
        }
        if (arg instanceof androidx.navigation.NavBackStackEntry) {
            return new K1.k_2((androidx.navigation.NavBackStackEntry) arg);
        }
        return arg;
    }

    @Override public Object invoke(Object c, Object ch) { return ((Function2) block).invoke(a(c), ch); }
    @Override public Object invoke(Object p1, Object c, Object ch) { return ((Function3) block).invoke(a(p1), a(c), ch); }
    @Override public Object invoke(Object p1, Object p2, Object c, Object ch) { return ((Function4) block).invoke(a(p1), a(p2), a(c), ch); }
    @Override public Object invoke(Object p1, Object p2, Object p3, Object c, Object ch) { return ((Function5) block).invoke(a(p1), a(p2), a(p3), a(c), ch); }
    @Override public Object invoke(Object p1, Object p2, Object p3, Object p4, Object c, Object ch) { return ((Function6) block).invoke(a(p1), a(p2), a(p3), a(p4), a(c), ch); }
    @Override public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object c, Object ch) { return ((Function7) block).invoke(a(p1), a(p2), a(p3), a(p4), a(p5), a(c), ch); }
    @Override public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object c, Object ch) { return ((Function8) block).invoke(a(p1), a(p2), a(p3), a(p4), a(p5), a(p6), a(c), ch); }

    @Override
    public boolean equals(Object other) {
        return other instanceof Adapter && ((Adapter) other).block == block;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(block);
    }
}
