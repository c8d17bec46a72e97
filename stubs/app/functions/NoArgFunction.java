// Stand-in for kotlin.jvm.functions.Function0 (Kotlin stdlib) under an invented facade name.
package app.functions;

public interface NoArgFunction extends kotlin.jvm.functions.Function0 {
}
