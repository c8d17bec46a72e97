// Stand-in for a minified Modifier helper of Compose ui: b(modifier, other) is modifier.then(other) on the real chain;
// c(composer, modifier) is ComposedModifierKt's private materializeImpl (the composed elements built in turn), through
// its public synthetic access$ bridge (looked up by name, as javac hides synthetic members).
package X;

public final class a_2 {
    private a_2() {}

    public static o_2 b(o_2 modifier, o_2 other) {
        return o_2.of(o_2.real(modifier).then(o_2.real(other)));
    }

    public static o_2 c(androidx.compose.runtime.Composer composer, o_2 modifier) {
        try {
            return o_2.of((androidx.compose.ui.Modifier) androidx.compose.ui.ComposedModifierKt.class
                    .getMethod("access$materializeImpl", androidx.compose.runtime.Composer.class, androidx.compose.ui.Modifier.class)
                    .invoke(null, composer, o_2.real(modifier)));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
