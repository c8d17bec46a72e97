// Stand-in for the coroutineScope block of Compose foundation's text field cursor handle pointer input
// (TextFieldCursorHandle): it launches, undispatched, the handle's drag detection with the observer (SessionRunner,
// detectDownAndDragGesturesWithObserver) and its tap detection over the selection manager (SessionStarter), as the
// real block does.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package app.ui

import app.editing.SessionClient
import app.input.InputScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

class SessionStarterFlowBody(
    private val input: InputScope,
    private val controller: SessionController,
    private val client: SessionClient,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        scope.launch(start = CoroutineStart.UNDISPATCHED, block = SessionRunner(input, controller, null) as suspend CoroutineScope.() -> Unit)
        scope.launch(start = CoroutineStart.UNDISPATCHED, block = SessionStarter(input, client, null) as suspend CoroutineScope.() -> Unit)
    }
}
