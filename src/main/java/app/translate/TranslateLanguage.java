/*
 * A value type for one selectable language: its code, the name shown to users, and whether it is a
 * dialect. Equality and hashing use all three fields.
 */
package app.translate;

import kotlin.jvm.internal.Intrinsics;

public final class TranslateLanguage {
    public final String code;
    public final String displayName;
    public final boolean dialect;

    /**
     * The fields are not null-checked here. Because hashCode calls code.hashCode() and
     * displayName.hashCode(), both must be non-null before an instance is hashed.
     */
    public TranslateLanguage(String code, String displayName, boolean dialect) {
        this.code = code;
        this.displayName = displayName;
        this.dialect = dialect;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TranslateLanguage)) return false;
        TranslateLanguage that = (TranslateLanguage) other;

        if (!Intrinsics.areEqual(this.code, that.code)) return false;
        if (!Intrinsics.areEqual(this.displayName, that.displayName)) return false;
        return this.dialect == that.dialect;
    }

    @Override
    public final int hashCode() {
        int codeHash = this.code.hashCode();
        int displayNameHash = this.displayName.hashCode();
        int dialectHash = Boolean.hashCode(this.dialect);
        // The hash is (code * 31 + displayName) * 31 + dialect. For example, two entries that
        // differ only in the dialect flag are unequal and get different hash inputs.
        return dialectHash + (displayNameHash + codeHash * 31) * 31;
    }

    @Override
    public final String toString() {
        String c = this.code;
        String d = this.displayName;
        boolean dia = this.dialect;
        StringBuilder sb = new StringBuilder("TranslateLanguage(code=");
        sb.append(c);
        sb.append(", displayName=");
        sb.append(d);
        sb.append(", dialect=");
        sb.append(dia);
        sb.append(")");
        // The result reads like TranslateLanguage(code=zh, displayName=中文, dialect=false).
        return sb.toString();
    }
}
