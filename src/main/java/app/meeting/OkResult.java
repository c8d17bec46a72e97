/*
 * Successful outcome of an ASR session holding its content text; equality and hash use content
 * only, and toString prints Ok(content=...).
 */
package app.meeting;

import app.logging.ErrorLog;
import kotlin.jvm.internal.Intrinsics;

public final class OkResult extends AsrResult {
    public final String content;

    public OkResult(String str) {
        this.content = str;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OkResult)) {
            return false;
        }
        return Intrinsics.areEqual(this.content, ((OkResult) obj).content);
    }

    public int hashCode() {
        return this.content.hashCode();
    }

    public String toString() {
        StringBuilder r = new StringBuilder("Ok(content=");
        return ErrorLog.appendAndBuild(this.content, ")", r);
    }
}
