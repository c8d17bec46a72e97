// Stand-in for an invented facade name of androidx.compose.ui.res.PainterResources_androidKt (Compose ui):
// painter is painterResource(id). Content is the project's own profile-edit page under this name (NavContent
// calls it), written in src/main/java/app/audio/ProfileEditScreen.kt. fallback is Compose animation's `enter togetherWith exit`.
// holderFor(view) is a view's pooling-container listener holder (customview-poolingcontainer's, package-private
// there): its listeners' remove(listener) is the public removePoolingContainerListener.
package app.audio;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

public final class PainterResource {
    private PainterResource() {}

    /** The profile-edit page: back, a picked avatar's Uri to crop, logout. */
    public static void Content(kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function1 onCropImage, kotlin.jvm.functions.Function0 onLogout, Composer composer, int changed) {
        ProfileEditScreenKt.ProfileEditScreen(onBack, onCropImage, onLogout, composer, changed);
    }

    public static r.s_2 fallback(app.speech.B_2 enter, app.speech.C_2 exit) {
        return new r.s_2(enter, exit, 0.0F, 8);
    }

    public static Painter painter(Composer composer, int id) {
        return PainterResources_androidKt.painterResource(id, composer, 0);
    }

    public static PoolingListenerHolder holderFor(android.view.View view) {
        return new PoolingListenerHolder(view);
    }

    public static final class PoolingListenerHolder {
        public final Listeners listeners;

        PoolingListenerHolder(android.view.View view) {
            listeners = new Listeners(view);
        }
    }

    public static final class Listeners {
        private final android.view.View view;

        Listeners(android.view.View view) {
            this.view = view;
        }

        public void remove(androidx.customview.poolingcontainer.PoolingContainerListener listener) {
            androidx.customview.poolingcontainer.PoolingContainer.removePoolingContainerListener(view, listener);
        }
    }
}
