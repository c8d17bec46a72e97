/*
 * An immutable pair of a source code and a target code, with value equality over both fields and a
 * readable toString.
 */
package app.translate;

import format.ErrorLog;

import kotlin.jvm.internal.Intrinsics;

public final class LanguagePair {
    public final String sourceCode;
    public final String targetCode;

    /**
     * Both codes are checked non-null here, which lets hashCode dereference them without a guard.
     */
    public LanguagePair(String sourceCode, String targetCode) {
        Intrinsics.checkNotNullParameter(sourceCode, "sourceCode");
        Intrinsics.checkNotNullParameter(targetCode, "targetCode");
        this.sourceCode = sourceCode;
        this.targetCode = targetCode;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LanguagePair)) {
            return false;
        }
        LanguagePair that = (LanguagePair) other;
        if (!Intrinsics.areEqual(this.sourceCode, that.sourceCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.targetCode, that.targetCode)) {
            return false;
        }
        return true;
    }
    @Override
    public final int hashCode() {
        // The hash is sourceCode.hashCode() * 31 + targetCode.hashCode(). Because order matters,
        // (zh, en) and (en, zh) usually hash differently, which matches equals.
        return this.targetCode.hashCode() + this.sourceCode.hashCode() * 31;
    }
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Pair(sourceCode=");
        sb.append(this.sourceCode);
        sb.append(", targetCode=");
        // The builder already holds "Pair(sourceCode=<source>, targetCode=". The target code, ")"
        // and the builder are then handed to ErrorLog.appendAndBuild.
        return ErrorLog.appendAndBuild(this.targetCode, ")", sb);
    }
}
