// Stand-in for the event logger's context holder, a class in no file of the first commit: a plain holder of the
// context BackgroundTask action 1 writes the event log with (none: nothing is written).
package app.events;

import android.content.Context;

public class ContextProvider {
    public Context context;
}
