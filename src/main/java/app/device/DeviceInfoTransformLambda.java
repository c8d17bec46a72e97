/*
 * One-argument callback that completes a suspended caller; the variant fixed in the constructor
 * selects its behaviour.
 */
package app.device;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

import com.pd.earbuds2.bluetooth.BluetoothManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

// Variant 0 resumes with the received device info; any other variant resumes with Unit.
public final class DeviceInfoTransformLambda extends Lambda implements Q3.c_2 {
    public final int variant;
    /**
     * Stored as the interface type, though the constructor requires the
     * CancellableContinuationImpl implementation.
     */
    public final CancellableContinuation continuation;

    public DeviceInfoTransformLambda(CancellableContinuationImpl continuation, int variant) {
        super(1);
        this.variant = variant;
        this.continuation = continuation;
    }

    @Override
    public Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                // A null argument fails the check below with an exception.
                BluetoothManager.DeviceInfo deviceInfo = (BluetoothManager.DeviceInfo) obj;
                Intrinsics.checkNotNullParameter(deviceInfo, "deviceInfo");
                CancellableContinuation cancellableContinuation = this.continuation;
                // The active check avoids resuming a continuation that was already cancelled or
                // completed.
                if (cancellableContinuation.isActive()) {
                    cancellableContinuation.resumeWith(deviceInfo);
                }
                return Unit.INSTANCE;
            default:
                // Here the argument is ignored, and the resume happens without checking isActive.
                this.continuation.resumeWith(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
