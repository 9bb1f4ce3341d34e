// Stand-in for Iterable's entry point (com.iterable.iterableapi.IterableApi); no registry serves
// the Iterable SDK. initialize() only records the settings on the shared instance (c_2).
package com.iterable.iterableapi;

import android.content.Context;

public final class IterableApi {
    private IterableApi() {
    }

    public static void initialize(Context context, String apiKey, IterableConfig config) {
        c_2.r.initialize(context, apiKey, config);
    }
}
