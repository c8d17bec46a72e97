// Stand-in for an invented name of the modifier materializer's type (Compose ui's modifierMaterializerOf,
// a composable Function3 of updater, composer and flags): hands each call on to the real materializer.
package focus;

import kotlin.jvm.functions.Function3;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class FocusModifier implements Function3 {
    public final Function3 real;

    public FocusModifier(Function3 real) {
        this.real = real;
    }

    @Override
    public Object invoke(Object updater, Object composer, Object changed) {
        return real.invoke(updater, composer, changed);
    }
}
