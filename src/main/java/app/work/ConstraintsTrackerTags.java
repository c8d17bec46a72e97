package app.work;

import R3.j;

import worker.r_2;

public abstract class ConstraintsTrackerTags {

    static {
        // The tag is computed once, when the class is first loaded.
        String tagWithPrefix = r_2.f("WorkConstraintsTracker");
        j.e(tagWithPrefix, "tagWithPrefix(\"WorkConstraintsTracker\")");
        TAG = tagWithPrefix;
    }

    public static final String TAG;
}
