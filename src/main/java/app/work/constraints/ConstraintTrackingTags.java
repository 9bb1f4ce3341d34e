/*
 * Holds one log tag, built once by WorkManager's Logger.tagWithPrefix when the class loads.
 */
package app.work.constraints;

import androidx.work.Logger;

public final class ConstraintTrackingTags {
    public static final String TAG;

    static {
        String tag = Logger.tagWithPrefix("ConstraintTrkngWrkr");
        TAG = tag;
    }
}
