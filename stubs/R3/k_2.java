// Stand-in for minified kotlin.jvm.internal.Lambda (Kotlin stdlib): the base of compiled lambdas, arity given.
package R3;

public abstract class k_2<R> extends kotlin.jvm.internal.Lambda<R> {
    public k_2(int arity) {
        super(arity);
    }
}
