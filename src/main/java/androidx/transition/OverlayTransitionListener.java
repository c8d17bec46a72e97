/*
 * Keeps a view in the scene root's overlay in step with a Visibility transition. Pausing takes
 * that view out of the overlay. Resuming puts it back if it has no parent, and otherwise cancels
 * the transition's animators and notifies its pause listeners. Ending clears a saved-alpha tag on
 * the start view, removes the overlay view and unregisters this listener.
 */
package androidx.transition;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public final class OverlayTransitionListener extends TransitionListener {
    public final Visibility transition;
    public final ViewGroup sceneRoot;
    public final View ghostView;
    public final View startView;

    public OverlayTransitionListener(Visibility transition, ViewGroup viewGroup, View view, View view2) {
        this.transition = transition;
        this.sceneRoot = viewGroup;
        this.ghostView = view;
        this.startView = view2;
    }

    @Override
    public final void onTransitionPause() {
        this.sceneRoot.getOverlay().remove(this.ghostView);
    }

    @Override
    public final void onTransitionResume() {
        View view = this.ghostView;
        if (view.getParent() == null) {
            this.sceneRoot.getOverlay().add(view);
            return;
        }
        Transition transition = this.transition;
        ArrayList arrayList = transition.currentAnimators;
        // Cancels from the last index down, so if a cancel drops its animator from the list, the
        // indexes still to be visited do not shift.
        for (int size = arrayList.size() - 1; size >= 0; size--) {
            ((Animator) arrayList.get(size)).cancel();
        }
        ArrayList arrayList2 = transition.pauseListeners;
        if (arrayList2 == null || arrayList2.size() <= 0) {
            return;
        }
        // Works on a copy, so a listener that adds or removes pause listeners during its callback
        // does not disturb this loop.
        ArrayList arrayList3 = (ArrayList) transition.pauseListeners.clone();
        int size2 = arrayList3.size();
        for (int i = 0; i < size2; i++) {
            ((AnimatorPauseListener) arrayList3.get(i)).onAnimationResume();
        }
    }

    @Override
    public final void onTransitionEnd(Transition transition) {
        this.startView.setTag(R.id.save_non_transition_alpha, null);
        this.sceneRoot.getOverlay().remove(this.ghostView);
        transition.removeListener(this);
    }
}
