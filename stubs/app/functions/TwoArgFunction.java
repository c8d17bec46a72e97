// Stand-in for kotlin.jvm.functions.Function2 (Kotlin stdlib) under an invented facade name.
package app.functions;

public interface TwoArgFunction extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
