package theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import app.duplex.AgentType
import n3.c_2
import n3.a_2

/** LINGXI's colours: blue; white text stays readable on its primary. */
val lingxiColors = a_2(
    primary = Color(0xFF2563EB),
    primaryDark = Color(0xFF1D4ED8),
    primaryLight = Color(0xFF93C5FD),
    soft = Color(0xFFEFF6FF),
    background = Color(0xFFF8FAFC),
)

/** LINGCE's colours: violet, so the two assistants are told apart; white text stays readable on its primary. */
val lingceColors = a_2(
    primary = Color(0xFF7C3AED),
    primaryDark = Color(0xFF6D28D9),
    primaryLight = Color(0xFFC4B5FD),
    soft = Color(0xFFF5F3FF),
    background = Color(0xFFF8FAFC),
)

/** The colour scheme of an assistant kind. */
fun colorsFor(kind: AgentType): a_2 = when (kind) {
    AgentType.LINGXI -> lingxiColors
    else -> lingceColors
}

/** Gives [content] the colours of the assistant [kind]; [assistantColors] (and n3.c_2.b) read them. */
@Composable
fun AssistantTheme(kind: AgentType, content: @Composable () -> Unit) {
    CompositionLocalProvider(c_2.a provides colorsFor(kind), content = content)
}

/** The colours of the nearest [AssistantTheme]. */
@Composable
@ReadOnlyComposable
fun assistantColors(): a_2 = c_2.a.current
