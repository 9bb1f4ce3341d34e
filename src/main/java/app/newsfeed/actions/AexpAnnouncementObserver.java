/*
 * Writes each non-null Boolean passed to invoke into the app preference
 * ".isAexpAnnouncementAvailable" through MainApplication.setBooleanPref. The class has no fields,
 * so the one shared instance can serve every caller.
 */
package app.newsfeed.actions;

import app.di2.MainApplication;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Observer for AEXP announcement availability.
 * Stores the availability flag.
 */
public final class AexpAnnouncementObserver extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public static final AexpAnnouncementObserver INSTANCE = new AexpAnnouncementObserver();

    public AexpAnnouncementObserver() {
        super(1);
    }

    @Override
    public final Unit invoke(final Boolean isAnnouncementAvailable) {
        // A null value is skipped, so the last stored flag stays as it was.
        if (isAnnouncementAvailable != null) {
            MainApplication.setBooleanPref(".isAexpAnnouncementAvailable", isAnnouncementAvailable);
        }
        return Unit.INSTANCE;
    }
}
