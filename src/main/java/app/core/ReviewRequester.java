/*
 * Starts the Play in-app review flow from an Activity when a feature flag allows it. The
 * ReviewManager comes from a factory held in reviewManager and is fetched only after requestReview
 * passes the flag check. The task from requestReviewFlow is then handed, on completion, to
 * MultiCallback together with this requester.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import app.celebration.ui.MultiCallback;
import app.osiris.OsirisUiUtils;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import featureflag.service.FeatureFlags;
import lq.k_2;
import kotlin.jvm.functions.Function0;

/**
 * A class which handles requesting the play store rating flow using play core sdk's ReviewManager.
 *
 */
public final class ReviewRequester {

    public final Activity activity;

    public ReviewRequester(Activity activity) {
        this.activity = activity;
    }

    public final k_2 reviewManager = new k_2<ReviewManager>(
        new Function0<ReviewManager>() {
            @Override
            public ReviewManager invoke() {
                final Activity activity =  ReviewRequester.this.activity;
                Context context = activity.getApplicationContext();
                // The application context is preferred, and the activity is used only when that
                // context is null.
                if (context == null) {
                    context = activity;
                }
                return ReviewManagerFactory.create(context);
            }
        }, null
    );

    public final void requestReview() {
        final String reviewFlowFeatureFlag;
        // Which flag gates the review depends on whether the new app bar is on, and
        // FeatureFlags.areAllEnabled must report it enabled before anything is requested.
        if (OsirisUiUtils.isNewAppBarEnabled()) {
            reviewFlowFeatureFlag = "mobile-aexp-ratings-module";
        } else {
            reviewFlowFeatureFlag = "mobile-pfa-ratings-module";
        }
        if (FeatureFlags.areAllEnabled(reviewFlowFeatureFlag)) {
            final ReviewManager manager = (ReviewManager) this.reviewManager.getValue();
            final Task<ReviewInfo> reviewFlow = manager.requestReviewFlow();
            reviewFlow.addOnCompleteListener(new MultiCallback(3, this));
        }
    }
}
