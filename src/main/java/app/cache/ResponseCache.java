/*
 * Counts hits, misses and expirations for lookups against an LRU map keyed by a per-session cache
 * key. A hit is reported only while the cached session's smallest record ttl, in seconds, still
 * covers the time since its timestamp. Stale entries are removed when a lookup finds them.
 */
package app.cache;

import app.entry.CacheEntry;
import app.log.ErrorLog;
import app.recorder.MeetingRecorder;
import app.session.RecordingSession;

import java.util.List;

public final class ResponseCache {

    public final LruMap map;

    public long misses;

    public long hits;
    public long expires;

    public ResponseCache() {
        // Math.min(642, 11) is 11, so this sets only the initial capacity; the 512-entry limit
        // comes from LruMap.maxSize.
        this.map = new LruMap(Math.min(642, 11));
        this.misses = 0L;
        this.hits = 0L;
        this.expires = 0L;
    }

    public final CacheEntry lookup(RecordingSession session) {
        // The key copy is made once and stored back on the session outside the lock, so later
        // lookups for the same session reuse it.
        RecordingSession cacheKey = session.cacheKey;
        if (cacheKey == null) {
            cacheKey = new RecordingSession(session);
            session.cacheKey = cacheKey;
        }
        synchronized (this) {
            LruMap lru = this.map;
            // A get on the access-ordered map also marks the entry as most recently used.
            CacheEntry cacheEntry = (CacheEntry) lru.get(cacheKey);
            if (cacheEntry == null) {
                this.misses++;
                return null;
            } else {
                RecordingSession cached = (RecordingSession) cacheEntry.value;
                long ttl = cached.ttl;
                if (ttl < 0L) {
                    // a negative value means the smallest ttl of the records is not computed yet
                    cached.ttl = Long.MAX_VALUE;
                    // With no records the ttl stays Long.MAX_VALUE, and the computed minimum is
                    // written back so later hits skip the loop.
                    for (MeetingRecorder record : (List<MeetingRecorder>) cached.records) {
                        cached.ttl = Math.min(cached.ttl, record.ttl);
                    }
                    ttl = cached.ttl;
                }
                // Example: ttl 30 and timestamp 1000 give a hit while the current time is at most
                // 31000 ms.
                if (Math.min(ttl, Long.MAX_VALUE) * 1000L + cached.timestamp >= System.currentTimeMillis()) {
                    this.hits++;
                    return cacheEntry;
                } else {
                    this.misses++;
                    this.expires++;
                    // An expired entry is dropped, so the next lookup counts only a miss, not
                    // another expiry.
                    lru.remove(cacheKey);
                    return null;
                }
            }
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LRUCache{usage=");
        sb.append(this.map.size());
        sb.append("/");
        sb.append(512);
        sb.append(", hits=");
        sb.append(this.hits);
        sb.append(", misses=");
        sb.append(this.misses);
        sb.append(", expires=");
        return ErrorLog.appendExpirations(this.expires, "}", sb);
    }
}
