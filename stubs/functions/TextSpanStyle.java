// Stand-in for an invented name of Kotlin's Function3 (a composable block with a receiver: scope, composer,
// flags): hands on to kotlin.jvm.functions.Function3.
package functions;

public interface TextSpanStyle extends kotlin.jvm.functions.Function3 {
}
