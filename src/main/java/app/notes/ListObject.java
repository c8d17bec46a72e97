/*
 * A singleton marker with no fields: any two ListObject instances are equal, so hashCode returns
 * one constant and toString returns a fixed label.
 */
package app.notes;

import app.ui.compose.UiHelpers;

public final class ListObject extends UiHelpers {
    public static final ListObject INSTANCE = new ListObject();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof ListObject;
    }

    @Override
    public final int hashCode() {
        // Must stay constant, because all instances compare equal.
        return 1551383088;
    }

    @Override
    public final String toString() {
        return "List";
    }
}
