package app.startup2

import android.content.Context
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Centralized token recovery.
 *
 * For a failed token that still belongs to [currentUser]:
 *
 * 1. prepare
 *    ├─ run [beforeRoute] (a failure there is ignored)
 *    └─ publish the reason on [events]
 * 2. route handler
 *    ├─ [KickedState] → [kickedHandler]
 *    └─ [OtherState]  → [otherHandler]
 * 3. if the token is still current
 *    ├─ [appContext] set  → [UserCreatedHandler]
 *    └─ [appContext] null → log the user out
 */
object TokenRecoveryManager {

    /** Reasons of started recoveries; UI can observe them */
    val events: MutableSharedFlow<TokenRecoveryReason> = MutableSharedFlow(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    @JvmField @Volatile var appContext: Context? = null
    @JvmField @Volatile var currentUser: AppComponent? = null
    @JvmField @Volatile var kickedHandler: suspend () -> Unit = {}
    @JvmField @Volatile var otherHandler: suspend () -> Unit = {}
    /** Runs before routing; a failure here does not stop the recovery */
    @JvmField @Volatile var beforeRoute: () -> Unit = {}
    @JvmField @Volatile var onFailureAction: ((TokenRecoveryReason) -> Unit)? = null
    /** Dispatcher on which the reason is published to [events] */
    @JvmField @Volatile var eventDispatcher: CoroutineDispatcher = Dispatchers.Default
    /** Prevents concurrent recoveries */
    private val inProgress = AtomicBoolean(false)
    /**
     * SupervisorJob keeps the scope alive after a recovery throws, so later starts can still
     * launch.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Trigger a token recovery.
     *
     * - Blank tokens are ignored.
     * - Triggers while a recovery is running are ignored by [inProgress].
     *
     * @param reason Why the token became invalid
     * @param failedToken The access token that was rejected
     */
    @JvmStatic
    fun start(reason: TokenRecoveryReason, failedToken: String) {
        val token = failedToken.trim()
        if (token.isEmpty()) return
        // Only one recovery runs at a time. Triggers that arrive meanwhile are dropped, not
        // queued.
        if (!inProgress.compareAndSet(false, true)) return
        scope.launch {
            try {
                recover(reason, token)
            } finally {
                // Reset even on exception or cancellation; otherwise every later start would be
                // ignored.
                inProgress.set(false)
            }
        }
    }

    suspend fun recover(reason: TokenRecoveryReason, failedToken: String) {
        // The session is read once, so both token checks and logout use the same user.
        val currentUser = currentUser ?: return
        if (!isCurrentToken(currentUser, failedToken)) return

        // [1/3] Prepare and publish the reason
        runCatching { beforeRoute() }
        // A buffer of one with DROP_OLDEST means emit does not wait for slow collectors.
        withContext(eventDispatcher) { events.emit(reason) }

        // [2/3] Route handling (kicked vs replaced)
        when (reason) {
            KickedState -> kickedHandler()
            OtherState -> otherHandler()
            else -> {}
        }

        // [3/3] Re-check: the token may have changed while routing
        if (!isCurrentToken(currentUser, failedToken)) return
        // Read once, so the null check and the call see the same value.
        val context = appContext
        if (context == null) {
            currentUser.logout()
            return
        }
        UserCreatedHandler.invoke(context)
    }

    private fun isCurrentToken(user: AppComponent, failedToken: String): Boolean {
        // Trimmed again because recover is public and may be called without start. A blank token
        // never matches.
        val token = failedToken.trim()
        return token.isNotEmpty() && token == user.accessToken
    }
}
