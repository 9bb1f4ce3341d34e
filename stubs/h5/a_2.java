// Adapter: androidx.startup's AppInitializer under its minified name (c is getInstance, d is
// initializeComponent); hands on to the real one.
package h5;

import android.content.Context;

import androidx.startup.AppInitializer;
import androidx.startup.Initializer;

public final class a_2 {
    private final AppInitializer initializer;

    private a_2(AppInitializer initializer) {
        this.initializer = initializer;
    }

    public static a_2 c(Context context) {
        return new a_2(AppInitializer.getInstance(context));
    }

    public <T> T d(Class<? extends Initializer<T>> component) {
        return initializer.initializeComponent(component);
    }
}
