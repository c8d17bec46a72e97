package app.meeting;

import app.logging.ErrorLog;
import kotlin.jvm.internal.Intrinsics;

public final class ParsedTodo {
    public final String content;
    public final String due;

    public ParsedTodo(String str, String str2) {
        // Only content is null-checked; due may be null.
        Intrinsics.checkNotNullParameter(str, "content");
        this.content = str;
        this.due = str2;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParsedTodo)) {
            return false;
        }
        ParsedTodo parsedTodo = (ParsedTodo) obj;
        return Intrinsics.areEqual(this.content, parsedTodo.content) && Intrinsics.areEqual(this.due, parsedTodo.due);
    }

    public int hashCode() {
        // Hash is content.hashCode() * 31 + due.hashCode() (0 when due is null), using the same
        // fields that equals compares.
        return (this.due == null ? 0 : this.due.hashCode()) + (this.content.hashCode() * 31);
    }

    public String toString() {
        StringBuilder r = new StringBuilder("ParsedTodo(content=").append(this.content).append(", due=");
        return ErrorLog.appendAndBuild(this.due, ")", r);
    }
}
