/*
 * Runs one deferred job per instance, chosen by the action code and fed by three untyped slots
 * whose meaning changes with each action. The jobs append an event record to a log file under the
 * external cache dir, hand an HTTP result or failure to a callback, or publish device info into
 * shared static maps and a live value. Others start a GATT connection unless one exists or is
 * pending, or finish a device-info read on timeout. Actions 4, 7 and 8 read and write static state
 * in BluetoothBridge and BluetoothManager2 that other code shares.
 */
package app.emoji;

import app.text.StringUtils;
import app.text.ErrorLog;
import app.core.CallbackHandler;
import app.device.BluetoothBridge;
import app.device.DeviceInfoUpdatedEvent;
import app.device.ValueHolder;
import app.net.ApiResponse;
import app.net.DispatchingCall;
import app.net.ResponseCallback;
import app.logs.LogFiles;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.util.Log;

import com.pd.earbuds2.bluetooth.BluetoothManager;
import com.pd.earbuds2.bluetooth.BluetoothManager2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Runs one of several unrelated jobs chosen by action. Each action casts first, second and third
 * to its own types, so a task built with the wrong objects fails with ClassCastException. Actions
 * 1 appends an event to the log file, 2 and 3 are retrofit's callback delivery, 4 stores read device
 * info; 0, 5 and 6 are in BackgroundTaskCases.
 */
