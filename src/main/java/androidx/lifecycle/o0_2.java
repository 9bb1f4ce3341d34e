package androidx.lifecycle;

import com.valbemex.client.activity.recognition.RecognitionActivity;

/**
 * The value of y picks the case, and z must be of the type that case casts to, or run throws
 * ClassCastException. R8 had merged more runnables into it (ProcessLifecycleOwner's delayed
 * pause/stop, a ViewPager2 adapter step, a password-reset analytics call, a search controller
 * update); nothing builds it for them, so they are not kept. The pill list step is the one
 * SayThanksActionFragment writes out (scrollToPosition, getItemCount).
 */
public final class o0_2 implements Runnable {
    public final int y;
    public final Object z;

    public o0_2(int y, Object z) {
        this.y = y;
        this.z = z;
    }

    // The kind in y selects which action runs on the target held in z.
    @Override
    public final void run() {
        switch (y) {
            case 2: {
                RecognitionActivity activity = (RecognitionActivity) z;
                // With an empty adapter the position passed here is -1.
                activity.pillList.scrollToPosition(activity.pillAdapter.getItemCount() - 1);
                return;
            }
        }
    }
}
