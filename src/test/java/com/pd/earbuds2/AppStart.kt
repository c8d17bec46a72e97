package com.pd.earbuds2

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The program's start under Robolectric, its host here (README: "Start"): Robolectric creates
 * OralingApp as Android would, then MainActivity is launched, and what the screen shows is
 * printed, with a PNG of the window under target/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    @Test
    fun start() {
        if (runCatching { Class.forName("com.pd.earbuds2.OralingApp") }.isFailure) {
            println("START: OralingApp is not in the build yet (README, left-out list); nothing of the app runs")
            return
        }
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        println("START: ${app.javaClass.name}.onCreate ran")
        val main = runCatching { Class.forName("com.pd.earbuds2.MainActivity") }.getOrNull()
        if (main == null) {
            println("START: MainActivity is not in the build yet (README, left-out list); only OralingApp ran")
            return
        }
        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(main as Class<Activity>).setup().get()
        val root = activity.window.decorView
        // The splash shows for at least 800 ms, then the app routes on.
        val until = System.currentTimeMillis() + 5_000
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        } while (tags(root).isEmpty() && System.currentTimeMillis() < until)
        // Each destination's screen sits in a box tagged with its route, the first tag on the screen.
        println("ROUTE: ${tags(root).firstOrNull()}")
        texts(root).filter { it.isNotBlank() }.forEach { println("SCREEN: $it") }
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File("target/screen.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("START: screenshot ${png.absolutePath}")
    }

    private fun texts(view: View): List<String> = when {
        view is ViewRootForTest -> semanticsTexts(view.semanticsOwner.unmergedRootSemanticsNode)
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun tags(view: View): List<String> = when {
        view is ViewRootForTest -> tags(view.semanticsOwner.unmergedRootSemanticsNode)
        view is ViewGroup -> (0 until view.childCount).flatMap { tags(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun tags(node: SemanticsNode): List<String> =
        listOfNotNull(node.config.getOrNull(SemanticsProperties.TestTag)) + node.children.flatMap { tags(it) }

    // A closed drawer is laid out left of the window: its nodes, clipped to the window, have
    // empty window bounds and are left out.
    private fun semanticsTexts(node: SemanticsNode): List<String> =
        if (node.size.width > 0 && node.boundsInWindow.isEmpty) emptyList()
        else node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text) +
            node.children.flatMap { semanticsTexts(it) }
}
