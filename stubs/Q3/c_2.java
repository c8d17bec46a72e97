// Stand-in for minified kotlin.jvm.functions.Function1 (Kotlin stdlib): implementations are real Function1s.
package Q3;

public interface c_2 extends kotlin.jvm.functions.Function1 {
}
