// Stand-in for compose-ui-text's TypefaceDirtyTrackerLinkedList (a link of AndroidParagraphIntrinsics' chain of
// typefaces still loading), which R8 named B1.v_2 as it did WorkManager's RuntimeExtras (stubs/B1/v_2.java): it wraps
// the real link, `real`, a class private to ui-text that this file reaches by sitting in its package; e is the
// typeface the link first resolved.
package androidx.compose.ui.text.platform;

import androidx.compose.runtime.State;

public final class TypefaceLink {
    final TypefaceDirtyTrackerLinkedList real;
    public final Object e;

    public TypefaceLink(Object result, TypefaceLink next) {
        this(new TypefaceDirtyTrackerLinkedList((State<?>) result, next == null ? null : next.real));
    }

    private TypefaceLink(TypefaceDirtyTrackerLinkedList real) {
        this.real = real;
        this.e = real.getInitial();
    }

    // The intrinsics' private field is read and written through its synthetic bridges, which javac does not let
    // source name, so they are looked up by name.

    /** The intrinsics' chain head (resolvedTypefaces), or null. */
    public static TypefaceLink head(AndroidParagraphIntrinsics intrinsics) {
        Object head = bridge("access$getResolvedTypefaces$p", intrinsics);
        return head == null ? null : new TypefaceLink((TypefaceDirtyTrackerLinkedList) head);
    }

    public static void setHead(AndroidParagraphIntrinsics intrinsics, TypefaceLink link) {
        bridge("access$setResolvedTypefaces$p", intrinsics, link == null ? null : link.real);
    }

    private static Object bridge(String name, Object... args) {
        try {
            Class<?>[] types = args.length == 1
                    ? new Class<?>[] {AndroidParagraphIntrinsics.class}
                    : new Class<?>[] {AndroidParagraphIntrinsics.class, TypefaceDirtyTrackerLinkedList.class};
            return AndroidParagraphIntrinsics.class.getMethod(name, types).invoke(null, args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
