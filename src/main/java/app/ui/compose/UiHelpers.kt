package app.ui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.device2.AppUtils
import androidx.compose.runtime.State
import androidx.compose.foundation.layout.fillMaxWidth
import kotlinx.coroutines.flow.combine
import app.voicechat.MergeConversationsLambda
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.animation.AnimatedContentScope
import androidx.navigation.NavBackStackEntry
import app.nav.graph.NavContent
import app.nav.graph.InfoPanel
import app.duplex.AgentType
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.mutableIntStateOf
import kotlinx.coroutines.flow.StateFlow
import app.nav.graph.NavDestinationBuilder
import app.nav.graph.TodoScreenContent
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.currentBackStackEntryAsState
import app.nav.graph.flechaInicial
import app.nav.graph.prefetchOnStart
import app.nav.graph.collectAssistantMode
import app.nav.graph.ConversationListScreen
import app.nav.graph.HistorySyncLifecycleObserver
import app.nav.graph.InitHistorySyncCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.navigation.NavController
import androidx.compose.runtime.currentComposer
import app.nav.graph.NavRouteContent
import app.device2.DeviceScanScreen
import app.runtime.ComposerImpl
import app.devices.DevicesViewModel
import app.dispatch2.CalendarViewModel
import app.minutes.MinutesViewModel
import app.nav.graph.AppViewModel
import app.nav.graph.NavigationActionLambda
import app.notes.DrawerSheetContent
import app.translate.TranslateViewModel
import app.startup2.KickedState
import app.startup2.TokenRecoveryManager
import app.theme.AppPalette
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.TextButton
import app.nav.graph.NavigationActionHandler
import app.nav.graph.SessionSelectionHandler
import app.nav.graph.StartupSyncAction
import app.nav.graph.TextButtonLabel
import app.nav.graph.TitleText
import com.pd.earbuds2.data.ConversationSession
import app.ui.conversation.ConversationComposables
import app.voicechat.VoiceChatViewModel
import com.pd.earbuds2.R
import app.util.WakeupSettingsPage

/**
 * UI helpers shared across screens. The class is also the base of the note routes
 * (app.notes.ListObject, LiveMeetingKey, MeetingDetailRoute extend it), so it stays open to
 * subclasses and keeps its helpers static.
 */
