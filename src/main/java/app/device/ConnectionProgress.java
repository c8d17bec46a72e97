/*
 * Immutable pair of flags saying whether a device's GATT link and its audio link have connected.
 * BtEventObserver copies the library's progress object into this type before posting it. equals
 * and hashCode use both flags.
 */
package app.device;

public final class ConnectionProgress {
    public final boolean hasAudioConnected;
    public final boolean hasGattConnected;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConnectionProgress)) {
            return false;
        }
        ConnectionProgress connectionProgress = (ConnectionProgress) other;
        return this.hasGattConnected == connectionProgress.hasGattConnected && this.hasAudioConnected == connectionProgress.hasAudioConnected;
    }

    @Override
    public final int hashCode() {
        // Flag order matters. true/false hashes to 1231*31+1237 = 39398, while false/true hashes
        // to 1237*31+1231 = 39578.
        return Boolean.hashCode(this.hasAudioConnected) + (Boolean.hashCode(this.hasGattConnected) * 31);
    }

    @Override
    public final String toString() {
        return "ConnectionProgress(hasGattConnected=" + this.hasGattConnected + ", hasAudioConnected=" + this.hasAudioConnected + ")";
    }

    public ConnectionProgress(boolean hasGattConnected, boolean hasAudioConnected) {
        this.hasGattConnected = hasGattConnected;
        this.hasAudioConnected = hasAudioConnected;
    }
}
