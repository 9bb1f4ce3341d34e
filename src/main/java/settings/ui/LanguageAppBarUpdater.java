/*
 * Sets the app bar for the language settings screen. Invoked with an AppBarConfig, it writes the
 * localized title, the title color and the seam flag, then returns Unit.
 */
package settings.ui;

import android.content.Context;

import androidx.fragment.app.Fragment;

import app.osiris.AppBarConfig;

import com.valbemex.client.osiris.settings.ui.LanguageSettingsFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import androidx.core.content.ContextCompat;

// Update AppBar
public final class LanguageAppBarUpdater extends Lambda implements Function1 {
    public final LanguageSettingsFragment fragment;

    @Override
    public final Object invoke(Object o) {
        // The argument is cast without a check, so callers must pass an AppBarConfig.
        AppBarConfig appBarConfig = (AppBarConfig) o;
        Fragment fragment = this.fragment;
        // Title text comes from the fragment's resources, so it follows the fragment's current
        // locale.
        String string = fragment.getString(com.valbemex.client.R.string.settings_option_language);
        appBarConfig.title = string;
        Context context = fragment.requireContext();
        // requireContext throws if the fragment is not attached, so this must run while it is
        // attached.
        appBarConfig.setTitleColor(ContextCompat.getColor(context, com.valbemex.client.R.color.odstTextColor2));
        // The language screen shows no seam under its app bar.
        appBarConfig.shouldSeamVisible = false;
        return Unit.INSTANCE;
    }

    public LanguageAppBarUpdater(LanguageSettingsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
