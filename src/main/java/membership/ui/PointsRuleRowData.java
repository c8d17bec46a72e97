/*
 * Immutable row of three non-null strings: a name, a unit and a cost. equals compares all three,
 * and toString prints them in a readable form.
 */
package membership.ui;

import app.log.ErrorLog;

import kotlin.jvm.internal.Intrinsics;

public final class PointsRuleRowData {
    public final String name;
    public final String unit;
    public final String cost;

    /**
     * A null argument fails its check and throws before any field is assigned.
     */
    public PointsRuleRowData(String name, String unit, String cost) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(unit, "unit");
        Intrinsics.checkNotNullParameter(cost, "cost");
        this.name = name;
        this.unit = unit;
        this.cost = cost;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PointsRuleRowData)) {
            return false;
        }
        PointsRuleRowData pointsRuleRowData = (PointsRuleRowData) obj;
        return Intrinsics.areEqual(this.name, pointsRuleRowData.name) && Intrinsics.areEqual(this.unit, pointsRuleRowData.unit) && Intrinsics.areEqual(this.cost, pointsRuleRowData.cost);
    }

    @Override
    public final int hashCode() {
        // Uses the same three fields as equals. name and unit go through ErrorLog.combineHash with
        // 31, then cost's hash is added, so equal rows hash alike.
        return this.cost.hashCode() + ErrorLog.combineHash(this.name.hashCode() * 31, 31, this.unit);
    }

    @Override
    public final String toString() {
        // Writes the name and unit pairs directly; cost and the closing parenthesis go through
        // ErrorLog.finish.
        StringBuilder sb = new StringBuilder("PointsRuleRowData(name=");
        sb.append(this.name);
        sb.append(", unit=");
        sb.append(this.unit);
        sb.append(", cost=");
        return ErrorLog.finish(this.cost, ")", sb);
    }
}
