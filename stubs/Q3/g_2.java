// Stand-in for minified kotlin.jvm.functions.Function4 (Kotlin stdlib): implementations are real Function4s.
package Q3;

public interface g_2 extends kotlin.jvm.functions.Function4 {
}
