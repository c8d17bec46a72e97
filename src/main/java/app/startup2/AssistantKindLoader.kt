/*
 * Initializes the history sync repository, then hands it the saved assistant kind preference.
 */
package app.startup2

import android.content.Context
import com.pd.earbuds2.data.UserPreferences
import com.pd.earbuds2.history.HistorySyncRepository
import kotlinx.coroutines.flow.first

/**
 * Reads local persisted assistant selection into history sync repository.
 */
internal class AssistantKindLoader {
    suspend operator fun invoke(context: Context) {
        HistorySyncRepository.init(context)
        val savedKind = UserPreferences(context).assistantKind
        // first() suspends until the preference flow emits, then uses only that one value.
        HistorySyncRepository.setAssistantKind(savedKind.first())
    }
}
