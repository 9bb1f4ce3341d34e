package app.celebration.ui;

import android.app.Activity;
import android.view.View;

import androidx.core.os.BundleKt;
import androidx.navigation.Navigation;

import com.valbemex.client.R;
import com.valbemex.client.activity.program.AcceptTermsWebActivity;
import com.valbemex.client.osiris.newsfeed.dto.OsirisMember;
import com.valbemex.client.osiris.uicomponents.MyTeamHeaderViewCell;
import com.valbemex.client.view.ActionStateButton;

import app.api.NetworkHelper;
import app.di2.MainApplication;
import app.errors.ErrorListener;
import app.myteam.report.SortOrder;
import app.navigation2.OsirisLink;
import app.network2.ApiRequest;
import app.newsfeed5.GlobalSearchSuggestion;
import kotlin.Pair;
import kotlin.jvm.functions.Function2;

/**
 * One click listener for several views; kind tells what value it holds:
 * 1 an AcceptTermsWebActivity, whose accept button was pressed;
 * 3 a GlobalSearchSuggestion, a profile row of the global search results;
 * 5 a MyTeamHeaderViewCell, whose budget sort button was pressed.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final int kind;
    public final Object value;

    public ViewClickListener(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind == 1) {
            // The member accepts the terms at the backend, whose accepted_terms_of_use the home
            // and the start read back; once accepted, the login redirect reads it here too and
            // the screen closes so that the flow goes on: back to home where home asked for the
            // terms (for a result), else from the login flow to home, as the login screen goes on
            // (the screen's own link, the terms page, is not handed on to home, whose container
            // would open it as its terms deep link). A failure enables the button again.
            AcceptTermsWebActivity activity = (AcceptTermsWebActivity) this.value;
            activity.webViewButton.setState(ActionStateButton.ButtonState.disabled);
            MainApplication.dataStore.enqueue(new ApiRequest(1, NetworkHelper.buildUrl("/api/v2/user/accepted_terms_of_use"), null, reply -> {
                if (reply.isSuccess()) {
                    MainApplication.currentMember.insert("accepted_terms_of_use", true);
                    activity.setResult(Activity.RESULT_OK);
                    if (activity.getCallingActivity() == null) {
                        activity.getIntent().setData(null);
                        new OsirisLink(activity, true).launch();
                    }
                    activity.finish();
                } else {
                    activity.webViewButton.setState(ActionStateButton.ButtonState.enabled);
                }
            }, new ErrorListener(activity)));
            return;
        }
        if (this.kind == 5) {
            // Sort by budget, its direction from the budget bar and the stored state, as the sent
            // and received buttons do (ViewClickRouter 9, NavigationClickListener 7).
            MyTeamHeaderViewCell cell = (MyTeamHeaderViewCell) this.value;
            Function2 listener = cell.itemClickListener;
            if (listener != null) {
                boolean ascending = MyTeamHeaderViewCell.invertIfVisible(cell.binding.getProgress2(), cell.selectedStates.getThird().booleanValue());
                listener.invoke(view, new SortOrder.Budget(ascending));
            }
            return;
        }
        // The row's member opens on the profile screen, which reads it under "osirisMember".
        GlobalSearchSuggestion suggestion = (GlobalSearchSuggestion) this.value;
        OsirisMember member = new OsirisMember();
        member.setPk(suggestion.pk);
        member.setFullName(suggestion.description1);
        member.setImage(suggestion.imageUrl);
        Navigation.findNavController(view).navigate(R.id.action_global_profileFragment,
                BundleKt.bundleOf(new Pair<>("osirisMember", member)));
    }
}
