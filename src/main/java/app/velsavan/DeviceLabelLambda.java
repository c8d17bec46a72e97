/*
 * One-argument function that casts its argument to AudioDeviceInfo and returns the product name
 * followed by the type code. For example, a device named Buds with type 7 gives "Buds(t=7)".
 * INSTANCE is a shared stateless object.
 */
package app.velsavan;

import android.media.AudioDeviceInfo;

public final class DeviceLabelLambda extends R3.k_2 implements Q3.c_2 {
    public static final DeviceLabelLambda INSTANCE = new DeviceLabelLambda(1);

    @Override
    public final Object invoke(Object deviceInfo) {
        AudioDeviceInfo device = (AudioDeviceInfo) deviceInfo;
        CharSequence productName = device.getProductName();
        int type = device.getType();
        StringBuilder sb = new StringBuilder();
        sb.append(productName);
        sb.append("(t=");
        sb.append(type);
        sb.append(")");
        return sb.toString();
    }

    public DeviceLabelLambda(int i) {
        super(i);
    }
}
