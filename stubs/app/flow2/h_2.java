// Stand-in for minified kotlinx.coroutines.flow.FlowCollector (kotlinx.coroutines) as decompiled
// frames call it: emit(value, continuation) is the compiled suspend emit.
package app.flow2;

public interface h_2 {
    Object emit(Object value, H3.d_2 continuation);
}
