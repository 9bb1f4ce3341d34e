package animation;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.compose.LottieAnimatable;

/**
 * Adapter: lottie-compose's animateLottieCompositionAsState(composition, isPlaying) under an invented
 * name; the state it gives is the LottieAnimatable that it animates.
 */
public final class LottieAnimateKt {
    private LottieAnimateKt() {
    }

    public static LottieAnimatable animateLottieCompositionAsState(LottieComposition composition, boolean isPlaying,
            androidx.compose.runtime.Composer composer) {
        return (LottieAnimatable) helpers.ComposeHelpers.animateLottieComposition(composition, isPlaying, composer);
    }
}
