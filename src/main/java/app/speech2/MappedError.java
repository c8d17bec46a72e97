/*
 * Value holder returned by ErrorMapper. Two instances are equal when code, userMessageRes and
 * techDetail all match, and hashCode and toString use the same three fields.
 */
package app.speech2;

import kotlin.jvm.internal.Intrinsics;

/**
 * 映射后的错误：错误码、用户提示文案资源 id 与技术细节。
 */
public final class MappedError {
    public final String code;
    public final int userMessageRes;
    public final String techDetail;

    public MappedError(String code, int userMessageRes, String techDetail) {
        this.code = code;
        this.userMessageRes = userMessageRes;
        this.techDetail = techDetail;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MappedError)) {
            return false;
        } else {
            MappedError other2 = (MappedError) other;
            if (!Intrinsics.areEqual(this.code, other2.code)) {
                return false;
            } else if (this.userMessageRes != other2.userMessageRes) {
                return false;
            } else {
                return Intrinsics.areEqual(this.techDetail, other2.techDetail);
            }
        }
    }

    /**
     * Hash is (code*31 + userMessageRes)*31 + techDetail. Both strings are dereferenced, so
     * neither may be null.
     */
    @Override
    public final int hashCode() {
        int hash = this.code.hashCode();
        hash = (hash * 31 + Integer.hashCode(this.userMessageRes)) * 31;
        return hash + this.techDetail.hashCode();
    }

    @Override
    public final String toString() {
        return "Mapped(code=" + this.code + ", userMessageRes=" + this.userMessageRes + ", techDetail=" + this.techDetail + ")";
    }
}
