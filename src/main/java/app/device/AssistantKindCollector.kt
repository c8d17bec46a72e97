/*
 * Copies each assistantKind value from UserPreferences into the Compose state, suspending until
 * the flow ends or the caller is cancelled.
 */
package app.device

import androidx.compose.runtime.MutableState
import com.pd.earbuds2.MainActivity
import com.pd.earbuds2.data.UserPreferences

/**
 * 监听助手类型变化并写入界面状态。
 */
suspend fun collectAssistantKindChanges(activity: MainActivity, assistantKind: MutableState<Any?>) {
    UserPreferences(activity.applicationContext).assistantKind.collect { assistantKind.value = it }
}
