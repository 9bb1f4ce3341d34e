// Stands in for Play app-update's internal context module (minified there): it holds the application context.
package wk;

import android.content.Context;

public final class ContextModule {
    public final Context context;

    public ContextModule(Context context) {
        this.context = context;
    }
}
