// Stand-in helper in retrofit's own package: the delegate of its DefaultCallAdapterFactory.ExecutorCallbackCall
// (a package-private class with a package-private field there), for app.net.DispatchingCall.
package retrofit2;

public final class ExecutorCalls {
    private ExecutorCalls() {}

    /** The call an executor callback call hands on to, or the call itself when it is another kind. */
    public static Call<?> delegateOf(Call<?> call) {
        return call instanceof DefaultCallAdapterFactory.ExecutorCallbackCall
                ? ((DefaultCallAdapterFactory.ExecutorCallbackCall<?>) call).delegate
                : call;
    }
}
