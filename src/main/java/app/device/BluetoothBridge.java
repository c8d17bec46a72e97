/*
 * Keeps process-wide static state about earbuds keyed by MAC address (BLE device info, stored IVS
 * sessions and connection flags) and merges it with the scanned devices from BluetoothManager2
 * into the list held by devices. publishDevices rebuilds that whole list; forgetDevice calls it
 * after its removals, while updateDevice replaces one entry in place. Lookups such as findDevice,
 * resolveCmei and findSessionId read the last published list, so they are only as fresh as the
 * most recent publish. Paths that fall back to IvsPreferences or IvsDeviceManager need appContext
 * to be set first.
 */
package app.device;

import app.core.DispatchTask;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.F;
import androidx.lifecycle.G;

import com.pd.earbuds2.bluetooth.BluetoothManager;
import com.pd.earbuds2.bluetooth.BluetoothManager2;
import com.pd.earbuds2.device.DeviceBindRepository;
import com.pd.earbuds2.device.DeviceModeSyncRules;
import com.pd.earbuds2.ivs.IvsConfig;
import com.pd.earbuds2.ivs.IvsDeviceManager;
import com.pd.earbuds2.ivs.IvsPreferences;
import com.pd.earbuds2.ivs.IvsRv001Compat;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.jvm.internal.Intrinsics;

