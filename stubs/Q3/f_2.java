// Stand-in for minified kotlin.jvm.functions.Function3 (Kotlin stdlib): implementations are real Function3s.
package Q3;

public interface f_2 extends kotlin.jvm.functions.Function3, D3.a_2 {
}
