// Stand-in for minified kotlinx.coroutines.flow.Flow (kotlinx.coroutines) as decompiled frames call
// it: collect(collector, continuation) is the compiled suspend collect.
package app.flow2;

public interface g_2 {
    Object collect(Object collector, H3.d_2 continuation);
}
