/*
 * Immutable value for one transcribed sentence: who spoke, what was said and its start and end
 * times, with equality, hashing and text over all five fields.
 */
package app.minutes;

import app.log.ErrorLog;

import kotlin.jvm.internal.Intrinsics;

public final class TranscriptSentence {
    public final String content;
    public final long endTime;
    public final long startTime;
    public final String speakerId;
    public final String speakerName;

    public TranscriptSentence(String speakerId, String speakerName, String content, long startTime, long endTime) {
        // Speaker id, speaker name and content must be non-null; the times may be any long.
        Intrinsics.checkNotNullParameter(speakerId, "speakerId");
        Intrinsics.checkNotNullParameter(speakerName, "speakerName");
        Intrinsics.checkNotNullParameter(content, "content");
        this.speakerId = speakerId;
        this.speakerName = speakerName;
        this.content = content;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TranscriptSentence)) {
            return false;
        }
        TranscriptSentence transcriptsentence = (TranscriptSentence) obj;
        // Equality needs the same speaker id and name, identical text and exactly equal start and
        // end times, so the same words spoken at two moments give two different sentences.
        if (!Intrinsics.areEqual(this.speakerId, transcriptsentence.speakerId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.speakerName, transcriptsentence.speakerName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.content, transcriptsentence.content)) {
            return false;
        }
        if (this.startTime != transcriptsentence.startTime) {
            return false;
        }
        return this.endTime == transcriptsentence.endTime;
    }

    @Override
    public final int hashCode() {
        // Combines speakerId, speakerName, content and startTime with factor 31, then adds
        // endTime's hash, so sentences that compare equal always hash alike.
        return Long.hashCode(this.endTime) + androidx.fragment.app.W_2.i(this.startTime, ErrorLog.hashCombine(ErrorLog.hashCombine(this.speakerId.hashCode() * 31, 31, this.speakerName), 31, this.content), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TranscriptSentence(speakerId=");
        sb.append(this.speakerId);
        sb.append(", speakerName=");
        sb.append(this.speakerName);
        sb.append(", content=");
        sb.append(this.content);
        sb.append(", startTime=");
        sb.append(this.startTime);
        sb.append(", endTime=");
        return ErrorLog.finish(this.endTime, ")", sb);
    }
}
