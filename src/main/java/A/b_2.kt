package A

import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.notes.NotesUiState

/**
 * The app's lambda A.b_2, the content of a lazy list (its scope as x.f_2); variant 22 is the notes
 * live page's transcript: one line a row, the partial line (last) in grey. Written from its caller
 * (RecordingScreenContent variant 1); its other variants stand nowhere.
 */
class b_2(private val state: Any?, private val variant: Int) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        val uiState = state as NotesUiState
        (scope as x.f_2).real.items(uiState.lines) { line ->
            Text(line.text, Modifier.padding(vertical = 4.dp), color = if (line.partial) Color.Gray else Color.Unspecified)
        }
        return Unit
    }
}
