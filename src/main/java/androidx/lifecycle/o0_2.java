package androidx.lifecycle;

import analytics4.AnalyticsTracker;
import com.valbemex.client.activity.BaseActivity;
import com.valbemex.client.activity.recognition.RecognitionActivity;
import internals.Intrinsics;
import app.api.ServiceLocator;
import search.SearchController;

/**
 * The value of y picks the case, and z must be of the type that case casts to, or run throws
 * ClassCastException.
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
            case 0: {
                ProcessLifecycleOwner owner = (ProcessLifecycleOwner) z;
                ProcessLifecycleOwner companion = ProcessLifecycleOwner.G;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // ON_PAUSE goes out only while owner.z is 0. ON_STOP also needs A, which the pause
                // branch sets, so ON_STOP is never sent unless A is set.
                if (owner.z == 0) {
                    owner.A = true;
                    owner.D.f(s_2.a_2.ON_PAUSE);
                }
                if (owner.y == 0 && owner.A) {
                    owner.D.f(s_2.a_2.ON_STOP);
                    owner.B = true;
                }
                return;
            }
            case 1:
                androidx.viewpager2.adapter.a_2.c(z);
                Intrinsics.checkNotNullParameter(null, "this$0");
                throw null;
            case 2: {
                RecognitionActivity activity = (RecognitionActivity) z;
                // With an empty adapter the position passed here is -1.
                activity.listView.g0(activity.listAdapter.c() - 1);
                return;
            }
            case 3: {
                BaseActivity activity = (BaseActivity) z;
                ServiceLocator.get(AnalyticsTracker.class).track(activity, "Password reset");
                return;
            }
            // Any y other than 0 to 3 lands here.
            default:
                ((SearchController) z).update(true);
                return;
        }
    }
}
