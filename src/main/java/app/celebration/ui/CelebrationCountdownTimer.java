package app.celebration.ui;

import android.os.CountDownTimer;

import com.valbemex.client.activity.celebrations.CelebrationFragment;

/**
 * Holds a replayed confetti as pending for its duration: the fragment's pendingConfetti is set
 * when the timer is made and cleared when it finishes, so a pull to refresh starts no second
 * confetti over a running one.
 */
public final class CelebrationCountdownTimer extends CountDownTimer {
    public final CelebrationFragment fragment;

    public CelebrationCountdownTimer(CelebrationFragment fragment, long durationMillis) {
        super(durationMillis, durationMillis);
        this.fragment = fragment;
        fragment.pendingConfetti = true;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        fragment.pendingConfetti = false;
    }
}
