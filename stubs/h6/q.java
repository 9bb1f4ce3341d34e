package h6;

import androidx.compose.runtime.Composer;

import coil.compose.SingletonSubcomposeAsyncImageKt;

import j0.MangledCall;

import static q0.AdapterRef.unwrap;

/**
 * Adapter: coil-compose's SingletonSubcomposeAsyncImageKt under its minified name: {@link #a} is
 * SubcomposeAsyncImage(model, contentDescription, modifier, loading, success, error, onLoading,
 * onSuccess, onError, alignment, contentScale, alpha, colorFilter, filterQuality) with the compiled
 * changed and default masks (the library's own compiled function, whose name Java cannot write).
 */
public final class q {
    // (fourteen arguments, the composer, two changed flags, the default mask)
    private static final MangledCall subcomposeAsyncImage =
            new MangledCall(SingletonSubcomposeAsyncImageKt.class, "SubcomposeAsyncImage", 18);

    private q() {
    }

    public static void a(Object model, String contentDescription, Object modifier, Object loading, Object success,
            Object error, Object onLoading, Object onSuccess, Object onError, Object alignment, Object contentScale,
            float alpha, Object colorFilter, int filterQuality, Composer composer, int changed, int changed1,
            int defaults) {
        subcomposeAsyncImage.call(null, unwrap(model), contentDescription, unwrap(modifier), loading, success, error,
                onLoading, onSuccess, onError, unwrap(alignment), unwrap(contentScale), alpha, unwrap(colorFilter),
                filterQuality, composer, changed, changed1, defaults);
    }
}
