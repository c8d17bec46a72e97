/*
 * Immutable value record for one preset agent: a string id plus three int resource ids. Its
 * field-by-field equals, hashCode and toString make two agents built from the same four values
 * compare, hash and print alike.
 */
package app.duplex;

import kotlin.jvm.internal.Intrinsics;

/**
 * 预设 Agent。
 * <p>每个 agent:id + 显示名 + 简介 + 内置 system instructions(后三者为字符串资源 id)。</p>
 */
public final class Agent {
    public final String id;
    public final int nameRes;          // 显示名字符串资源
    public final int descRes;
    public final int instructionsRes;  // 说明文字字符串资源

    public Agent(String id,               // constructor
            int nameRes,
            int descRes,
            int instructionsRes) {
        this.id = id;
        this.nameRes = nameRes;
        this.descRes = descRes;
        this.instructionsRes = instructionsRes;
    }

    @Override             // toString
    public final String toString() {
        return "Agent(id=" + id + ", nameRes="
                + nameRes + ", descRes=" + descRes + ", instructionsRes=" + instructionsRes + ")";
    }

    @Override             // hashCode
    public final int hashCode() {
        // Folds the four fields with multiplier 31 in int arithmetic that wraps on overflow. For
        // example, an id hash of 1 with the three ints 0, 0, 0 gives ((1*31+0)*31+0)*31+0 = 29791.
        // id.hashCode() is called directly, so a null id throws here, although equals accepts it.
        return ((id.hashCode() * 31
                + nameRes) * 31
                + descRes) * 31
                + instructionsRes;
    }

    @Override             // equals
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof Agent)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.id, ((Agent) obj).id)) {
                return false;
            }
            if (this.nameRes != ((Agent) obj).nameRes) {
                return false;
            }
            if (this.descRes != ((Agent) obj).descRes) {
                return false;
            }
            if (this.instructionsRes != ((Agent) obj).instructionsRes) {
                return false;
            }
        }
        return true;
    }
}
