package h6;

import androidx.compose.runtime.Composer;

import coil.compose.SingletonAsyncImageKt;

import j0.MangledCall;

import static q0.AdapterRef.unwrap;

/**
 * Adapter: coil-compose's SingletonAsyncImageKt under its minified name: {@link #a} is AsyncImage(model,
 * contentDescription, modifier, transform, onState, alignment, contentScale, alpha, colorFilter,
 * filterQuality) with the compiled changed and default masks (the library's own compiled function,
 * whose name Java cannot write: FilterQuality is an inline class).
 */
public final class p_2 {
    // (ten arguments, the composer, the changed flags, the default mask)
    private static final MangledCall asyncImage = new MangledCall(SingletonAsyncImageKt.class, "AsyncImage", 13);

    private p_2() {
    }

    public static void a(Object model, String contentDescription, Object modifier, Object transform, Object onState,
            Object alignment, Object contentScale, float alpha, Object colorFilter, int filterQuality,
            Composer composer, int changed, int defaults) {
        asyncImage.call(null, unwrap(model), contentDescription, unwrap(modifier), transform, onState,
                unwrap(alignment), unwrap(contentScale), alpha, unwrap(colorFilter), filterQuality, composer, changed,
                defaults);
    }
}
