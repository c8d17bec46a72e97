// Stand-in for minified kotlin.jvm.functions.Function1 (Kotlin stdlib): implementations are real Function1s, seen also as its facade name app.functions.OneArgFunction.
package Q3;

public interface c_2 extends app.functions.OneArgFunction {
}
