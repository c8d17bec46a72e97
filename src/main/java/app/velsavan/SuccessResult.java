/*
 * Success variant of AsrResult that wraps a TranslateResult. Equality and hashCode delegate to
 * that data, and toString renders it as Ok(data=...).
 */
package app.velsavan;

import kotlin.jvm.internal.Intrinsics;

public final class SuccessResult extends AsrResult {
    public final TranslateResult data;

    public SuccessResult(TranslateResult translateResult) {
        this.data = translateResult;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuccessResult)) {
            return false;
        }
        SuccessResult successResult = (SuccessResult) obj;
        // areEqual is null-safe, so two instances whose data are both null compare equal.
        if (!Intrinsics.areEqual(this.data, successResult.data)) return false;
        return true;
    }

    public final int hashCode() {
        return this.data.hashCode();
    }

    public final String toString() {
        return "Ok(data=" + this.data + ")";
    }
}
