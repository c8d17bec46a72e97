package app.emoji;

import app.callback.ResultCallback;
import app.core.LoadResult;

import java.util.concurrent.ThreadPoolExecutor;

/**
 * Decorate the metadata loader callback to ensure that the executor is properly shutdown no matter
 * what the result of the load operation is
 */
public final class ShutdownAfterCallback extends ResultCallback {

    public final ResultCallback mDelegate;

    public final ThreadPoolExecutor mExecutor;

    public ShutdownAfterCallback(ResultCallback delegate, ThreadPoolExecutor executor) {
        super(0);
        mDelegate = delegate;
        mExecutor = executor;
    }

    @Override
    public void onSuccess(LoadResult metadataList) {
        // The finally block shuts the executor down even when the delegate throws. The delegate's
        // exception still propagates.
        try {
            mDelegate.onSuccess(metadataList);
        } finally {
            mExecutor.shutdown();
        }
    }

    @Override
    public void onFailure(Throwable throwable) {
        try {
            // Same as onSuccess: shutdown always follows, whatever the delegate does.
            mDelegate.onFailure(throwable);
        } finally {
            mExecutor.shutdown();
        }
    }
}
