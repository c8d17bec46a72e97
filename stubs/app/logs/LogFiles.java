// Stand-in for the event log's file names, a class in no file of the first commit: LOG_FILE_NAME, the file BackgroundTask
// action 1 appends events to in the external cache dir; its value is a placeholder, as no file gives it.
package app.logs;

public final class LogFiles {
    public static final String LOG_FILE_NAME = "event_log.txt";

    private LogFiles() {}
}
