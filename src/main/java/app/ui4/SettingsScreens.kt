package app.ui4

import android.app.TimePickerDialog
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.DropdownMenu
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Switch
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Checkbox
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import L.MutableStateView
import app.device.UserManager
import app.nav.graph.NavigationActionLambda
import app.login.LoginAction
import app.login.ResendCountdown
import app.login.UpdateCheckAction
import com.pd.earbuds2.R
import kotlinx.coroutines.launch

/**
 * The settings and account screens, and the readers their click lambdas use on a remembered
 * Boolean state.
 */
object SettingsScreens {

    /** The Boolean a remembered state holds (the delegate getter `val x by state`). */
    @JvmStatic
    fun getValue(state: MutableState<*>): Boolean = state.value as Boolean

    /** The same read as [getValue], under the name the send-code click uses. */
    @JvmStatic
    fun unboxBoolean(state: MutableState<*>): Boolean = state.value as Boolean

    /**
     * SMS login: phone number, code, send code (then a 60 s countdown), login, the message line,
     * and the agreement with its service-terms and privacy links. Sending a code needs the
     * agreement ticked; a login that the server accepts calls [onLoginSuccess].
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    @Composable
    fun PhoneVerifyScreen(onLoginSuccess: () -> Unit, onServiceTerms: () -> Unit, onPrivacyTerms: () -> Unit) {
        val context = LocalContext.current
        val scope = rememberCoroutineScope()
        // The send-code click (UpdateCheckAction) takes these as the minified MutableState type.
        val phone = remember { MutableStateView(mutableStateOf("")) }
        val message = remember { MutableStateView(mutableStateOf("")) }
        val sending = remember { MutableStateView(mutableStateOf(false)) }
        val countdown = remember { MutableStateView(mutableStateOf(0)) }
        val agreed = remember { MutableStateView(mutableStateOf(false)) }
        val code = remember { mutableStateOf("") }
        val loggingIn = remember { mutableStateOf(false) }
        val seconds = countdown.value as Int
        val sendCode = remember { UpdateCheckAction(context, scope, agreed, message, sending, phone, countdown) }

        LaunchedEffect(seconds) { ResendCountdown(countdown as MutableState<Int>) }

        Column(
            Modifier.fillMaxSize().padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            OutlinedTextField(
                value = phone.value as String,
                onValueChange = { phone.value = it },
                label = { Text(stringResource(R.string.login_phone_hint)) },
                singleLine = true,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
                modifier = Modifier.fillMaxWidth().testTag("login_phone"),
            )
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                OutlinedTextField(
                    value = code.value,
                    onValueChange = { code.value = it },
                    label = { Text(stringResource(R.string.login_code_hint)) },
                    singleLine = true,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    modifier = Modifier.weight(1f).testTag("login_code"),
                )
                Button(
                    onClick = { sendCode.invoke() },
                    enabled = seconds <= 0 && !(sending.value as Boolean),
                    modifier = Modifier.testTag("login_send_code"),
                ) {
                    Text(if (seconds > 0) seconds.toString() else stringResource(R.string.login_send_code))
                }
            }
            val text = message.value as String
            if (text.isNotEmpty()) {
                Text(text, color = MaterialTheme.colorScheme.error, modifier = Modifier.testTag("login_message"))
            }
            Button(
                onClick = {
                    val session = UserManager.instance ?: UserManager(context).also { UserManager.instance = it }
                    scope.launch {
                        LoginAction(context, session, onLoginSuccess, phone as MutableState<String>, code,
                            message as MutableState<String>, loggingIn)
                    }
                },
                enabled = !loggingIn.value,
                modifier = Modifier.fillMaxWidth().testTag("login_button"),
            ) {
                Text(stringResource(R.string.login_button))
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                Checkbox(
                    checked = agreed.value as Boolean,
                    onCheckedChange = { agreed.value = it },
                    modifier = Modifier.testTag("login_agree"),
                )
                Text(stringResource(R.string.login_agreement))
                TextButton(onClick = onServiceTerms) { Text(stringResource(R.string.login_service_terms)) }
                TextButton(onClick = onPrivacyTerms) { Text(stringResource(R.string.login_privacy_policy)) }
            }
        }
    }

    /**
     * The settings page (route "profile", NavDestinationBuilder's default kind): a top bar with the
     * back arrow and the page title over the first commit's settings home, UpdateScreenContent's
     * branch 1: the profile row (avatar, nickname and masked phone; it opens profile edit), for LINGCE
     * ([isLingce]) the rows to proactive notifications and wake-up settings (those notifications are
     * the todo reminders, and the app keeps tasks for LINGCE only), and the about row. The actions are
     * the NavigationActionLambdas NavDestinationBuilder hands in.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    @Composable
    fun ContactFieldRow(
        onBack: () -> Unit,
        onProactiveNotifications: () -> Unit,
        onWakeupSettings: () -> Unit,
        onAbout: () -> Unit,
        onProfileEdit: () -> Unit,
        isLingce: Boolean,
    ) {
        val context = LocalContext.current
        val users = remember { UserManager.instance ?: UserManager(context).also { UserManager.instance = it } }
        // The counter moves on every profile change, so the name and avatar are read again then.
        val version by users.refreshCounterFlow.collectAsState()
        val counter = remember { MutableStateView(mutableStateOf<Any?>(version)) }
        LaunchedEffect(version) { counter.value = version }
        val home = remember(isLingce, version) {
            // Its palette's gradient colours are static, so no palette instance is handed in.
            UpdateScreenContent(
                onProfileEdit as NavigationActionLambda, isLingce, onProactiveNotifications as NavigationActionLambda,
                onWakeupSettings as NavigationActionLambda, onAbout as NavigationActionLambda, null, users.avatar, counter,
                users.getUsernameOrDefault(), users.maskedPhone,
            )
        }
        Column(Modifier.fillMaxSize().padding(16.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = onBack, modifier = Modifier.testTag("settings_back")) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                }
                Text(stringResource(R.string.drawer_settings), style = MaterialTheme.typography.titleLarge)
            }
            (T.a_2(home, -32, true) as @Composable () -> Unit)()
        }
    }

    /** The service-terms page (route "service_terms", NavRouteContent 9): back and its text. */
    @JvmStatic
    @Composable
    fun AgreementBlock(onBack: () -> Unit) = app.util.TextPage(R.string.about_service_terms, R.string.service_terms_text, onBack)

