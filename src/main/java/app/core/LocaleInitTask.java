/*
 * Runs one of several small jobs picked by kind. Kind 0 is what DispatchTask posts to the main
 * looper after its delay; it moves the work off that thread by running a kind-1 copy on a new
 * single-thread pool, and kind 1 calls ProfileInstallSupport.install with an inline executor so
 * its callbacks stay on that pool thread. Kind 2 clears the pending timeout and releases
 * BluetoothVoiceCapture. Any other kind handles the locale service step on API 33+ and then sets
 * h.n_2.g_3.
 */
package app.core;

import app.velsavan.BluetoothVoiceCapture;

import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.os.LocaleList;

import h.z_2;

import java.lang.ref.WeakReference;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;

public final class LocaleInitTask implements Runnable {
    public final int kind;
    public final Context context;

    public LocaleInitTask(Context context, int i) {
        this.kind = i;
        this.context = context;
    }

    @Override
    public final void run() {
        i1.i locales;
        switch (this.kind) {
            case 0:
                // Core size 0 with zero keep-alive: execute still starts one thread for the task,
                // and that thread exits once idle, so the pool needs no shutdown.
                new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue())
                        .execute(new LocaleInitTask(this.context, 1));
                return;
            case 1:
                ProfileInstallSupport.install(this.context, new DirectOrMainExecutor(0), ProfileInstallSupport.defaultCallback, false);
                return;
            case 2:
                // pendingTimeout is cleared before release; a null context fails the check and
                // throws before release runs.
                BluetoothVoiceCapture.pendingTimeout = null;
                BluetoothVoiceCapture bluetoothVoiceCapture = BluetoothVoiceCapture.instance;
                Context context = this.context;
                Intrinsics.checkNotNull(context);
                bluetoothVoiceCapture.release(context);
                return;
            default:
                if (Build.VERSION.SDK_INT >= 33) {
                    Context context2 = this.context;
                    ComponentName componentName = new ComponentName(context2, "androidx.appcompat.app.AppLocalesMetadataHolderService");
                    // State 1 is COMPONENT_ENABLED_STATE_ENABLED; the component is enabled at the
                    // end of this block, so later runs skip it.
                    if (context2.getPackageManager().getComponentEnabledSetting(componentName) != 1) {
                        // Either path falls back to i1.i.b when nothing is found, so locales is
                        // never null below.
                        if (i1.b_2.a()) {
                            // The locale service is taken from the first delegate that still has a context.
                            Object systemService = null;
                            p.a_2 iterator = new p.a_2(h.n_2.h_3);
                            while (iterator.hasNext()) {
                                h.n_2 delegate = (h.n_2) ((WeakReference) iterator.next()).get();
                                if (delegate != null) {
                                    Context context3 = ((z_2) delegate).l;
                                    if (context3 != null) {
                                        systemService = context3.getSystemService("locale");
                                        break;
                                    }
                                }
                            }
                            if (systemService != null) {
                                LocaleList list = h.m_2.a(systemService);
                                locales = new i1.i(new i1.j(list));
                            } else {
                                locales = i1.i.b;
                            }
                        } else {
                            locales = h.n_2.d;
                            if (locales == null) {
                                locales = i1.i.b;
                            }
                        }
                        // Only an empty list is filled, using the tags from T3.a_2.R; a null
                        // locale service skips the write but the component is still enabled.
                        if (locales.a.a.isEmpty()) {
                            String localeTags = T3.a_2.R(context2);
                            Object systemService2 = context2.getSystemService("locale");
                            if (systemService2 != null) {
                                h.m_2.b(systemService2, h.l_2.a(localeTags));
                            }
                        }
                        // Flag 1 is DONT_KILL_APP, so enabling the component does not stop the
                        // app.
                        context2.getPackageManager().setComponentEnabledSetting(componentName, 1, 1);
                    }
                }
                // Set on every default-kind run, including below API 33 and when the block above
                // was skipped.
                h.n_2.g_3 = true;
                return;
        }
    }
}
