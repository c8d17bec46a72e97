// Stand-in for kotlin.jvm.functions.Function1 (Kotlin stdlib) under an invented facade name; the minified
// Function1 stand-in Q3.c_2 extends it.
package app.functions;

public interface OneArgFunction extends kotlin.jvm.functions.Function1 {
}
