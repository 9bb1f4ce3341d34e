package tasks;

import com.valbemex.client.activity.recognition.RecognitionActivity;

/**
 * An R8-merged runnable: kind picks the task and fixes the target's type. The app builds it for one
 * kind only: 4, which RecognitionActivity posts to the main looper once the review step is added
 * (showReviewFragment). The first commit has neither this class nor any other caller or trace of
 * what kind 4 did, so it runs nothing; the other kinds R8 merged in are not known either.
 */
public final class TaskRunnable implements Runnable {
    public final int kind;

    public final Object target;

    public TaskRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 4: {
                // The posted step of the review screen: only its target is known.
                RecognitionActivity activity = (RecognitionActivity) target;
                return;
            }
            default:
                return;
        }
    }
}
