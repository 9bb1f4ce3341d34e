/*
 * Applies a chosen criterion, given as a PointValueConfig, to the recognition flow. When the view
 * model holds current flow data, a copy carrying the criterion's name, id and banner url is
 * published. A BoostSendingConfirmedEvent is then tracked on every call. The fragment is fixed at
 * construction, and its view model is read again on each call.
 */
package app.recognition;

import app.analytics4.Ampli;
import app.analytics4.Analytics;
import app.analytics4.BoostSendingConfirmedEvent;
import app.newsfeed.recognition.RecognitionFlowData;
import app.recognition2.PointValueConfig;

import com.valbemex.client.osiris.recognition.ui.RecognitionModuleListFragment;
import com.valbemex.client.osiris.recognition.viewmodel.RecognitionContainerViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Applies the selected criterion to the flow data and tracks the selection
public final class ModuleListCriteriaHandler extends Lambda implements xq.l_2 {
    public final RecognitionModuleListFragment moduleListFragment;

    public ModuleListCriteriaHandler(RecognitionModuleListFragment moduleListFragment) {
        super(1);
        this.moduleListFragment = moduleListFragment;
    }

    @Override
    public final Object O(Object result) {
        PointValueConfig config = (PointValueConfig) result;
        Intrinsics.checkNotNullParameter(config, "criteria");
        RecognitionModuleListFragment fragment = moduleListFragment;
        RecognitionFlowData memberState = fragment.getRecognitionViewModel().getCurrentFlowData();
        // With no current flow data nothing is published, but the event below is still tracked.
        if (memberState != null) {
            RecognitionContainerViewModel vm = fragment.getRecognitionViewModel();
            String getStringOrEmpty = config.getStringOrEmpty("name");
            // These checks throw NullPointerException if getStringOrEmpty ever returns null, so
            // the copy never receives a null name or banner url.
            Intrinsics.checkNotNullExpressionValue(getStringOrEmpty, "getStringOrEmpty(KEY_NAME)");
            String bannerUrl = config.getStringOrEmpty("criterionBannerUrl");
            Intrinsics.checkNotNullExpressionValue(bannerUrl, "getStringOrEmpty(KEY_BANNER_URL)");
            // The copy fills the name, id and banner url slots and passes true in the fourth slot.
            // Under Kotlin's copy$default convention, the final mask selects which slots keep
            // memberState's own values, so changing any argument here means changing the mask too.
            vm.currentMemberLiveData.setValue(RecognitionFlowData.copy$default(
                    memberState, null, getStringOrEmpty,
                    config.getId(), true, false, null, 0, bannerUrl, null,
                    null, false, false, false, null, null, false, false, null, null,
                    null, false, null, false, false, null, null, 1006632817));
        }

        Ampli ampli = Analytics.ampli;
        // getClass only forces a NullPointerException when Analytics.ampli is null, so tracking
        // never starts without an instance.
        ampli.getClass();
        Ampli.track(ampli, new BoostSendingConfirmedEvent(0));

        return kotlin.Unit.INSTANCE;
    }
}
