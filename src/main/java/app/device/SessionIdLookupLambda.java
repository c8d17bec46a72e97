/*
 * Shared one-argument function that takes a DeviceModel and returns a copy whose deviceId comes
 * from the first stored session in BluetoothBridge.sessions that matches the model's cmei or sn.
 */
package app.device;

import com.pd.earbuds2.ivs.IvsPreferences;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class SessionIdLookupLambda extends Lambda implements Function1 {
    public static final SessionIdLookupLambda withSessionId = new SessionIdLookupLambda(1);

    public SessionIdLookupLambda(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object obj) {
        DeviceModel deviceModel = (DeviceModel) obj;
        Intrinsics.checkNotNullParameter(deviceModel, "d");
        // Linear scan: the first match in the map's iteration order wins, and later matches are
        // ignored.
        Iterator it = BluetoothBridge.sessions.values().iterator();
        while (true) {
            if (!it.hasNext()) {
                // With no match, obj ends up null, so the returned copy has a null deviceId even
                // if the input had one.
                obj = null;
                break;
            }
            obj = it.next();
            IvsPreferences.StoredSession storedSession = (IvsPreferences.StoredSession) obj;
            // A session matches when its device number equals either identifier.
            if (Intrinsics.areEqual(storedSession.getDeviceNo(), deviceModel.cmei) || Intrinsics.areEqual(storedSession.getDeviceNo(), deviceModel.sn)) {
                break;
            }
        }
        IvsPreferences.StoredSession storedSession2 = (IvsPreferences.StoredSession) obj;
        // Only the device id is replaced; every other field keeps its value.
        return DeviceModel.copy(deviceModel, 0, 0, 0, null, null,
                null, null, null, storedSession2 != null ? storedSession2.getDeviceId() : null, 49151);
    }
}
