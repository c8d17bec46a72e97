// Stand-in for minified androidx.fragment.app.DefaultSpecialEffectsController (Fragment): wraps the real
// controller.
package androidx.fragment.app;

public final class j {
    public final SpecialEffectsController real;

    public j(SpecialEffectsController real) {
        this.real = real;
    }
}
