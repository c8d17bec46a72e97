/*
 * Runs one of two background tasks behind a single no-argument action, picked by the id that each
 * constructor fixes: the OTA constructor sets 1 and the login constructor sets 2. For id 1, invoke
 * first resets the caller's state holders and then launches the OTA download. Any other id
 * launches the login. Each generic field holds a different type depending on the constructor, so
 * the casts in invoke only work with the values that constructor stored.
 */
package app.meeting.audio;

import app.login.DownloadOtaCoroutineKt;
import app.login.LoginActionKt;
import app.runtime.MutableBooleanState;

import android.content.Context;

import kotlinx.coroutines.CoroutineScope;
import coroutines.Launcher;

import com.pd.earbuds2.ota.OtaUpdateData;


import app.startup2.AppComponent;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import functions.ActionHandlerFunction;

/**
 * The ids of the merged PlaybackTaskLambda other than 0 (the OTA download and the login), moved out of
 * PlaybackTaskLambda.java, which keeps id 0 (delete a record).
 * One action type for three tasks, chosen by the constructor: id 0 deletes a record, id 1 starts a
 * download and id 2 starts a login. The generic fields hold different types per id, so the casts
 * in invoke must match the constructor that set them.
 */
public final class PlaybackTaskCases extends Lambda implements ActionHandlerFunction {

    /**
     * Case 1 in invoke handles 1, and every other value falls to the login branch.
     */
    public final int id;
    /**
     * With id 2, owner, payload, resource and extra hold the scope, Context, AppComponent and
     * callback. With id 1, they hold the OtaUpdateData, scope, Context and an extra state.
     */
    public final Object owner;
    public final Object payload;
    public final Object resource;
    public final Object extra;
    public final MutableBooleanState resetState;
    public final MutableBooleanState activeState;
    public final MutableBooleanState progressState;
    public final MutableBooleanState resultState;

    public PlaybackTaskCases(CoroutineScope coroutineScope, Context context, AppComponent controller, Function0 callback,
                              MutableBooleanState resetState, MutableBooleanState activeState,
                              MutableBooleanState progressState, MutableBooleanState resultState) {
        // Arity 0 matches invoke, which takes no arguments.
        super(0);
        this.id = 2;
        this.owner = coroutineScope;
        this.payload = context;
        this.resource = controller;
        this.extra = callback;
        this.resetState = resetState;
        this.activeState = activeState;
        this.progressState = progressState;
        this.resultState = resultState;
    }

    public PlaybackTaskCases(OtaUpdateData otaUpdateData, MutableBooleanState resetState,
                              CoroutineScope applicationScope, MutableBooleanState activeState,
                              MutableBooleanState progressState, Context context, MutableBooleanState resultState,
                              MutableBooleanState extraState) {
        super(0);
        this.id = 1;
        this.owner = otaUpdateData;
        this.resetState = resetState;
        this.payload = applicationScope;
        this.activeState = activeState;
        this.progressState = progressState;
        this.resource = context;
        this.resultState = resultState;
        this.extra = extraState;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.id) {
            case 1: {
                // These updates run before launching, so observers see an active download with
                // progress 0 and a cleared reset state before downloadOta first runs.
                this.resetState.setValue(null);
                MutableBooleanState active = this.activeState;
                active.setValue(Boolean.TRUE);
                Integer initialProgress = 0;
                MutableBooleanState progress = this.progressState;
                progress.setValue(initialProgress);
                CoroutineScope coroutineScope = (CoroutineScope) this.payload;
                // The same scope launches the download and is handed to it.
                CoroutineScope applicationScope = (CoroutineScope) this.payload;
                Context context = (Context) this.resource;
                OtaUpdateData data = (OtaUpdateData) this.owner;
                MutableBooleanState result = this.resultState;
                MutableBooleanState extraState = (MutableBooleanState) this.extra;
                // The lambda ignores the scope argument it receives. It calls downloadOta with the
                // captured values and passes the launcher's frame as its continuation.
                Launcher.launch(coroutineScope, null, null, (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>)
                        (scope, frame) -> DownloadOtaCoroutineKt.downloadOta(context, data, progress, result, active, applicationScope, extraState, frame), 3);
                return unit;
            }
            default: {
                // The login branch reads its fields in the id-2 layout. An id-1 object reaching
                // here would fail on the first cast.
                Function0 callback = (Function0) this.extra;
                Context context = (Context) this.payload;
                AppComponent controller = (AppComponent) this.resource;
                // LoginAction gets the four states as Compose MutableState values, in constructor
                // order: reset, active, progress and result.
                kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> action = (scope, frame) ->
                        LoginActionKt.LoginAction(context, controller, callback, (androidx.compose.runtime.MutableState) this.resetState,
                                (androidx.compose.runtime.MutableState) this.activeState, (androidx.compose.runtime.MutableState) this.progressState,
                                (androidx.compose.runtime.MutableState) this.resultState, frame);
                // The launch uses the owner scope from the constructor. invoke returns Unit
                // straight away and does not wait for the login to finish.
                Launcher.launch((CoroutineScope) this.owner, null, null, action, 3);
                return unit;
            }
        }
    }
}