public final class BackgroundTask implements Runnable {
    /**
     * Final fields, so a task built on one thread and run on another sees the values set in the
     * constructor.
     */
    public final int action;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The action code is the last argument, after the three payload objects.
     */
    public BackgroundTask(Object obj, Object obj2, Object obj3, int i) {
        this.action = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final void run() {
        // Actions 1 to 4, 7 and 8 have their own cases here, 0, 5 and 6 are in BackgroundTaskCases. Any other
        // value does nothing.
        switch (this.action) {
            // Writes one block per event: the code line, a Params header, one key: value line per
            // entry, then a blank line.
            case 1:
                app.events.ContextProvider provider = (app.events.ContextProvider) this.first;
                String eventCode = (String) this.second;
                Map<String, String> params = (Map) this.third;
                Context context = provider.context;
                OutputStreamWriter output;
                // Without a context the event is dropped and nothing is logged.
                if (context != null) {
                    File file = new File(context.getExternalCacheDir() + File.separator + LogFiles.LOG_FILE_NAME);
                    File parentDir = file.getParentFile();
                    // Goes on when there is no parent, the parent exists or could be created;
                    // otherwise the event is dropped silently.
                    if (parentDir == null || parentDir.exists() || parentDir.mkdirs()) {
                        if (!file.exists()) {
                            try {
                                // False means the file appeared in the meantime; the job then
                                // gives up instead of appending.
                                if (!file.createNewFile()) {
                                    return;
                                }
                            } catch (IOException e) {
                                Log.e("FileUtils", "Error creating new file", e);
                                return;
                            }
                        }
                        // Integer division in whole MiB: a file of 10.9 MiB gives 10, is not over
                        // 10 and is still appended to, so writing stops only from 11 MiB up, and
                        // then only a log line is written.
                        if ((file.length() / (1024L * 1024L)) > 10) Log.e("FileUtils", "File size is larger than 10MB");
                        else {
                            output = null;
                            try {
                                // The true flag opens in append mode so earlier events are kept;
                                // the writer uses the platform default charset.
                                output = new OutputStreamWriter(new FileOutputStream(file, true));
                                StringBuilder stringBuilder = new StringBuilder();
                                stringBuilder.append("Event code: ").append(eventCode).append("\n");
                                stringBuilder.append("Params: ").append("\n");
                                // Line order follows the map's iteration order; an empty map gives
                                // only the header.
                                for (Map.Entry<String, String> entry : params.entrySet()) {
                                    stringBuilder.append(entry.getKey()).append(": ").append(entry.getValue()).append("\n");
                                }
                                stringBuilder.append("\n");
                                output.write(stringBuilder.toString());
                                output.flush();
                            } catch (IOException e) {
                                Log.e("FileUtils", "Error appending event to file", e);
                            } finally {
                                // Output is still null when the stream could not be opened, so
                                // close runs only on a writer that exists, even after a failed
                                // write.
                                if (output != null) {
                                    try {
                                        output.close();
                                    } catch (IOException e) {
                                        Log.e("FileUtils", "Error closing OutputStreamWriter", e);
                                    }
                                }
                            }
                        }
                    }
                }
                return;
            case 2:
                DispatchingCall call = (DispatchingCall) ((CallbackHandler) this.first).call;
                ResponseCallback responseCallback = (ResponseCallback) this.second;
                ApiResponse response = (ApiResponse) this.third;
                // The cancel flag is read at delivery time, so a call canceled after its response
                // arrived still gets onFailure with a "Canceled" IOException instead of the
                // response.
                if (call.canceler.isCanceled()) {
                    responseCallback.onFailure(call, new IOException("Canceled"));
                } else {
                    responseCallback.onResponse(call, response);
                }
                return;
            case 3:
                DispatchingCall failedCall = (DispatchingCall) ((CallbackHandler) this.first).call;
                ResponseCallback responseCallback2 = (ResponseCallback) this.second;
                Throwable cancelledException = (Throwable) this.third;
                // The throwable is passed on as given, with no cancel check.
                responseCallback2.onFailure(failedCall, cancelledException);
                return;
            case 4:
                String str = (String) this.first;
                BluetoothManager.DeviceInfo info = (BluetoothManager.DeviceInfo) this.second;
                Q3.c_2 infoCallback = (Q3.c_2) this.third;
                // The map entry is stored before the event is published and before the callback
                // runs, so both already find the info under this key.
                BluetoothBridge.deviceInfos.put(str, info);
                BluetoothBridge.connectionLive.setValue(new ValueHolder(new DeviceInfoUpdatedEvent(str, info)));
                infoCallback.invoke(info);
                return;
            case 7: {
                String deviceAddress = (String) this.first;
                String source = (String) this.second;
                Context context3 = (Context) this.third;

                // Skips when a GATT for the address is connected or an attempt is pending, so a
                // delayed reconnect never opens a second connection for it.
                if (BluetoothManager2.connectedGatts.get(deviceAddress) != null || BluetoothManager2.pendingGatts.containsKey(deviceAddress)) {
                    Log.d("BT_DEBUG", ">>> [" + source + "] BLE已连接，跳过: " + deviceAddress);
                    return;
                }

                try {
                    // getRemoteDevice throws IllegalArgumentException for a malformed address; any
                    // exception here is printed with the source tag and swallowed.
                    BluetoothDevice device = BluetoothManager2.bluetoothAdapter.getRemoteDevice(deviceAddress);
                    Log.d("BT_DEBUG", ">>> [" + source + "] 延迟回调中调用connectBleGatt: " + deviceAddress);
                    BluetoothManager2.connectGatt(device, context3, deviceAddress);
                } catch (Exception e) {
                    System.out.println(ErrorLog.format(source, " 触发自动重连BLE失败: ", e.getMessage()));
                }
                return;
            }
            case 8: {
                AtomicBoolean isCallbackCalled = (AtomicBoolean) this.first;
                BluetoothManager.DeviceInfo deviceInfo = (BluetoothManager.DeviceInfo) this.second;
                String deviceAddress = (String) this.third;

                // Acts only while the flag is false and then sets it, so this completion runs once
                // per flag.
                if (!isCallbackCalled.get()) {
                    isCallbackCalled.set(true);
                    // Partial info is cached only if at least one of the two identifiers is
                    // non-blank; with both blank the cache keeps its previous entry.
                    if (!StringUtils.isBlank(deviceInfo.getCmei()) || !StringUtils.isBlank(deviceInfo.getSn())) {
                        BluetoothManager2.deviceInfoCache.put(deviceAddress, deviceInfo);
                    }
                    System.out.println("设备信息读取超时，返回已读取的数据");
                    // Readiness is signalled even when nothing was cached.
                    BluetoothManager2.linkLive.onDeviceInfoReady(deviceAddress);
                    // The pending address is cleared only when it is this device, leaving a read
                    // for another device alone.
                    if (BluetoothManager2.addressEquals(BluetoothManager2.infoAddress, deviceAddress)) {
                        BluetoothManager2.infoAddress = null;
                    }
                    // Copied to a local before the static field is cleared, so readBattery still
                    // gets the address.
                    String latestAddress = BluetoothManager2.latestAddress;
                    if (latestAddress != null && BluetoothManager2.addressEquals(latestAddress, deviceAddress)) {
                        BluetoothManager2.latestAddress = null;
                        BluetoothManager2.readBattery(latestAddress);
                    }
                }
                return;
            }
            default:
                // The TTS prepare-timeout job moved out to app.speech2.TtsPrepareTimeout.
                return;
        }
    }
}
