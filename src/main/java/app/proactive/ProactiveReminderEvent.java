package app.proactive;


import app.voicechat.CatPayload;
import app.voicechat.ProactiveEvent;
import kotlin.jvm.internal.Intrinsics;

/**
 * 主动交互提醒事件。
 */
public final class ProactiveReminderEvent implements ProactiveEvent.Notify {
    public final String todoId;
    public final String content;
    public final ReminderType type;

    public ProactiveReminderEvent(String todoId, String content, ReminderType type) {
        Intrinsics.checkNotNullParameter(content, "content");

        this.todoId = todoId;
        this.content = content;
        this.type = type;
    }

    /** A reminder goes into the chat log as its content (ProfileSyncCollector). */
    @Override public CatPayload getPayload() {
        return new CatPayload.ReminderPayload(content);
    }

    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ProactiveReminderEvent)) return false;
        ProactiveReminderEvent that = (ProactiveReminderEvent) other;
        return Intrinsics.areEqual(this.todoId, that.todoId)
                && Intrinsics.areEqual(this.content, that.content)
                && this.type == that.type;
    }

    @Override public int hashCode() {
        return 31 * (31 * (todoId == null ? 0 : todoId.hashCode())
                + content.hashCode())
                + type.hashCode();
    }

    @Override public String toString() {
        return "ProactiveReminderEvent(todoId=" + todoId + ", content=" + content + ", type=" + type + ")";
    }
}
