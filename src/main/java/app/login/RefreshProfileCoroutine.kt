/*
 * Makes sure the profile repository is initialised with the context before asking it to refresh.
 */
package app.login

import android.content.Context
import com.pd.earbuds2.profile.UserProfileRepository

/**
 * 初始化用户资料仓库并刷新用户资料，结果不做处理。
 */
suspend fun refreshProfile(context: Context) {
    UserProfileRepository.init(context)
    UserProfileRepository.refresh()
}