abstract class UiHelpers {
    companion object {
        /** The routes without an argument whose screens are not in the build yet. */
        private val plainRoutes = listOf(
            "meeting_insight",
        )

        /**
         * The app's root: the navigation drawer around the NavHost. The start destination is
         * "splash", which goes on to "login" when nobody is signed in, else to "home" when a bound
         * earbud is online and to "device_connect" when not (NavigationActionLambda 6 and 7). Each
         * destination change runs the bound-device gate (NavigationActionLambda 0), and a token
         * recovery (kicked or expired) returns to login with its notice. The drawer is opened by
         * code only (NavigationActionLambda 17, and flechaInicial on the way back home after a page
         * opened from it, which also closes it when home is left); while open it can be swiped closed.
         *
         * Destinations whose screens are not in the build yet show an empty box tagged with the
         * route. It is internal because the calendar and translate view models are; the JVM name
         * stays the one the Java callers use.
         */
        @JvmStatic
        @JvmName("renderCenteredContainer")
        @Composable
        internal fun renderCenteredContainer(
            nav: K1.C_2,
            appVm: AppViewModel,
            voiceVm: VoiceChatViewModel,
            devicesVm: DevicesViewModel,
            calendarVm: CalendarViewModel,
            translateVm: TranslateViewModel,
            minutesVm: MinutesViewModel,
        ) {
            val drawerState = appVm.drawerState
            LaunchedEffect(appVm) {
                TokenRecoveryManager.events.collect { reason ->
                    appVm.onLoginResult(if (reason == KickedState) R.string.session_kicked else R.string.session_expired, false)
                }
            }
            DisposableEffect(nav) {
                val gate = NavController.OnDestinationChangedListener { _, _, _ -> NavigationActionLambda(appVm, 0).invoke() }
                nav.addOnDestinationChangedListener(gate)
                onDispose { nav.removeOnDestinationChangedListener(gate) }
            }
            // The chat history (and meetings, and LINGCE's todos) syncs with the cloud at each ON_START;
            // membership, device bindings, profile and vendor config refresh in the start-up
            // (StartupManager.initTask, run by the splash and at sign-in).
            val lifecycle = androidx.lifecycle.compose.LocalLifecycleOwner.current.lifecycle
            val context = LocalContext.current
            val kindState = stateOf(voiceVm.assistantKind)
            DisposableEffect(lifecycle) {
                val history = HistorySyncLifecycleObserver(context, minutesVm, calendarVm, kindState)
                lifecycle.addObserver(history)
                onDispose { lifecycle.removeObserver(history) }
            }
            // At the start and at each change of the assistant kind, the history sync takes the kind
            // before chats and meetings refresh (InitHistorySyncCoroutine).
            LaunchedEffect(kindState.value) {
                @Suppress("UNCHECKED_CAST")
                launch(block = InitHistorySyncCoroutine(context, minutesVm, calendarVm, kindState, null) as suspend CoroutineScope.() -> Unit)
            }
            // The assistant kind follows the connected earbud's identity (DeviceModeSyncCollector).
            LaunchedEffect(appVm) { collectAssistantMode(appVm.userPreferences, voiceVm) }
            val route = nav.currentBackStackEntryAsState().value?.destination?.route
            LaunchedEffect(route) { if (route != null) flechaInicial(route, appVm, drawerState) }
            // Each time the drawer opens, the membership refreshes and the connected earbuds' battery is read.
            LaunchedEffect(drawerState.isOpen) { prefetchOnStart(drawerState) }
            val pending = appVm.pendingToast.value as? ConversationSession
            if (pending != null) {
                // Deleting a chat session asks first; any other answer clears the pending session.
                val dismiss = { NavigationActionLambda(appVm, 23).invoke(); Unit }
                AlertDialog(
                    onDismissRequest = dismiss,
                    confirmButton = { TextButton({ SessionSelectionHandler(voiceVm, appVm, 1).invoke(pending) }, content = rowContent(TextButtonLabel.CONFIRM, -1)) },
                    dismissButton = { TextButton(dismiss, content = rowContent(TextButtonLabel.DISMISS, -2)) },
                    title = content(TitleText.HEADING_SMALL, -3),
                    text = content(TitleText.HEADING_TINY, -4),
                )
            }
            ModalNavigationDrawer(
                drawerContent = {
                    ModalDrawerSheet { RootDrawer(appVm, voiceVm, devicesVm) }
                },
                drawerState = drawerState,
                gesturesEnabled = drawerState.isOpen,
            ) {
                NavHost(navController = nav, startDestination = "splash") {
                    // The splash (ConversationListScreen 0): at least 800 ms; a signed-in user's
                    // start-up (SessionStartJob) runs meanwhile. It has no tag: tests wait past it.
                    composable("splash") { entry ->
                        val scope = this
                        val splash = remember { destination(ConversationListScreen(context, minutesVm, calendarVm, appVm, 0), -40) }
                        splash(scope, entry)
                    }
                    // The SMS login screen (ConversationListScreen 1); a successful login runs the
                    // start-up and goes on as the start does.
                    page("login", "login", -41) { ConversationListScreen(appVm, context, minutesVm, calendarVm) }
                    // The earbud scan and pairing screen; an earbud that resolves to an assistant
                    // switches to it and goes home (NavigationActionHandler 4).
                    composable("device_connect") {
                        Box(Modifier.fillMaxSize().testTag("device_connect")) {
                            DeviceScanScreen.DeviceScanScreen(devicesVm, NavigationActionHandler(appVm, 4), ComposerImpl.wrap(currentComposer), 0)
                        }
                    }
                    // The home panel (app.nav.graph.InfoPanel): the assistant kind, the connected
                    // earbud, the kind's shortcuts and the voice session; it is not drawn while
                    // appVm.isLoading is up.
                    composable("home") {
                        val kind = stateOf(voiceVm.assistantKind)
                        val shortcuts = stateOf(voiceVm.assistantKind) { homeShortcuts(it) }
                        val progress = remember { L.MutableStateView(mutableStateOf<Any?>(0)) }
                        val voice by voiceVm.state.collectAsState()
                        val devices by devicesVm.state.collectAsState()
                        val device = devices.devices.firstOrNull { it.connected }
                        val loading = appVm.isLoading.value == true
                        val panel = content(InfoPanel(loading, voice, device, appVm, voiceVm, kind, progress, shortcuts), -8)
                        Box(Modifier.fillMaxSize().testTag("home")) { panel() }
                    }
                    // The Lingxi notes (NavRouteContent kind 1: AppUtilsKt.MeetingScreen, its back K1.p_2 4).
                    page("lingxi_notes", "lingxi_notes", -45) { NavRouteContent(nav, 1) }
                    for (route in plainRoutes) {
                        // Until a route's own screen is in the build it shows an empty box tagged with
                        // the route, so a run can tell where the app went.
                        composable(route) { Box(Modifier.fillMaxSize().testTag(route)) }
                    }
                    // The about page (NavContent 0) and the profile-edit page (NavContent 1).
                    for ((route, variant) in listOf("about" to 0, "profile_edit" to 1)) {
                        page(route, route, -5 - variant) { NavContent(nav, appVm, variant) }
                    }
                    // The devices page (TodoScreenContent kind 0).
                    page("devices", "devices", -10) { TodoScreenContent(voiceVm, devicesVm, nav, 0) }
                    // The settings page (NavDestinationBuilder's default kind, 3).
                    page("profile", "profile", -7) { NavDestinationBuilder(voiceVm, nav, appVm, 3) }
                    // The chat history, agents and session search pages (NavDestinationBuilder kinds 0, 1 and 2): the
                    // assistant kind's own sessions under lingce_history, an agent's under agent_history.
                    page("lingce_history", "lingce_history", -34) { NavDestinationBuilder(voiceVm, nav, appVm, 0) }
                    page("agents", "agents", -35) { NavDestinationBuilder(voiceVm, nav, appVm, 1) }
                    page("agent_history/{agentId}", "agent_history", -36) { NavDestinationBuilder(voiceVm, nav, appVm, 2) }
                    // The avatar crop page for the image the profile-edit page picked (NavigationActionHandler 5
                    // encodes its Uri into the route); its back action returns to profile_edit.
                    page("crop_image/{uri}", "crop_image", -11) { NavRouteContent(nav, 12) }
                    // The week planner (TodoComposables.TodoScreen) from the LINGCE drawer card's tasks row: its back
                    // returns, and the exact-alarm notice's settings action opens the system's exact-alarm settings.
                    composable("tasks") {
                        val context = LocalContext.current
                        val back = remember(nav) { object : Q3.a_2 { override fun invoke(): Any? = nav.popBackStack() } }
                        val settings = remember(context) {
                            object : Q3.a_2 {
                                override fun invoke(): Any? = runCatching {
                                    context.startActivity(android.content.Intent("android.settings.REQUEST_SCHEDULE_EXACT_ALARM",
                                        android.net.Uri.parse("package:" + context.packageName)).addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK))
                                }
                            }
                        }
                        Box(Modifier.fillMaxSize().testTag("tasks")) {
                            app.audio.TodoComposables.TodoScreen(calendarVm, back, settings, ComposerImpl.wrap(currentComposer), 0)
                        }
                    }
                    // The streaming translation page (the root's app.translate.TranslateViewModel).
                    composable("translate") {
                        Box(Modifier.fillMaxSize().testTag("translate")) { app.translate.TranslatePage(translateVm) }
                    }
                    // The push-to-talk translation page (NavRouteContent 0, the home shortcut's; the route's own app.notes.TranslateViewModel).
                    page("lingxi_translate", "lingxi_translate", -46) { NavRouteContent(nav, 0) }
                    // The wake-up settings page.
                    composable("wakeup_settings") {
                        Box(Modifier.fillMaxSize().testTag("wakeup_settings")) { WakeupSettingsPage(voiceVm) { nav.popBackStack() } }
                    }
                    // The voice settings page (the drawer's device settings, NavigationActionLambda 18): the voice screen.
                    composable("voice_settings") {
                        Box(Modifier.fillMaxSize().testTag("voice_settings")) {
                            app.voicechat.VoiceChatScreenContent.VoiceChatScreen(voiceVm, { nav.popBackStack() }, ComposerImpl.wrap(currentComposer), 0)
                        }
                    }
                    // The service-terms, privacy-terms and proactive-notifications pages (NavRouteContent 9, 10, 11).
                    for ((route, kind) in listOf("service_terms" to 9, "privacy_terms" to 10, "proactive_notifications" to 11)) {
                        page(route, route, -12 - kind) { NavRouteContent(nav, kind) }
                    }
                    // The membership overview (NavRouteContent 2).
                    page("membership", "membership", -37) { NavRouteContent(nav, 2) }
                    // The plan page (NavRouteContent 3), the overview's buy/renew (K1.p_2 10).
                    page("membership_plans", "membership_plans", -40) { NavRouteContent(nav, 3) }
                    // The points rules page (NavRouteContent 7), the overview's second link row (K1.p_2 12).
                    page("points_rules", "points_rules", -38) { NavRouteContent(nav, 7) }
                    // The points page (NavRouteContent 6), the overview's points link (K1.p_2 11) and the drawer card's.
                    page("points", "points", -39) { NavRouteContent(nav, 6) }
                    // The auto-renew settings page (NavRouteContent 5; a guessed name: the code names no route for it
                    // and no page of the first commit opens it).
                    page("membership_auto_renew", "membership_auto_renew", -44) { NavRouteContent(nav, 5) }
                    // The payment page of a pending membership order (NavRouteContent 4).
                    page("purchase/{orderId}", "purchase", -12) { NavRouteContent(nav, 4) }
                    // The meetings list (TodoScreenContent kind 1), the LINGCE drawer card's meetings row: a row opens its detail.
                    page("meetings", "meetings", -43) { TodoScreenContent(minutesVm, nav, appVm) }
                    // A meeting record's detail, the first commit's RecordingComposablesKt.GenerationDetails (SessionScreenContent
                    // case 3: title, status, the player card, the tabs todos, summary, chapters and key points; the top bar's share).
                    composable("meeting_detail/{id}") { entry ->
                        Box(Modifier.fillMaxSize().testTag("meeting_detail")) {
                            app.meeting.audio.RecordingComposablesKt.GenerationDetails(minutesVm, entry.arguments?.getString("id") ?: "",
                                app.nav.graph.NavigateAction(nav, 0), L.r_2.wrap(currentComposer), 0)
                        }
                    }
                }
            }
        }

