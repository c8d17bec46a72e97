/*
 * Pairs a record id with its creation time, as a value compared by both fields together.
 */
package app.minutes;

import kotlin.jvm.internal.Intrinsics;


public final class OrphanSession {
    public final String recordId;
    public final long createTime;

    public OrphanSession(String recordId, long createTime) {
        this.recordId = recordId;
        this.createTime = createTime;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrphanSession)) {
            return false;
        }
        OrphanSession orphanSession = (OrphanSession) obj;
        return Intrinsics.areEqual(this.recordId, orphanSession.recordId) && this.createTime == orphanSession.createTime;
    }

    @Override
    public final int hashCode() {
        // Multiplies the id hash by 31 before adding the time hash, so the same id with different
        // times usually hashes apart. The id must be non-null here, since the constructor does not
        // check it.
        return (this.recordId.hashCode() * 31) + Long.hashCode(this.createTime);
    }

    @Override
    public final String toString() {
        return "OrphanSession(recordId=" + this.recordId + ", createTime=" + this.createTime + ")";
    }
}
