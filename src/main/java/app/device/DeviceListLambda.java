/*
 * Two shared one-argument callbacks, selected by variant: one republishes the device list through
 * BluetoothBridge, and the other turns a scanned device into a display label.
 */
package app.device;

import android.content.Context;

import com.pd.earbuds2.bluetooth.BluetoothManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceListLambda extends Lambda implements Function1 {
    public static final DeviceListLambda deviceLabelMapper = new DeviceListLambda(1, 1);
    public static final DeviceListLambda listCallback;
    public final int variant;

    static {
        listCallback = new DeviceListLambda(1, 0);
    }

    public DeviceListLambda(int arity, int variant) {
        super(arity);
        this.variant = variant;
    }

    @Override
    public Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                Context context = BluetoothBridge.appContext;
                // The argument is ignored; only the side effect matters, and Unit is returned.
                BluetoothBridge.publishDevices();
                return Unit.INSTANCE;
            default:
                BluetoothManager.ScanBtDevice scanBtDevice = (BluetoothManager.ScanBtDevice) obj;
                Intrinsics.checkNotNullParameter(scanBtDevice, "it");
                // The label is the name, a colon and a state word: connection values 1 and 2 each
                // get their own word, and any other value gets the third.
                return scanBtDevice.getName() + ":" + (scanBtDevice.getConnection() == 1 ? "连接" : scanBtDevice.getConnection() == 2 ? "连接中" : "未连接");
        }
    }
}
