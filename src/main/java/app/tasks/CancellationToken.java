/*
 * Read-only view of a CancellationTokenSource that lets holders check whether cancellation was
 * requested.
 */
package app.tasks;

import java.util.Locale;

public final class CancellationToken {
    public final CancellationTokenSource source;

    public CancellationToken(CancellationTokenSource cancellationTokenSource) {
        this.source = cancellationTokenSource;
    }

    @Override
    public final String toString() {
        Locale locale = Locale.US;
        // Reads the flag through the source, so this throws IllegalStateException once the source
        // is closed.
        return CancellationToken.class.getName() + "@" + Integer.toHexString(hashCode()) + "[cancellationRequested=" + Boolean.toString(this.source.isCancellationRequested()) + "]";
    }
}
