// Stand-in for a minified R8 bag of Compose ui and Kotlin helpers: s is Modifier.clip(shape) (Compose
// ui ClipKt), T is roundToInt(Float) (kotlin.math); i and j are the app's drawer group and settings row; a is
// BackHandler(enabled, onBack) (activity-compose) with its composable ABI; l is Rect(offset, size) (Compose ui-geometry).
package T3;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import kotlin.math.MathKt;

public final class a_2 {
    private a_2() {}

    /** Rect(offset, size): the packed offset's x and y, plus the packed float size's width and height */
    public static c0.d_2 l(long offset, long size) {
        float left = Float.intBitsToFloat((int) (offset >> 32));
        float top = Float.intBitsToFloat((int) offset);
        return new c0.d_2(left, top, left + Float.intBitsToFloat((int) (size >> 32)), top + Float.intBitsToFloat((int) size));
    }

    /** The app's titled drawer group (R8 merged it in): app.drawer.DrawerSection(title, content) */
    public static void i(String title, T.a_2 content, androidx.compose.runtime.Composer composer, int changed) {
        app.drawer.DrawerPartsKt.DrawerSection(title, content, composer, changed);
    }

    /** The app's drawer row opening the settings (R8 merged it in): app.drawer.DrawerFooter(onClick) */
    public static void j(Q3.a_2 onClick, androidx.compose.runtime.Composer composer, int changed) {
        app.drawer.DrawerPartsKt.DrawerFooter(onClick, composer, changed);
    }

    /** BackHandler(enabled, onBack): bit 1 of defaults leaves enabled at its default, true. */
    public static void a(boolean enabled, kotlin.jvm.functions.Function0 onBack, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.activity.compose.BackHandlerKt.BackHandler((defaults & 1) != 0 || enabled, onBack, composer, 0, 0);
    }

    /** Modifier.clip(shape) */
    public static X.o_2 s(Modifier modifier, Shape shape) {
        return X.o_2.of(ClipKt.clip(X.o_2.real(modifier), shape));
    }

    /** Float.roundToInt() */
    public static int T(float value) {
        return MathKt.roundToInt(value);
    }

    /**
     * AppLocalesStorageHelper.readLocales(context) (appcompat, package-private there), merged into
     * this minified class: the application_locales attribute of the locales record file, or "".
     */
    public static String R(android.content.Context context) {
        try (java.io.FileInputStream in = context.openFileInput("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file")) {
            org.xmlpull.v1.XmlPullParser parser = android.util.Xml.newPullParser();
            parser.setInput(in, "UTF-8");
            for (int event = parser.getEventType(); event != org.xmlpull.v1.XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == org.xmlpull.v1.XmlPullParser.START_TAG && "locales".equals(parser.getName())) {
                    String tags = parser.getAttributeValue(null, "application_locales");
                    return tags == null ? "" : tags;
                }
            }
        } catch (java.io.IOException | org.xmlpull.v1.XmlPullParserException ignored) {
            // no record yet
        }
        return "";
    }

    /** Icons.Filled.Notifications: the todo row's reminder bell */
    public static h0.f_2 C() {
        return new h0.f_2(androidx.compose.material.icons.filled.NotificationsKt.getNotifications(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** Icons.Filled.Info: the reminder dialog's repeat row */
    public static h0.f_2 J() {
        return new h0.f_2(androidx.compose.material.icons.filled.InfoKt.getInfo(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }
}
