/*
 * A role and content pair with value equality over both fields.
 */
package app.speech2;

import kotlin.jvm.internal.Intrinsics;

public final class VoiceChatTurn {
    public final String role;
    public final String content;


    public VoiceChatTurn(String role, String content) {
        super();
        this.role = role;
        this.content = content;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof VoiceChatTurn)) {
            return false;
        }

        VoiceChatTurn that = (VoiceChatTurn)other;

        if (!Intrinsics.areEqual(this.role, that.role)) {
            return false;
        }

        return Intrinsics.areEqual(this.content, that.content);
    }

    /**
     * Hash is role*31 + content, so equal pairs hash alike and can serve as map keys. Both strings
     * are dereferenced, so neither may be null.
     */
    @Override
    public final int hashCode() {
        int result = this.role.hashCode();

        return result * 31 + this.content.hashCode();
    }

    /**
     * Renders as VoiceChatTurn(role=..., content=...).
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        String prefix = "VoiceChatTurn(role=";
        sb.append(prefix).append(this.role).append(", content=").append(this.content).append(")");

        return sb.toString();
    }
}
