// Stand-in for minified kotlin.jvm.functions.Function0 (Kotlin stdlib): implementations are real Function0s.
package Q3;

public interface a_2 extends kotlin.jvm.functions.Function0 {
}
