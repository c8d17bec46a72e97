/*
 * VoiceChatCommand that carries a title. Two events are equal when their titles are equal, with
 * null allowed, and the hash is the title's hash or 0 for null.
 */
package app.voicechat;

import kotlin.jvm.internal.Intrinsics;

import format.ErrorLog;

public final class StartRecordingEvent extends VoiceChatCommand {
    public final String title;

    public StartRecordingEvent(String str) {
        this.title = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StartRecordingEvent)) {
            return false;
        }
        StartRecordingEvent startRecordingEvent = (StartRecordingEvent) obj;
        // areEqual is null-safe, so two events with null titles are equal.
        if (!Intrinsics.areEqual(this.title, startRecordingEvent.title)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        String str = this.title;
        // A null title hashes to 0, in line with equals treating two nulls as equal.
        return str == null ? 0 : str.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("StartRecording(title=");
        return ErrorLog.appendAndBuild(this.title, ")", sb);
    }
}
