/*
 * Fades the standings header as the app bar collapses: the header views lose opacity over the
 * first half of the collapse range while the toolbar title gains it over the second half.
 */
package app.leaderboard;

import com.valbemex.client.activity.results_driver.CampaignStandingsActivity;
import com.google.android.material.appbar.AppBarLayout;

public final class StandingsOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final CampaignStandingsActivity activity;

    public StandingsOffsetListener(CampaignStandingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // The range is how far the app bar can travel, the collapsing toolbar's height minus the
        // toolbar's height.
        float collapsingToolbarHeight = activity.collapsingToolbar.getHeight()
            - activity.toolbarHelper.toolbar.getHeight();
        float contentTransition = collapsingToolbarHeight * 0.5F;
        // Offsets are zero or negative; with a half-range of 200, offset -100 gives 0.5 and
        // anything past -200 goes below 0.
        float contentAlpha = 1.0F + verticalOffset / contentTransition;
        activity.memberPill.setAlpha((contentAlpha));
        activity.memberStandingIcon.setAlpha((contentAlpha));
        activity.campaignNameText.setAlpha((contentAlpha));
        activity.endDateText.setAlpha((contentAlpha));
        activity.memberPointsButton.setAlpha((contentAlpha));
        // The toolbar title fades in over the second half of the range: with a range of 400, an offset of
        // -200 gives 0 and -400 gives 1.
        activity.toolbarHelper.titleView.setAlpha(-(verticalOffset + contentTransition) / (
            collapsingToolbarHeight - contentTransition));
    }
}
