// Stand-in for an invented facade name of kotlin.jvm.functions.Function3 (Kotlin stdlib): a Button's content lambda.
package app.functions;

public interface TextSpanStyle extends kotlin.jvm.functions.Function3 {
}
