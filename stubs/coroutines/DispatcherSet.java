// Stand-in for an invented facade name of kotlinx.coroutines.Dispatchers: background is Dispatchers.IO.
package coroutines;

public final class DispatcherSet {
    private DispatcherSet() {}

    public static final kotlinx.coroutines.CoroutineDispatcher background = kotlinx.coroutines.Dispatchers.getIO();
}
