// Stand-in for an invented receiver-registration helper: register hands on to AndroidX
// ContextCompat.registerReceiver: register not exported (the filter's SCO state broadcast is a system
// one); registerReceiver exported (DownloadManager's DOWNLOAD_COMPLETE comes from the download
// provider, another app).
package compat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;

public final class ReceiverCompat {
    private ReceiverCompat() {}

    public static Intent register(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        return ContextCompat.registerReceiver(context, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        return ContextCompat.registerReceiver(context, receiver, filter, ContextCompat.RECEIVER_EXPORTED);
    }
}
