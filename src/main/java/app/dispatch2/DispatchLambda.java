/*
 * Runs one of many small actions chosen by an integer kind fixed at construction, with invoke()
 * switching on that kind and casting the stored receiver and payload to whatever that branch
 * expects. The three fields are set once and never changed, so an instance always repeats the same
 * action on the same objects. Most branches act through side effects and return D3.m_2.a. Kind 15
 * returns an object that may be null, and the default branch returns a File.
 */
package app.dispatch2;

import app.ui.ActionTask;
import app.click.ClickDebouncer;
import app.duplex.DuplexVoice;
import app.voicechat.SetDuplexVoiceJob;
import app.voicechat.VoiceChatViewModel;
import app.voicechat.SessionActions;
import app.voicechat.VoiceChatSession;
import app.duplex.DuplexSession;

import L.a0_2;

import android.content.Context;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.compose.ui.node.LayoutNode;

import java.io.File;
import java.util.HashMap;
import java.util.WeakHashMap;

import m1.T_2;

import app.graphics.G;
import s0.S_2;
import s0.W_2;
import s0.h0_2;
import t.O_2;

import t0.B0_2;
import t0.C0_2;
import t0.F;

import androidx.lifecycle.ViewModelKt;

import com.pd.earbuds2.todo.Todo;

import app.duplex.DuplexVoice;
import app.voicechat.SetDuplexVoiceJob;
import app.voicechat.VoiceChatViewModel;
import kotlin.jvm.internal.Intrinsics;

/**
 * Receiver is dispatched by [caseIndex]; payload is whatever that receiver needs. Kinds 9 and 11 to 15 are
 * library copies (a layout node's collapsed semantics, a coordinator's layer draw, a focusable node's pinnable-container read, an Android view's removal
 * from the views handler, the accessibility delegate's scroll observation, a bring-into-view node's default
 * rectangle); the default kind is DataStore's preferences-file lambda. The library kind 10 is in
 * DispatchLambdaCases.java, which waits on README's left-out list.
 */
public final class DispatchLambda extends R3.k_2 implements Q3.a_2 {
    /**
     * Picks the switch branch in invoke(). Pairing it with a receiver or payload of the wrong type
     * is not caught here; it fails with ClassCastException when invoke() runs.
     */
    public final int caseIndex;
    public final Object receiver;
    public final Object payload;

