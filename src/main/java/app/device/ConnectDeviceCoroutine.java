/*
 * Suspend lambda that takes a Bluetooth address, looks the device up through BluetoothBridge, and
 * then either starts DeviceOnlineJob for it or drops the address from the pending set. create
 * copies the captured address into a new instance. invoke builds that instance and runs its body
 * once. invokeSuspend does the work without suspending.
 */
package app.device;

import android.content.Context;

import kotlinx.coroutines.CoroutineScope;
import b4.J_2;

import com.pd.earbuds2.bluetooth.BluetoothManager;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ConnectDeviceCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $macAddress;

    public ConnectDeviceCoroutine(String macAddress, Continuation completion) {
        super(2, completion);
        this.$macAddress = macAddress;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new ConnectDeviceCoroutine(this.$macAddress, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each call runs on a fresh instance from create, so every run shares the captured address
        // but no other state.
        ConnectDeviceCoroutine coroutine = (ConnectDeviceCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        b2.z_2.I(result);
        Context context = BluetoothBridge.appContext;
        DeviceModel device = BluetoothBridge.findDevice(this.$macAddress);
        if (device != null) {
            // The device is converted before the block is started, so the block captures the
            // converted value rather than the model.
            BluetoothManager.ScanBtDevice convert = BluetoothBridge.toScanDevice(device);
            i4.e_2 dispatcher = J_2.a;
            b4.B_2.s(b4.B_2.a(g4.o_2.a), null, null, (scope, continuation) -> DeviceOnlineJob.INSTANCE.run(this.$macAddress, convert, continuation), 3);
        } else {
            // With no matching device, the address is only removed from pendingMacs and no job
            // starts.
            BluetoothBridge.pendingMacs.remove(this.$macAddress);
        }
        return Unit.INSTANCE;
    }
}
