// Stand-in for an invented facade name of androidx.compose.runtime.internal.ComposableLambda (Compose
// runtime): the same as the minified T.a_2, a real composable lambda called as it is.
package app.lambda;

public class ContentLambda extends T.a_2 {
    public ContentLambda(Object real, int arity) {
        super((androidx.compose.runtime.internal.ComposableLambda) real, arity);
    }
}
