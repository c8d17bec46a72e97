/*
 * Holds one log tag, computed once when the class loads by passing a fixed worker name to
 * WorkManager's Logger.tagWithPrefix.
 */
package constraints;

import kotlin.jvm.internal.Intrinsics;

import androidx.work.Logger;

public abstract class ConstraintTags {

    public static final String TAG;

    static {
        String tagWithPrefix = Logger.tagWithPrefix("ConstraintTrkngWrkr");
        Intrinsics.checkNotNullExpressionValue(tagWithPrefix, "tagWithPrefix(\"ConstraintTrkngWrkr\")");
        TAG = tagWithPrefix;
    }
}