        /**
         * The session search: the saved chat sessions of [agentId] under the current assistant kind
         * (AppUtils.getAgentKeys), filtered by the query (title or any message's text), grouped by
         * date as the drawer groups them; a tap opens the session ([onOpenSession] with its id). With
         * no sessions at all it shows history_empty, with none matching history_no_match.
         */
        @JvmStatic
        @Composable
        fun renderSessionSearch(viewModel: VoiceChatViewModel, agentId: String, onBack: () -> Unit, onOpenSession: (String) -> Unit) {
            val kind by viewModel.assistantKind.collectAsState()
            @Suppress("UNCHECKED_CAST")
            val keys = AppUtils.getAgentKeys(kind, agentId) as List<String>
            val flow = remember(keys) {
                val flows = keys.map { viewModel.conversation.repo.sessionsFlow(it) }
                // A custom LINGCE agent's two keys merge as MergeConversationsLambda merges them.
                @Suppress("UNCHECKED_CAST")
                if (flows.size == 1) flows[0] else combine(flows[0], flows[1], MergeConversationsLambda(3, null)
                    as suspend (List<ConversationSession>, List<ConversationSession>) -> List<ConversationSession>)
            }
            @Suppress("UNCHECKED_CAST")
            val sessions = flow.collectAsState(emptyList()) as State<Any?>
            val query = remember { mutableStateOf<Any?>("") }
            @Suppress("UNCHECKED_CAST")
            val matches = (sessions.value as List<ConversationSession>).filter { s ->
                s.title.contains(query.value as String, true) || s.messages.any { it.text.contains(query.value as String, true) }
            }
            // The row's long press selects the session; a selected session asks before it is deleted.
            val selected = remember { mutableStateOf<Any?>(null) }
            val chosen = selected.value as ConversationSession?
            if (chosen != null) {
                val conversations = remember(viewModel, agentId) { app.flow.ConversationViewModel(viewModel, agentId) }
                val dismiss = { selected.value = null }
                @Suppress("UNCHECKED_CAST")
                AlertDialog(
                    onDismissRequest = dismiss,
                    confirmButton = { app.flow.ScreenContent(conversations, chosen, selected, 4).invoke(null, null) },
                    dismissButton = { TextButton(dismiss, content = ConversationComposables.lambda2 as @Composable RowScope.() -> Unit) },
                    title = ConversationComposables.lambda3 as @Composable () -> Unit,
                    text = ConversationComposables.lambda4 as @Composable () -> Unit,
                )
            }
            Column(Modifier.fillMaxSize().padding(16.dp)) {
                IconButton(onClick = onBack, modifier = Modifier.testTag("history_back")) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                }
                // The first commit's search body (SessionScreenContent case 2): the field, history_empty /
                // history_no_match, or the date groups of card rows (ConversationListBuilder 0).
                app.flow.SessionScreenContent(matches, L.MutableStateView(query), L.StateView(sessions), L.MutableStateView(selected),
                    { id: Any? -> onOpenSession(id as String) }, 2).invoke(L.r_2.wrap(currentComposer), 0)
            }
        }

        /** The search field (its restart is ActionsLambda 6): the query, each edit to [onQueryChange]. */
        @JvmStatic
        @Composable
        fun renderSearchField(query: String, onQueryChange: (String) -> Unit) {
            OutlinedTextField(query, onQueryChange, Modifier.fillMaxWidth().testTag("history_query"), singleLine = true)
        }

        /**
         * The home shortcuts of an assistant kind, as the NavigationActionLambda kinds opening them:
         * agents (2), translate (19) and notes (20) for LINGXI (its routes are named lingxi_*; LINGCE
         * reaches agents, meetings, tasks and translate from its drawer card), none for LINGCE.
         */
        private fun homeShortcuts(kind: AgentType): List<Int> = if (kind == AgentType.LINGXI) listOf(2, 19, 20) else emptyList()

        /** A StateFlow collected into a MutableState (each value through [transform]), seen as the minified type InfoPanel takes. */
        @Composable
        private fun <T> stateOf(flow: StateFlow<T>, transform: (T) -> Any? = { it }): L.a0_2 {
            val state = remember(flow) { mutableStateOf(transform(flow.value)) }
            LaunchedEffect(flow) { flow.collect { state.value = transform(it) } }
            return remember(state) { L.MutableStateView(state) }
        }

        /**
         * The destination [route] drawing the first commit's destination block that [block] makes
         * (once), in a box tagged [tag].
         */
        private fun NavGraphBuilder.page(route: String, tag: String, key: Int, block: () -> Any) =
            composable(route) { entry ->
                val scope = this
                val page = remember { destination(block(), key) }
                Box(Modifier.fillMaxSize().testTag(tag)) { page(scope, entry) }
            }

        /** A decompiled (composer, changed) block as a composable lambda (T.a_2 bridges the composer). */
        @Suppress("UNCHECKED_CAST")
        private fun content(block: Any, key: Int) = T.a_2(block, key, true) as @Composable () -> Unit

        /** A decompiled (scope, entry, composer, changed) NavHost destination block as a destination's content. */
        @Suppress("UNCHECKED_CAST")
        private fun destination(block: Any, key: Int) =
            T.a_2(block, key, true) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit

        /** A decompiled (RowScope, composer, changed) block as a composable RowScope lambda. */
        @Suppress("UNCHECKED_CAST")
        private fun rowContent(block: Any, key: Int) = T.a_2(block, key, true) as @Composable RowScope.() -> Unit

        /**
         * A page under a top bar: the back arrow (tagged "top_bar_back") calling [onBack] and the
         * [title], then [content]. The membership pages draw their bodies in it.
         */
        @JvmStatic
        @Composable
        fun renderTopAppBar(title: String, onBack: () -> Unit, modifier: X.o_2? = null, content: @Composable () -> Unit) {
            Column(X.o_2.real(modifier).fillMaxSize()) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    IconButton(onClick = onBack, modifier = Modifier.testTag("top_bar_back")) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                    Text(title, style = MaterialTheme.typography.titleLarge)
                }
                content()
            }
        }

        /**
         * The drawer: the saved chat sessions, the connected earbud and the shortcuts, each opening
         * its route through the app's navigation actions. LINGCE's drawer is the first commit's
         * membership card (app.avatar.MembershipCard: tier, points, its feature rows, the earbud),
         * whose routes go through NavigationActionHandler 1. Each drawer's new-chat button (LINGXI's top
         * button, the card's second) is StartupSyncAction, which starts the kind's chat anew and closes
         * the drawer over home.
         */
        @Composable
        private fun RootDrawer(appVm: AppViewModel, voiceVm: VoiceChatViewModel, devicesVm: DevicesViewModel) {
            val sessions by voiceVm.lingxiSessions.collectAsState(emptyList())
            val devices by devicesVm.state.collectAsState()
            val device = devices.devices.firstOrNull { it.connected } ?: devices.devices.firstOrNull()
            val kind by voiceVm.assistantKind.collectAsState()
            if (kind == AgentType.LINGCE) {
                val users = app.device.UserManager.instance
                app.avatar.MembershipCard.MembershipCardContent(
                    device?.name.orEmpty(), device?.battery, NavigationActionHandler(appVm, 1), NavigationActionLambda(appVm, 18),
                    StartupSyncAction(voiceVm, appVm, 0), true, users?.username, null, users?.avatar, null,
                    ComposerImpl.wrap(currentComposer), 0,
                )
                return
            }
            DrawerSheetContent(
                palette = AppPalette(MaterialTheme.colorScheme.primary, MaterialTheme.colorScheme.onPrimary),
                onNewMeeting = { StartupSyncAction(voiceVm, appVm, 1).invoke() },
                sessions = sessions,
                deviceName = device?.name.orEmpty(),
                batteryLevel = device?.battery,
                onDeviceClick = { NavigationActionLambda(appVm, 3).invoke() },
                onDeviceSettings = { NavigationActionLambda(appVm, 18).invoke() },
                onHistoryClick = { appVm.navigate("lingce_history") },
                onOpenSession = { id -> SessionSelectionHandler(voiceVm, appVm, 0).invoke(id) },
                // The session waits in pendingToast for the confirm dialog (NavigationActionHandler 2).
                onDeleteSession = { id -> sessions.firstOrNull { it.id == id }?.let { NavigationActionHandler(appVm, 2).invoke(it) } },
                onSettingsClick = { NavigationActionLambda(appVm, 1).invoke() },
            )
        }

        /** The agents page (NavDestinationBuilder kind 1): [onAgent] and [onHistory] get the agent's id. */
        @JvmStatic
        @Composable
        fun renderChatHeader(onBack: () -> Unit, onAgent: (String) -> Unit, onHistory: (String) -> Unit) =
            app.nav.graph.AgentsPage(onBack, onAgent, onHistory)

        // Int.sp as minified callers name it (s4.d_2.H is the stand-in for TextUnitKt.getSp).
        /** value.sp */
        @JvmStatic
        fun packInt(value: Int): Long = s4.d_2.H(value)

        /** Icons.Filled.Menu, as the notes' menu button (app.notes.MeetingLambdas 0) takes it. */
        @JvmStatic
        fun getMenuIcon(): app.vector.ImageVector = app.vector.ImageVector(Icons.Filled.Menu)

        /** The mic icon, a plain placeholder (one solid disc): material-icons-core has no mic. */
        @JvmStatic
        fun getMicIcon(): h0.f_2 = h0.f_2(
            androidx.compose.ui.graphics.vector.ImageVector.Builder("Mic", androidx.compose.ui.unit.Dp(24f), androidx.compose.ui.unit.Dp(24f), 24f, 24f).addPath(
                androidx.compose.ui.graphics.vector.PathParser().parsePathString("M12,4a8,8 0 1,0 0.01,0z").toNodes(),
                fill = androidx.compose.ui.graphics.SolidColor(androidx.compose.ui.graphics.Color.Black),
            ).build()
        )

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
