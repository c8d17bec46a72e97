/*
 * Starts delayed transitions on a view group. beginDelayedTransition clones the given or default
 * transition, pauses any transitions already recorded for that root, and captures values. It then
 * hooks a PendingTransitionListener onto the root's attach-state and pre-draw callbacks. Running
 * transitions are looked up in a per-thread map reached through getRunningTransitions. Roots with
 * a pending transition sit in one static list shared by every thread.
 */
package androidx.transition;

import android.view.ViewGroup;

import androidx.fragment.app.W_2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.WeakHashMap;

import collection.ArrayMap;
import viewcompat.ViewRegistry;

public abstract class TransitionManager {
    public static final TransitionSet sDefaultTransition;
    public static final ThreadLocal<WeakReference<ArrayMap<ViewGroup, ArrayList<Transition>>>> sRunningTransitions;
    public static final ArrayList<ViewGroup> sPendingTransitions = new ArrayList<>();

    static {
        // Default transition set, played one after another
        TransitionSet transitionSet = new TransitionSet();
        transitionSet.transitions = new ArrayList<>();
        transitionSet.playTogether = true;
        transitionSet.started = false;
        transitionSet.changeFlags = 0;
        // Overrides the true set a few lines up, so the order of the three addTransition calls
        // below is the order they play in.
        transitionSet.playTogether = false;
        transitionSet.addTransition(new Visibility(2));
        transitionSet.addTransition(new ChangeBounds());
        transitionSet.addTransition(new Visibility(1));
        sDefaultTransition = transitionSet;
        sRunningTransitions = new ThreadLocal<>();
    }

    public static void beginDelayedTransition(ViewGroup viewGroup, Transition transition) {
        ArrayList<ViewGroup> arrayList = sPendingTransitions;
        // A root that is already pending is skipped, so a second call made before the pending one
        // is handled has no effect, even with a different transition.
        if (arrayList.contains(viewGroup)) {
            return;
        }
        WeakHashMap weakHashMap = ViewRegistry.map;
        // A root that has not been laid out gets nothing: it is not added to the pending list and
        // no listener is attached.
        if (viewGroup.isLaidOut()) {
            arrayList.add(viewGroup);
            // Cloning gives each call its own instance instead of handing out the shared
            // sDefaultTransition or the caller's own object.
            Transition clone = (transition == null ? sDefaultTransition : transition).clone();
            ArrayList arrayList2 = getRunningTransitions().get(viewGroup);
            if (arrayList2 != null) {
                if (arrayList2.size() > 0) {
                    Iterator it = arrayList2.iterator();
                    while (it.hasNext()) {
                        ((Transition) it.next()).pause(viewGroup);
                    }
                }
            }
            if (clone != null) {
                clone.captureValues(viewGroup, true);
            }
            W_2.B(viewGroup.getTag(R.id.transition_current_scene));
            viewGroup.setTag(R.id.transition_current_scene, null);
            if (clone != null) {
                PendingTransitionListener transitionListener = new PendingTransitionListener();
                transitionListener.transition = clone;
                transitionListener.sceneRoot = viewGroup;
                viewGroup.addOnAttachStateChangeListener(transitionListener);
                viewGroup.getViewTreeObserver().addOnPreDrawListener(transitionListener);
            }
        }
    }

    /**
     * Returns this thread's map, creating a new one when none exists or when garbage collection
     * has cleared the weak reference; a cleared map loses whatever it had recorded.
     */
    public static ArrayMap<ViewGroup, ArrayList<Transition>> getRunningTransitions() {
        ThreadLocal<WeakReference<ArrayMap<ViewGroup, ArrayList<Transition>>>> threadLocal = sRunningTransitions;
        WeakReference<ArrayMap<ViewGroup, ArrayList<Transition>>> weakReference = threadLocal.get();
        ArrayMap<ViewGroup, ArrayList<Transition>> arrayMap = weakReference != null ? weakReference.get() : null;
        if (arrayMap != null) {
            return arrayMap;
        }
        ArrayMap<ViewGroup, ArrayList<Transition>> arrayMap2 = new ArrayMap<>();
        threadLocal.set(new WeakReference<>(arrayMap2));
        return arrayMap2;
    }
}
