/*
 * Pairs a view with a map of captured values. Two instances are equal only when they refer to the
 * very same view object and hold equal maps, and the hash and the text form are built from the
 * same two parts.
 */
package androidx.transition;

import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

import text.ComposeUtils;
import util.ErrorLog;

public final class TransitionValues {
    public final ArrayList targetedTransitions = new ArrayList();
    public final HashMap values = new HashMap();
    public final View view;

    public TransitionValues(View view) {
        this.view = view;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof TransitionValues)) {
            return false;
        }
        TransitionValues transitionValues = (TransitionValues) obj;
        return this.view == transitionValues.view && this.values.equals(transitionValues.values);
    }

    @Override
    public final int hashCode() {
        // Needs a non-null view. Because values is mutable and part of the hash, changing it while
        // the object sits in a hashed collection changes its hash.
        return this.values.hashCode() + (this.view.hashCode() * 31);
    }

    @Override
    public final String toString() {
        String join = ErrorLog.join(ComposeUtils.begin("TransitionValues@" + Integer.toHexString(hashCode()) + ":\n", "    view = ").append(this.view).append("\n").toString(), "    values:");
        HashMap hashMap = this.values;
        for (String str : (Set<String>) hashMap.keySet()) {
            join = join + "    " + str + ": " + hashMap.get(str) + "\n";
        }
        return join;
    }
}
