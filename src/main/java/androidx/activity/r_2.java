package androidx.activity;

import com.valbemex.client.activity.BaseActivity;
import com.valbemex.client.activity.celebrations.CardFragment;
import com.valbemex.client.activity.login.PasscodeFragment;
import com.valbemex.client.activity.recognition.RecognitionActivity;
import com.valbemex.client.components.search.SearchFragment;

/**
 * Same pattern as p_2: y selects the action and z is cast to the type that action needs. R8 had
 * merged more runnables into it (library steps of AppCompat, Material's search view, Sentry's file
 * cleanup, and a web view fragment's download-failed message); nothing builds it for them, and
 * most reach library members under minified names, so they are not kept.
 */
public final class r_2 implements Runnable {
    public final int y;
    public final Object z;

    public r_2(int taskId, Object target) {
        this.y = taskId;
        this.z = target;
    }

    @Override
    public final void run() {
        Object target = this.z;
        switch (this.y) {
            case 2: {
                ((BaseActivity) target).fragmentManager.popBackStack();
                return;
            }
            case 3: {
                ((CardFragment.AnimatorStep) target).buildAnimatorSet().start();
                return;
            }
            case 4: {
                ((PasscodeFragment) target).authenticatePasscode();
                return;
            }
            case 5: {
                ((RecognitionActivity) target).textScroller.fullScroll(130);
                return;
            }
            case 6: {
                SearchFragment searchFragment = (SearchFragment) target;
                // Replaces the stored call reference with a new call built from the current query.
                searchFragment.searchCall = searchFragment.createSearchCall(searchFragment.query);
                return;
            }
        }
    }
}
