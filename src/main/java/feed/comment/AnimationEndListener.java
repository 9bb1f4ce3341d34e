/*
 * Passes the end of an animation on to its SocialActionPresenter, which then redraws its buttons;
 * start and repeat events are ignored.
 */
package feed.comment;

import android.view.animation.Animation;

public final class AnimationEndListener implements Animation.AnimationListener {
    public final SocialActionPresenter owner;

    public AnimationEndListener(SocialActionPresenter owner) {
        this.owner = owner;
    }

    @Override  // android.view.animation.Animation$AnimationListener
    public void onAnimationEnd(Animation animation) {
        // Runs only when the animation finishes, so the buttons settle after the fade.
        this.owner.updateButtons();
    }

    @Override  // android.view.animation.Animation$AnimationListener
    public void onAnimationRepeat(Animation animation) {
    }

    @Override  // android.view.animation.Animation$AnimationListener
    public void onAnimationStart(Animation animation) {
    }
}
