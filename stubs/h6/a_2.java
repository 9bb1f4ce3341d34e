package h6;

import static q0.AdapterRef.unwrap;

import coil.compose.AsyncImageKt;

import j0.MangledCall;

import kotlin.jvm.functions.Function1;

/**
 * Adapter: coil-compose's AsyncImageKt under its minified name: {@link #b} is AsyncImage(model,
 * contentDescription, imageLoader, modifier, placeholder, error, fallback, onLoading, onSuccess,
 * onError, alignment, contentScale, alpha, colorFilter, filterQuality) with the compiled changed and
 * default masks; onError gets the error state boxed as {@link c_2.b_2.b_3}.
 */
public final class a_2 {
    // (fifteen arguments, the composer, two changed flags, the default mask)
    private static final MangledCall asyncImage = new MangledCall(AsyncImageKt.class, "AsyncImage", 19);

    private a_2() {
    }

    public static void b(Object model, String contentDescription, Object imageLoader, Object modifier, Object placeholder,
            Object error, Object fallback, Object onLoading, Object onSuccess, Object onError, Object alignment,
            Object contentScale, float alpha, Object colorFilter, int filterQuality, androidx.compose.runtime.Composer composer,
            int changed, int changed1, int defaults) {
        Function1<Object, Object> errorCallback = onError == null ? null
                : state -> ((Function1<Object, Object>) onError).invoke(new c_2.b_2.b_3((coil.compose.AsyncImagePainter.State.Error) state));
        asyncImage.call(null, unwrap(model), contentDescription, unwrap(imageLoader), unwrap(modifier), unwrap(placeholder),
                unwrap(error), unwrap(fallback), onLoading, onSuccess, errorCallback, unwrap(alignment), unwrap(contentScale),
                alpha, unwrap(colorFilter), filterQuality, composer, changed, changed1, defaults);
    }
}
