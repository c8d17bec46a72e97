/*
 * Keeps one process-wide audio focus hold and drives the voice chat foreground service through its
 * static mode and running flags. Focus requests and releases share one lock, and focusGranted
 * makes a repeated request do nothing. stopVoiceChat picks between restarting the service in mode
 * 1 and stopping it, based on the current mode and whether a Bluetooth device is connected.
 */
package app.voicechat;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;
import android.util.Log;


import com.pd.earbuds2.ui.voice.VoiceChatForegroundService;

import app.compat.AudioFocusApi;
import app.device.BluetoothBridge;
import kotlin.jvm.functions.Function1;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;


/**
 * Audio focus handling and foreground service control (the voice chat screen is in VoiceChatScreenContent).
 */
@SuppressWarnings("deprecation")
public abstract class VoiceAudioFocus {

  /**
   * focusRequest and focusGranted are read and written only while holding this lock.
   */
  public static final Object lock = new Object();
  public static AudioFocusRequest focusRequest;
  public static boolean focusGranted;

  public static final AudioFocusListener focusListener = new AudioFocusListener();

  public static volatile Function0 pauseCallback;
  public static volatile Function1 resumeCallback;

  public static void requestAudioFocus(Application context) {
    AudioManager am = am(context);
    if (am == null) {
      return;
    }
    synchronized (lock) {
      // A second request while focus is held returns without asking the system again.
      if (focusGranted) {
        return;
      }
      boolean granted = false;
      // On API 26 and later the request object is stored because abandoning needs that same
      // object. Older releases request transient exclusive focus on the voice call stream through
      // the listener.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        AudioFocusApi.prepareRequest();
        AudioFocusRequest request = AudioFocusApi.completeRequest(
                AudioFocusApi.configureRequest(focusListener,
                        AudioFocusApi.newRequestBuilder()
                                .setAudioAttributes(new AudioAttributes.Builder()
                                        .setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION)
                                        .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                                        .build())))
                .build();
        // A denied request is discarded, leaving focusRequest as it was and focusGranted false.
        if (am.requestAudioFocus(request) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
          focusRequest = request;
          granted = true;
        }
      } else {
        // On this path focusRequest stays null, so abandonAudioFocus relies on focusGranted alone.
        granted = am.requestAudioFocus(
                focusListener,
                AudioManager.STREAM_VOICE_CALL,
                AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_EXCLUSIVE) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
      }
      focusGranted = granted;
      Log.d("VoiceAudioFocus", "request granted=" + granted);
    }
  }

  public static void abandonAudioFocus(Application context) {
    AudioManager am = am(context);
    if (am == null) {
      return;
    }
    synchronized (lock) {
      // Nothing is held on either path, so there is nothing to release.
      if (!focusGranted && focusRequest == null) {
        return;
      }
      try {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
          AudioFocusRequest request = focusRequest;
          if (request != null) {
            AudioFocusApi.abandonRequest(am, request);
          }
        } else {
          am.abandonAudioFocus(focusListener);
        }
      } catch (Throwable t) {
        // A release failure is wrapped and dropped. Both fields are still cleared below, so a
        // later request is not blocked.
        ResultKt.createFailure(t);
      }
      focusRequest = null;
      focusGranted = false;
      Log.d("VoiceAudioFocus", "abandon");
    }
  }

  /**
   * Returns null when the service is not an AudioManager, and both focus methods then return
   * without changing state.
   */
  private static AudioManager am(Application context) {
    Object o = context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
    return o instanceof AudioManager ? (AudioManager) o : null;
  }

  /**
   * Ends voice chat. Only acts in modes 0 and 3: restarts the service in mode 1 while a device is
   * connected, otherwise stops it if it is running.
   */
  public static void stopVoiceChat(Context context) {
    VoiceChatForegroundService.isRunning = false;
    // Mode 2 keeps the service as it is, though isRunning has already been cleared.
    if (VoiceChatForegroundService.currentMode == 2) {
      return;
    }
    if (VoiceChatForegroundService.currentMode != 3
            && VoiceChatForegroundService.currentMode != 0) {
      return;
    }
    // Example: mode 3 with no device connected stops the service, which resets the mode to 0. Mode
    // 0 with no device does nothing.
    if (BluetoothBridge.anyConnected()) {
      startService(context, 1);
    } else if (VoiceChatForegroundService.currentMode != 0) {
      stopService(context);
    }
  }

  public static boolean startService(Context context, int mode) {
    Intent intent = new Intent(context, VoiceChatForegroundService.class)
            .putExtra("mode", mode);
    try {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        AudioFocusApi.startForegroundService(context, intent);
      } else {
        context.startService(intent);
      }
      // The mode is recorded only when the start call did not throw. On failure it returns false
      // and currentMode keeps its old value.
      VoiceChatForegroundService.currentMode = mode;
      return true;
    } catch (Exception e) {
      android.util.Log.w("VoiceChat", "start voice chat foreground service failed mode=" + mode, e);
      return false;
    }
  }

  public static void stopService(Context context) {
    // Both static flags are reset before the stop request, so stopVoiceChat later sees mode 0.
    VoiceChatForegroundService.isRunning = false;
    VoiceChatForegroundService.currentMode = 0;
    context.stopService(new Intent(context, VoiceChatForegroundService.class));
  }
}
