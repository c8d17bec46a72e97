/*
 * Holds only the captured MAC address. invoke builds a fresh instance through create and runs
 * invokeSuspend at once. For an address that BluetoothBridge.findDevice resolves, the stored
 * DeviceModel is converted with toScanDevice and passed, with the address, to
 * DeviceOnlineJob.INSTANCE.run inside a lambda.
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

/**
 * Launches the same DeviceOnlineJob as ConnectDeviceCoroutine for a known address. For an unknown
 * address it does nothing, and pendingMacs is left untouched.
 */
public final class DeviceInfoOnlineCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $macAddress;

    /**
     * The 2 given to SuspendLambda is the arity, matching the two arguments that invoke receives:
     * the scope and the continuation.
     */
    public DeviceInfoOnlineCoroutine(String macAddress, Continuation completion) {
        super(2, completion);
        this.$macAddress = macAddress;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // obj is ignored. Each call yields a new instance bound to the given completion, so
        // concurrent invocations never share a coroutine object.
        return new DeviceInfoOnlineCoroutine(this.$macAddress, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        DeviceInfoOnlineCoroutine coroutine = (DeviceInfoOnlineCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        // The body never suspends, so it completes here and invoke always returns Unit.
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        b2.z_2.I(result);
        Context context = BluetoothBridge.appContext;
        DeviceModel device = BluetoothBridge.findDevice(this.$macAddress);
        if (device != null) {
            BluetoothManager.ScanBtDevice convert = BluetoothBridge.toScanDevice(device);
            i4.e_2 dispatcher = J_2.a;
            // The lambda ignores its scope argument. It reads the address from this instance and
            // uses convert, which was computed before the hand-off.
            b4.B_2.s(b4.B_2.a(g4.o_2.a), null, null, (scope, continuation) -> DeviceOnlineJob.INSTANCE.run(this.$macAddress, convert, continuation), 3);
        }
        return Unit.INSTANCE;
    }
}
