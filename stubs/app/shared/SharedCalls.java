// Stand-in for an R8 outline bag under an invented name: concat joins three strings; invokeContent runs a
// composable content lambda, then closes the content group and the layout node; nextRemembered closes one
// remember group and opens the next (Compose runtime).
package app.shared;

import kotlin.jvm.functions.Function2;

public final class SharedCalls {
    private SharedCalls() {}

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /** content(composer, changed), then end(first) and end(second) (endNode when true). */
    public static void invokeContent(int changed, Object content, app.runtime.ComposerImpl composer, boolean first, boolean second) {
        ((Function2) content).invoke(composer, changed);
        composer.endGroup(first);
        composer.endGroup(second);
    }

    /** endGroup(isNode), then startReplaceableGroup(key) and the slot's rememberedValue(): the next remembered slot. */
    public static Object nextRemembered(app.runtime.ComposerImpl composer, boolean isNode, int key) {
        composer.endGroup(isNode);
        composer.startReplaceableGroup(key);
        return composer.rememberedValue();
    }
}
