// Stand-in for an invented facade name of kotlin.jvm.functions.Function0 (Kotlin stdlib), as Q3.a_2.
package app.functions;

public interface ActionHandlerFunction extends Q3.a_2 {
}
