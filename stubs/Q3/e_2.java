// Stand-in for minified kotlin.jvm.functions.Function2 (Kotlin stdlib): implementations are real Function2s.
package Q3;

public interface e_2 extends kotlin.jvm.functions.Function2, D3.a_2 {
}
