/*
 * Fades the profile header out and the toolbar title in as the app bar collapses. Both fades scale
 * against the same range: the collapsing toolbar's height minus the toolbar's height.
 */
package app.profile.audio;

import com.valbemex.client.activity.profile.ProfileActivity;
import com.google.android.material.appbar.AppBarLayout;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final ProfileActivity activity;

    public AppBarOffsetListener(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        ProfileActivity activity = this.activity;
        float maxI = (activity.collapsingToolbar.getHeight() - activity.toolbarHelper2.toolbar.getHeight());
        // The offset is 0 when the app bar is fully expanded and negative as it scrolls up. With a
        // range of 400, offsets 0, -200 and -400 give the header an alpha of 1, 0 and -1, so the
        // header is gone by half the range.
        float alpha = (float) offset / (maxI * 0.5f) + 1.0f;

        activity.profileEntityPill.setAlpha(alpha);
        activity.nameLabel.setAlpha(alpha);
        activity.titleLabel.setAlpha(alpha);
        activity.namePronunciationButton.setAlpha(alpha);
        activity.avatar.setAlpha(alpha);

        ProfileActivity activity1 = this.activity;
        float maxI1 = (activity1.collapsingToolbar.getHeight() - activity1.toolbarHelper2.toolbar.getHeight());
        float a = maxI1 * 0.5f;

        // The title is the mirror image of the header: with range 400 and a = 200, offset -200
        // gives 0 and offset -400 gives 1, so the title fades in over the second half of the
        // range.
        activity1.toolbarTitle.setAlpha(-((float) offset + a) / (maxI1 - a));
    }
}
