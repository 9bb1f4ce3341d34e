package app.profile.audio;

import com.airbnb.lottie.LottieAnimationView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Rewinds the animation view to its first frame, after first calling c() on it.
 */
public final class ResetAnimationAction extends Lambda implements Function0 {
    public final LottieAnimationView animationView;

    public ResetAnimationAction(LottieAnimationView animationView) {
        super(0);
        this.animationView = animationView;
    }

    @Override
    public final Object invoke() {
        LottieAnimationView animationView = this.animationView;
        animationView.cancelAnimation();
        // setFrame(0) comes after cancelAnimation(), so the view ends on frame 0 whatever it leaves behind.
        animationView.setFrame(0);
        return Unit.INSTANCE;
    }
}
