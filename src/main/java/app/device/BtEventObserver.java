/*
 * Consumes Bluetooth update streams through the b callback and turns each value into
 * BluetoothBridge state. Kind 0 compares each scanned device's connection flag with the map
 * BluetoothBridge.connected, which records the previous result. That comparison finds new
 * connections and disconnections and drives the voice service and offline cleanup. Kinds 1 and 2
 * decide when a device goes online with IVS. Both use pendingMacs with a 30-second BtDeviceTask
 * release, and they wait until BluetoothBridge.isIdentified reports credentials. Kinds 3, 4, 5 and
 * the default wrap the battery, gesture, progress and string payloads in ValueHolder and post them
 * to BluetoothBridge live objects.
 */
package app.device;

import android.content.Context;
import android.os.Looper;
import android.util.Log;

import androidx.lifecycle.F;
import androidx.lifecycle.G;

import b4.J_2;

import com.pd.earbuds2.bluetooth.BluetoothManager;
import com.pd.earbuds2.bluetooth.BluetoothManager2;
import com.pd.earbuds2.device.DeviceBindRepository;
import com.pd.earbuds2.ivs.IvsDeviceManager;
import com.pd.earbuds2.ui.voice.VoiceChatForegroundService;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import app.voicechat.VoiceAudioFocus;

import stringbuild.BuilderOutlines;

// Observes Bluetooth event streams; kind selects which stream this instance handles.
public final class BtEventObserver implements G {
    public final int kind;

    public BtEventObserver(int i) {
        this.kind = i;
    }

