// Stand-in for an invented facade name of kotlinx.coroutines' launch (BuildersKt.launch$default): hands on to the
// minified stand-in b4.B_2.s with the same default mask.
package coroutines;

public final class Launcher {
    private Launcher() {}

    public static kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context,
            kotlinx.coroutines.CoroutineStart start, kotlin.jvm.functions.Function2 block, int mask) {
        return b4.B_2.s(scope, context, start, block, mask);
    }
}
