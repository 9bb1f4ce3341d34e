package androidx.work.impl.background.systemalarm;

import android.content.Intent;

import androidx.work.Logger;
import androidx.work.impl.model.WorkGenerationalId;

/**
 * WorkManager's {@link CommandHandler} under its minified name, with the members the code's alarm
 * scheduler reads: {@code C} its log tag, {@code e} the extras naming the work spec on an intent.
 */
public final class a_2 {
    public static final String C = Logger.tagWithPrefix("CommandHandler");

    private a_2() {
    }

    public static Intent e(Intent intent, WorkGenerationalId id) {
        return intent.putExtra("KEY_WORKSPEC_ID", id.getWorkSpecId()).putExtra("KEY_WORKSPEC_GENERATION", id.getGeneration());
    }
}
