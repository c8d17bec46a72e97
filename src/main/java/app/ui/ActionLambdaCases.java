/*
 * A one-argument callback that runs one of three behaviours chosen by kind. Kind 0 starts a
 * text-input session when an input service is present and the state's check passes, then stores
 * that session in both the service and the state. Kind 6 is a per-frame step: it advances every
 * listed animation by the elapsed time divided by the duration scale and publishes whether any
 * animation is still running. Any other kind applies each change of an animated value as a scroll
 * delta and stops the animation once the scroll no longer takes it. Every case returns a fixed
 * result object.
 */
package app.ui;

import android.content.Context;
import android.widget.Toast;

import C.Z0_2;

import app.audio.TodoComposables;
import app.nav.graph.AppViewModel;
import app.voicechat.LoadSessionTask;
import app.voicechat.VoiceChatViewModel;

/**
 * The kinds of the merged ActionLambda other than 1 to 5 (library internals and a text-input
 * session), moved out of ActionLambda.java, which keeps kinds 1 (NavController's entry restore), 5 (Animatable's frame step), 2 (the drawer's session groups), 3 (open a
 * session) and 4 (the reminder dialog's notification-permission result).
 * A one-argument callback whose behavior depends on kind. The four captured objects mean different
 * things in each case, and each case casts them to the types it needs.
 */
public final class ActionLambdaCases extends R3.k_2 implements Q3.c_2 {

    /**
     * Only 0 and 6 have their own cases; every other value takes the default branch.
     */
    public final int kind;

    public final Object first;

    public final Object second;

    public final Object third;
    public final Object fourth;

    public ActionLambdaCases(Object first, Object second, Object third, Object fourth, int kind) {
        super(1);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                L.I_2 scope = (L.I_2) obj;
                G0.v_2 inputService = (G0.v_2) this.first;
                // With no input service, nothing starts, but the case still returns an
                // EmptyResult.
                if (inputService != null) {
                    Z0_2 state = (Z0_2) this.second;
                    if (state.b()) {
                        // The reference is created empty and handed to the listener before any
                        // session exists; it is filled once the session is built, so the listener
                        // can reach it later.
                        R3.t_2 sessionRef = new R3.t_2();
                        EditorEvents editorListener = new EditorEvents(2, state.d, state.t, sessionRef, false);
                        G0.x_2 inputRequest = inputService.a;
                        inputRequest.d = true;
                        inputRequest.g = (G0.u_2) this.third;
                        inputRequest.h = (G0.n_2) this.fourth;
                        inputRequest.e = editorListener;
                        inputRequest.f = state.u;
                        // All request fields are set before the StartInput call, so they are in
                        // place when it runs.
                        inputRequest.a(G0.w_2.StartInput);
                        G0.A_2 activeSession = new G0.A_2(inputService, inputRequest);
                        inputService.b.set(activeSession);
                        sessionRef.b = activeSession;
                        state.e = activeSession;
                    }
                }
                return new EmptyResult();
            }
            case 6: {
                long frameTime = ((Number) obj).longValue();
                L.Y0_2 playTimeState = (L.Y0_2) ((L.a0_2) this.first).getValue();
                // If the play-time state holds nothing, the frame time is used as the play time.
                long playTime = playTimeState != null ? ((Number) playTimeState.getValue()).longValue() : frameTime;
                app.state.I_2 progressState = (app.state.I_2) this.second;
                long startTime = progressState.c;
                N.f_2 animations = progressState.a;
                b4.z_2 coroutineScope = (b4.z_2) this.fourth;
                int index = 0;
                R3.q_2 durationScale = (R3.q_2) this.third;
                // Long.MIN_VALUE means no start was recorded yet. A changed duration scale also
                // resets the start to this frame and flags every animation to take a new start of
                // its own.
                if (startTime == Long.MIN_VALUE || durationScale.b != s.d_2.m(coroutineScope.x())) {
                    progressState.c = frameTime;
                    int count = animations.d;
                    if (count > 0) {
                        Object[] items = animations.b;
                        int i = 0;
                        do {
                            ((app.state.F) items[i]).h = true;
                        } while (++i < count);
                    }
                    durationScale.b = s.d_2.m(coroutineScope.x());
                }
                float scale = durationScale.b;
                // A scale of 0 makes every animation jump straight to its target. The running flag
                // is not updated in this branch.
                if (scale == 0.0F) {
                    int count = animations.d;
                    if (count > 0) {
                        Object[] items = animations.b;
                        do {
                            app.state.F animation = (app.state.F) items[index];
                            Object target = animation.f.d;
                            animation.e.setValue(target);
                            animation.h = true;
                        } while (++index < count);
                    }
                } else {
                    // For example, play time 1000, start 600 and scale 2 give 200.
                    long scaledPlayTime = (long) ((playTime - progressState.c) / scale);
                    int count = animations.d;
                    boolean allFinished;
                    if (count > 0) {
                        Object[] items = animations.b;
                        allFinished = true;
                        int i = 0;
                        do {
                            app.state.F animation = (app.state.F) items[i];
                            if (!animation.g) {
                                Boolean notRunning = Boolean.FALSE;
                                animation.j.b.setValue(notRunning);
                                // A flagged animation takes the current scaled time as its own
                                // start, so its elapsed time begins at 0.
                                if (animation.h) {
                                    animation.h = false;
                                    animation.i = scaledPlayTime;
                                }
                                long elapsed = scaledPlayTime - animation.i;
                                Object value = animation.f.b(elapsed);
                                animation.e.setValue(value);
                                animation.g = animation.f.g(elapsed);
                            }
                            // allFinished stays true only if every animation reports finished
                            // after this step. An empty list also counts as finished, so the
                            // running flag is set to false.
                            if (!animation.g) {
                                allFinished = false;
                            }
                        } while (++i < count);
                    } else {
                        allFinished = true;
                    }
                    Boolean running = !allFinished;
                    progressState.d.setValue(running);
                }
                return D3.m_2.a;
            }
            default: {
                s.j animationScope = (s.j) obj;
                float value = ((Number) animationScope.e.getValue()).floatValue();
                R3.q_2 lastValue = (R3.q_2) this.first;
                // For example, a value of 30 after a last value of 20 gives a delta of 10. If the
                // scroll consumes 9, the gap of 1 is over 0.5 and the animation is stopped.
                float delta = value - lastValue.b;
                float consumed = ((u.r0_2) this.second).a(delta);
                // The last value is updated even when the animation is about to stop, so the next
                // delta is measured from here.
                lastValue.b = ((Number) animationScope.e.getValue()).floatValue();
                // The current velocity is stored in the third captured holder for the code that
                // runs the animation.
                float velocity = ((Number) animationScope.a.b.invoke(animationScope.f)).floatValue();
                ((R3.q_2) this.third).b = velocity;
                // stops the animation once the scroll no longer consumes the delta
                if (Math.abs(delta - consumed) > 0.5F) {
                    animationScope.a();
                }
                ((u.r_2) this.fourth).getClass();
                return D3.m_2.a;
            }
        }
    }
}
