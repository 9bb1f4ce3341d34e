/*
 * One click listener serves several screens: type selects the action and target is cast to the
 * object that action needs, so a mismatched pair fails with ClassCastException only when clicked.
 * Actions open campaign progress, dial support, pop a back stack from search, run a callback,
 * report an upload-cell click, hand the click to read-more text, or reset a search view.
 */
package app.leaderboard;

import android.content.Intent;
import android.telephony.PhoneNumberUtils;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.l_2;

import app.api.IntentNavigator;
import app.api.ServiceLocator;
import app.di2.MainApplication;
import app.newsfeed.recognition.RecognitionUploadTabData;

import com.valbemex.client.activity.results_driver.CampaignProgressActivity;
import com.valbemex.client.activity.results_driver.CampaignStandingsActivity;
import com.valbemex.client.components.help.InformationActivity;
import com.valbemex.client.osiris.search.ui.OsirisSearchFragment;
import com.valbemex.client.osiris.uicomponents.OsirisRecognitionUploadImageCell;
import com.valbemex.client.osiris.uicomponents.ReadMoreTextView;
import com.google.android.material.search.SearchView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ClickDispatcher implements View.OnClickListener {

  /**
   * Values 0 to 5 pick a case; any other value falls to the search-view reset.
   */
  public final int type;
  public final Object target;

  public ClickDispatcher(int type, Object target) {
    super();
    this.type = type;
    this.target = target;
  }

  @Override
  public final void onClick(View view) {
    Object object;

    switch (type) {
      case 0:
        object = (CampaignStandingsActivity) target;
        // Nothing happens until both the driver and campaign are loaded, since the intent needs
        // the driver's name and the campaign key.
        if (((CampaignStandingsActivity) object).driver != null
            && ((CampaignStandingsActivity) object).campaign != null) {
          // The navigator is looked up, but its helpers are static.
          ServiceLocator.getService(IntentNavigator.class);
          String resultsName = ((CampaignStandingsActivity) object).driver.getName();
          String campaignPk = ((CampaignStandingsActivity) object).campaign.getPk();
          Intent intent = new Intent((CampaignStandingsActivity) object, CampaignProgressActivity.class);
          intent.putExtra("RESULTS_DRIVER_NAME", resultsName);
          intent.putExtra("campaign_pk", campaignPk);
          IntentNavigator.startActivity((CampaignStandingsActivity) object, intent);
        }
        return;

      case 1:
        object = (InformationActivity) target;
        ServiceLocator.getService(IntentNavigator.class);
        // An empty setting falls back to the built-in number; a non-empty one is formatted as an
        // international number before dialing.
        String supportPhone = MainApplication.apiClient.getSettings().getStringOrEmpty("support_outside_north_america_phone");
        if (TextUtils.isEmpty(supportPhone)) {
          supportPhone = "+1-555-010-0100";
        } else {
          supportPhone = PhoneNumberUtils.stringFromStringAndTOA(supportPhone, PhoneNumberUtils.TOA_International);
        }
        IntentNavigator.callPhoneNumber((InformationActivity) object, supportPhone);
        return;

      case 2:
        object = (OsirisSearchFragment) target;
        // Pops the back stack reached from the search fragment.
        l_2.n(((OsirisSearchFragment) object)).popBackStack();
        return;

      case 3:
        object = (Function0) target;
        ((Function0) object).invoke();
        return;

      case 4:
        object = (OsirisRecognitionUploadImageCell) target;
        Function1<Object, Unit> function1 = ((OsirisRecognitionUploadImageCell) object).onItemClickEvent;
        // The cell's callback is optional; when unset the click is ignored.
        if (function1 != null) {
          RecognitionUploadTabData uploadItem = new RecognitionUploadTabData(3);
          function1.invoke(uploadItem);
        }
        return;

      case 5:
        object = (ReadMoreTextView) target;
        ((ReadMoreTextView) object).handleClick();
        return;

      default:
        // Every unmatched type clears the search text, then focuses the field and shows the
        // keyboard.
        object = (SearchView) target;
        ((SearchView) object).getEditText().setText("");
        ((SearchView) object).requestFocusAndShowKeyboard();
    }
  }
}
