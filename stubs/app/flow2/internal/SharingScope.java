// Stand-in for kotlinx.coroutines.flow.StateFlow<Int> as SharingStarted.command receives it (the
// subscription count), under an invented name: hands on to the real StateFlow.
package app.flow2.internal;

public interface SharingScope extends kotlinx.coroutines.flow.StateFlow {
}
