// Stand-in for a minified R8 class of merged Kotlin lambdas (kotlin.jvm.internal.Lambda, Function0): kind 6
// calls the Function0 it holds (the drawer card's second button).
package A1;

public final class e_2 extends kotlin.jvm.internal.Lambda implements Q3.a_2 {
    private final Object target;
    private final int kind;

    public e_2(Object target, int kind) {
        super(0);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 6) throw new IllegalStateException("A1.e_2 kind " + kind);
        ((kotlin.jvm.functions.Function0) target).invoke();
        return kotlin.Unit.INSTANCE;
    }
}