    /**
     * A switch row (the proactive-notifications page): the title and its second line, and the switch
     * showing [checked]; a tap on the row calls [onCheckedChange] with the other value.
     */
    @JvmStatic
    @Composable
    fun LabeledField(title: String, subtitle: String, checked: Boolean, onCheckedChange: Q3.c_2) {
        Row(
            Modifier.fillMaxWidth().toggleable(checked, onValueChange = { onCheckedChange.invoke(it) }).padding(vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(Modifier.weight(1f)) {
                Text(title)
                Text(subtitle, style = MaterialTheme.typography.bodySmall)
            }
            Switch(checked = checked, onCheckedChange = null)
        }
    }

    /**
     * The time row under the today-todo switch: the time [hour]:[minute]; a tap opens the time picker,
     * whose picked time goes to [onTimePicked] (hour, minute).
     */
    @JvmStatic
    @Composable
    fun TimePickerRow(hour: Int, minute: Int, is24Hour: Boolean, onTimePicked: J.X0_2) {
        val context = LocalContext.current
        Text(
            "%02d:%02d".format(hour, minute),
            modifier = Modifier.fillMaxWidth().clickable {
                TimePickerDialog(context, { _, h, m -> onTimePicked.invoke(h, m) }, hour, minute, is24Hour).show()
            }.padding(vertical = 12.dp).testTag("time_picker_row"),
        )
    }

    /** A settings row with an icon, a title, an optional second line and an optional trailing label; a tap calls [onClick]. */
    @JvmStatic
    @Composable
    fun IconTextRow(
        icon: h0.f_2,
        title: String,
        subtitle: String? = null,
        highlighted: Boolean = false,
        trailing: String? = null,
        onClick: Q3.a_2,
    ) {
        Row(
            Modifier.fillMaxWidth().clickable { onClick.invoke() }.padding(vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Icon(icon.real, contentDescription = null, tint = if (highlighted) MaterialTheme.colorScheme.primary else LocalContentColor.current)
            Column(Modifier.weight(1f)) {
                Text(title)
                if (subtitle != null) Text(subtitle, style = MaterialTheme.typography.bodySmall)
            }
            if (trailing != null) Text(trailing)
        }
    }

    /**
     * A language picker (the translate screen's two): [label] names the picked language; a tap,
     * while [enabled], opens the menu of [options] (TranslateLanguage), drawn by LanguageMenuContent, and a pick goes to [onPick].
     */
    @JvmStatic
    @Composable
    fun DropdownMenu(label: String, options: List<*>, enabled: Boolean, onPick: Q3.c_2) {
        val expanded = remember { mutableStateOf(false) }
        Box {
            Text(label, Modifier.clickable(enabled = enabled) { expanded.value = true }.padding(vertical = 4.dp))
            DropdownMenu(expanded = expanded.value, onDismissRequest = { expanded.value = false }) {
                @Suppress("UNCHECKED_CAST")
                app.translate.LanguageMenuContent(ArrayList<Any?>(options), onPick, app.runtime.MutableBooleanStateView(expanded as androidx.compose.runtime.MutableState<Any?>))
                    .invoke(layout.FillLayoutView(this), app.runtime.ComposerImpl.wrap(androidx.compose.runtime.currentComposer), 0)
            }
        }
    }

    /** The level bar under the start button: its width follows [amplitude] (0..1). */
    @JvmStatic
    @JvmName("WaveAnimation")
    @Composable
    fun WaveAnimation(amplitude: Float, modifier: Modifier) {
        Box(X.o_2.real(modifier).testTag("translate_wave").width((8f + 232f * amplitude.coerceIn(0f, 1f)).dp).height(6.dp).background(Color.Gray))
    }

    /** A transcript column: the [label], each finished line of [lines], then the [partial] line. */
    @JvmStatic
    @JvmName("BulletList")
    @Composable
    fun BulletList(label: String, labelColor: Color, lines: List<*>, partial: String, lineColor: Color, modifier: Modifier) {
        Column(X.o_2.real(modifier).padding(16.dp)) {
            Text(label, color = labelColor)
            for (line in lines) Text(line.toString(), color = lineColor)
            if (partial.isNotEmpty()) Text(partial, color = lineColor.copy(alpha = 0.6f))
        }
    }
}
