// Stand-in for an invented facade over kotlin.ranges.RangesKt (Kotlin stdlib): coerceAtLeast / coerceAtMost / coerceIn,
// and listOfOne / listOf = CollectionsKt.listOf(element); content(selectionState) is foundation's BasicTextFieldKt.TextFieldSelectionHandles
// (Kotlin-internal; guess: TextFieldCursorHandle has the same shape).
package app.ui.compose;

import kotlin.ranges.RangesKt;

public final class MathUtils {
    private MathUtils() {}

    /** RangesKt.coerceAtLeast(value, minimum) */
    /** The stop icon (app.device2.AppUtils.getStopIcon, the Filled.Stop vector) */
    public static app.vector.ImageVector getStopIcon() {
        return app.device2.AppUtils.getStopIcon();
    }

    /** The icon of the minutes' icon-and-label row (PlaybackLabelLambda 2): a guess, AppUtils' premium icon */
    public static app.vector.ImageVector icon() {
        return app.device2.AppUtils.getWorkspacePremiumIcon();
    }

    /** Icons.Filled.Pause (material-icons), as s4.l_2.I gives it */
    public static app.vector.ImageVector pauseIcon() {
        return new app.vector.ImageVector(s4.l_2.I().real);
    }

    /** The mic icon (UiHelpers.getMicIcon) */
    public static h0.f_2 getMicIcon() {
        return UiHelpers.getMicIcon();
    }

    public static float coerceAtLeast(float value, float minimum) {
        return RangesKt.coerceAtLeast(value, minimum);
    }

    /** RangesKt.coerceAtMost(value, maximum) */
    public static float coerceAtMost(float value, float maximum) {
        return RangesKt.coerceAtMost(value, maximum);
    }

    /** RangesKt.coerceIn(value, minimum, maximum) */
    public static float coerceIn(float value, float minimum, float maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    /** RangesKt.coerceIn(value, minimum, maximum) */
    public static int coerceIn(int value, int minimum, int maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    /** CollectionsKt.listOf(element) */
    public static java.util.List listOfOne(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    /** RangesKt.coerceAtLeast(value, minimum) */
    public static long coerceAtLeast(long value, long minimum) {
        return RangesKt.coerceAtLeast(value, minimum);
    }

    /** RangesKt.coerceAtMost(value, maximum) */
    public static long coerceAtMost(long value, long maximum) {
        return RangesKt.coerceAtMost(value, maximum);
    }

    /** CollectionsKt.listOf(element) */
    public static java.util.List listOf(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    /** Compose's packFloats(x, y) (ui-util InlineClassHelper, a mangled-free long of two float bits) */
    public static long packFloats(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    /** ByteStreamsKt.copyTo(input, output, bufferSize) */
    public static long copyTo(java.io.InputStream input, java.io.OutputStream output, int bufferSize) {
        return kotlin.io.ByteStreamsKt.copyTo(input, output, bufferSize);
    }

    /** BasicTextFieldKt.TextFieldSelectionHandles(selectionState) (Compose foundation) */
    public static void content(androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState selectionState, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.foundation.text.BasicTextFieldKt.TextFieldSelectionHandles(selectionState, composer, changed);
    }
}
