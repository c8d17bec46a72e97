/*
 * Immutable row of four non-null strings: a label and three per-tier values. equals compares all
 * four fields, and toString prints them in a readable form.
 */
package membership.ui;

import app.log.ErrorLog;

import kotlin.jvm.internal.Intrinsics;

public final class BenefitRowData {
    public final String name;
    public final String light;
    public final String enjoy;
    public final String premium;

    /**
     * Each argument is null-checked first, so a null throws before any field is assigned.
     */
    public BenefitRowData(String name, String light, String enjoy, String premium) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(light, "light");
        Intrinsics.checkNotNullParameter(enjoy, "enjoy");
        Intrinsics.checkNotNullParameter(premium, "premium");
        this.name = name;
        this.light = light;
        this.enjoy = enjoy;
        this.premium = premium;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BenefitRowData)) {
            return false;
        }
        BenefitRowData benefitRowData = (BenefitRowData) obj;
        return Intrinsics.areEqual(this.name, benefitRowData.name) && Intrinsics.areEqual(this.light, benefitRowData.light) && Intrinsics.areEqual(this.enjoy, benefitRowData.enjoy) && Intrinsics.areEqual(this.premium, benefitRowData.premium);
    }

    @Override
    public final int hashCode() {
        // Uses the same four fields that equals compares. name, light and enjoy are folded through
        // ErrorLog.combineHash with 31, and premium's hash is added last, so equal rows hash
        // alike.
        return this.premium.hashCode() + ErrorLog.combineHash(ErrorLog.combineHash(this.name.hashCode() * 31, 31, this.light), 31, this.enjoy);
    }

    @Override
    public final String toString() {
        // Writes the class name and each field as a name=value pair; the last value and the
        // closing parenthesis are handed to ErrorLog.finish.
        StringBuilder sb = new StringBuilder("BenefitRowData(name=");
        sb.append(this.name);
        sb.append(", light=");
        sb.append(this.light);
        sb.append(", enjoy=");
        sb.append(this.enjoy);
        sb.append(", premium=");
        return ErrorLog.finish(this.premium, ")", sb);
    }
}
