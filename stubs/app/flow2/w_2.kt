// Stand-in for minified kotlinx.coroutines.flow.MutableSharedFlow (kotlinx.coroutines) as
// launchSharing's STOP_AND_RESET_REPLAY_CACHE step calls it: l is resetReplayCache, o tryEmit;
// S_2 (StateFlowImpl) is one.
package app.flow2

interface w_2 {
    fun l()

    fun o(value: Any?): Boolean
}