    public DispatchLambda(final int caseIndex, final Object receiver, final Object payload) {
        super(0);
        this.caseIndex = caseIndex; this.receiver = receiver; this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0:
                ((CalendarViewModel) receiver).selectDay((CalendarDay) payload);
                return D3.m_2.a;
            case 1: {
                final CalendarViewModel vm = (CalendarViewModel) receiver;
                final Todo todo = (Todo) payload;
                b4.B_2.s(ViewModelKt.getViewModelScope(vm),
                        null, null, new TodoJob(null, todo, vm), 3);
                return D3.m_2.a;
            }
            case 2:
                ((a0_2) payload).setValue((Todo) receiver);
                return D3.m_2.a;
            case 3: {
                final Long ms = ((Preset) receiver).millis;
                ((a0_2) payload).setValue(ms);
                return D3.m_2.a;
            }
            case 4: {
                VoiceChatSession s = (VoiceChatSession) receiver;
                // Nothing happens once the session is stopping. sendUnmute is sent only when the
                // speaker is on and auto-mute is not suppressed (the mute's own condition).
                if (!s.stopping) {
                    // muted is cleared and SessionActions is posted even when sendUnmute is
                    // skipped.
                    s.muted = false;
                    if (s.speakerOn && !(Boolean) s.suppressAutoMute.invoke())
                        ((DuplexSession) payload).sendUnmute();
                    VoiceChatSession.post(s, new SessionActions(s, 0));
                }
                return D3.m_2.a;
            }
            case 5: {
                final R3.p_2 f = (R3.p_2) receiver;
                // Once-only guard: the flag is set before the payload runs, so a repeated or
                // re-entrant invoke sharing this f skips it. For example, the first call sees
                // false, sets true and runs; the second sees true and returns.
                if (!f.b) {
                    f.b = true;
                    ((Q3.a_2) payload).invoke();
                }
                return D3.m_2.a;
            }
            case 6: {
                // The id is read before launching, and SetDuplexVoiceJob runs on the view model's
                // scope.
                final String id = ((DuplexVoice) payload).id;
                final VoiceChatViewModel vm = (VoiceChatViewModel) receiver;
                b4.B_2.s(ViewModelKt.getViewModelScope(vm),
                        null, null, new SetDuplexVoiceJob(vm, id, null), 3);
                return D3.m_2.a;
            }
            case 7: {
                final ClickDebouncer t = (ClickDebouncer) receiver;
                final ActionTask task = new ActionTask((a0_2) payload, 5);
                // Dereferences the receiver so a null debouncer throws before any time is read.
                t.getClass();
                // elapsedRealtime is monotonic, so changes to the wall clock cannot open or close
                // the debounce window.
                final long now = SystemClock.elapsedRealtime();
                // The lock makes the check and the update of lastRun one step, so two threads
                // cannot both pass. The task itself runs after the lock is released.
                synchronized (t) {
                    // Example: interval 500 and lastRun 1000. At now 1300 the gap is 300, below
                    // 500, so the call is dropped. At now 1600 the gap is 600, so lastRun becomes
                    // 1600 and the task runs. Because lastRun is stamped first, a task that throws
                    // still counts as run.
                    if (now - t.lastRun < t.interval) {
                        return D3.m_2.a;
                    }
                    t.lastRun = now;
                }
                task.invoke();
                return D3.m_2.a;
            }
            case 8:
                ((d4.i) receiver).l(payload);
                return D3.m_2.a;
            case 9: {
                S_2 chain = S_2.of((LayoutNode) receiver);
                // A mask of 8 on chain.e.e gates the whole walk. Only when it is set are nodes
                // from chain.d along f visited, and only those with bit 8 in d.
                if ((chain.e.e & 8) != 0) {
                    for (X.n_2 node = chain.d; node != null; node = node.f) {
                        if ((node.d & 8) != 0) {
                            X.n_2 current = node;
                            N.f_2 stack = null;
                            // depth-first walk over the node and its delegates, using the stack for extra branches
                            while (current != null) {
                                if (current instanceof h0_2) {
                                    h0_2 semanticsNode = (h0_2) current;
                                    boolean merges = semanticsNode.l0();
                                    R3.t_2 configRef = (R3.t_2) payload;
                                    // When l0() is true, a fresh config marked with d replaces
                                    // whatever the payload holder held. n0() then sets c on the
                                    // config currently held, and W receives that same config.
                                    if (merges) {
                                        y0.i config = new y0.i();
                                        configRef.b = config;
                                        config.d = true;
                                    }
                                    if (semanticsNode.n0()) {
                                        ((y0.i) configRef.b).c = true;
                                    }
                                    semanticsNode.W((y0.i) configRef.b);
                                } else if ((current.d & 8) != 0 && current instanceof s0.m_2) {
                                    // Children are reached through p and then g. Example with
                                    // matching children A, B and C: A becomes current; at B, A and
                                    // then B are pushed and current is cleared; C is pushed. With
                                    // exactly one match, the walk continues into it without
                                    // touching the stack.
                                    X.n_2 child = ((s0.m_2) current).p;
                                    int count = 0;
                                    for (; child != null; child = child.g) {
                                        if ((child.d & 8) != 0) {
                                            if (++count == 1) {
                                                current = child;
                                            } else {
                                                if (stack == null) {
                                                    // The stack is created only when a node has two or
                                                    // more matching children, with room for 16 entries.
                                                    stack = new N.f_2(new X.n_2[16]);
                                                }
                                                if (current != null) {
                                                    stack.b(current);
                                                    current = null;
                                                }
                                                stack.b(child);
                                            }
                                        }
                                    }
                                    if (count == 1) {
                                        continue;
                                    }
                                }
                                // Takes the next pending node from the stack; the walk ends when
                                // this yields null.
                                current = s0.f_2.f(stack);
                            }
                        }
                    }
                }
                return D3.m_2.a;
            }
            case 11: {
                G ignored = W_2.C;
                ((W_2) receiver).J0((d0.p_2) payload);
                return D3.m_2.a;
            }
            case 12: {
                final L.J_2 key = q0.L_2.a;
                // The result goes into the receiver holder's b rather than the return value, so
                // the caller reads it from there.
                final Object value = s0.f_2.p((O_2) payload, key);
                ((R3.t_2) receiver).b = value;
                return D3.m_2.a;
            }
            case 13: {
                t0.s_2 st = (t0.s_2) receiver;
                final ViewGroup handler = st.getAndroidViewsHandler$ui_release();
                final View v = (P0.j) payload;
                // removeViewInLayout detaches the view without requesting a layout pass.
                handler.removeViewInLayout(v);
                final HashMap<LayoutNode, P0.j> nodeMap =
                        st.getAndroidViewsHandler$ui_release().getLayoutNodeToHolder();
                // The layout node removed with the view is then used as the key for the reverse
                // map, so both maps drop the same pair. If the view was absent, a null key is
                // removed.
                final Object remove = st.getAndroidViewsHandler$ui_release().getHolderToLayoutNode().remove(v);
                R3.w_2.b(nodeMap).remove(remove);
                WeakHashMap tags = T_2.a;
                // 0 is View.IMPORTANT_FOR_ACCESSIBILITY_AUTO.
                v.setImportantForAccessibility(0);
                return D3.m_2.a;
            }
            case 14: {
                B0_2 pos = (B0_2) receiver;
                y0.g_2 xp = pos.f;
                y0.g_2 yp = pos.g;
                Float prevX = pos.d;
                Float prevY = pos.e;
                float dx = (xp != null && prevX != null)
                        ? ((Number) xp.a.invoke()).floatValue() - prevX.floatValue() : 0f;
                float dy = (yp != null && prevY != null)
                        ? ((Number) yp.a.invoke()).floatValue() - prevY.floatValue() : 0f;
                if (dx != 0f || dy != 0f) {
                    final F provider = (F) payload;
                    int id = provider.J(pos.b);
                    C0_2 focused = (C0_2) provider.w().get(provider.n);
                    if (focused != null) {
                        // An IllegalStateException from the bounds update is dropped, so the
                        // invalidate and target handling below still run.
                        try {
                            AccessibilityNodeInfo info = provider.o;
                            if (info != null) info.setBoundsInScreen(provider.o(focused));
                        } catch (IllegalStateException ignored) {}
                    }
                    provider.e.invalidate();
                    C0_2 target = (C0_2) provider.w().get(id);
                    if (target != null) {
                        y0.l_2 config = target.a;
                        if (config != null) {
                            LayoutNode node = config.c;
                            if (node != null) {
                                // The providers are stored under the target id only when the
                                // target has a config and a layout node, and only then is F
                                // called.
                                if (xp != null)
                                    provider.q.put(Integer.valueOf(id), xp);
                                if (yp != null)
                                    provider.r.put(Integer.valueOf(id), yp);
                                provider.F(node);
                            }
                        }
                    }
                }
                // Baselines are refreshed whether or not movement was seen. A null provider leaves
                // its old baseline in place.
                if (xp != null) pos.d = (Float) xp.a.invoke();
                if (yp != null) pos.e = (Float) yp.a.invoke();
                return D3.m_2.a;
            }
            case 15: {
                c0.d_2 r = (c0.d_2) receiver;
                // A non-null receiver is returned unchanged. Otherwise a value is built from the
                // size taken from the payload's L0(), and the result stays null if L0() returns
                // null.
                if (r == null) {
                    q0.q_2 lc = ((z.g_2) payload).L0();
                    if (lc != null) {
                        long size = l0.c_2.S(lc.v());
                        r = T3.a_2.l(c0.c_2.b, size);
                    }
                }
                return r;
            }
            // Every caseIndex not listed above (kind 10 is in DispatchLambdaCases), including negative ones, lands here, and the
            // receiver must be a Context.
            default: {
                final Context context = (Context) receiver;
                final String name = ((z1.b_2) payload).a;
                // Example: name "settings" resolves to
                // <filesDir>/datastore/settings.preferences_pb. The application context is used,
                // so the path does not depend on which Context was passed.
                final String fileName = Intrinsics.stringPlus(name, ".preferences_pb");
                return new File(context.getApplicationContext().getFilesDir(), Intrinsics.stringPlus("datastore/", fileName));
            }
        }
    }
}
