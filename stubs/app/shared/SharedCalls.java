// Stand-in for an R8 outline bag under an invented name: concat joins three strings; invokeContent runs a
// composable content lambda, then closes the content group and the layout node (Compose runtime).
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
}
