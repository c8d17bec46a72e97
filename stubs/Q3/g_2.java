// Stand-in for minified kotlin.jvm.functions.Function4 (Kotlin stdlib): implementations are real Function4s.
package Q3;

public interface g_2 extends kotlin.jvm.functions.Function4, D3.a_2 {
    /** invoke under its minified name */
    default Object g(Object p1, Object p2, Object p3, Object p4) {
        return invoke(p1, p2, p3, p4);
    }
}
