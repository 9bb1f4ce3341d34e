/*
 * Animation listener that tracks whether the host's progress has reached exactly 1.0. It
 * invalidates the host's drawable only on updates where that flag flips.
 */
package app.progress;

import animation.ValueAnimation;

public final class ProgressDrawableCallback implements ValueAnimation.UpdateListener {
    public final ProgressHost host;

    @Override
    public final void onUpdate() {
        ProgressHost progressHost = this.host;
        boolean complete;
        // This is an exact float comparison, so 0.999 counts as incomplete. Going from 0.5 to 1.0
        // triggers one invalidate, and later updates at 1.0 trigger none.
        if (progressHost.progress.getValue() == 1.0F) {
            complete = true;
        } else {
            complete = false;
        }
        // redraw only when the completion state changes
        if (complete != progressHost.complete) {
            progressHost.complete = complete;
            progressHost.drawable.invalidateSelf();
        }
    }

    public ProgressDrawableCallback(ProgressHost host) {
        this.host = host;
    }
}
