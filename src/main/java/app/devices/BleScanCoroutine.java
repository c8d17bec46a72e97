/*
 * Runs the whole scan start on the caller's thread: invoke builds a fresh instance and calls
 * invokeSuspend, which has no suspension point. The adapter, permission and scanner checks come
 * first. Shared state is touched only when all of them pass: BluetoothManager2's cached scanner,
 * profile proxies, scanResults and the live holders. An early exit therefore only logs and leaves
 * earlier results and the scanning flag as they were.
 */
package app.devices;

import E3.t_2;

import a4.n_2;

import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanSettings;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.pd.earbuds2.bluetooth.BluetoothActionTask;
import com.pd.earbuds2.bluetooth.BluetoothManager;
import com.pd.earbuds2.bluetooth.BluetoothManager2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Starts a BLE scan. It checks the adapter and permissions, resets earlier results, and seeds them
 * with bonded or connected RV-/PD88- devices. It then starts a low-latency scan and posts a task
 * 30 s later. A failure to start the scan sets the scanning flag back to false; any failure
 * logs, and the result is always Unit.
 */
public final class BleScanCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is ignored; each create returns a new instance with arity 2, the
        // value Function2 needs.
        return new BleScanCoroutine(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A new instance is built for every call, so nothing carries over between scans;
        // invokeSuspend runs to its end before invoke returns Unit.
        BleScanCoroutine coroutine = (BleScanCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resume value is a Result failure, before any Bluetooth state is read.
        ResultKt.throwOnFailure(obj);
        boolean profilesReady = BluetoothManager2.profilesReady;
        BluetoothAdapter adapter = BluetoothManager2.getAdapterOrNull();
        // A missing adapter ends the call after a warning, without clearing earlier results or
        // touching the scanning flag.
        if (adapter == null) {
            Log.w("BluetoothManager", "Cannot start BLE scan: adapter unavailable");
        } else if (BluetoothManager2.hasScanPermission() && BluetoothManager2.hasConnectPermission()) {
            // Proxies are set up only when neither exists yet, so a single existing proxy is never
            // replaced here.
            if (BluetoothManager2.a2dpProxy == null && BluetoothManager2.headsetProxy == null) {
                BluetoothManager2.initProfileProxies(BluetoothManager2.getAppContext());
            }
            // The scanner is cached in BluetoothManager2.bleScanner; a null from the adapter is
            // stored too, so the next call asks the adapter again.
            BluetoothLeScanner bluetoothLeScanner = BluetoothManager2.bleScanner;
            if (bluetoothLeScanner == null) {
                bluetoothLeScanner = adapter.getBluetoothLeScanner();
                BluetoothManager2.bleScanner = bluetoothLeScanner;
            }
            if (bluetoothLeScanner == null) {
                Log.w("BluetoothManager", "Cannot start BLE scan: scanner unavailable");
            } else {
                // The reset runs only once adapter, permissions and scanner are all available, and
                // it comes before seeding so seeded entries start from an empty map.
                EmptyList emptyList = EmptyList.INSTANCE;
                BluetoothManager2.scannedDevicesLive.g(emptyList);
                LinkedHashMap scanResults = BluetoothManager2.scanResults;
                scanResults.clear();
                Boolean scanning = Boolean.TRUE;
                BluetoothManager2.scanningLive.g(scanning);
                // Seed the results with bonded or connected RV-/PD88- devices before scanning
                if (BluetoothManager2.hasConnectPermission()) {
                    BluetoothAdapter connectedAdapter = BluetoothManager2.getAdapterOrNull();
                    if (connectedAdapter != null) {
                        // seenMacs holds upper-cased addresses, so a device that is bonded and
                        // also connected over A2DP or headset is handled once.
                        Set seenMacs = new LinkedHashSet<>();
                        ArrayList candidates = new ArrayList<>();
                        // Each of the three sources is read in its own try, so an exception from
                        // one drops only that source.
                        try {
                            Set<BluetoothDevice> bondedDevices = connectedAdapter.getBondedDevices();
                            t_2.n0((Iterable) (bondedDevices == null ? EmptySet.INSTANCE : bondedDevices), candidates);
                        } catch (Exception ignored) {
                        }
                        try {
                            BluetoothA2dp bluetoothA2dp = BluetoothManager2.a2dpProxy;
                            if (bluetoothA2dp != null) {
                                List<BluetoothDevice> connectedDevices = bluetoothA2dp.getConnectedDevices();
                                if (connectedDevices != null) {
                                    t_2.n0((Iterable) connectedDevices, candidates);
                                }
                            }
                        } catch (Exception ignored) {
                        }
                        try {
                            BluetoothHeadset bluetoothHeadset = BluetoothManager2.headsetProxy;
                            if (bluetoothHeadset != null) {
                                List<BluetoothDevice> connectedDevices = bluetoothHeadset.getConnectedDevices();
                                if (connectedDevices != null) {
                                    t_2.n0((Iterable) connectedDevices, candidates);
                                }
                            }
                        } catch (Exception ignored) {
                        }
                        deviceLoop:
                        for (BluetoothDevice bluetoothDevice : (ArrayList<BluetoothDevice>) candidates) {
                            String address = bluetoothDevice.getAddress();
                            String mac;
                            // A null address becomes "" so it goes through the same n_2.j0 test as
                            // any other value.
                            if (address != null) {
                                mac = a4.f_2.O0(address).toString();
                            } else {
                                mac = null;
                            }
                            if (mac == null) {
                                mac = "";
                            }
                            if (!n_2.j0(mac)) {
                                String upperCase = mac.toUpperCase(Locale.ROOT);
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                                // The address counts as seen even when the name check below then
                                // skips the device.
                                if (seenMacs.add(upperCase)) {
                                    String name = BluetoothManager2.resolveName(bluetoothDevice, "");
                                    if (!n_2.o0(name, "RV-", false) && !n_2.o0(name, "PD88-", false)) {
                                        continue;
                                    }
                                    // scanResults was cleared above, so the keys compared here are
                                    // only those put earlier in this same loop.
                                    Iterable keys = (Iterable) scanResults.keySet();
                                    if (!(keys instanceof Collection) || !((Collection) keys).isEmpty()) {
                                        for (String key : (Iterable<String>) keys) {
                                            if (n_2.i0(key, mac)) {
                                                continue deviceLoop;
                                            }
                                        }
                                    }
                                    // The map key is the address as read, not the upper-cased form
                                    // held in seenMacs.
                                    String resolvedAddress = BluetoothManager2.resolveAddress(bluetoothDevice);
                                    scanResults.put(mac,
                                            new BluetoothManager.ScanBtDevice(name, mac, 2, 0, -1, -1, -1, 0, true, 1, resolvedAddress,
                                            null));
                                }
                            }
                        }
                        // Called once after all candidates, even when none was added.
                        BluetoothManager2.updateScannedDevicesUI();
                    }
                }
                ScanSettings build = new ScanSettings.Builder().setScanMode(2).build();
                try {
                    // No filters are set, so every advertiser reaches scanCallback. If startScan
                    // throws, that is printed and the scanning flag is set back to false; the
                    // delayed task is still posted.
                    bluetoothLeScanner.startScan(null, build, BluetoothManager2.getScanCallback());
                    System.out.println((Object) "BLE\u626b\u63cf\u5df2\u542f\u52a8");
                } catch (Exception e) {
                    System.out.println((Object) A4.a_2.x("BLE\u626b\u63cf\u542f\u52a8\u5931\u8d25: ", e.getMessage()));
                    BluetoothManager2.scanningLive.g(Boolean.FALSE);
                }
                // The Handler is bound to the main looper, so BluetoothActionTask runs on the main
                // thread whichever thread ran this body.
                new Handler(Looper.getMainLooper()).postDelayed(new BluetoothActionTask(0), 30000L);
            }
        } else {
            // Missing either permission only logs; nothing else changes.
            Log.w("BluetoothManager", "Cannot start BLE scan: missing bluetooth permission");
        }
        return Unit.INSTANCE;
    }

    /**
     * The arity goes to SuspendLambda unchanged; create always passes 2.
     */
    public BleScanCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
