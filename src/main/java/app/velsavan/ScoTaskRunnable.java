/*
 * Runnable with a kind code and three untyped slots, where run switches on kind to do one of
 * several unrelated jobs. Kind 0 resolves a Bluetooth capture configuration and resumes a waiting
 * coroutine, and kind 1 removes a pending operation from a list. Kind 2 reports a future's boolean
 * result, and kind 3 logs constraint-proxy flags from an intent and applies each. Kind 4 runs a
 * callable and posts the result to a handler, kind 5 forwards two slots to the first, and kind 6
 * loads work info by name into a future. Any other kind runs a callable into a receiver unless a
 * token says not to.
 */
package app.velsavan;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Handler;

import androidx.work.impl.background.systemalarm.ConstraintProxyUpdateReceiver;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

// The case run is selected by kind; each constructor fills the slots that its case reads.
public final class ScoTaskRunnable implements Runnable {
    public final int kind;
    /**
     * What each slot holds depends on kind; a slot filled for the wrong kind makes the casts in
     * run throw ClassCastException.
     */
    public Object first;
    public Object second;
    public Object third;

    public ScoTaskRunnable(int kind) {
        this.kind = kind;
    }

    /**
     * Kinds 2 to 5 are built only through this constructor, with the slots in the order their case
     * in run reads them.
     */
    public ScoTaskRunnable(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Kind 0: the audio manager, the device name and the continuation go into the first, second
     * and third slots.
     */
    public ScoTaskRunnable(Context context, AudioManager audioManager, String deviceName, String pendingName, kotlinx.coroutines.CancellableContinuation cont) {
        this(0);
        this.first = audioManager;
        this.second = deviceName;
        this.third = cont;
    }

    /**
     * Kind 6 creates its future here in first; since the field is public, the caller can take that
     * future and read the result that run completes.
     */
    public ScoTaskRunnable(c2.q_2 worker, String workSpecId) {
        this(6);
        this.third = worker;
        this.second = workSpecId;
        this.first = new m2.k_2();
    }

    /**
     * Kind 1: the list, the operation to remove and the controller.
     */
    public ScoTaskRunnable(androidx.fragment.app.j controller, ArrayList operations, androidx.fragment.app.V_2 operation) {
        this(1);
        this.third = controller;
        this.first = operations;
        this.second = operation;
    }

    /**
     * First stays null, so the default case never finds a token and always calls the callable.
     */
    public ScoTaskRunnable(p2.j receiver, Callable callable) {
        this(7);
        this.first = null;
        this.second = receiver;
        this.third = callable;
    }

    /**
     * Loads every work spec whose id is listed under the name held in second, together with the
     * related lists for each id, and returns them as value objects. The reads run in two passes
     * over one cursor.
     */
    public ArrayList loadWorkSpecs() {
        k2.s_2 workSpecDao = ((c2.q_2) this.third).h.h();
        workSpecDao.getClass();
        androidx.room.A_2 query = androidx.room.A_2.b(1, "SELECT id, state, output, run_attempt_count, generation FROM workspec WHERE id IN (SELECT work_spec_id FROM workname WHERE name=?)");
        String name = (String) this.second;
        if (name == null) {
            query.E(1);
        } else {
            query.g(1, name);
        }

        androidx.room.t_2 database = workSpecDao.a;
        database.assertNotSuspendingTransaction();
        // The row read and both map fills happen inside one transaction, so the rows and their
        // related lists come from one consistent state.
        database.beginTransaction();

        ArrayList workInfos;
        try {
            Cursor cursor = l0.c_2.N(database, query, true);

            try {
                p.e_2 tagsById = new p.e_2(0);
                p.e_2 progressById = new p.e_2(0);

                // First pass: each distinct id gets one empty list in each map, so duplicate ids
                // share an entry.
                while (cursor.moveToNext()) {
                    String id = cursor.getString(0);
                    if ((ArrayList) tagsById.get(id) == null) {
                        tagsById.put(id, new ArrayList());
                    }

                    id = cursor.getString(0);
                    if ((ArrayList) progressById.get(id) == null) {
                        progressById.put(id, new ArrayList());
                    }
                }

                // Rewinds to before the first row, so the second loop reads every row again once
                // the maps have been filled.
                cursor.moveToPosition(-1);
                workSpecDao.b(tagsById);
                workSpecDao.a(progressById);
                int count = cursor.getCount();
                workInfos = new ArrayList(count);

                while (cursor.moveToNext()) {
                    String id;
                    if (cursor.isNull(0)) {
                        id = null;
                    } else {
                        id = cursor.getString(0);
                    }

                    int state = k2.v_2.u(cursor.getInt(1));
                    byte[] outputBytes;
                    if (cursor.isNull(2)) {
                        outputBytes = null;
                    } else {
                        outputBytes = cursor.getBlob(2);
                    }

                    b2.g_2 output = b2.g_2.a(outputBytes);
                    int runAttemptCount = cursor.getInt(3);
                    int generation = cursor.getInt(4);
                    ArrayList tags = (ArrayList) tagsById.get(cursor.getString(0));
                    // An id missing from a map gets a fresh empty list, so each row object has
                    // non-null lists.
                    if (tags == null) {
                        tags = new ArrayList();
                    }

                    ArrayList progress = (ArrayList) progressById.get(cursor.getString(0));
                    if (progress == null) {
                        progress = new ArrayList();
                    }

                    workInfos.add(new k2.p_2(id, state, output, runAttemptCount, generation, tags, progress));
                }

                // Reached only after every row has been read; if an exception occurs earlier,
                // endTransaction runs without this mark.
                database.setTransactionSuccessful();
            } finally {
                // The cursor and query are released before the transaction ends, even on error.
                cursor.close();
                query.e();
            }
        } finally {
            database.endTransaction();
        }

        k2.q_2.u.getClass();
        int size = E3.p_2.l0(workInfos);
        ArrayList result = new ArrayList(size);
        Iterator iterator = workInfos.iterator();

        while (iterator.hasNext()) {
            k2.p_2 workInfo = (k2.p_2) iterator.next();
            List progress = workInfo.g;
            b2.g_2 progressData;
            // Only the first progress entry is used; when the list is empty, the fallback constant
            // takes its place.
            if (!progress.isEmpty()) {
                progressData = (b2.g_2) progress.get(0);
            } else {
                progressData = b2.g_2.c;
            }

            // A stored id that is not in UUID form makes this throw, which fails the whole load
            // and, in kind 6, the future.
            UUID id = UUID.fromString(workInfo.a);
            b2.g_2 output = workInfo.c;
            List tags = workInfo.f;
            int state = workInfo.b;
            int runAttemptCount = workInfo.d;
            int generation = workInfo.e;
            ArrayList tagList = (ArrayList) tags;

            result.add(new b2.y_2(id, state, output, tagList, progressData, runAttemptCount, generation));
        }

        return result;
    }

    @Override
    public final void run() {
        Object value = null;
        switch (this.kind) {
            case 0: {
                // The device name is resolved first; both that name and the result of trying it as
                // communication route are then used to build the capture config.
                String deviceName = BluetoothVoiceCapture.resolveDeviceName((String) this.second);
                AudioManager audioManager = (AudioManager) this.first;
                CaptureConfig config = BluetoothVoiceCapture.resolveCaptureConfig(audioManager, deviceName, BluetoothVoiceCapture.setCommunicationRoute(audioManager, deviceName));
                AudioDeviceInfo device = config.communicationDevice;
                if (device != null) {
                    value = device.getProductName();
                }

                Objects.toString(value);
                kotlinx.coroutines.CancellableContinuation continuation = (kotlinx.coroutines.CancellableContinuation) this.third;
                // Resuming is skipped once the continuation is no longer active, so a wait that
                // was cancelled or already resumed is left alone.
                if (continuation.isActive()) {
                    continuation.resumeWith(config);
                }

                return;
            }

            case 1: {
                List operations = (List) this.first;
                androidx.fragment.app.V_2 operation = (androidx.fragment.app.V_2) this.second;
                // The contains check turns a second run for the same operation into a no-op.
                if (operations.contains(operation)) {
                    operations.remove(operation);
                    ((androidx.fragment.app.j) this.third).getClass();
                    androidx.fragment.app.W_2.a(operation.c.F, operation.a);
                }

                return;
            }

            case 2: {
                // Succeeded starts true and stays true when get is interrupted or the future
                // failed, so those outcomes are reported as success. A CancellationException from
                // get is not caught here.
                boolean succeeded = true;

                try {
                    succeeded = (Boolean) ((ListenableFuture) this.third).get();
                } catch (InterruptedException | ExecutionException ignored) {
                }

                ((c2.c_2) this.first).d((k2.j) this.second, succeeded);
                return;
            }

            case 3: {
                BroadcastReceiver.PendingResult pendingResult = (BroadcastReceiver.PendingResult) this.third;
                Context context = (Context) this.second;
                Intent intent = (Intent) this.first;

                try {
                    // Each flag defaults to false when the intent lacks it.
                    boolean batteryNotLow = intent.getBooleanExtra("KEY_BATTERY_NOT_LOW_PROXY_ENABLED", false);
                    boolean batteryCharging = intent.getBooleanExtra("KEY_BATTERY_CHARGING_PROXY_ENABLED", false);
                    boolean storageNotLow = intent.getBooleanExtra("KEY_STORAGE_NOT_LOW_PROXY_ENABLED", false);
                    boolean networkState = intent.getBooleanExtra("KEY_NETWORK_STATE_PROXY_ENABLED", false);
                    StringBuilder message = new StringBuilder();
                    message.append("Updating proxies: (BatteryNotLowProxy (");
                    message.append(batteryNotLow);
                    message.append("), BatteryChargingProxy (");
                    message.append(batteryCharging);
                    message.append("), StorageNotLowProxy (");
                    message.append(storageNotLow);
                    message.append("), NetworkStateProxy (");
                    message.append(networkState);
                    message.append("), ");
                    b2.r_2.d().a(androidx.work.Logger.tagWithPrefix("ConstrntProxyUpdtRecvr"), message.toString());
                    l2.m_2.a(context, "androidx.work.impl.background.systemalarm.ConstraintProxy$BatteryNotLowProxy", batteryNotLow);
                    l2.m_2.a(context, "androidx.work.impl.background.systemalarm.ConstraintProxy$BatteryChargingProxy", batteryCharging);
                    l2.m_2.a(context, "androidx.work.impl.background.systemalarm.ConstraintProxy$StorageNotLowProxy", storageNotLow);
                    l2.m_2.a(context, "androidx.work.impl.background.systemalarm.ConstraintProxy$NetworkStateProxy", networkState);
                    return;
                } finally {
                    // Runs on every exit, including the return above and any exception, so the
                    // broadcast's pending result is released in every case.
                    pendingResult.finish();
                }
            }

            case 4: {
                try {
                    // A failing callable leaves value null, and that null is still posted to the
                    // handler.
                    value = ((Callable) this.first).call();
                } catch (Exception ignored) {
                }

                Q4.y_2 reply = new Q4.y_2(14, (j1.c_2) (l1.a_2) this.second, value);
                ((Handler) this.third).post(reply);
                return;
            }

            case 5:
                ((c2.q_2) this.first).k.h((c2.k_2) this.second, (B1.v_2) this.third);
                return;
            case 6: {
                m2.k_2 future = (m2.k_2) this.first;

                // Any Throwable from loading, including Errors, goes to future.k instead of
                // escaping run.
                try {
                    future.j(this.loadWorkSpecs());
                } catch (Throwable error) {
                    future.k(error);
                }

                return;
            }

            default: {
                p2.j receiver = (p2.j) this.second;
                p2.c_2 token = (p2.c_2) this.first;
                // The callable runs only when there is no token or the token's check is false. A
                // CancellationException from the callable gets the same receiver.a call as the
                // token path, while other exceptions go to receiver.b.
                if (token != null && token.a.b()) {
                    receiver.a();
                } else {
                    try {
                        receiver.c(((Callable) this.third).call());
                    } catch (CancellationException cancelled) {
                        receiver.a();
                    } catch (Exception error) {
                        receiver.b(error);
                    }
                }

            }
        }
    }
}
