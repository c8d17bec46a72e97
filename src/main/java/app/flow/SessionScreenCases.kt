package app.flow

import androidx.compose.foundation.layout.FillElement
import app.graphics.ColorUtils
import app.graphics.ColorValues
import app.meeting.audio.MeetingAudioPlayerKt
import app.minutes.MeetingChapter
import app.minutes.MeetingRecord
import app.minutes.MinutesComposableSingletons
import app.minutes.MinutesFormat
import app.minutes.MinutesResult
import app.minutes.MinutesViewModel
import app.minutes.RecordingStatus
import app.notes.TodoComposableSingletons
import app.notes.TodoStateAction
import app.ui.PaletteComposable
import app.ui.conversation.ConversationListBuilder
import com.pd.earbuds2.data.ConversationSession
import com.pd.earbuds2.todo.Todo
import membership.ui.CounterIncrementAction
import membership.ui.PurchaseState
import membership.ui.UpgradeButtonLambdaHolder
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.LinkedHashMap
import java.util.Locale

/**
 * The cases of the merged SessionScreenContent lambda that cannot compile yet (minified Compose, the
 * meeting record, purchase status, conversation list and todo dialog bodies), moved out of
 * SessionScreenContent.kt; [caseIndex] selects which one runs.
 */
class SessionScreenCases : kotlin.jvm.internal.Lambda<Any?>, Function2<Any?, Any?, Any?> {

    @JvmField
    val caseIndex: Int

    /**
     * The five Any? slots have no fixed meaning. Their types depend on caseIndex: palette is the
     * query state in case 2, a MinutesViewModel in case 3, a PurchaseState holder in case 4 and a
     * text state in the else branch.
     */
    @JvmField
    val palette: Any?

    @JvmField
    val messages: Any?

    @JvmField
    val statusState: Any?

    @JvmField
    val dataHolder: Any?

    @JvmField
    val selectedState: Any?

    constructor(textState: L.a0_2, onConfirm: L.q_2, colors: ColorValues, todo: Todo, dismissState: L.a0_2) : super(2) {
        caseIndex = 6
        palette = textState
        messages = onConfirm
        statusState = colors
        dataHolder = todo
        selectedState = dismissState
    }

    /**
     * The argument order (messages first, then palette) differs from the field declaration order.
     * The caller must put each value in the slot that the branch for caseIndex casts it from.
     */
    constructor(messages: Any?, palette: Any?, statusState: Any?, dataHolder: Any?, selectedState: Any?, caseIndex: Int) : super(2) {
        this.caseIndex = caseIndex
        this.messages = messages
        this.palette = palette
        this.statusState = statusState
        this.dataHolder = dataHolder
        this.selectedState = selectedState
    }

