// Stand-in for a minified R8 outline bag (one Fragment call, a): f/h/i/j fold a field into a Kotlin data-class
// hashCode; m is an outlined string concatenation (prefix + int); A four appends to a StringBuilder; t/u/w/n/o are outlined Compose layout steps (Compose runtime: Updater.set's apply, the
// materializer call, the closing ends, a group around stringResource, a height Spacer then
// stringResource); a is SpecialEffectsController.Operation.State.applyState (Fragment).
package androidx.fragment.app;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class W_2 {
    private W_2() {}

    /** (hash + Long.hashCode(value)) * multiplier */
    /** A: an outlined run of four StringBuilder appends. */
    public static void A(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
    }

    /**
     * B: the outlined cast of an element to a class R8 found never instantiated; the caller
     * throws right after it, so the element is only passed through.
     */
    public static void B(Object element) {
    }

    public static int i(long value, int hash, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    /** (hash + value.hashCode()) * multiplier */
    public static int j(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    /** Updater.set's update: updateRememberedValue(hash) and apply(value, block) (the caller did the check). */
    public static void t(int hash, Composer composer, int value, Function2 block) {
        composer.updateRememberedValue(hash);
        composer.apply(value, block);
    }

    /** Runs the modifier materializer with the node's SkippableUpdater, then startReplaceableGroup(key) for the content. */
    public static void u(int changed, Object materializer, L.D0_2 updater, Composer composer, int key) {
        ((Function3) materializer).invoke(updater.getReal(), composer, changed);
        composer.startReplaceableGroup(key);
    }

    /** Four ends in a row: end(isNode) for each flag (endNode when true, endReplaceableGroup when false). */
    public static void w(Composer composer, boolean first, boolean second, boolean third, boolean fourth) {
        end(composer, first);
        end(composer, second);
        end(composer, third);
        end(composer, fourth);
    }

    /** A replaceable group (key) around stringResource(id), closed by end(isNode). */
    public static String n(Composer composer, int key, int id, Composer resources, boolean isNode) {
        composer.startReplaceableGroup(key);
        String text = k2.v_2.A(resources, id);
        end(composer, isNode);
        return text;
    }

    private static void end(Composer composer, boolean isNode) {
        if (isNode) {
            composer.endNode();
        } else {
            composer.endReplaceableGroup();
        }
    }

    /** (hash + Boolean.hashCode(value)) * multiplier */
    public static int h(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    /** prefix + value (an outlined string concatenation) */
    public static String m(int value, String prefix) {
        return prefix + value;
    }

    /** (hash + Float.hashCode(value)) * multiplier */
    public static int f(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    /** Spacer(modifier.height(height)), then stringResource(id) */
    public static String o(androidx.compose.ui.Modifier modifier, float height, Composer composer, int id, Composer resources) {
        k4.x_2.d(composer, androidx.compose.foundation.layout.c_2.g(modifier, height));
        return k2.v_2.A(resources, id);
    }

    /** Operation.State.applyState(view, container): state is R8's unboxed State (ordinal + 1). */
    public static void a(android.view.View view, int state) {
        SpecialEffectsController.Operation.State.values()[state - 1].applyState(view, (android.view.ViewGroup) view.getParent());
    }
}
