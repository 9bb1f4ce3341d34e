/*
 * Navigates with a NavigateToEventReportAction for an about-me text. It wraps the captured text in
 * an AboutReportInfo and goes through OsirisUiUtils.navigateSafely.
 */
package app.profile.callbacks;

import androidx.navigation.NavController;

import com.valbemex.client.osiris.profile.dto.AboutReportInfo;
import com.valbemex.client.osiris.profile.ui.OsirisProfileFragment;

import app.di2.NavigateToEventReportAction;

import app.osiris.OsirisUiUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReportAboutMeAction extends Lambda implements Function0 {
    public final OsirisProfileFragment fragment;
    public final String aboutMeText;

    public ReportAboutMeAction(OsirisProfileFragment fragment, String about) {
        super(0);
        this.fragment = fragment;
        this.aboutMeText = about;
    }

    @Override
    public Object invoke() {
        final NavController nav = androidx.appcompat.widget.l_2.n(this.fragment);
        NavigateToEventReportAction action = new NavigateToEventReportAction();
        // The second and third AboutReportInfo fields are fixed to false and an empty string for
        // every report made here; only the text varies.
        AboutReportInfo info = new AboutReportInfo(this.aboutMeText, false, "");
        action.setAboutReportInfo(info);
        OsirisUiUtils.navigateSafely(nav, action);
        return Unit.INSTANCE;
    }

}
