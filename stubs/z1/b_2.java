// Stand-in for minified androidx.datastore.preferences.PreferenceDataStoreSingletonDelegate (DataStore preferences): the
// real delegate, `real`; a is its private name, read through the public synthetic access$ bridge (looked up by name, as
// javac hides synthetic members).
package z1;

import androidx.datastore.preferences.PreferenceDataStoreSingletonDelegate;

public final class b_2 {
    public final PreferenceDataStoreSingletonDelegate real;
    public final String a;

    public b_2(PreferenceDataStoreSingletonDelegate real) {
        this.real = real;
        try {
            this.a = (String) PreferenceDataStoreSingletonDelegate.class
                    .getMethod("access$getName$p", PreferenceDataStoreSingletonDelegate.class).invoke(null, real);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
