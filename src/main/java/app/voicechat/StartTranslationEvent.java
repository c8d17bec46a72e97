/*
 * VoiceChatCommand that carries a route string. Equality and hash depend only on the route, and a
 * null route is allowed.
 */
package app.voicechat;

import kotlin.jvm.internal.Intrinsics;

import format.ErrorLog;

public final class StartTranslationEvent extends VoiceChatCommand {
    public final String route;

    public StartTranslationEvent(String str) {
        this.route = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StartTranslationEvent)) {
            return false;
        }
        StartTranslationEvent startTranslationEvent = (StartTranslationEvent) obj;
        // areEqual treats two null routes as equal and does not throw on null.
        if (!Intrinsics.areEqual(this.route, startTranslationEvent.route)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        String str = this.route;
        // A null route hashes to 0, which keeps hashCode consistent with equals.
        return str == null ? 0 : str.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("StartTranslation(route=");
        return ErrorLog.appendAndBuild(this.route, ")", sb);
    }
}
