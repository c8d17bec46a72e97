/*
 * Renders the profile-edit page from a UserManager shared through UserManager.instance and a
 * version counter collected as state. The nickname, the avatar path and the decoded bitmap are all
 * remembered against that version, so a profile change elsewhere re-reads them. Two flags, editing
 * and confirmLogout, decide which dialog shows below the column. saving, handed to updateNickname,
 * disables the save button while it is true. Saving and logging out run in the composition's
 * coroutine scope, so they outlive the click handler but not the screen.
 */
package app.audio

import android.graphics.BitmapFactory
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import app.startup2.HistoryFlushJob
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.device.UserManager
import app.login.updateNickname
import com.pd.earbuds2.R
import com.pd.earbuds2.profile.UserProfileRepository
import java.io.File
import kotlinx.coroutines.launch

/**
 * The profile-edit page (route "profile_edit"): the avatar, the nickname, the account and the red
 * logout button. Tapping the avatar picks an image and hands its Uri to [onCropImage] (the crop
 * route uploads it); tapping the nickname opens an edit dialog whose save sends the nickname to
 * the server ([updateNickname]), which shows the saved name and closes the dialog; the logout
 * button asks first, then ends the session ([UserManager.logout]) and calls [onLogout], which
 * returns to login.
 */
@Composable
fun ProfileEditScreen(onBack: () -> Unit, onCropImage: (Uri) -> Unit, onLogout: () -> Unit) {
    val context = LocalContext.current
    // An existing UserManager.instance is reused; otherwise one is created and stored there, so
    // later screens get the same object.
    val users = remember { UserManager.instance ?: UserManager(context).also { UserManager.instance = it } }
    // init runs once while this screen stays in the composition, and its result is ignored.
    remember { UserProfileRepository.init(context) }
    val scope = rememberCoroutineScope()
    // The counter moves on every profile change, so the name and avatar are read again then.
    val version by users.refreshCounterFlow.collectAsState()
    // The nickname state is reseeded from getUsernameOrDefault whenever version changes.
    // updateNickname is handed this state, so a saved name can show at once until the next version
    // replaces it.
    val nickname = remember(version) { mutableStateOf<Any?>(users.getUsernameOrDefault()) }
    // editing and saving are typed Any? and tested with == true, so null counts as false.
    val editing = remember { mutableStateOf<Any?>(false) }
    val saving = remember { mutableStateOf<Any?>(false) }
    val confirmLogout = remember { mutableStateOf(false) }
    // A cancelled pick delivers null, which is ignored, so no crop route opens.
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri -> if (uri != null) onCropImage(uri) }

    val avatarPath = remember(version) { users.avatar }
    // An empty path, a missing file, a decode exception (caught by runCatching) or a null decode
    // result all leave bitmap null, and the placeholder icon shows instead.
    val bitmap = remember(avatarPath, version) {
        avatarPath.takeIf { it.isNotEmpty() }?.let { File(it) }?.takeIf { it.exists() }
            ?.let { runCatching { BitmapFactory.decodeFile(it.absolutePath) }.getOrNull() }
    }

    Column(Modifier.fillMaxSize().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        IconButton(onClick = onBack, modifier = Modifier.align(Alignment.Start).testTag("profile_back")) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
        }
        val avatarModifier = Modifier.size(72.dp).clip(CircleShape).clickable { picker.launch("image/*") }.testTag("profile_avatar")
        if (bitmap != null) {
            Image(bitmap.asImageBitmap(), contentDescription = null, modifier = avatarModifier, contentScale = ContentScale.Crop)
        } else {
            // The extra 12.dp padding draws the placeholder smaller inside the same 72.dp circle.
            Icon(Icons.Filled.Person, contentDescription = null, modifier = avatarModifier.padding(12.dp))
        }
        Spacer(Modifier.height(16.dp))
        // The field is read-only and disabled, so it takes no typing. The tap goes to the
        // clickable modifier, which opens the edit dialog.
        OutlinedTextField(
            value = nickname.value as String,
            onValueChange = {},
            readOnly = true,
            label = { Text(stringResource(R.string.profile_nickname)) },
            modifier = Modifier.fillMaxWidth().clickable { editing.value = true }.testTag("profile_nickname"),
            enabled = false,
        )
        // The masked phone is display-only and has no click.
        OutlinedTextField(
            value = users.maskedPhone,
            onValueChange = {},
            readOnly = true,
            label = { Text(stringResource(R.string.profile_account)) },
            modifier = Modifier.fillMaxWidth().testTag("profile_account"),
            enabled = false,
        )
        Spacer(Modifier.height(32.dp))
        // The button only raises the confirm flag. Logging out waits for the dialog.
        TextButton(onClick = { confirmLogout.value = true }, modifier = Modifier.fillMaxWidth().testTag("profile_logout")) {
            Text(stringResource(R.string.profile_logout), color = Color(0xFFEF4444))
        }
    }

    if (editing.value == true) {
        // The draft is remembered inside the if, so it is dropped when the dialog closes. Each
        // opening starts again from users.username, not from the default-filled name shown in the
        // field.
        val draft = remember { mutableStateOf(users.username) }
        // Dismissing, like Cancel, only clears editing and saves nothing. Save launches
        // updateNickname with the draft and the three states, and stays disabled while saving is
        // true.
        AlertDialog(
            onDismissRequest = { editing.value = false },
            title = { Text(stringResource(R.string.profile_nickname)) },
            text = {
                OutlinedTextField(
                    value = draft.value,
                    onValueChange = { draft.value = it },
                    singleLine = true,
                    modifier = Modifier.fillMaxWidth().testTag("profile_nickname_input"),
                )
            },
            confirmButton = {
                TextButton(
                    onClick = { scope.launch { updateNickname(draft.value, users, saving, nickname, editing) } },
                    enabled = saving.value != true,
                    modifier = Modifier.testTag("profile_nickname_save"),
                ) { Text(stringResource(R.string.dialog_confirm)) }
            },
            dismissButton = {
                TextButton(onClick = { editing.value = false }) { Text(stringResource(R.string.dialog_cancel)) }
            },
        )
    }

    if (confirmLogout.value) {
        // Confirm clears the flag before launching, so the dialog is gone while the work runs.
        // Inside the coroutine, logout() runs only after the flush call returns and onLogout only
        // after logout(), so a throw stops the later steps.
        AlertDialog(
            onDismissRequest = { confirmLogout.value = false },
            title = { Text(stringResource(R.string.profile_logout)) },
            confirmButton = {
                // Pending chats, meetings and todos are uploaded while the session still holds (HistoryFlushJob).
                TextButton(onClick = { confirmLogout.value = false; scope.launch { HistoryFlushJob()(context); users.logout(); onLogout() } }, modifier = Modifier.testTag("profile_logout_confirm")) {
                    Text(stringResource(R.string.dialog_confirm))
                }
            },
            dismissButton = {
                TextButton(onClick = { confirmLogout.value = false }) { Text(stringResource(R.string.dialog_cancel)) }
            },
        )
    }
}
