/*
 * Uploads and saves an avatar file, clears the uploading flag whatever the result, and on success
 * shows a toast and runs the callback.
 */
package app.login

import android.content.Context
import android.widget.Toast
import app.runtime.MutableValue
import com.pd.earbuds2.R
import com.pd.earbuds2.profile.UserProfileRepository
import java.io.File

suspend fun uploadAvatar(
    context: Context,
    file: File,
    callback: () -> Unit,
    uploading: MutableValue,
) {
    // The repository is initialised before the upload, as in refreshProfile.
    UserProfileRepository.init(context)
    val result = UserProfileRepository.uploadAndSaveAvatar(file)
    uploading.value = false
    if (result.isSuccess) {
        Toast.makeText(context, context.getString(R.string.change_success), Toast.LENGTH_SHORT).show()
        callback()
    }
}
