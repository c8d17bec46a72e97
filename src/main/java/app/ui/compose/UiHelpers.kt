package app.ui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import app.device.UserManager
import app.ui4.SettingsScreens
import com.pd.earbuds2.device.DeviceRequirement

/**
 * UI helpers shared across screens. The class is also the base of the note routes
 * (app.notes.ListObject, LiveMeetingKey, MeetingDetailRoute extend it), so it stays open to
 * subclasses and keeps its helpers static.
 */
abstract class UiHelpers {
    companion object {
        /** The routes that take no argument, as the code navigates to them. */
        private val plainRoutes = listOf(
            "login", "device_connect", "home", "profile", "profile_edit", "agents", "devices",
            "service_terms", "privacy_terms", "proactive_notifications", "wakeup_settings", "about",
            "voice_settings", "lingxi_translate", "lingxi_notes", "meeting_insight", "membership",
            "points", "lingce_history", "meetings", "tasks", "translate",
        )

        /**
         * The app's root: the navigation drawer around the NavHost. The start destination is
         * "splash", which goes on to "login" when nobody is signed in, else to "home" when a bound
         * earbud is online and to "device_connect" when not (NavigationActionLambda 6 and 7). The
         * drawer is opened by code only; while open it can be swiped closed.
         *
         * appVm, voiceVm, devicesVm, calendarVm, translateVm and minutesVm are AppViewModel,
         * VoiceChatViewModel, DevicesViewModel, CalendarViewModel, TranslateViewModel and
         * MinutesViewModel; they are null until those classes are in the build, and the destinations
         * whose screens need them show nothing until then.
         */
        @JvmStatic
        @Composable
        fun renderCenteredContainer(
            nav: NavHostController,
            appVm: Any?,
            voiceVm: Any?,
            devicesVm: Any?,
            calendarVm: Any?,
            translateVm: Any?,
            minutesVm: Any?,
        ) {
            val drawerState = rememberDrawerState(DrawerValue.Closed)
            ModalNavigationDrawer(
                drawerContent = {},
                drawerState = drawerState,
                gesturesEnabled = drawerState.isOpen,
            ) {
                NavHost(navController = nav, startDestination = "splash") {
                    composable("splash") {
                        val context = LocalContext.current
                        LaunchedEffect(Unit) {
                            val users = UserManager.instance ?: UserManager(context).also { UserManager.instance = it }
                            val next = when {
                                !users.isLoggedIn() -> "login"
                                DeviceRequirement.hasOnlineBoundDevice() -> "home"
                                else -> "device_connect"
                            }
                            nav.navigate(next) {
                                popUpTo("splash") { inclusive = true }
                            }
                        }
                    }
                    // The SMS login screen; a successful login goes on as the start does.
                    composable("login") {
                        Box(Modifier.fillMaxSize().testTag("login")) {
                            SettingsScreens.PhoneVerifyScreen(
                                onLoginSuccess = {
                                    val next = if (DeviceRequirement.hasOnlineBoundDevice()) "home" else "device_connect"
                                    nav.navigate(next) { popUpTo("login") { inclusive = true } }
                                },
                                onServiceTerms = { nav.navigate("service_terms") },
                                onPrivacyTerms = { nav.navigate("privacy_terms") },
                            )
                        }
                    }
                    for (route in plainRoutes - "login") {
                        // Until a route's own screen is in the build it shows an empty box tagged with
                        // the route, so a run can tell where the app went.
                        composable(route) { Box(Modifier.fillMaxSize().testTag(route)) }
                    }
                    composable("agent_history/{agentId}") {}
                    composable("crop_image/{uri}") {}
                    composable("meeting_detail/{id}") {}
                }
            }
        }

        // Int.sp as minified callers name it (s4.d_2.H is the stand-in for TextUnitKt.getSp).
        /** value.sp */
        @JvmStatic
        fun packInt(value: Int): Long = s4.d_2.H(value)

        /** value.sp */
        @JvmStatic
        fun sp(value: Int): Long = s4.d_2.H(value)

        /** value.sp */
        @JvmStatic
        fun H(value: Int): Long = s4.d_2.H(value)

        /**
         * Formats milliseconds as mm:ss, or as h:mm:ss from one hour on (negative input shows as
         * zero), as the transcript parts' begin and end strings are shown.
         */
        @JvmStatic
        fun formatDuration(ms: Long): String {
            val totalSeconds = (ms / 1000L).toInt().coerceAtLeast(0)
            val hours = totalSeconds / 3600
            val minutes = totalSeconds % 3600 / 60
            val seconds = totalSeconds % 60
            return if (hours > 0) String.format("%d:%02d:%02d", hours, minutes, seconds)
            else String.format("%02d:%02d", minutes, seconds)
        }
    }
}
