/*
 * Value event holding a device address, three int codes named side, gesture type and parameter,
 * and a description string. The two strings are required and the three ints are stored as given.
 * Equality, hash and text cover all five fields.
 */
package app.device;

import kotlin.jvm.internal.Intrinsics;


public final class KeyGestureUpdatedEvent {
    public final String macAddress;
    /**
     * No range or meaning is enforced for the three ints here; they are compared and hashed as
     * plain numbers.
     */
    public final int earSide;
    public final int gestureType;
    public final int gestureParam;
    public final String gestureDescription;

    public KeyGestureUpdatedEvent(String macAddress, int earSide, int gestureType, int gestureParam, String gestureDescription) {
        Intrinsics.checkNotNullParameter(macAddress, "macAddress");
        // A null address or description throws at construction.
        Intrinsics.checkNotNullParameter(gestureDescription, "gestureDescription");
        this.macAddress = macAddress;
        this.earSide = earSide;
        this.gestureType = gestureType;
        this.gestureParam = gestureParam;
        this.gestureDescription = gestureDescription;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KeyGestureUpdatedEvent)) {
            return false;
        }
        KeyGestureUpdatedEvent keyGestureUpdatedEvent = (KeyGestureUpdatedEvent) obj;
        if (!Intrinsics.areEqual(this.macAddress, keyGestureUpdatedEvent.macAddress)) {
            return false;
        }
        // Int fields are compared with ==, and strings with Intrinsics.areEqual, in declaration
        // order.
        if (this.earSide != keyGestureUpdatedEvent.earSide) {
            return false;
        }
        if (this.gestureType != keyGestureUpdatedEvent.gestureType) {
            return false;
        }
        if (this.gestureParam != keyGestureUpdatedEvent.gestureParam) {
            return false;
        }
        return Intrinsics.areEqual(this.gestureDescription, keyGestureUpdatedEvent.gestureDescription);
    }

    @Override
    public int hashCode() {
        // Address, side, type and parameter are folded through A4.a_2.c with 31, and the
        // description's hash is added last.
        return this.gestureDescription.hashCode() + A4.a_2.c(this.gestureParam, A4.a_2.c(this.gestureType, A4.a_2.c(this.earSide, this.macAddress.hashCode() * 31, 31), 31), 31);
    }

    @Override
    public String toString() {
        return "KeyGestureUpdatedEvent(macAddress=" + this.macAddress + ", earSide=" + this.earSide + ", gestureType=" + this.gestureType + ", gestureParam=" + this.gestureParam + ", gestureDescription=" + this.gestureDescription + ')';
    }
}
