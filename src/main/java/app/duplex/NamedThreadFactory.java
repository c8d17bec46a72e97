package app.duplex;

import java.util.concurrent.ThreadFactory;

/** Creates named threads; kind selects the name and whether the thread is a daemon. */
public final class NamedThreadFactory implements ThreadFactory {
    public final int kind;

    public NamedThreadFactory(int kind) { this.kind = kind; }

    @Override public final Thread newThread(Runnable r) {
        switch (kind) {
            case 0: {  //  "duplex-uplink"
                Thread t = new Thread(r, "duplex-uplink");
                // Daemon threads never hold the process open at exit. meeting-engine below is not
                // a daemon.
                t.setDaemon(true);
                return t;
            }
            case 1: {                 // "ast-force-close"
                Thread t = new Thread(r, "ast-force-close");
                t.setDaemon(true);
                return t;
            }
            // Any kind other than 0 or 1 gets this name and stays non-daemon.
            default:                                       // "meeting-engine"
                return new Thread(r, "meeting-engine");
        }
    }
}
