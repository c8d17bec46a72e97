/*
 * Updates the nickname through the profile repository while toggling loading, and on success
 * publishes the stored username and clears the done flag.
 */
package app.login

import app.device.UserManager
import app.runtime.MutableValue
import app.device.UserManager as UserSource
import com.pd.earbuds2.profile.UserProfileRepository

/**
 * 调用 [UserProfileRepository.updateNickname] 更新昵称，成功后刷新显示的昵称。
 */
suspend fun updateNickname(
    nickname: String,
    source: UserSource,
    loading: MutableValue,
    nicknameResult: MutableValue,
    done: MutableValue,
) {
    loading.value = true
    val result = UserProfileRepository.updateNickname(nickname)
    loading.value = false
    if (result.isSuccess) {
        // The shown name is re-read from the user manager instead of being taken from the input.
        nicknameResult.value = (source as UserManager).getUsernameOrDefault()
        done.value = false
    }
}
