// Adapter: Lottie's LottieCompositionFactory under its minified name: f is fromRawResSync(context, res, cacheKey) with the res first, j its private rawResCacheKey; cacheComposition reads LottieAnimationView's private flag of that name.
package app.animation;

import android.content.Context;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieResult;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * f calls fromRawResSync with rawRes and context swapped; j and cacheComposition read Lottie's
 * private members by reflection, wrapping any lookup failure in IllegalStateException.
 */
public final class q {
    private q() {
    }

    public static LottieResult<LottieComposition> f(int rawRes, Context context, String cacheKey) {
        return LottieCompositionFactory.fromRawResSync(context, rawRes, cacheKey);
    }

    public static String j(Context context, int rawRes) {
        try {
            Method method = LottieCompositionFactory.class.getDeclaredMethod("rawResCacheKey", Context.class, int.class);
            method.setAccessible(true);
            return (String) method.invoke(null, context, rawRes);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static boolean cacheComposition(LottieAnimationView view) {
        try {
            Field field = LottieAnimationView.class.getDeclaredField("cacheComposition");
            field.setAccessible(true);
            return field.getBoolean(view);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
