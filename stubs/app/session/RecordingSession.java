// Stand-in for MiniDNS's DnsMessage under an invented name (MiniDNS is no dependency): a plain
// holder of the answer records (app.recorder.MeetingRecorder), their smallest ttl (-1 until
// computed), the receive time and the normalized copy used as cache key.
package app.session;

import java.util.ArrayList;
import java.util.List;

public class RecordingSession {
    public RecordingSession cacheKey;
    public long ttl = -1L;
    public List records = new ArrayList();
    public long timestamp;

    public RecordingSession() {
    }

    /** The normalized copy (DnsMessage.asNormalizedVersion): same records and receive time. */
    public RecordingSession(RecordingSession source) {
        this.records = source.records;
        this.timestamp = source.timestamp;
    }
}
