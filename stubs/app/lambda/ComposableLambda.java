// Stand-in for an invented facade name of kotlin.jvm.internal.Lambda (Kotlin stdlib), the base of compiled lambdas.
package app.lambda;

public abstract class ComposableLambda extends R3.k_2 {
    public ComposableLambda(int arity) {
        super(arity);
    }
}
