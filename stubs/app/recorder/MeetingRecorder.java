// Stand-in for MiniDNS's Record under an invented name (MiniDNS is no dependency): a plain holder
// of the record's ttl in seconds.
package app.recorder;

public class MeetingRecorder {
    public long ttl;
}