    /**
     * p1 is always cast to L.m_2 and p2 to Number, and every branch returns Unit. A p2 that is not
     * a Number throws ClassCastException before anything is drawn.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Read once and shared by cases 2, 3 and the else branch.
        val rectangleShape = app.graphics.E_2.a
        val composerEmpty = L.l_2.a
        when (caseIndex) {
            0 -> {
                val composer = p1 as L.m_2
                // Only the two lowest bits are tested here, unlike the 0xb mask in the other
                // branches. For example, p2 = 10 passes this test (10 and 3 = 2) but would fail
                // the 0xb test (10 and 0xb = 10).
                if (((p2 as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as L.r_2
                    if (composerImpl.G()) {
                        composerImpl.U()
                        return Unit
                    }
                }
                val content = selectedState as T.a_2
                J.a1_2.a(messages as app.state.M_2, palette as L.a0_2, statusState as t.H0_2, dataHolder as X.o_2, content, composer, 48)
                return Unit
            }
            1 -> {
                val composer = p1 as L.m_2
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    val composerImpl = composer as L.r_2
                    if (composerImpl.G()) {
                        composerImpl.U()
                        return Unit
                    }
                }
                val config = dataHolder as L1.o_2
                val observer = statusState as V.r_2
                val effectKey = messages as K1.k_2
                // The same effectKey instance goes to L.s_2.d, to the J.W_2 content and to
                // t3.a_2.b.
                L.s_2.d(effectKey, C.o_2(observer, effectKey, config, 5), composer)
                val graph = selectedState as L1.n_2
                val content = T.f_2.b(composer, -497631156, J.W_2(3, graph, effectKey))
                t3.a_2.b(effectKey, palette as U.g_2, content, composer, 456)
                return Unit
            }
            2 -> {
                val composer = p1 as L.m_2
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    val composerImpl = composer as L.r_2
                    if (composerImpl.G()) {
                        composerImpl.U()
                        return Unit
                    }
                }
                // Case 2: a query field over the session list. The query comes from palette, the
                // list checked first from statusState, and the sessions to group from messages.
                val fillMaxSize: FillElement = androidx.compose.foundation.layout.c_2.c
                val composerImpl = composer as L.r_2
                composerImpl.Z(-483455358)
                val columnPolicy = w.p_2.a(w.i.c, X.b_2.l, composerImpl)
                composerImpl.Z(-1323940314)
                val columnHash = composerImpl.P
                val columnLocals = composerImpl.p()
                val constructor = s0.i.b
                val columnContent = q0.T_2.h(fillMaxSize)
                val hasApplier = composerImpl.a is L.d_2
                if (!hasApplier) {
                    L.s_2.H()
                }
                composerImpl.c0()
                if (composerImpl.O) {
                    composerImpl.o(constructor)
                } else {
                    composerImpl.o0()
                }
                val setMeasurePolicy = s0.i.e
                L.s_2.T(composerImpl, setMeasurePolicy, columnPolicy)
                val setLocals = s0.i.d
                L.s_2.T(composerImpl, setLocals, columnLocals)
                val setHash = s0.i.f
                if (composerImpl.O || composerImpl.P() != columnHash) {
                    androidx.fragment.app.W_2.t(columnHash, composerImpl, columnHash, setHash)
                }
                androidx.fragment.app.W_2.u(0, columnContent, L.D0_2(composerImpl), composerImpl, 2058660585)
                val queryState = palette as L.a0_2
                val query = queryState.value as String
                composerImpl.Z(1384109844)
                var onQueryChange = composerImpl.P()
                // The query action is built only when P() returns the marker, and queryState is
                // captured at that moment.
                if (onQueryChange === composerEmpty) {
                    onQueryChange = C.r_2(queryState, 1)
                    composerImpl.l0(onQueryChange)
                }
                val queryAction = onQueryChange as (String) -> Unit
                composerImpl.t(false)
                s4.d_2.f(query, queryAction, composerImpl, 48)
                // Two separate empty states. An empty statusState list shows the 2131755160 text
                // whatever messages holds. Only when that list has items does an empty messages
                // list show the 2131755161 text.
                val sourceEmpty = ((statusState as L.Y0_2).value as List<*>).isEmpty()
                val center = X.b_2.f
                if (sourceEmpty) {
                    composerImpl.Z(-42195688)
                    composerImpl.Z(733328855)
                    val boxPolicy = w.m_2.c(center, false, composerImpl)
                    composerImpl.Z(-1323940314)
                    val boxHash = composerImpl.P
                    val boxLocals = composerImpl.p()
                    val boxContent = q0.T_2.h(fillMaxSize)
                    if (!hasApplier) {
                        L.s_2.H()
                    }
                    composerImpl.c0()
                    if (composerImpl.O) {
                        composerImpl.o(constructor)
                    } else {
                        composerImpl.o0()
                    }
                    L.s_2.T(composerImpl, setMeasurePolicy, boxPolicy)
                    L.s_2.T(composerImpl, setLocals, boxLocals)
                    if (composerImpl.O || composerImpl.P() != boxHash) {
                        androidx.fragment.app.W_2.t(boxHash, composerImpl, boxHash, setHash)
                    }
                    androidx.fragment.app.W_2.u(0, boxContent, L.D0_2(composerImpl), composerImpl, 2058660585)
                    J.I2.b(
                        k2.v_2.A(composerImpl, 2131755160), null, ColorUtils.textSecondary, s4.d_2.H(14), null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 3072, 0, 131058
                    )
                    androidx.fragment.app.W_2.w(composerImpl, false, true, false, false)
                    composerImpl.t(false)
                } else {
                    // messages must be a List whose elements are all ConversationSession, or the
                    // cast at 380 throws.
                    val sessions = messages as List<*>
                    if (sessions.isEmpty()) {
                        composerImpl.Z(-41939535)
                        composerImpl.Z(733328855)
                        val boxPolicy = w.m_2.c(center, false, composerImpl)
                        composerImpl.Z(-1323940314)
                        val boxHash = composerImpl.P
                        val boxLocals = composerImpl.p()
                        val boxContent = q0.T_2.h(fillMaxSize)
                        if (!hasApplier) {
                            L.s_2.H()
                        }
                        composerImpl.c0()
                        if (composerImpl.O) {
                            composerImpl.o(constructor)
                        } else {
                            composerImpl.o0()
                        }
                        L.s_2.T(composerImpl, setMeasurePolicy, boxPolicy)
                        L.s_2.T(composerImpl, setLocals, boxLocals)
                        if (composerImpl.O || composerImpl.P() != boxHash) {
                            androidx.fragment.app.W_2.t(boxHash, composerImpl, boxHash, setHash)
                        }
                        androidx.fragment.app.W_2.u(0, boxContent, L.D0_2(composerImpl), composerImpl, 2058660585)
                        J.I2.b(
                            k2.v_2.A(composerImpl, 2131755161), null, ColorUtils.textSecondary, s4.d_2.H(14), null, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 3072, 0, 131058
                        )
                        androidx.fragment.app.W_2.w(composerImpl, false, true, false, false)
                        composerImpl.t(false)
                    } else {
                        composerImpl.Z(-41622932)
                        // Group the sessions by their label, keeping first-seen order
                        val groups = LinkedHashMap<String, MutableList<Any?>>()
                        // Sessions that share a groupLabel go into one list in their original
                        // relative order. A session present twice in messages is added twice.
                        for (session in sessions) {
                            val label = (session as ConversationSession).groupLabel()
                            var group = groups[label]
                            if (group == null) {
                                group = ArrayList()
                                groups[label] = group
                            }
                            group.add(session)
                        }
                        // Both fixed labels are appended whether or not any session carries them.
                        // For example, keys [X, "今天", Y] give orderedLabels [X, Y, "今天", "30天内"].
                        // groups has no entry for "30天内" in that case, so a lookup of it returns
                        // null.
                        val fixedLabels: Collection<String> = listOf("今天", "30天内")
                        val otherLabels = ArrayList<String>()
                        for (label in groups.keys) {
                            // contains uses exact string equality, so a label that differs from a
                            // fixed one by any character is placed among the others.
                            if (!listOf("今天", "30天内").contains(label)) {
                                otherLabels.add(label)
                            }
                        }
                        // Remaining labels first, the two fixed labels at the end
                        val orderedLabels = otherLabels + fixedLabels
                        val listFill = androidx.compose.foundation.layout.c_2.c
                        val spacing = 8f
                        // The same 8f is passed both here and to spacedBy, so the outer gap and
                        // the gap between items stay equal.
                        val listModifier = androidx.compose.foundation.layout.b_2.i(listFill, 0.0f, spacing, 1)
                        val spacedBy = w.f_2(spacing)
                        val expandedState = dataHolder as L.a0_2
                        // selectedState must be a (Any?) -> Unit. It is passed unchanged to
                        // ConversationListBuilder together with the label order, the groups and
                        // expandedState.
                        val onSessionClick = selectedState as (Any?) -> Unit
                        k4.v_2.a(
                            listModifier, null, null, false, spacedBy, null, null, false,
                            ConversationListBuilder(orderedLabels, groups, expandedState, onSessionClick), composerImpl,
                            24582, 238
                        )
                        composerImpl.t(false)
                    }
                }
                androidx.fragment.app.W_2.w(composerImpl, false, true, false, false)
                return Unit
            }
            3 -> {
                val composer = p1 as L.m_2
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    val composerImpl = composer as L.r_2
                    if (composerImpl.G()) {
                        composerImpl.U()
                        return Unit
                    }
                }
                // Case 3: the meeting record detail. A null record skips the whole layout and
                // shows only the 2131755511 text.
                val composerImpl = composer as L.r_2
                composerImpl.Z(1458966025)
                val modifier = X.l_2.b
                val record = messages as MeetingRecord?
                if (record != null) {
                    // The Z opened at 424 is closed here on the record path and at 845 on the null
                    // path.
                    composerImpl.t(false)
                    val fillMaxSize: FillElement = androidx.compose.foundation.layout.c_2.c
                    composerImpl.Z(-483455358)
                    val top = w.i.c
                    val start = X.b_2.l
                    val outerPolicy = w.p_2.a(top, start, composerImpl)
                    composerImpl.Z(-1323940314)
                    val outerHash = composerImpl.P
                    val outerLocals = composerImpl.p()
                    val constructor = s0.i.b
                    val outerContent = q0.T_2.h(fillMaxSize)
                    val applier = composerImpl.a
                    if (applier !is L.d_2) {
                        L.s_2.H()
                    }
                    composerImpl.c0()
                    if (composerImpl.O) {
                        composerImpl.o(constructor)
                    } else {
                        composerImpl.o0()
                    }
                    val setMeasurePolicy = s0.i.e
                    L.s_2.T(composerImpl, setMeasurePolicy, outerPolicy)
                    val setLocals = s0.i.d
                    L.s_2.T(composerImpl, setLocals, outerLocals)
                    val setHash = s0.i.f
                    if (composerImpl.O || composerImpl.P() != outerHash) {
                        androidx.fragment.app.W_2.t(outerHash, composerImpl, outerHash, setHash)
                    }
                    androidx.fragment.app.W_2.u(0, outerContent, L.D0_2(composerImpl), composerImpl, 2058660585)
                    val large = 16f
                    val headerModifier = androidx.compose.foundation.layout.b_2.i(modifier, large, 0.0f, 2)
                    composerImpl.Z(-483455358)
                    val headerPolicy = w.p_2.a(top, start, composerImpl)
                    composerImpl.Z(-1323940314)
                    val headerHash = composerImpl.P
                    val headerLocals = composerImpl.p()
                    val headerContent = q0.T_2.h(headerModifier)
                    if (applier !is L.d_2) {
                        L.s_2.H()
                    }
                    composerImpl.c0()
                    if (composerImpl.O) {
                        composerImpl.o(constructor)
                    } else {
                        composerImpl.o0()
                    }
                    L.s_2.T(composerImpl, setMeasurePolicy, headerPolicy)
                    L.s_2.T(composerImpl, setLocals, headerLocals)
                    if (composerImpl.O || composerImpl.P() != headerHash) {
                        androidx.fragment.app.W_2.t(headerHash, composerImpl, headerHash, setHash)
                    }
                    androidx.fragment.app.W_2.u(0, headerContent, L.D0_2(composerImpl), composerImpl, 2058660585)
                    k4.x_2.d(composerImpl, androidx.compose.foundation.layout.c_2.g(modifier, large))
                    val titleSize = s4.d_2.H(20)
                    val titleWeight = F0.k_2.g
                    val titleColor = ColorUtils.textTitle
                    J.I2.b(
                        record.title, null, titleColor, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, null, composerImpl, 199680, 0, 131026
                    )
                    // The subtitle resource 2131755509 takes two arguments: the formatted duration
                    // first, then the creation time.
                    val formatArgs = arrayOfNulls<Any>(2)
                    val duration = MinutesFormat.formatDuration(record.duration)
                    val locale = Locale.getDefault()
                    // A new SimpleDateFormat is built on every pass, using the default locale and
                    // the default time zone. Date(long) reads createdAt as milliseconds since the
                    // epoch.
                    val format: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", locale)
                    val createdAt = record.createdAt
                    val date = format.format(Date(createdAt))
                    formatArgs[0] = duration
                    formatArgs[1] = date
                    val subtitle = k2.v_2.z(2131755509, formatArgs, composerImpl)
                    val subtitleSize = s4.d_2.H(12)
                    val subtitleColor = ColorUtils.textSecondary
                    val small = 8f
                    J.I2.b(
                        subtitle, androidx.compose.foundation.layout.b_2.j(modifier, 0.0f, small, 0.0f, 0.0f, 13),
                        subtitleColor, subtitleSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composerImpl, 3120, 0, 131056
                    )
                    val viewModel = palette as MinutesViewModel
                    // onRetry is built on every pass regardless of status, but it is only used in
                    // the FAILED branch.
                    val onRetry = k4.v_2.r(C.n_2(21, viewModel, record), composerImpl)
                    val failed = RecordingStatus.FAILED
                    val status = record.status
                    val colors = statusState as ColorValues
                    // Three-way status switch. FAILED shows the error text and possibly a retry
                    // button, ANALYZING shows the 2131755499 text, and every other status draws
                    // nothing here but still opens and closes one group.
                    if (status == failed) {
                        composerImpl.Z(-1312163117)
                        composerImpl.Z(1620241605)
                        val errorMessage = record.errorMessage
                        // When j0 returns true for errorMessage, the 2131755508 text is shown
                        // instead.
                        val shownError = if (a4.n_2.j0(errorMessage)) k2.v_2.A(composerImpl, 2131755508) else errorMessage
                        composerImpl.t(false)
                        val errorColor = ColorUtils.error
                        val errorSize = s4.d_2.H(13)
                        J.I2.b(
                            shownError, androidx.compose.foundation.layout.b_2.j(modifier, 0.0f, small, 0.0f, 0.0f, 13),
                            errorColor, errorSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composerImpl, 3120, 0, 131056
                        )
                        // Retry appears only when canRetry(record) returns true. Otherwise the
                        // failure text stands alone.
                        if (viewModel.canRetry(record)) {
                            val buttonColors = J.P_2.a(colors.primary, d0.s_2.c, 0L, 0L, composerImpl, 12)
                            val buttonShape = B.e_2.a(14f)
                            J.n0_2.a(
                                onRetry,
                                androidx.compose.foundation.layout.c_2.g(
                                    androidx.compose.foundation.layout.b_2.j(modifier, 0.0f, 10f, 0.0f, 0.0f, 13), 40f
                                ),
                                false, buttonShape, buttonColors, null, null, null, null,
                                MinutesComposableSingletons.retryContent, composerImpl, 805306416, 484
                            )
                        }
                        composerImpl.t(false)
                    } else if (status == RecordingStatus.ANALYZING) {
                        composerImpl.Z(-1311238604)
                        val analyzingText = k2.v_2.A(composerImpl, 2131755499)
                        val analyzingColor = ColorUtils.accent
                        val analyzingSize = s4.d_2.H(13)
                        J.I2.b(
                            analyzingText, androidx.compose.foundation.layout.b_2.j(modifier, 0.0f, small, 0.0f, 0.0f, 13),
                            analyzingColor, analyzingSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composerImpl, 3120, 0, 131056
                        )
                        composerImpl.t(false)
                    } else {
                        composerImpl.Z(-1310965680)
                        composerImpl.t(false)
                    }
                    val medium = 12f
                    k4.x_2.d(composerImpl, androidx.compose.foundation.layout.c_2.g(modifier, medium))
                    MeetingAudioPlayerKt.renderRecord(record, viewModel, null, composerImpl, 72)
                    k4.x_2.d(composerImpl, androidx.compose.foundation.layout.c_2.g(modifier, medium))
                    val tabRowModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                    composerImpl.Z(693286680)
                    val rowPolicy = w.L_2.a(w.i.a, X.b_2.i, composerImpl)
                    composerImpl.Z(-1323940314)
                    val rowHash = composerImpl.P
                    val rowLocals = composerImpl.p()
                    val rowContent = q0.T_2.h(tabRowModifier)
                    if (applier !is L.d_2) {
                        L.s_2.H()
                    }
                    composerImpl.c0()
                    if (composerImpl.O) {
                        composerImpl.o(constructor)
                    } else {
                        composerImpl.o0()
                    }
                    L.s_2.T(composerImpl, setMeasurePolicy, rowPolicy)
                    L.s_2.T(composerImpl, setLocals, rowLocals)
                    if (composerImpl.O || composerImpl.P() != rowHash) {
                        androidx.fragment.app.W_2.t(rowHash, composerImpl, rowHash, setHash)
                    }
                    androidx.fragment.app.W_2.u(0, rowContent, L.D0_2(composerImpl), composerImpl, 2058660585)
                    composerImpl.Z(-389149248)
                    // dataHolder must be a List of String titles; any other element type throws at
                    // the cast below. The number of titles is not tied to the tab branches further
                    // down.
                    val tabLabels = dataHolder as List<*>
                    val selectedTab = selectedState as L.f0_2
                    // One clickable label per tab; the selected one is highlighted
                    tabLabels.forEachIndexed { index, label ->
                        val tabTitle = label as String
                        val weighted = w.M_2.a(1.0f)
                        composerImpl.Z(-1289549636)
                        // The click action is rebuilt when e(index) returns true or P() returns
                        // the marker, and it captures index and selectedTab.
                        val changed = composerImpl.e(index)
                        var onTabClick = composerImpl.P()
                        if (changed || onTabClick === composerEmpty) {
                            onTabClick = E.s_2(index, selectedTab)
                            composerImpl.l0(onTabClick)
                        }
                        val tabAction = onTabClick as () -> Unit
                        composerImpl.t(false)
                        val tabModifier = androidx.compose.foundation.layout.b_2.i(
                            androidx.compose.foundation.a_2.f(weighted, false, tabAction, 7), 0.0f, medium, 1
                        )
                        val tabWeight = F0.k_2.f
                        J.I2.b(
                            tabTitle, tabModifier,
                            if (selectedTab.g() == index) ColorUtils.textStrong else ColorUtils.textSecondary,
                            s4.d_2.H(14), null, tabWeight, null, 0L, null, L0.i(3), 0L, 0, false, 0, 0, null, null,
                            composerImpl, 199680, 0, 130512
                        )
                    }
                    androidx.fragment.app.W_2.w(composerImpl, false, false, true, false)
                    composerImpl.t(false)
                    J.n0_2.e(null, 1f, app.graphics.E_2.c(4293060848L), composerImpl, 432, 1)
                    androidx.fragment.app.W_2.w(composerImpl, false, true, false, false)
                    val currentTab = selectedTab.g()
                    val result: MinutesResult = record.result
                    if (currentTab == 0) {
                        composerImpl.Z(-2004008128)
                        if (result.todos.isEmpty()) {
                            composerImpl.Z(-2004011042)
                            val noContent = k2.v_2.A(composerImpl, 2131755510)
                            val noContentColor = ColorUtils.textSecondary
                            val noContentSize = s4.d_2.H(13)
                            J.I2.b(
                                noContent, androidx.compose.foundation.layout.b_2.g(modifier, large), noContentColor,
                                noContentSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                composerImpl, 3120, 0, 131056
                            )
                            composerImpl.t(false)
                        } else {
                            composerImpl.Z(-2003656960)
                            k4.v_2.a(
                                androidx.compose.foundation.layout.b_2.i(w.q_2.a(modifier), large, 0.0f, 2), null, null,
                                false, null, null, null, false, C.Z_2(25, result, colors), composerImpl, 0, 254
                            )
                            composerImpl.t(false)
                        }
                        composerImpl.t(false)
                    } else {
                        composerImpl.Z(1597994301)
                        val scrollModifier = androidx.compose.foundation.layout.b_2.g(
                            k4.v_2.y(w.q_2.a(modifier), k4.v_2.s(composerImpl)), large
                        )
                        composerImpl.Z(-483455358)
                        val tabPolicy = w.p_2.a(w.i.c, start, composerImpl)
                        composerImpl.Z(-1323940314)
                        val tabHash = composerImpl.P
                        val tabLocals = composerImpl.p()
                        val tabConstructor = s0.i.b
                        val tabContent = q0.T_2.h(scrollModifier)
                        if (applier !is L.d_2) {
                            L.s_2.H()
                        }
                        composerImpl.c0()
                        if (composerImpl.O) {
                            composerImpl.o(tabConstructor)
                        } else {
                            composerImpl.o0()
                        }
                        L.s_2.T(composerImpl, s0.i.e, tabPolicy)
                        L.s_2.T(composerImpl, s0.i.d, tabLocals)
                        val tabSetHash = s0.i.f
                        if (composerImpl.O || composerImpl.P() != tabHash) {
                            androidx.fragment.app.W_2.t(tabHash, composerImpl, tabHash, tabSetHash)
                        }
                        androidx.fragment.app.W_2.u(0, tabContent, L.D0_2(composerImpl), composerImpl, 2058660585)
                        // Read again inside the column. Key points are the fallback for every
                        // value other than 1 and 2, since 0 was handled above.
                        val tab = selectedTab.g()
                        if (tab != 1) {
                            if (tab != 2) {
                                composerImpl.Z(-1305004969)
                                if (result.keyPoints.isEmpty()) {
                                    composerImpl.Z(-1304978402)
                                    J.I2.b(
                                        k2.v_2.A(composerImpl, 2131755510), null, ColorUtils.textSecondary,
                                        s4.d_2.H(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                        composerImpl, 3072, 0, 131058
                                    )
                                    composerImpl.t(false)
                                } else {
                                    composerImpl.Z(-1304801082)
                                    // Numbered list of the key points
                                    result.keyPoints.forEachIndexed { pointIndex, point ->
                                        val number = pointIndex + 1
                                        val pointText = point as String
                                        val pointModifier = androidx.compose.foundation.layout.b_2.g(
                                            androidx.compose.foundation.a_2.b(
                                                T3.a_2.s(
                                                    androidx.compose.foundation.layout.b_2.j(
                                                        androidx.compose.foundation.layout.c_2.e(modifier, 1.0f),
                                                        0.0f, small, 0.0f, 0.0f, 13
                                                    ),
                                                    B.e_2.a(large)
                                                ),
                                                d0.s_2.c, rectangleShape
                                            ),
                                            medium
                                        )
                                        val centerVertically = X.b_2.j
                                        composerImpl.Z(693286680)
                                        val pointPolicy = w.L_2.a(w.i.a, centerVertically, composerImpl)
                                        composerImpl.Z(-1323940314)
                                        val pointHash = composerImpl.P
                                        val pointLocals = composerImpl.p()
                                        val pointConstructor = s0.i.b
                                        val pointContent = q0.T_2.h(pointModifier)
                                        if (applier !is L.d_2) {
                                            L.s_2.H()
                                        }
                                        composerImpl.c0()
                                        if (composerImpl.O) {
                                            composerImpl.o(pointConstructor)
                                        } else {
                                            composerImpl.o0()
                                        }
                                        L.s_2.T(composerImpl, s0.i.e, pointPolicy)
                                        L.s_2.T(composerImpl, s0.i.d, pointLocals)
                                        val pointSetHash = s0.i.f
                                        if (composerImpl.O || composerImpl.P() != pointHash) {
                                            androidx.fragment.app.W_2.t(pointHash, composerImpl, pointHash, pointSetHash)
                                        }
                                        pointContent.invoke(L.D0_2(composerImpl), composerImpl, 0)
                                        composerImpl.Z(2058660585)
                                        // Numbering starts at 1: the first point (index 0) gets
                                        // "1. " and the tenth gets "10. ". Every keyPoints element
                                        // must be a String.
                                        val numberLabel = "$number. "
                                        val numberColor = colors.primary
                                        val numberWeight = F0.k_2.g
                                        J.I2.b(
                                            numberLabel, null, numberColor, s4.d_2.H(14), null, numberWeight, null, 0L,
                                            null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 199680, 0, 131026
                                        )
                                        J.I2.b(
                                            pointText, w.M_2.a(1.0f), ColorUtils.textBody, s4.d_2.H(14), null, null,
                                            null, 0L, null, null, s4.d_2.H(20), 0, false, 0, 0, null, null,
                                            composerImpl, 3072, 6, 130032
                                        )
                                        androidx.fragment.app.W_2.w(composerImpl, false, true, false, false)
                                    }
                                    composerImpl.t(false)
                                }
                                composerImpl.t(false)
                            } else {
                                composerImpl.Z(-1307073134)
                                if (result.chapters.isEmpty()) {
                                    composerImpl.Z(-1307072514)
                                    J.I2.b(
                                        k2.v_2.A(composerImpl, 2131755510), null, ColorUtils.textSecondary,
                                        s4.d_2.H(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                        composerImpl, 3072, 0, 131058
                                    )
                                    composerImpl.t(false)
                                } else {
                                    composerImpl.Z(-1306869247)
                                    // chapters is cast to List<MeetingChapter> without an element
                                    // check, so a wrong element type fails only when its fields
                                    // are read.
                                    for (chapter in result.chapters as List<MeetingChapter>) {
                                        val chapterModifier = androidx.compose.foundation.layout.b_2.g(
                                            androidx.compose.foundation.a_2.b(
                                                T3.a_2.s(
                                                    androidx.compose.foundation.layout.b_2.j(
                                                        androidx.compose.foundation.layout.c_2.e(modifier, 1.0f),
                                                        0.0f, 0.0f, 0.0f, medium, 7
                                                    ),
                                                    B.e_2.a(medium)
                                                ),
                                                d0.s_2.c, rectangleShape
                                            ),
                                            medium
                                        )
                                        composerImpl.Z(-483455358)
                                        val chapterPolicy = w.p_2.a(w.i.c, start, composerImpl)
                                        composerImpl.Z(-1323940314)
                                        val chapterHash = composerImpl.P
                                        val chapterLocals = composerImpl.p()
                                        val chapterConstructor = s0.i.b
                                        val chapterContent = q0.T_2.h(chapterModifier)
                                        if (applier !is L.d_2) {
                                            L.s_2.H()
                                        }
                                        composerImpl.c0()
                                        if (composerImpl.O) {
                                            composerImpl.o(chapterConstructor)
                                        } else {
                                            composerImpl.o0()
                                        }
                                        L.s_2.T(composerImpl, s0.i.e, chapterPolicy)
                                        L.s_2.T(composerImpl, s0.i.d, chapterLocals)
                                        val chapterSetHash = s0.i.f
                                        if (composerImpl.O || composerImpl.P() != chapterHash) {
                                            androidx.fragment.app.W_2.t(chapterHash, composerImpl, chapterHash, chapterSetHash)
                                        }
                                        androidx.fragment.app.W_2.u(0, chapterContent, L.D0_2(composerImpl), composerImpl, 2058660585)
                                        // Shown as formatTime(start) + " - " + formatTime(end).
                                        // Nothing here checks that end is not before start.
                                        J.I2.b(
                                            MinutesFormat.formatTime(chapter.start) + " - " + MinutesFormat.formatTime(chapter.end),
                                            null, colors.primary, s4.d_2.H(11), null, null, null, 0L, null, null, 0L, 0,
                                            false, 0, 0, null, null, composerImpl, 3072, 0, 131058
                                        )
                                        val chapterTitleColor = ColorUtils.textStrong
                                        val chapterTitleWeight = F0.k_2.g
                                        val chapterTitleSize = s4.d_2.H(15)
                                        val chapterSpacing = 4f
                                        val chapterTitleModifier = androidx.compose.foundation.layout.b_2.j(
                                            modifier, 0.0f, chapterSpacing, 0.0f, 0.0f, 13
                                        )
                                        J.I2.b(
                                            chapter.title, chapterTitleModifier, chapterTitleColor, chapterTitleSize, null,
                                            chapterTitleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                            composerImpl, 199728, 0, 131024
                                        )
                                        // Chapter content goes through toAnnotated and is drawn
                                        // with J.I2.c, not the plain-string J.I2.b used elsewhere.
                                        val chapterText = MinutesFormat.toAnnotated(chapter.content)
                                        val chapterTextColor = ColorUtils.textBody
                                        val chapterTextSize = s4.d_2.H(13)
                                        val chapterLineHeight = s4.d_2.H(21)
                                        J.I2.c(
                                            chapterText,
                                            androidx.compose.foundation.layout.b_2.j(modifier, 0.0f, chapterSpacing, 0.0f, 0.0f, 13),
                                            chapterTextColor, chapterTextSize, null, null, null, 0L, null, null,
                                            chapterLineHeight, 0, false, 0, 0, null, null, null, composerImpl, 3120, 6, 261104
                                        )
                                        androidx.fragment.app.W_2.w(composerImpl, false, true, false, false)
                                    }
                                    composerImpl.t(false)
                                }
                                composerImpl.t(false)
                            }
                        } else {
                            composerImpl.Z(-1307483481)
                            // When j0 returns true for the summary, the shared empty placeholder
                            // shows. Otherwise SummaryText renders it.
                            if (a4.n_2.j0(result.summary)) {
                                composerImpl.Z(-1307429634)
                                J.I2.b(
                                    k2.v_2.A(composerImpl, 2131755510), null, ColorUtils.textSecondary, s4.d_2.H(13),
                                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 3072,
                                    0, 131058
                                )
                                composerImpl.t(false)
                            } else {
                                composerImpl.Z(-1307280555)
                                MinutesFormat.SummaryText(result.summary, composerImpl, 0)
                                composerImpl.t(false)
                            }
                            composerImpl.t(false)
                        }
                        androidx.fragment.app.W_2.w(composerImpl, false, true, false, false)
                        composerImpl.t(false)
                    }
                    androidx.fragment.app.W_2.w(composerImpl, false, true, false, false)
                    return Unit
                }
                // Reached only when record is null. It closes the Z from 424 with the t(false)
                // below.
                val missingText = k2.v_2.A(composerImpl, 2131755511)
                val missingColor = ColorUtils.textSecondary
                J.I2.b(
                    missingText, androidx.compose.foundation.layout.b_2.g(modifier, 16f), missingColor, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 48, 0, 131064
                )
                composerImpl.t(false)
                return Unit
            }
            else -> {
                val composer = p1 as L.m_2
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    val composerImpl = composer as L.r_2
                    if (composerImpl.G()) {
                        composerImpl.U()
                        return Unit
                    }
                }
                val composerImpl = composer as L.r_2
                composerImpl.Z(-483455358)
                val modifier = X.l_2.b
                val columnPolicy = w.p_2.a(w.i.c, X.b_2.l, composerImpl)
                composerImpl.Z(-1323940314)
                val columnHash = composerImpl.P
                val columnLocals = composerImpl.p()
                val constructor = s0.i.b
                val columnContent = q0.T_2.h(modifier)
                val hasApplier = composerImpl.a is L.d_2
                if (!hasApplier) {
                    L.s_2.H()
                }
                composerImpl.c0()
                if (composerImpl.O) {
                    composerImpl.o(constructor)
                } else {
                    composerImpl.o0()
                }
                val setMeasurePolicy = s0.i.e
                L.s_2.T(composerImpl, setMeasurePolicy, columnPolicy)
                val setLocals = s0.i.d
                L.s_2.T(composerImpl, setLocals, columnLocals)
                val setHash = s0.i.f
                if (composerImpl.O || composerImpl.P() != columnHash) {
                    androidx.fragment.app.W_2.t(columnHash, composerImpl, columnHash, setHash)
                }
                androidx.fragment.app.W_2.u(0, columnContent, L.D0_2(composerImpl), composerImpl, 2058660585)
                val textState = palette as L.a0_2
                val text = textState.value as String
                composerImpl.Z(-1285098730)
                var onTextChange = composerImpl.P()
                if (onTextChange === composerEmpty) {
                    // Built only when P() returns the marker, capturing textState at that moment.
                    onTextChange = C.r_2(textState, 12)
                    composerImpl.l0(onTextChange)
                }
                val textAction = onTextChange as (String) -> Unit
                composerImpl.t(false)
                val fieldModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                val corner = 12f
                C.m0_2.c(
                    text, textAction,
                    androidx.compose.foundation.layout.b_2.g(
                        androidx.compose.foundation.a_2.b(
                            T3.a_2.s(fieldModifier, B.e_2.a(corner)), app.graphics.E_2.c(4294047225L), rectangleShape
                        ),
                        corner
                    ),
                    false, false, null, null, null, false, 0, 0, null, null, null, null, null, composerImpl, 48, 0, 65528
                )
                k4.x_2.d(composerImpl, androidx.compose.foundation.layout.c_2.g(modifier, 14f))
                val centerVertically = X.b_2.j
                composerImpl.Z(693286680)
                val rowPolicy = w.L_2.a(w.i.a, centerVertically, composerImpl)
                composerImpl.Z(-1323940314)
                val rowHash = composerImpl.P
                val rowLocals = composerImpl.p()
                val rowContent = q0.T_2.h(modifier)
                if (!hasApplier) {
                    L.s_2.H()
                }
                composerImpl.c0()
                if (composerImpl.O) {
                    composerImpl.o(constructor)
                } else {
                    composerImpl.o0()
                }
                L.s_2.T(composerImpl, setMeasurePolicy, rowPolicy)
                L.s_2.T(composerImpl, setLocals, rowLocals)
                if (composerImpl.O || composerImpl.P() != rowHash) {
                    androidx.fragment.app.W_2.t(rowHash, composerImpl, rowHash, setHash)
                }
                rowContent.invoke(L.D0_2(composerImpl), composerImpl, 0)
                composerImpl.Z(2058660585)
                val colors = statusState as ColorValues
                val todo = dataHolder as Todo
                val confirmContent = T.f_2.b(composerImpl, -1079134030, C.Q0_2(5, colors, todo))
                // messages is invoked as () -> Unit directly. Unlike the dismiss action, it does
                // not go through P() and l0.
                J.n0_2.i(
                    messages as () -> Unit, null, false, null, null, null, null, null, null, confirmContent, composerImpl,
                    805306368, 510
                )
                k4.x_2.d(composerImpl, w.M_2.a(1.0f))
                composerImpl.Z(-167092256)
                var onDismiss = composerImpl.P()
                if (onDismiss === composerEmpty) {
                    // selectedState is read only while the dismiss action is being built. Later
                    // passes reuse whatever P() returns.
                    val dismissState = selectedState as L.a0_2
                    onDismiss = TodoStateAction(dismissState, 10)
                    composerImpl.l0(onDismiss)
                }
                val dismissAction = onDismiss as () -> Unit
                composerImpl.t(false)
                J.n0_2.i(
                    dismissAction, null, false, null, null, null, null, null, null, TodoComposableSingletons.actionContent,
                    composerImpl, 805306374, 510
                )
                androidx.fragment.app.W_2.w(composerImpl, false, true, false, false)
                androidx.fragment.app.W_2.w(composerImpl, false, true, false, false)
                return Unit
            }
        }
    }
}
