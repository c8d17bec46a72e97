// Stand-in for MiniDNS's CachedDnsQueryResult under an invented name (MiniDNS is no dependency):
// a plain holder of the cached answer, app.session.RecordingSession.
package app.entry;

public class CacheEntry {
    public Object value;
}
