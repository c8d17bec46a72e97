package bridge

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import android.view.View
import android.view.ViewGroup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The Compose bridge under Robolectric: a block written the way the minified code is (composer cast
 * to L.r_2, minified group/slot calls, a T.a_2 lambda, a restart scope, L.s_2 state) runs on the real
 * Compose runtime, draws real material3 Text, and recomposes when its state changes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ComposeBridgeTest {

    @Suppress("UNCHECKED_CAST")
    @Test
    fun minifiedBlockDrawsAndRecomposesOnRealCompose() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val state = L.s_2.M("first", L.W_2.f)
        val text: @Composable () -> Unit = { Text("label:" + state.value) }
        var restarts = 0
        var seen = ""
        // A restartable "composable" in minified style: a0/x bracket, the scope's field d re-runs it.
        lateinit var label: Function2<Any?, Any?, Any?>
        label = object : Function2<Any?, Any?, Any?> {
            override fun invoke(p1: Any?, p2: Any?): Any? {
                val composer = (p1 as L.m_2) as L.r_2
                composer.a0(4711)
                restarts++
                seen = state.value as String
                composer.Z(1234)
                if (composer.P() === L.l_2.a) composer.l0("kept")
                composer.t(false)
                (text as Function2<Composer, Int, Unit>).invoke(composer, 0)
                composer.x()?.d = label
                return Unit
            }
        }
        val content = T.a_2(object : Function2<Any?, Any?, Any?> {
            override fun invoke(p1: Any?, p2: Any?): Any? {
                label.invoke(p1, 0)
                return Unit
            }
        }, 42, true)
        activity.setContent { content.invoke(currentComposer, 0) }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(texts(activity.window.decorView).contains("label:first"))

        state.value = "second"
        androidx.compose.runtime.snapshots.Snapshot.sendApplyNotifications()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(texts(activity.window.decorView).contains("label:second"))
        // The block read the state inside its a0/x restart group: the real scope re-ran it through r0_2.d.
        assertEquals(2, restarts)
        assertEquals("second", seen)
    }

    private fun texts(view: View): List<String> = when {
        view is ViewRootForTest -> semanticsTexts(view.semanticsOwner.unmergedRootSemanticsNode)
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun semanticsTexts(node: SemanticsNode): List<String> =
        (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
            node.children.flatMap { semanticsTexts(it) }
}
