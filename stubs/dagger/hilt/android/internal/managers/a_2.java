package dagger.hilt.android.internal.managers;

import android.app.Activity;

/** Hilt's {@link ActivityComponentManager} under its minified name: {@code c} is {@code generatedComponent}. */
public final class a_2 extends ActivityComponentManager {
    public a_2(Activity activity) {
        super(activity);
    }

    public Object c() {
        return generatedComponent();
    }
}
