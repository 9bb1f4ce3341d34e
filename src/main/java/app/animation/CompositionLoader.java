package app.animation;

import android.content.Context;

import com.airbnb.lottie.LottieAnimationView;

import com.airbnb.lottie.LottieResult;
import app.animation.q;

import java.util.concurrent.Callable;

/**
 * Callable that builds a LottieResult for cacheKey, for running off the calling thread.
 */
public final class CompositionLoader implements Callable {
    public final LottieAnimationView view;
    public final int cacheKey;

    public CompositionLoader(LottieAnimationView view, int cacheKey) {
        this.view = view;
        this.cacheKey = cacheKey;
    }

    @Override
    public final Object call() {
        LottieAnimationView lottieAnimationView = this.view;
        LottieResult result;
        // The branches differ only in the third argument: q.j(context, cacheKey) when cacheComposition is set,
        // otherwise null.
        if (q.cacheComposition(lottieAnimationView)) {
            Context context = lottieAnimationView.getContext();
            result = q.f(this.cacheKey, context, q.j(context, this.cacheKey));
        } else {
            result = q.f(this.cacheKey, lottieAnimationView.getContext(), null);
        }
        return result;
    }
}
