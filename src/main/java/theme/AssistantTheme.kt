package theme

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import app.duplex.AgentType

/**
 * Theme for screens drawn for one assistant kind. The tree holds no per-kind palette, so every
 * kind gets the MaterialTheme colours of the app theme.
 */
@Composable
fun AssistantTheme(kind: AgentType, content: @Composable () -> Unit) {
    MaterialTheme(content = content)
}

/** The colours of the enclosing AssistantTheme. */
@Composable
fun assistantColors(): ColorScheme = MaterialTheme.colorScheme
