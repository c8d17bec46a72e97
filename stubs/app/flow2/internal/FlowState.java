// Stand-in for the flow a kotlinx.coroutines SafeFlow frame keeps (kotlinx.coroutines, internal
// there), under an invented name: hands on to the real Flow.
package app.flow2.internal;

public interface FlowState extends kotlinx.coroutines.flow.Flow {
}
