package app.audio

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import androidx.compose.ui.viewinterop.AndroidView
import app.login.CropView
import android.graphics.BitmapFactory
import android.net.Uri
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
     * Shows the picked image in the crop frame (app.login.CropView); confirm writes the framed area as
     * a JPEG under the cache dir and uploads it as the avatar ([uploadAvatar]), with a progress indicator meanwhile,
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
            val cropView = remember(bitmap) { bitmap?.let { CropView(context).apply { setImageBitmap(it) } } }
            if (cropView != null) AndroidView({ cropView }, Modifier.fillMaxWidth().aspectRatio(1f))
            Spacer(Modifier.height(16.dp))
            if (busy) CircularProgressIndicator(Modifier.testTag("crop_progress"))
            Row {
                TextButton(onClick = onBack, enabled = !busy, modifier = Modifier.testTag("crop_cancel")) {
                    Text(stringResource(R.string.dialog_cancel))
                }
                TextButton(
                    onClick = {
                        uploading.value = true
                        val crop = cropArea(cropView!!)
                        scope.launch {
                            val file = withContext(Dispatchers.IO) { cropped(context, bitmap!!, crop) }
                            uploadAvatar(context, file, onBack, uploading)
                        }
                    },
                    enabled = bitmap != null && !busy,
                    modifier = Modifier.testTag("crop_confirm"),
                ) { Text(stringResource(R.string.dialog_confirm)) }
            }
        }
    }

    /** The area the user left inside [view]'s crop frame, in the bitmap's pixels. */
    private fun cropArea(view: CropView): Rect {
        val scale = view.bitmap.width / view.imageRect.width().toFloat()
        val left = ((view.cropRect.left - view.imageRect.left) * scale).toInt()
        val top = ((view.cropRect.top - view.imageRect.top) * scale).toInt()
        return Rect(left, top, minOf(view.bitmap.width, left + (view.cropRect.width() * scale).toInt()),
            minOf(view.bitmap.height, top + (view.cropRect.height() * scale).toInt()))
    }

    /** [area] of [source] as a JPEG file under the cache dir. */
    private fun cropped(context: Context, source: Bitmap, area: Rect): File {
        val part = Bitmap.createBitmap(source, area.left, area.top, area.width(), area.height())
        val file = File(context.cacheDir, "avatar_crop.jpg")
        file.outputStream().use { part.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return file
    }
}
