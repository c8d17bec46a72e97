// Stand-in for an invented facade name of kotlinx.coroutines' BuildersKt: s is launch$default (as b4.B_2.s).
package app.concurrent;

public final class BuildersKt {
    private BuildersKt() {}

    /** scope.launch(context, start, block), a set bit of mask taking that parameter's default */
    public static kotlinx.coroutines.Job s(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context,
            kotlinx.coroutines.CoroutineStart start, kotlin.jvm.functions.Function2 block, int mask) {
        return b4.B_2.s(scope, context, start, block, mask);
    }
}