/**
 * Bridges BluetoothManager2 device data and IVS sessions into a single device list.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class BluetoothBridge {

    // Volatile, so a write on one thread is visible to reads on any other thread without locking.
    public static volatile boolean ready;
    // Must be assigned before findSessionByDeviceNo2 falls back to IvsPreferences or before
    // forgetDevice drops a session; both paths throw an uninitialized-property exception while it
    // is null.
    public static Context appContext;

    // Holds the last published list; getDevices, findDevice and updateDevice read it through d(),
    // and publishDevices and updateDevice replace it through i().
    public static final F devices = new F();

    public static List<DeviceModel> getDevices() {
        List v = (List) devices.d();
        // Returns E3.w_2.b instead of null while no list has been stored yet.
        return v != null ? v : E3.w_2.b;
    }

    // BLE info per MAC; resolveCmei, resolveSn, isIdentified and publishDevices consult it before
    // their other sources, and forgetDevice removes the entry.
    public static final LinkedHashMap<String, BluetoothManager.DeviceInfo> deviceInfos =
            new LinkedHashMap<>();
    // forgetDevice removes entries by the device id that findSessionId returns, and lookups match
    // each session's device number against a CMEI or serial number; iteration follows insertion
    // order, so the first inserted match wins.
    public static final LinkedHashMap<String, IvsPreferences.StoredSession> sessions =
            new LinkedHashMap<>();
    // Connection flag per MAC; publishDevices treats a missing entry as false.
    public static final LinkedHashMap<String, Boolean> connected = new LinkedHashMap<>();

    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static final F statusLive = new F();
    public static final F batteryLive = new F();
    public static final F connectionLive = new F();
    public static final F removalEvents = new F();
    public static final F errorLive = new F();
    public static final F scanLive = new F();
    // Same object as scanLive, so both names observe and post to a single holder.
    public static final F scanResultLive = scanLive;
    public static final F sessionLive = new F();
    public static final F bindLive = new F();

    // detachListeners removes each observer only from its paired BluetoothManager2 source
    // (scanObserver from myDevicesLive, stateObserver from deviceLiveRef, and so on), so an
    // observer held in a field is removed from that one source alone.
    public static G scanObserver;
    public static G stateObserver;
    public static G sessionObserver;
    public static G bindObserver;
    public static G modeObserver;
    public static G batteryObserver;
    public static G syncObserver;

    public static final LinkedHashSet pendingMacs = new LinkedHashSet();

    public static final StateFlow scope;

    static {
        scope = k4.x_2.e(devices, E3.w_2.b);
    }

    public static void detachListeners() {
        if (scanObserver != null) {
            BluetoothManager2.myDevicesLive.h(scanObserver);
        }
        if (stateObserver != null) {
            BluetoothManager2.deviceLiveRef.h(stateObserver);
        }
        if (sessionObserver != null) {
            BluetoothManager2.linkLiveRef.h(sessionObserver);
        }
        if (bindObserver != null) {
            BluetoothManager2.gattLiveRef.h(bindObserver);
        }
        if (modeObserver != null) {
            BluetoothManager2.rssiLiveRef.h(modeObserver);
        }
        if (batteryObserver != null) {
            BluetoothManager2.progressLiveRef.h(batteryObserver);
        }
        if (syncObserver != null) {
            BluetoothManager2.connectionLiveRef.h(syncObserver);
        }
        // Clearing every field after removal makes a repeated call a no-op and leaves the fields
        // free for new observers.
        scanObserver = null;
        stateObserver = null;
        sessionObserver = null;
        bindObserver = null;
        modeObserver = null;
        batteryObserver = null;
        syncObserver = null;
    }

    /** The CMEI last read over BLE for this MAC (deviceInfos), or "" when none is stored. */
    public static String storedCmei(String macAddress) {
        BluetoothManager.DeviceInfo info = deviceInfo(macAddress);
        String cmei = info != null ? info.getCmei() : null;
        return cmei == null ? "" : cmei;
    }

    /** The stored BLE device info for this MAC, or null. */
    public static BluetoothManager.DeviceInfo deviceInfo(String macAddress) {
        return deviceInfos.get(macAddress);
    }

    /** The published device list (empty before the first publish). */
    public static List<DeviceModel> knownDevices() {
        return getDevices();
    }

    // Takes the CMEI from deviceInfos when it is non-null and fails a4.n_2.j0, otherwise the cmei
    // of the published entry, otherwise ""; for example, a stored CMEI rejected by that test falls
    // through to the published list.
    public static String resolveCmei(String macAddress) {
        String cmei;
        Intrinsics.checkNotNullParameter(macAddress, "macAddress");
        BluetoothManager.DeviceInfo info = deviceInfos.get(macAddress);
        if (info != null) {
            cmei = info.getCmei();
            if (cmei != null && !a4.n_2.j0(cmei)) {
                return cmei;
            }
        }
        DeviceModel found = findDevice(macAddress);
        if (found != null) {
            cmei = found.cmei;
        } else {
            cmei = null;
        }
        return cmei == null ? "" : cmei;
    }

    // Same lookup order as resolveCmei, applied to the serial number.
    public static String resolveSn(String macAddress) {
        String serialNumber;
        Intrinsics.checkNotNullParameter(macAddress, "macAddress");
        BluetoothManager.DeviceInfo info = deviceInfos.get(macAddress);
        if (info != null) {
            serialNumber = info.getSn();
            if (serialNumber != null && !a4.n_2.j0(serialNumber)) {
                return serialNumber;
            }
        }
        DeviceModel found = findDevice(macAddress);
        if (found != null) {
            serialNumber = found.sn;
        } else {
            serialNumber = null;
        }
        return serialNumber == null ? "" : serialNumber;
    }

    // Linear scan of the published list that compares MACs with a4.n_2.i0; the first match wins,
    // and null comes back when no list is stored or nothing matches.
    public static DeviceModel findDevice(String macAddress) {
        Object found;
        Intrinsics.checkNotNullParameter(macAddress, "macAddress");
        List v = (List) devices.d();
        if (v != null) {
            Iterator it = v.iterator();
            while (true) {
                if (!it.hasNext()) {
                    found = null;
                    break;
                }
                found = it.next();
                if (a4.n_2.i0(((DeviceModel) found).macAddress, macAddress)) {
                    break;
                }
            }
            return (DeviceModel) found;
        }
        return null;
    }

    // Returns false for any MAC absent from the published list, even when info for it is cached.
    public static boolean isIdentified(String macAddress) {
        DeviceModel info = findDevice(macAddress);
        if (info == null) {
            return false;
        }
        // Info source order: BluetoothManager2.deviceInfoCache, then deviceInfos, then a
        // DeviceInfo built from the published entry's own fields.
        BluetoothManager.DeviceInfo deviceInfo =
                (BluetoothManager.DeviceInfo) BluetoothManager2.deviceInfoCache.get(macAddress);
        if (deviceInfo == null) {
            deviceInfo = deviceInfos.get(macAddress);
            if (deviceInfo == null) {
                deviceInfo = new BluetoothManager.DeviceInfo(info.cmei, info.sn, info.model, info.brand,
                        info.manufacturer);
            }
        }
        String str = deviceInfo.getModel();
        // When a4.n_2.j0 holds for the chosen info's model, the published entry's model is used
        // for product resolution; the result is true exactly when IvsRv001Compat yields a non-null
        // identifier.
        if (a4.n_2.j0(str)) {
            str = info.model;
        }
        IvsConfig.ProductCredentials product = IvsConfig.INSTANCE.resolveProduct(str, info.name);
        return IvsRv001Compat.INSTANCE.resolveDeviceIdentifier(deviceInfo, macAddress, product) != null;
    }

    /**
     * Returns the stored info only when it carries a CMEI or a serial number.
     */
    public static BluetoothManager.DeviceInfo getIncompleteInfo(String macAddress) {
        // Applies the same test that awaitDeviceInfo uses to decide whether stored info is
        // delivered at once.
        Intrinsics.checkNotNullParameter(macAddress, "macAddress");
        BluetoothManager.DeviceInfo info = deviceInfos.get(macAddress);
        if (info != null) {
            if (a4.n_2.j0(info.getCmei()) && a4.n_2.j0(info.getSn())) {
                return null;
            }
            return info;
        }
        return null;
    }

    /**
     * Suspends until the device info has been read; already stored info is delivered right away.
     */
    public static Object awaitDeviceInfo(String macAddress, Continuation continuation) {
        boolean profilesReady = BluetoothManager2.profilesReady;

        // The continuation is wrapped and t() is called on it before any delivery is set up; the
        // value of s() is returned once both the immediate post and the BLE read are arranged.
        b4.g_2 cancellable = new b4.g_2(1, l0.c_2.H(continuation));
        cancellable.t();

        // This one callback receives both the stored info posted below and the result of
        // readDeviceInfo.
        DeviceInfoTransformLambda callback = new DeviceInfoTransformLambda(cancellable, 0);

        Intrinsics.checkNotNullParameter(macAddress, "macAddress");
        BluetoothManager.DeviceInfo info = deviceInfos.get(macAddress);
        if (info != null) {
            if (!a4.n_2.j0(info.getCmei()) || !a4.n_2.j0(info.getSn())) {
                // Posting runs the callback on the main looper instead of on the caller's stack.
                mainHandler.post(new DispatchTask(1, callback, info));
            }
        }

        // The BLE read is requested in every case, including when stored info has already been
        // posted.
        BluetoothManager2.readDeviceInfo(macAddress, new DeviceInfoCallbackAdapter(1, macAddress, callback));

        return cancellable.s();
    }

    // Searches the in-memory sessions first, taking the first match in insertion order, and
    // queries IvsPreferences only when none matches.
    public static IvsPreferences.StoredSession findSessionByDeviceNo2(String deviceNo) {
        Intrinsics.checkNotNullParameter(deviceNo, "deviceNo");
        Iterator it = sessions.values().iterator();
        Object obj;
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (Intrinsics.areEqual(((IvsPreferences.StoredSession) obj).getDeviceNo(), deviceNo)) {
                break;
            }
        }
        IvsPreferences.StoredSession session = (IvsPreferences.StoredSession) obj;
        if (session == null) {
            IvsPreferences.Companion companion = IvsPreferences.Companion;
            Context context = appContext;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            session = companion.getInstance(context).findSessionByDeviceNo(deviceNo);
        }
        return session;
    }

    // Compares each session's device number with both the resolved CMEI and the resolved serial
    // number, so a session stored under either identifier matches; returns null when none does.
    public static String findSessionId(String macAddress) {
        String cmei = resolveCmei(macAddress);
        String serialNo = resolveSn(macAddress);
        Iterator it = sessions.values().iterator();
        Object obj;
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            IvsPreferences.StoredSession session = (IvsPreferences.StoredSession) obj;
            if (Intrinsics.areEqual(session.getDeviceNo(), cmei) ||
                    Intrinsics.areEqual(session.getDeviceNo(), serialNo)) {
                break;
            }
        }
        IvsPreferences.StoredSession found = (IvsPreferences.StoredSession) obj;
        // The returned device id is the key that forgetDevice uses to remove the entry from
        // sessions.
        return found != null ? found.getDeviceId() : null;
    }

    // Returns false for an empty map and stops at the first true flag.
    public static boolean anyConnected() {
        Iterable iterable = (Iterable) connected.values();
        boolean z = false;
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                if (((Boolean) it.next()).booleanValue()) {
                    z = true;
                    break;
                }
            }
        }
        return z;
    }

    // The identifiers and session id are resolved before anything is removed, because resolveCmei,
    // resolveSn and findSessionId read deviceInfos and the published list, which the later steps
    // clear or rebuild.
    public static void forgetDevice(String macAddress) {
        Intrinsics.checkNotNullParameter(macAddress, "macAddress");
        String resolvedCmei = resolveCmei(macAddress);
        // Unbinding uses the CMEI, or the serial number when the CMEI fails a4.n_2.j0; for
        // example, a device known only by its serial number is unbound by that serial.
        String cmei = a4.n_2.j0(resolvedCmei) ? resolveSn(macAddress) : resolvedCmei;
        String findSessionId = findSessionId(macAddress);
        boolean profiles = BluetoothManager2.profilesReady;
        BluetoothManager2.removeDevice(macAddress);
        DeviceBindRepository.INSTANCE.unbindAsync(cmei, macAddress);
        deviceInfos.remove(macAddress);
        connected.remove(macAddress);
        // Session cleanup (in-memory map, preferences, IvsDeviceManager) runs only when a session
        // was found.
        if (findSessionId != null) {
            sessions.remove(findSessionId);
            IvsPreferences.Companion companion = IvsPreferences.Companion;
            Context context = appContext;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            companion.getInstance(context).removeSession(findSessionId);
            IvsDeviceManager ivsDeviceManager = IvsDeviceManager.INSTANCE;
            Context context2 = appContext;
            if (context2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            ivsDeviceManager.onDeviceRemoved(context2, findSessionId);
        }
        // The removal event is posted even when no session was found, and then carries a null
        // session id.
        ValueHolder holder = new ValueHolder(new DeviceRemovedEvent(macAddress, findSessionId));
        removalEvents.i(holder);
        // Rebuilds the list after the local maps were cleared, so the published entry no longer
        // carries the stored info, session or connection flag.
        publishDevices();
    }

    // Carries over name, MAC, type, connection, battery levels and the isOralingDevice flag; CMEI,
    // serial number and the other identity fields are not passed, and the remaining constructor
    // arguments are fixed values.
    public static BluetoothManager.ScanBtDevice toScanDevice(DeviceModel entry) {
        int leftBattery = entry.leftBattery;
        int rightBattery = entry.rightBattery;
        int caseBattery = entry.caseBattery;
        int connection = entry.connectionStatus;
        String name = entry.name;
        String macAddress = entry.macAddress;
        int deviceType = entry.deviceType;
        boolean oralingDevice = entry.isOralingDevice;
        return new BluetoothManager.ScanBtDevice(name, macAddress, deviceType, 0, leftBattery, rightBattery,
                caseBattery, connection, oralingDevice, 100, null, null);
    }

    // Does nothing when no list is stored or the MAC is absent; otherwise it replaces only the
    // first matching entry with updater's result and stores the list from E3.n_2.K0 through i(),
    // without a full publishDevices rebuild.
    public static void updateDevice(String macAddress, Function1 updater) {
        F mutableLiveData = devices;
        List list = (List) mutableLiveData.d();
        if (list == null) {
            return;
        }
        ArrayList mutable = E3.n_2.K0((Collection) list);
        Iterator it = mutable.iterator();
        int i = 0;
        while (true) {
            if (!it.hasNext()) {
                i = -1;
                break;
            }
            Object next = it.next();
            if (a4.n_2.i0(((DeviceModel) next).macAddress, macAddress)) {
                break;
            }
            i++;
        }
        int index = i;
        if (index >= 0) {
            Object updated = mutable.get(index);
            // updater must return a DeviceModel, since findDevice and the other readers cast every
            // element to that type.
            Object updated2 = updater.invoke(updated);
            mutable.set(index, updated2);
            mutableLiveData.i(mutable);
        }
    }

    /**
     * Rebuilds the device list from the scanned devices and the stored device data.
     */
    public static void publishDevices() {
        // Builds one DeviceModel per scanned device, in the order of myDevicesLive, so a later
        // call overwrites any change that updateDevice made to an entry.
        List list = (List) BluetoothManager2.myDevicesLive.d();
        Iterable<BluetoothManager.ScanBtDevice> iterable = (Iterable) (list != null ? list : E3.w_2.b);
        int capacity = E3.p_2.l0(iterable);
        ArrayList destination = new ArrayList(capacity);
        for (BluetoothManager.ScanBtDevice item : iterable) {
            String address = item.getDeviceAddress();
            String name = item.getName();
            int deviceType = item.getDeviceType();
            int connection = item.getConnection();
            boolean oraling = item.isOralingDevice();
            int leftBattery = item.getLeftBattery();
            int rightBattery = item.getRightBattery();
            int caseBattery = item.getCaseBattery();
            DeviceModeSyncRules rules = DeviceModeSyncRules.INSTANCE;
            BluetoothManager.DeviceInfo storedInfo = deviceInfos.get(item.getDeviceAddress());
            String storedCmei = storedInfo != null ? storedInfo.getCmei() : null;
            // Only a null stored CMEI falls through to deviceInfoCache; a non-null stored value is
            // kept even when it is empty.
            if (storedCmei == null) {
                BluetoothManager.DeviceInfo cachedInfo =
                        (BluetoothManager.DeviceInfo) BluetoothManager2.deviceInfoCache.get(item.getDeviceAddress());
                if (cachedInfo != null) {
                    storedCmei = cachedInfo.getCmei();
                } else {
                    storedCmei = "";
                }
            }
            String scanCmei = item.getCmei();
            if (scanCmei == null) {
                scanCmei = "";
            }
            String boundCmei = DeviceBindRepository.INSTANCE.cmeiForMac(item.getDeviceAddress());
            if (boundCmei == null) {
                boundCmei = "";
            }
            // The stored, scanned and bound CMEIs are all passed as non-null strings, with ""
            // standing for a missing value.
            String cmei = rules.preferredCmei(storedCmei, scanCmei, boundCmei);
            BluetoothManager.DeviceInfo info = deviceInfos.get(item.getDeviceAddress());
            String sn = info != null ? info.getSn() : null;
            // The serial number follows the same deviceInfos-then-cache order, while model, brand
            // and manufacturer come from deviceInfos alone and default to "".
            if (sn == null) {
                BluetoothManager.DeviceInfo cachedInfo2 =
                        (BluetoothManager.DeviceInfo) BluetoothManager2.deviceInfoCache.get(item.getDeviceAddress());
                if (cachedInfo2 != null) {
                    sn = cachedInfo2.getSn();
                } else {
                    sn = "";
                }
            }
            BluetoothManager.DeviceInfo info2 = deviceInfos.get(item.getDeviceAddress());
            String model = info2 != null ? info2.getModel() : null;
            if (model == null) {
                model = "";
            }
            BluetoothManager.DeviceInfo info3 = deviceInfos.get(item.getDeviceAddress());
            String brand = info3 != null ? info3.getBrand() : null;
            if (brand == null) {
                brand = "";
            }
            BluetoothManager.DeviceInfo info4 = deviceInfos.get(item.getDeviceAddress());
            String manufacturer = info4 != null ? info4.getManufacturer() : null;
            if (manufacturer == null) {
                manufacturer = "";
            }
            // findSessionId falls back to the list published before this rebuild, because the new
            // list is stored only after the loop.
            String sessionId = findSessionId(item.getDeviceAddress());
            Boolean isConnected = connected.get(item.getDeviceAddress());
            boolean con = isConnected != null ? isConnected.booleanValue() : false;
            destination.add(new DeviceModel(address, name, deviceType, connection, oraling, leftBattery,
                    rightBattery, caseBattery, cmei, sn, model, brand, manufacturer, "V1.0.5", sessionId, con));
        }
        // Stored once after the loop, so observers receive the complete list in a single update.
        devices.i(destination);
    }
}
