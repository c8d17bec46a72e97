/*
 * Lays out the about screen as one column and keeps three remembered state holders for the update
 * check: the toast message, the found update and a busy flag. A tap on the update row launches
 * checkOtaUpdate in the screen's coroutine scope with all three holders, and the screen reacts to
 * what lands in them: a new message restarts the toast effect, and an OtaUpdateData value brings
 * up the dialog. The dialog keeps its own download state and passes it, with its own scope, to
 * downloadOta. Closing the dialog sets the update value back to null, which removes it.
 */
package app.util

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import L.MutableStateView
import app.login.ToastMessageEffect
import app.login.checkOtaUpdate
import app.login.downloadOta
import com.pd.earbuds2.ota.OtaUpdateData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pd.earbuds2.R

/**
 * The about page (route "about", PageBinder.bind): the app version, the service-terms,
 * privacy-terms and update-check rows, and the two footer lines at the bottom. The update check
 * runs checkOtaUpdate: its message shows as a toast (ToastMessageEffect), an update opens
 * [UpdateDialog].
 */
@Composable
fun AboutPage(onBack: () -> Unit, onServiceTerms: () -> Unit, onPrivacyTerms: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // The three holders are created once through remember, so values written into them by
    // checkOtaUpdate survive recomposition of this screen.
    val message = remember { MutableStateView(mutableStateOf(null)) }
    val update = remember { MutableStateView(mutableStateOf(null)) }
    val checking = remember { MutableStateView(mutableStateOf(false)) }
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(message.value, ToastMessageEffect(message, context, null) as suspend CoroutineScope.() -> Unit)
    Column(Modifier.fillMaxSize().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        IconButton(onClick = onBack, modifier = Modifier.align(Alignment.Start).testTag("about_back")) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
        }
        Text("V1.6", fontSize = 18.sp)
        AboutRow(stringResource(R.string.about_service_terms), onServiceTerms, "about_service_terms")
        HorizontalDivider()
        AboutRow(stringResource(R.string.about_privacy_terms), onPrivacyTerms, "about_privacy_terms")
        HorizontalDivider()
        AboutRow(stringResource(R.string.about_check_update), {
            // The flag is raised before the launch, so a second tap while a check is still running
            // finds it true and does nothing; checkOtaUpdate receives the same flag.
            if (checking.value != true) {
                checking.value = true
                scope.launch { checkOtaUpdate(context, message, update, checking) }
            }
        }, "about_check_update")
        HorizontalDivider()
        // The weighted spacer takes all leftover height in the column, which pushes the two footer
        // lines to the bottom of the screen.
        Spacer(Modifier.weight(1f))
        Text(stringResource(R.string.about_footer), fontSize = 12.sp, textAlign = TextAlign.Center, modifier = Modifier.fillMaxWidth())
        Text(stringResource(R.string.about_footer_secondary), fontSize = 12.sp, textAlign = TextAlign.Center, modifier = Modifier.fillMaxWidth().padding(bottom = 16.dp))
    }
    (update.value as? OtaUpdateData)?.let { data -> UpdateDialog(data) { update.value = null } }
}

@Composable
private fun AboutRow(label: String, onClick: () -> Unit, tag: String) {
    // clickable comes before padding in the chain, so the whole padded row takes the tap, not just
    // the text; the tag lets tests find each row.
    Text(label, modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 16.dp).testTag(tag))
}

/**
 * The update dialog: the heading and the update's notes; download fetches the package with
 * downloadOta (its collector shows the progress, checks the signer and starts the install, and
 * reports the result), cancel closes it.
 */
@Composable
private fun UpdateDialog(data: OtaUpdateData, onClose: () -> Unit) {
    val context = LocalContext.current
    // This scope is cancelled when the dialog leaves the composition, so closing the dialog also
    // cancels coroutines started in it, including the download.
    val scope = rememberCoroutineScope()
    // The download state lives inside the dialog, so each new dialog starts at progress 0, with no
    // error and no download running.
    val progress = remember { MutableStateView(mutableStateOf(0)) }
    val progressText = remember { MutableStateView(mutableStateOf("")) }
    val downloading = remember { MutableStateView(mutableStateOf(false)) }
    val error = remember { MutableStateView(mutableStateOf(null)) }
    // A tap outside or the back key calls onClose, like the cancel button. The download button
    // clears the last error, raises downloading and zeroes progress before it launches, and it
    // stays disabled while downloading is true, so a second download cannot start from this dialog
    // in the meantime.
    AlertDialog(
        onDismissRequest = onClose,
        confirmButton = {
            TextButton(onClick = {
                error.value = null
                downloading.value = true
                progress.value = 0
                scope.launch { downloadOta(context, data, progress, progressText, downloading, scope, error) }
            }, enabled = downloading.value != true, modifier = Modifier.testTag("ota_download")) { Text(stringResource(R.string.ota_download)) }
        },
        dismissButton = { TextButton(onClick = onClose) { Text(stringResource(R.string.dialog_cancel)) } },
        text = {
            Column {
                // The notes are trimmed, so the heading sits directly above their first line.
                Text(stringResource(R.string.ota_update_heading) + "\n" + data.upgradeContent.trim(), fontSize = 14.sp)
                // The progress line shows only while downloading is true, but the error line below
                // appears whenever error holds a String, even after the download has stopped.
                if (downloading.value == true) Text(progressText.value as String, modifier = Modifier.testTag("ota_progress"))
                (error.value as? String)?.let { Text(it, modifier = Modifier.testTag("ota_error")) }
            }
        },
    )
}

