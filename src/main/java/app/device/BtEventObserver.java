package app.device;

import android.content.Context;
import android.os.Looper;
import android.util.Log;

import androidx.lifecycle.F;
import androidx.lifecycle.G;

import b4.J_2;

import com.pd.earbuds2.bluetooth.BluetoothManager;
import com.pd.earbuds2.bluetooth.BluetoothManager$BatteryInfo;
import com.pd.earbuds2.bluetooth.BluetoothManager$ConnectionProgress;
import com.pd.earbuds2.bluetooth.BluetoothManager$DeviceInfo;
import com.pd.earbuds2.bluetooth.BluetoothManager$KeyGestureEvent;
import com.pd.earbuds2.bluetooth.BluetoothManager$ScanBtDevice;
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

    /**
     * Kind 0 handles scan lists, 1 connection notices, 2 device info, 3 battery, 4 key gestures
     * and 5 connection progress. Any other value forwards string payloads.
     */
    public BtEventObserver(int i) {
        this.kind = i;
    }

    @Override // androidx.lifecycle.G
    public final void b(Object obj) {
        boolean isConnected;
        switch (this.kind) {
            case 0:
                // Unlike the other kinds, this one does not tolerate a null list.
                List<BluetoothManager$ScanBtDevice> list = (List) obj;
                Context registryContext = DeviceRegistryKt.appContext;
                E3.n_2.z0(list, ", ", null, null, DeviceListLambda.INSTANCE, 30);
                DeviceRegistryKt.publishDevices();
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    BluetoothManager$ScanBtDevice scanBtDevice = (BluetoothManager$ScanBtDevice) it.next();
                    String deviceAddress = scanBtDevice.getDeviceAddress();
                    // A device never seen before counts as previously disconnected, so its first
                    // connected report is treated as a new connection.
                    Boolean bool = (Boolean) DeviceRegistryKt.connected.get(deviceAddress);
                    boolean booleanValue = bool != null ? bool.booleanValue() : false;
                    // Only connection state 1 counts as connected.
                    if (scanBtDevice.getConnection() == 1) {
                        isConnected = true;
                    } else {
                        isConnected = false;
                    }
                    // Acts only on a change of state. Devices whose state is unchanged just have
                    // their flag rewritten below.
                    if (!booleanValue && isConnected) {
                        Log.d("BtDeviceManager", "设备连接成功: " + deviceAddress);
                        int mode = VoiceChatForegroundService.currentMode;
                        Context context = DeviceRegistryKt.appContext;
                        // Starts the voice chat service in mode 1 on every new connection.
                        VoiceAudioFocus.startVoiceChatService(context, 1);
                    } else if (booleanValue && !isConnected) {
                        DeviceModel deviceModel = DeviceRegistryKt.findDevice(deviceAddress);
                        Log.d("BtDeviceManager", "设备断开连接: ".concat(deviceAddress));
                        // The identifier falls back from the resolved CMEI to the serial number,
                        // then to the cached model's cmei, and finally to an empty string. Each
                        // step is taken when the previous value fails the a4.n_2.j0 check.
                        String resolvedCmei = DeviceRegistryKt.resolveCmei(deviceAddress);
                        if (a4.n_2.j0(resolvedCmei)) {
                            resolvedCmei = DeviceRegistryKt.resolveSn(deviceAddress);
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
                        String sessionId = DeviceRegistryKt.findSessionId(deviceAddress);
                        // IVS is told only when a session was recorded for this address.
                        if (sessionId != null) {
                            IvsDeviceManager ivsDeviceManager = IvsDeviceManager.INSTANCE;
                            Context context = DeviceRegistryKt.appContext;
                            ivsDeviceManager.onDeviceOffline(context, sessionId);
                        }
                        // Marked disconnected before anyConnected runs, so this device no longer
                        // counts toward keeping the service running.
                        DeviceRegistryKt.connected.put(deviceAddress, Boolean.FALSE);
                        int mode = VoiceChatForegroundService.currentMode;
                        // The service is stopped only when it runs in mode 1, the mode started
                        // above, and no other device remains connected.
                        if (VoiceChatForegroundService.currentMode == 1 && !DeviceRegistryKt.anyConnected()) {
                            Context context = DeviceRegistryKt.appContext;
                            VoiceAudioFocus.stopVoiceChatService(context);
                        }
                        DeviceRegistryKt.batteryLive.i(new ValueHolder(new DeviceOfflineEvent(deviceAddress, sessionId)));
                        DeviceRegistryKt.publishDevices();
                    }
                    DeviceRegistryKt.connected.put(deviceAddress, Boolean.valueOf(isConnected));
                }
                break;
            case 1:
                String connectedMac = (String) obj;
                if (connectedMac != null) {
                    Context context = DeviceRegistryKt.appContext;
                    Log.d("BtDeviceManager", "收到设备连接通知: ".concat(connectedMac));
                    Set pendingMacs = DeviceRegistryKt.pendingMacs;
                    // The 30-second task scheduled below clears this mark, so repeats of the same
                    // notice within that window are skipped.
                    if (pendingMacs.contains(connectedMac)) {
                        Log.d("BtDeviceManager", "设备 " + connectedMac + " 已在处理中，跳过");
                    } else {
                        pendingMacs.add(connectedMac);
                        DeviceRegistryKt.mainHandler.postDelayed(new BtDeviceTask(connectedMac, 0), 30000L);
                        // Without credentials, the online step waits for the device-info update
                        // handled by kind 2.
                        if (!DeviceRegistryKt.isIdentified(connectedMac)) {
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
                    Context context = DeviceRegistryKt.appContext;
                    boolean profilesReady = BluetoothManager.profilesReady;
                    BluetoothManager$DeviceInfo deviceInfo = (BluetoothManager$DeviceInfo) BluetoothManager.deviceInfos.get(infoMac);
                    String cmei = deviceInfo != null ? deviceInfo.getCmei() : null;
                    String sn = deviceInfo != null ? deviceInfo.getSn() : null;
                    String model = deviceInfo != null ? deviceInfo.getModel() : null;
                    Log.d("BtDeviceManager", BuilderOutlines.builderOf("设备信息已更新: mac=", infoMac, " cmei=", cmei, " sn=").append(sn).append(" model=").append(model).toString());
                    // A null entry leaves the cached info untouched, but the credential check
                    // below still runs.
                    if (deviceInfo != null) {
                        DeviceRegistryKt.deviceInfos.put(infoMac, deviceInfo);
                        DeviceRegistryKt.updateDevice(infoMac, new app.dispatch.SwitchingLambda(deviceInfo, 14));
                        if (!a4.n_2.j0(deviceInfo.getCmei())) {
                            DeviceModel deviceModel = DeviceRegistryKt.findDevice(infoMac);
                            String deviceName = "";
                            if (deviceModel != null) {
                                String name = deviceModel.name;
                                if (name != null) {
                                    deviceName = name;
                                }
                            }
                            // Persists the CMEI with the device's current name, or with an empty
                            // name when the device is not in the registry.
                            BluetoothManager.saveMyDeviceCmei(infoMac, deviceName, deviceInfo.getCmei());
                        }
                    }
                    if (!DeviceRegistryKt.isIdentified(infoMac)) {
                        Log.w("BtDeviceManager", "设备凭证仍未就绪，继续等待 BLE: ".concat(infoMac));
                    } else {
                        Set pendingMacs = DeviceRegistryKt.pendingMacs;
                        // Adds the same 30-second pending mark as kind 1 when this is the first
                        // notice. The online step still runs if the address was already pending.
                        if (!pendingMacs.contains(infoMac)) {
                            pendingMacs.add(infoMac);
                            DeviceRegistryKt.mainHandler.postDelayed(new BtDeviceTask(infoMac, 0), 30000L);
                        }
                        Log.d("BtDeviceManager", "设备凭证已就绪，触发 IVS 上线: ".concat(infoMac));
                        i4.e_2 dispatcher = J_2.a;
                        b4.B_2.s(b4.B_2.a(g4.o_2.a), null, null, new DisconnectDeviceCoroutine(infoMac, null), 3);
                    }
                }
                break;
            case 3:
                BluetoothManager$BatteryInfo batteryInfo = (BluetoothManager$BatteryInfo) obj;
                if (batteryInfo != null) {
                    Context context = DeviceRegistryKt.appContext;
                    String deviceAddress = batteryInfo.getDeviceAddress();
                    Log.d("BtDeviceManager", "电量更新: " + deviceAddress + " L=" + batteryInfo.getLeftBattery() + "%, R=" + batteryInfo.getRightBattery() + "%, Case=" + batteryInfo.getCaseBattery() + "%");
                    DeviceRegistryKt.updateDevice(deviceAddress, new app.dispatch.SwitchingLambda(batteryInfo, 13));
                    DeviceRegistryKt.errorLive.i(new ValueHolder(new BatteryUpdatedEvent(deviceAddress, batteryInfo.getLeftBattery(), batteryInfo.getRightBattery(), batteryInfo.getCaseBattery(), batteryInfo.getChargeStatus(), batteryInfo.getInEarStatus())));
                }
                break;
            case 4:
                BluetoothManager$KeyGestureEvent keyGestureEvent = (BluetoothManager$KeyGestureEvent) obj;
                if (keyGestureEvent != null) {
                    String deviceAddress = keyGestureEvent.getDeviceAddress();
                    String gestureDescription = keyGestureEvent.getGestureDescription();
                    int gestureParam = keyGestureEvent.getGestureParam();
                    Log.d("BtDeviceManager", BuilderOutlines.builderOf("按键手势: ", deviceAddress, " ", gestureDescription, ", 参数=").append(gestureParam).toString());
                    KeyGestureUpdatedEvent keyGestureUpdatedEvent = new KeyGestureUpdatedEvent(deviceAddress, keyGestureEvent.getEarSide(), keyGestureEvent.getGestureType(), keyGestureEvent.getGestureParam(), keyGestureEvent.getGestureDescription());
                    // The thread check picks which of the two publish calls is used; g is the one
                    // used off the main looper.
                    boolean onMainThread = Objects.equals(Looper.myLooper(), Looper.getMainLooper());
                    F gestureLive = DeviceRegistryKt.scanLive;
                    ValueHolder valueHolder = new ValueHolder(keyGestureUpdatedEvent);
                    if (onMainThread) {
                        gestureLive.i(valueHolder);
                    } else {
                        gestureLive.g(valueHolder);
                    }
                }
                break;
            case 5:
                D3.g_2 pair = (D3.g_2) obj;
                if (pair != null) {
                    // The pair's b holds the device address and c the library's progress. That
                    // progress is copied into the app's own ConnectionProgress.
                    String address = (String) pair.b;
                    BluetoothManager$ConnectionProgress progress = (BluetoothManager$ConnectionProgress) pair.c;
                    DeviceRegistryKt.sessionLive.i(new ValueHolder(new D3.g_2(address, new ConnectionProgress(progress.getHasGattConnected(), progress.getHasAudioConnected()))));
                }
                break;
            default:
                // Null payloads are ignored.
                String payload = (String) obj;
                if (payload != null) {
                    DeviceRegistryKt.bindLive.i(new ValueHolder(payload));
                    break;
                }
                break;
        }
    }
}
