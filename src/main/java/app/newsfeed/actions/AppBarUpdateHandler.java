/*
 * Fills an AppBarConfig for the newsfeed screen when invoked with that config as its only
 * argument. It copies the logo from the fragment's container view model and uses the program name
 * as the title. It also sets the seam, the title colour, the visibility and scroll flags given to
 * the constructor, a background colour read from preferences, and a points click listener. The two
 * flags are fixed per instance, so other flag values need a new handler.
 */
package app.newsfeed.actions;

import android.graphics.Color;

import app.di2.MainApplication;
import app.di2.PreferenceKeys;
import app.osiris.AppBarConfig;
import app.osiris.OsirisUiUtils;

import com.valbemex.client.R;
import com.valbemex.client.osiris.newsfeed.ui.NewsfeedBaseFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AppBarUpdateHandler extends Lambda implements Function1 {
    public final NewsfeedBaseFragment fragment;
    public final boolean appBarVisible;
    public final boolean appBarScrollable;

    public AppBarUpdateHandler(NewsfeedBaseFragment newsfeedBaseFragment, boolean appBarVisible, boolean appBarScrollable) {
        super(1);
        this.fragment = newsfeedBaseFragment;
        this.appBarVisible = appBarVisible;
        this.appBarScrollable = appBarScrollable;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        AppBarConfig appBarConfig = (AppBarConfig) obj;
        Intrinsics.checkNotNullParameter(appBarConfig, "$this$updateAppBar");
        NewsfeedBaseFragment newsfeedBaseFragment = this.fragment;
        appBarConfig.logoDrawable = NewsfeedBaseFragment.containerViewModelOf(newsfeedBaseFragment).logoDrawable;
        // The logo is shown only when the container view model holds a drawable; a null drawable
        // leaves shouldShowLogo false.
        appBarConfig.shouldShowLogo = NewsfeedBaseFragment.containerViewModelOf(newsfeedBaseFragment).logoDrawable != null;
        String programName = MainApplication.program.getTheme().getProgramName();
        // A null program name throws NullPointerException here, before the title or any colour is
        // set.
        Intrinsics.checkNotNullExpressionValue(programName, "program.theme.programName");
        appBarConfig.title = programName;
        appBarConfig.seamHeightRes = R.dimen.odstHeight4dp;
        appBarConfig.setTitleColor(OsirisUiUtils.getAppBarColor());
        appBarConfig.shouldSeamVisible = false;
        appBarConfig.shouldAppBarVisible = this.appBarVisible;
        appBarConfig.shouldAppBarScrollable = this.appBarScrollable;
        // Stored color, falling back to the default when missing or unparsable
        String storedColor = MainApplication.getStringPref(PreferenceKeys.APP_BAR_BACKGROUND_COLOR);
        String colorString = storedColor == null ? "#F2F6F9" : storedColor;
        int backgroundColor;
        try {
            // Color.parseColor throws IllegalArgumentException for text it cannot read, such as
            // "#12". The catch then applies the same default as the null case.
            backgroundColor = Color.parseColor(colorString);
        } catch (Exception e) {
            backgroundColor = Color.parseColor("#F2F6F9");
        }
        appBarConfig.backgroundColor = backgroundColor;
        appBarConfig.isRevampUIEnabled = true;
        // Tapping the points area runs ModalBottomSheetAction for this same fragment.
        appBarConfig.pointsClickListener = new ModalBottomSheetAction(newsfeedBaseFragment);
        return Unit.INSTANCE;
    }
}