    @Override // androidx.lifecycle.G
    public final void b(Object obj) {
        boolean isConnected;
        switch (this.kind) {
            case 0:
                List<BluetoothManager.ScanBtDevice> list = (List) obj;
                Context registryContext = BluetoothBridge.appContext;
                E3.n_2.z0(list, ", ", null, null, DeviceListLambda.deviceLabelMapper, 30);
                BluetoothBridge.publishDevices();
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    BluetoothManager.ScanBtDevice scanBtDevice = (BluetoothManager.ScanBtDevice) it.next();
                    String deviceAddress = scanBtDevice.getDeviceAddress();
                    Boolean bool = (Boolean) BluetoothBridge.connected.get(deviceAddress);
                    // A missing entry counts as previously disconnected, so a device first seen
                    // already connected is treated as a new connection.
                    boolean booleanValue = bool != null ? bool.booleanValue() : false;
                    // Only a connection value of 1 means connected; any other value means
                    // disconnected.
                    if (scanBtDevice.getConnection() == 1) {
                        isConnected = true;
                    } else {
                        isConnected = false;
                    }
                    // Previously false and now 1 starts the voice service. Previously true and now
                    // any other value runs the disconnect steps. An unchanged state only records
                    // the flag at the end of the loop.
                    if (!booleanValue && isConnected) {
                        Log.d("BtDeviceManager", "设备连接成功: " + deviceAddress);
                        int mode = VoiceChatForegroundService.currentMode;
                        Context context = BluetoothBridge.appContext;
                        VoiceAudioFocus.startService(context, 1);
                    } else if (booleanValue && !isConnected) {
                        DeviceModel deviceModel = BluetoothBridge.findDevice(deviceAddress);
                        Log.d("BtDeviceManager", "设备断开连接: ".concat(deviceAddress));
                        // The next source is tried each time a4.n_2.j0 accepts the current value.
                        // First comes the serial from resolveSn, then the stored model's cmei, and
                        // finally an empty string when the model or its cmei is null.
                        String resolvedCmei = BluetoothBridge.resolveCmei(deviceAddress);
                        if (a4.n_2.j0(resolvedCmei)) {
                            resolvedCmei = BluetoothBridge.resolveSn(deviceAddress);
                        }
                        if (a4.n_2.j0(resolvedCmei)) {
                            String fallback = "";
                            if (deviceModel != null) {
                                String deviceCmei = deviceModel.cmei;
                                if (deviceCmei != null) {
                                    fallback = deviceCmei;
                                }
                            }
                            resolvedCmei = fallback;
                        }
                        DeviceBindRepository.INSTANCE.stopBlePresence(resolvedCmei, deviceAddress);
                        String sessionId = BluetoothBridge.findSessionId(deviceAddress);
                        if (sessionId != null) {
                            IvsDeviceManager ivsDeviceManager = IvsDeviceManager.INSTANCE;
                            Context context = BluetoothBridge.appContext;
                            ivsDeviceManager.onDeviceOffline(context, sessionId);
                        }
                        // This device is set to false before anyConnected() is called below, so
                        // the check runs with this entry already cleared.
                        BluetoothBridge.connected.put(deviceAddress, Boolean.FALSE);
                        int mode = VoiceChatForegroundService.currentMode;
                        // The voice service stops only when its mode is 1 and anyConnected()
                        // reports no device left.
                        if (VoiceChatForegroundService.currentMode == 1 && !BluetoothBridge.anyConnected()) {
                            Context context = BluetoothBridge.appContext;
                            VoiceAudioFocus.stopService(context);
                        }
                        BluetoothBridge.batteryLive.i(new ValueHolder(new DeviceOfflineEvent(deviceAddress, sessionId)));
                        BluetoothBridge.publishDevices();
                    }
                    // The flag is written for every listed device, unchanged ones included, so the
                    // next list is compared against this one.
                    BluetoothBridge.connected.put(deviceAddress, Boolean.valueOf(isConnected));
                }
                break;
            case 1:
                String connectedMac = (String) obj;
                if (connectedMac != null) {
                    Context context = BluetoothBridge.appContext;
                    Log.d("BtDeviceManager", "收到设备连接通知: ".concat(connectedMac));
                    Set pendingMacs = BluetoothBridge.pendingMacs;
                    // A second notification for the same MAC within 30 s is ignored. The kind-0
                    // BtDeviceTask posted here clears the entry after 30000 ms.
                    if (pendingMacs.contains(connectedMac)) {
                        Log.d("BtDeviceManager", "设备 " + connectedMac + " 已在处理中，跳过");
                    } else {
                        pendingMacs.add(connectedMac);
                        BluetoothBridge.mainHandler.postDelayed(new BtDeviceTask(connectedMac, 0), 30000L);
                        // Without credentials this branch only logs. The device-info path (kind 2)
                        // starts the online step once the credentials arrive.
                        if (!BluetoothBridge.isIdentified(connectedMac)) {
                            Log.d("BtDeviceManager", "设备凭证未就绪，等待 BLE 读取 CMEI: ".concat(connectedMac));
                        } else {
                            Log.d("BtDeviceManager", "设备凭证已就绪，触发 IVS 上线: ".concat(connectedMac));
                            i4.e_2 dispatcher = J_2.a;
                            b4.B_2.s(b4.B_2.a(g4.o_2.a), null, null, new ConnectDeviceCoroutine(connectedMac, null), 3);
                        }
                    }
                }
                break;
            case 2:
                String infoMac = (String) obj;
                if (infoMac != null) {
                    Context context = BluetoothBridge.appContext;
                    boolean profilesReady = BluetoothManager2.profilesReady;
                    // If the cache has no entry, cmei, sn and model are logged as null and nothing
                    // is stored.
                    BluetoothManager.DeviceInfo deviceInfo = (BluetoothManager.DeviceInfo) BluetoothManager2.deviceInfoCache.get(infoMac);
                    String cmei = deviceInfo != null ? deviceInfo.getCmei() : null;
                    String sn = deviceInfo != null ? deviceInfo.getSn() : null;
                    String model = deviceInfo != null ? deviceInfo.getModel() : null;
                    Log.d("BtDeviceManager", BuilderOutlines.builderOf("设备信息已更新: mac=", infoMac, " cmei=", cmei, " sn=").append(sn).append(" model=").append(model).toString());
                    if (deviceInfo != null) {
                        BluetoothBridge.deviceInfos.put(infoMac, deviceInfo);
                        BluetoothBridge.updateDevice(infoMac, new app.dispatch.SwitchingLambda(deviceInfo, 14));
                        // The CMEI is saved only when a4.n_2.j0 rejects it. The saved device name
                        // falls back to an empty string when the model or its name is null.
                        if (!a4.n_2.j0(deviceInfo.getCmei())) {
                            DeviceModel deviceModel = BluetoothBridge.findDevice(infoMac);
                            String deviceName = "";
                            if (deviceModel != null) {
                                String name = deviceModel.name;
                                if (name != null) {
                                    deviceName = name;
                                }
                            }
                            BluetoothManager2.saveMyDeviceCmei(infoMac, deviceName, deviceInfo.getCmei());
                        }
                    }
                    // This check runs even when no device info was cached.
                    if (!BluetoothBridge.isIdentified(infoMac)) {
                        Log.w("BtDeviceManager", "设备凭证仍未就绪，继续等待 BLE: ".concat(infoMac));
                    } else {
                        Set pendingMacs = BluetoothBridge.pendingMacs;
                        // An already pending MAC does not stop the online step here, unlike kind
                        // 1. It only avoids posting a second release task, so kinds 1 and 2 can
                        // each launch a coroutine for the same MAC.
                        if (!pendingMacs.contains(infoMac)) {
                            pendingMacs.add(infoMac);
                            BluetoothBridge.mainHandler.postDelayed(new BtDeviceTask(infoMac, 0), 30000L);
                        }
                        Log.d("BtDeviceManager", "设备凭证已就绪，触发 IVS 上线: ".concat(infoMac));
                        i4.e_2 dispatcher = J_2.a;
                        b4.B_2.s(b4.B_2.a(g4.o_2.a), null, null, new DeviceInfoOnlineCoroutine(infoMac, null), 3);
                    }
                }
                break;
            case 3:
                BluetoothManager.BatteryInfo batteryInfo = (BluetoothManager.BatteryInfo) obj;
                if (batteryInfo != null) {
                    Context context = BluetoothBridge.appContext;
                    String deviceAddress = batteryInfo.getDeviceAddress();
                    Log.d("BtDeviceManager", "电量更新: " + deviceAddress + " L=" + batteryInfo.getLeftBattery() + "%, R=" + batteryInfo.getRightBattery() + "%, Case=" + batteryInfo.getCaseBattery() + "%");
                    // The stored device model is updated before the event goes out.
                    BluetoothBridge.updateDevice(deviceAddress, new app.dispatch.SwitchingLambda(batteryInfo, 13));
                    // The event is posted through errorLive.
                    BluetoothBridge.errorLive.i(new ValueHolder(new BatteryUpdatedEvent(deviceAddress, batteryInfo.getLeftBattery(), batteryInfo.getRightBattery(), batteryInfo.getCaseBattery(), batteryInfo.getChargeStatus(), batteryInfo.getInEarStatus())));
                }
                break;
            case 4:
                BluetoothManager.KeyGestureEvent keyGestureEvent = (BluetoothManager.KeyGestureEvent) obj;
                if (keyGestureEvent != null) {
                    String deviceAddress = keyGestureEvent.getDeviceAddress();
                    String gestureDescription = keyGestureEvent.getGestureDescription();
                    int gestureParam = keyGestureEvent.getGestureParam();
                    Log.d("BtDeviceManager", BuilderOutlines.builderOf("按键手势: ", deviceAddress, " ", gestureDescription, ", 参数=").append(gestureParam).toString());
                    KeyGestureUpdatedEvent keyGestureUpdatedEvent = new KeyGestureUpdatedEvent(deviceAddress, keyGestureEvent.getEarSide(), keyGestureEvent.getGestureType(), keyGestureEvent.getGestureParam(), keyGestureEvent.getGestureDescription());
                    // The main-looper check chooses between scanLive's i call (on the main thread)
                    // and its g call (elsewhere).
                    boolean onMainThread = Objects.equals(Looper.myLooper(), Looper.getMainLooper());
                    F gestureLive = BluetoothBridge.scanLive;
                    ValueHolder valueHolder = new ValueHolder(keyGestureUpdatedEvent);
                    if (onMainThread) {
                        gestureLive.i(valueHolder);
                    } else {
                        gestureLive.g(valueHolder);
                    }
                }
                break;
            case 5:
                kotlin.Pair pair = (kotlin.Pair) obj;
                if (pair != null) {
                    // The pair's first holds the device address and second the library's progress. That
                    // progress is copied into the app's own ConnectionProgress.
                    String address = (String) pair.getFirst();
                    BluetoothManager.ConnectionProgress progress = (BluetoothManager.ConnectionProgress) pair.getSecond();
                    BluetoothBridge.sessionLive.i(new ValueHolder(new kotlin.Pair(address, new ConnectionProgress(progress.getHasGattConnected(), progress.getHasAudioConnected()))));
                }
                break;
            default:
                // Every kind above 5 ends here: a non-null string goes to bindLive, and null is
                // ignored.
                String payload = (String) obj;
                if (payload != null) {
                    BluetoothBridge.bindLive.i(new ValueHolder(payload));
                    break;
                }
                break;
        }
    }
}
