/*
 * Progress provider handed to LottieAnimation. Each call reads the current value from the held
 * animation state rather than a value fixed at construction.
 */
package app.myteam.newsfeed;

import com.airbnb.lottie.compose.LottieAnimatable;
import com.airbnb.lottie.compose.LottieAnimationState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProgressFractionLambda extends Lambda<Float> implements Function0<Float> {
    public final LottieAnimationState progress;

    @Override
    public final Float invoke() {
        return ((Number) this.progress.getValue()).floatValue();
    }

    public ProgressFractionLambda(LottieAnimatable state) {
        super(0);
        this.progress = state;
    }
}
