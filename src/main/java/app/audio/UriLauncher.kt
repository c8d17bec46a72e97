package app.audio

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.login.uploadAvatar
import com.pd.earbuds2.R
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The avatar crop page (route "crop_image/{uri}", opened by NavigationActionHandler 5 with the
 * image the profile-edit page picked). The callers (NavRouteContent 12, ActionsLambda 16) name it
 * UriLauncher.launch(uri, back action).
 */
object UriLauncher {
    /**
     * Shows the picked image as its centre square; confirm writes that square as a JPEG under the
     * cache dir and uploads it as the avatar ([uploadAvatar]), with a progress indicator meanwhile,
     * then calls [onBack]; cancel calls [onBack] at once. An upload that fails stays on the page.
     */
    @JvmStatic
    @Composable
    fun launch(uri: Uri, onBack: () -> Unit) {
        val context = LocalContext.current
        val scope = rememberCoroutineScope()
        val uploading = remember { mutableStateOf<Any?>(false) }
        val bitmap = remember(uri) {
            runCatching { context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) } }.getOrNull()
        }
        val busy = uploading.value == true

        Column(Modifier.fillMaxSize().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            if (bitmap != null) {
                Image(
                    bitmap.asImageBitmap(),
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth().aspectRatio(1f),
                    contentScale = ContentScale.Crop,
                )
            }
            Spacer(Modifier.height(16.dp))
            if (busy) CircularProgressIndicator(Modifier.testTag("crop_progress"))
            Row {
                TextButton(onClick = onBack, enabled = !busy, modifier = Modifier.testTag("crop_cancel")) {
                    Text(stringResource(R.string.dialog_cancel))
                }
                TextButton(
                    onClick = {
                        uploading.value = true
                        scope.launch {
                            val file = withContext(Dispatchers.IO) { centreSquare(context, bitmap!!) }
                            uploadAvatar(context, file, onBack, uploading)
                        }
                    },
                    enabled = bitmap != null && !busy,
                    modifier = Modifier.testTag("crop_confirm"),
                ) { Text(stringResource(R.string.dialog_confirm)) }
            }
        }
    }

    /** The centre square of [source] as a JPEG file under the cache dir. */
    private fun centreSquare(context: Context, source: Bitmap): File {
        val side = minOf(source.width, source.height)
        val square = Bitmap.createBitmap(source, (source.width - side) / 2, (source.height - side) / 2, side, side)
        val file = File(context.cacheDir, "avatar_crop.jpg")
        file.outputStream().use { square.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return file
    }
}
