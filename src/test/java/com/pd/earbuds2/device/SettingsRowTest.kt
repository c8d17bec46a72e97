package com.pd.earbuds2.device

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.device2.AppUtils
import app.duplex.AgentType
import app.functions.NoArgFunction
import app.lambda.ContentLambda
import app.runtime.ComposerImpl
import com.pd.earbuds2.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * AppUtils' settings section and row drawn by the real Compose through the invented-name stand-ins
 * (ComposerImpl, the layout and node setters, Text, Icon, the vector icons, clickable), and its
 * agent-key rule.
 */
@RunWith(AppTestRunner::class)
class SettingsRowTest {
    private fun composeRoot(view: View): ViewRootForTest? = view as? ViewRootForTest
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { composeRoot(group.getChildAt(it)) } }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    @Test
    fun aSettingsSectionShowsItsUpperCaseTitleAndItsRowWhichRunsItsActionOnClick() {
        var clicks = 0
        val onClick = object : NoArgFunction {
            override fun invoke(): Any {
                clicks++
                return Unit
            }
        }
        val rows = composableLambdaInstance(1, true) { composer: androidx.compose.runtime.Composer, _: Int ->
            AppUtils.SettingsRow(AppUtils.getNotificationsIcon(), "Reminders", null, onClick, ComposerImpl.wrap(composer), 0)
        }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            AppUtils.SettingsSection("General", ContentLambda(rows, 2), ComposerImpl.wrap(currentComposer), 0)
        }
        shadowOf(Looper.getMainLooper()).idle()

        val all = nodes(composeRoot(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
        val texts = all.flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
        assertEquals(listOf("GENERAL", "Reminders"), texts)

        val row = all.single { it.config.getOrNull(SemanticsActions.OnClick) != null }
        row.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, clicks)
    }

    @Test
    fun aCustomAgentGetsItsOwnKeyAndLingceAlsoTheAgentKey() {
        assertFalse(AppUtils.isCustomAgent("default"))
        assertFalse(AppUtils.isCustomAgent(" "))
        assertTrue(AppUtils.isCustomAgent("abc"))
        assertEquals(listOf("lingxi"), AppUtils.getAgentKeys(AgentType.LINGXI, "default"))
        assertEquals(listOf("lingxi_agent_abc"), AppUtils.getAgentKeys(AgentType.LINGXI, "abc"))
        assertEquals(listOf("lingce_agent_abc", "agent_abc"), AppUtils.getAgentKeys(AgentType.LINGCE, "abc"))
    }
}
