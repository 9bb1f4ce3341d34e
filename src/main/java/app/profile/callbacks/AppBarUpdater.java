/*
 * Fills an AppBarConfig for the profile screen from the fragment's current member, as a
 * one-argument callback that returns Unit. Each call sets the title, the title color and the bar's
 * visibility. The visibility flag is fixed when the callback is built.
 */
package app.profile.callbacks;

import com.valbemex.client.R;
import com.valbemex.client.osiris.profile.ui.OsirisProfileFragment;

import app.di2.MainApplication;
import app.osiris.AppBarConfig;
import androidx.core.content.ContextCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AppBarUpdater extends Lambda implements Function1 {
    public final OsirisProfileFragment fragment;
    public final boolean showTitle;

    public AppBarUpdater(OsirisProfileFragment osirisProfileFragment, boolean z) {
        super(1);
        this.fragment = osirisProfileFragment;
        this.showTitle = z;
    }

    @Override
    public final Object invoke(Object obj) {
        AppBarConfig appBarConfig = (AppBarConfig) obj;
        Intrinsics.checkNotNullParameter(appBarConfig, "$this$updateAppBar");
        boolean z = true;
        // Uses the short name when it has at least one character. An empty name such as "" falls
        // back to getFullName().
        if (this.fragment.currentMember.getName().length() <= 0) {
            z = false;
        }
        String name = z ? this.fragment.currentMember.getName() : this.fragment.currentMember.getFullName();
        appBarConfig.setTitle(name);
        MainApplication application = MainApplication.instance;
        // The color is resolved against the global MainApplication instance rather than the
        // fragment's context.
        appBarConfig.setTitleColor(ContextCompat.getColor(application, R.color.odstTextColor2));
        // Despite the field's name, this flag controls whether the whole app bar is visible, not
        // only the title.
        appBarConfig.shouldAppBarVisible = this.showTitle;
        return Unit.INSTANCE;
    }
}
