/*
 * Immutable record of one battery snapshot for a device address: left, right and case levels plus
 * charge and in-ear status codes. BtEventObserver builds one for each battery update and posts it
 * wrapped in a ValueHolder. equals compares all six fields, and hashCode and toString cover the
 * same six fields in a fixed order. hashCode calls macAddress.hashCode(), so the address must be
 * non-null whenever an event is hashed.
 */
package app.device;

import java.util.Objects;

import outline.Outlines;

public final class BatteryUpdatedEvent {
    public final int caseBattery;
    public final int chargeStatus;
    public final int inEarStatus;
    public final int leftBattery;
    public final String macAddress;
    public final int rightBattery;

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BatteryUpdatedEvent)) {
            return false;
        }
        BatteryUpdatedEvent batteryUpdatedEvent = (BatteryUpdatedEvent) other;
        return Objects.equals(this.macAddress, batteryUpdatedEvent.macAddress) && this.leftBattery == batteryUpdatedEvent.leftBattery && this.rightBattery == batteryUpdatedEvent.rightBattery && this.caseBattery == batteryUpdatedEvent.caseBattery && this.chargeStatus == batteryUpdatedEvent.chargeStatus && this.inEarStatus == batteryUpdatedEvent.inEarStatus;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The address hash times 31 seeds the fold. Outlines.hashStep with multiplier 31 then
        // takes in leftBattery, rightBattery, caseBattery and chargeStatus in that order.
        // inEarStatus is added last without a further step.
        return Integer.hashCode(this.inEarStatus) + Outlines.hashStep(this.chargeStatus, Outlines.hashStep(this.caseBattery, Outlines.hashStep(this.rightBattery, Outlines.hashStep(this.leftBattery, this.macAddress.hashCode() * 31, 31), 31), 31), 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return Outlines.appendAndClose(new StringBuilder("BatteryUpdatedEvent(macAddress=").append(this.macAddress).append(", leftBattery=").append(this.leftBattery).append(", rightBattery=").append(this.rightBattery).append(", caseBattery=").append(this.caseBattery).append(", chargeStatus=").append(this.chargeStatus).append(", inEarStatus="), this.inEarStatus, ")");
    }

    /**
     * Values are stored exactly as given, with no range check, so the levels are whatever the
     * battery source reported.
     */
    public BatteryUpdatedEvent(String macAddress, int leftBattery, int rightBattery, int caseBattery, int chargeStatus, int inEarStatus) {
        this.macAddress = macAddress;
        this.leftBattery = leftBattery;
        this.rightBattery = rightBattery;
        this.caseBattery = caseBattery;
        this.chargeStatus = chargeStatus;
        this.inEarStatus = inEarStatus;
    }
}
