/*
 * Adapts device-info callbacks from BluetoothManager either into a suspended caller or into work
 * posted to BluetoothBridge.mainHandler; the variant fixed at construction decides which. The
 * continuation field holds a CancellableContinuation in variant 0 and a DeviceInfoTransformLambda
 * otherwise, and each callback casts it to match.
 */
package app.device;

import app.core.DispatchTask;
import app.emoji.BackgroundTask;

import kotlinx.coroutines.CancellableContinuation;

import com.pd.earbuds2.bluetooth.BluetoothManager;
import com.pd.earbuds2.bluetooth.BluetoothManager2;
import kotlin.jvm.internal.Intrinsics;


// Variant 0 resumes a waiting continuation; any other variant posts the result to the main handler.
public final class DeviceInfoCallbackAdapter implements BluetoothManager.DeviceInfoCallback {
    public final int variant;
    public final String macAddress;
    /**
     * Typed Object because its real type depends on variant; pairing the wrong type with a variant
     * throws ClassCastException on the first callback.
     */
    public final Object continuation;

    public DeviceInfoCallbackAdapter(int variant, String macAddress, Object continuation) {
        this.variant = variant;
        this.macAddress = macAddress;
        this.continuation = continuation;
    }

    @Override
    public void onSuccess(BluetoothManager.DeviceInfo deviceInfo) {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(deviceInfo, "deviceInfo");
                // Caching before resuming lets a later onError for the same address fall back to
                // this value.
                BluetoothManager2.deviceInfoCache.put(this.macAddress, deviceInfo);
                CancellableContinuation cancellableContinuation = (CancellableContinuation) this.continuation;
                // The resume is skipped once the continuation is no longer active, for example
                // after cancellation.
                if (cancellableContinuation.isActive()) {
                    cancellableContinuation.resumeWith(deviceInfo);
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(deviceInfo, "deviceInfo");
                BluetoothBridge.mainHandler.post(new BackgroundTask(this.macAddress, deviceInfo, (DeviceInfoTransformLambda) this.continuation, 4));
                return;
        }
    }

    @Override
    public void onError(String error) {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(error, "error");
                // Fall back to the cached info, or an empty one.
                BluetoothManager.DeviceInfo deviceInfo = (BluetoothManager.DeviceInfo) BluetoothManager2.deviceInfoCache.get(this.macAddress);
                // Because this path resumes with a value, the waiting caller never sees the error
                // and cannot tell fresh, cached and empty info apart.
                if (deviceInfo == null) {
                    deviceInfo = new BluetoothManager.DeviceInfo();
                }
                CancellableContinuation cancellableContinuation = (CancellableContinuation) this.continuation;
                if (cancellableContinuation.isActive()) {
                    cancellableContinuation.resumeWith(deviceInfo);
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(error, "error");
                // Only the address and the lambda are posted; the error text goes no further.
                BluetoothBridge.mainHandler.post(new DispatchTask(2, this.macAddress, (DeviceInfoTransformLambda) this.continuation));
                return;
        }
    }
}
