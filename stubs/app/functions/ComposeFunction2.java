// Stand-in for an invented facade name of kotlin.jvm.functions.Function2 (Kotlin stdlib), as Q3.e_2.
package app.functions;

public interface ComposeFunction2 extends Q3.e_2 {
}
