// Stand-in for an invented facade name of androidx.core.view.ViewCompat's static view map (AndroidX core),
// read only to load the class: the library keeps its own map private, so this is an empty one of the same kind.
package app.viewcompat;

import java.util.WeakHashMap;

public final class ViewStateCompat {
    @SuppressWarnings("rawtypes")
    public static final WeakHashMap tags = new WeakHashMap();

    private ViewStateCompat() {}
}
