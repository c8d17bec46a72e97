// Stand-in for the collector a kotlinx.coroutines SharedFlowImpl/StateFlowImpl collect frame keeps
// (kotlinx.coroutines), under an invented name: hands on to the real FlowCollector.
package app.flow2;

public interface MinutesRecorder extends kotlinx.coroutines.flow.FlowCollector {
}
