// Stand-in for an invented facade name of the Kotlin stdlib's reflective Throwable.addSuppressed lookup
// (kotlin.internal.PlatformImplementations.ReflectThrowable): the method, or null when there is none.
package app.reflect;

import java.lang.reflect.Method;

public final class SuppressedAccess {
    public static final Method addSuppressedMethod = find();

    private SuppressedAccess() {}

    private static Method find() {
        try {
            return Throwable.class.getMethod("addSuppressed", Throwable.class);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }
}
