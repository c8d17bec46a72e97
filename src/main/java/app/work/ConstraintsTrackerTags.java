/*
 * Holds one log tag, built once in the static initializer from r_2.f with the name
 * WorkConstraintsTracker and checked non-null.
 */
package app.work;


import worker.r_2;
import kotlin.jvm.internal.Intrinsics;

public abstract class ConstraintsTrackerTags {

    static {
        String tagWithPrefix = r_2.f("WorkConstraintsTracker");
        Intrinsics.checkNotNullExpressionValue(tagWithPrefix, "tagWithPrefix(\"WorkConstraintsTracker\")");
        TAG = tagWithPrefix;
    }

    public static final String TAG;
}
