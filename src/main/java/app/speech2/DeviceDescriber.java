/*
 * Function of one argument that formats an AudioDeviceInfo as its product name followed by its
 * address and type in parentheses, as productName(mac=address,type=type). INSTANCE is a shared
 * instance built with arity 1.
 */
package app.speech2;

import android.media.AudioDeviceInfo;

public final class DeviceDescriber extends R3.k_2 implements Q3.c_2 {
    public static final app.speech2.DeviceDescriber INSTANCE = new app.speech2.DeviceDescriber(1);

    @Override
    public final Object invoke(Object p0) {
        AudioDeviceInfo audioDeviceInfo = (AudioDeviceInfo)p0;
        CharSequence productName = audioDeviceInfo.getProductName();
        String address = audioDeviceInfo.getAddress();
        int type = audioDeviceInfo.getType();
        return productName + "(mac=" + address + ",type=" + type + ")";
    }

    public DeviceDescriber(int arity) {
        super(arity);
    }
}
