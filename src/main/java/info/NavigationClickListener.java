package info;

import android.view.View;

import androidx.annotation.NonNull;

import com.valbemex.client.R;
import com.valbemex.client.activity.ToolbarHelper;
import com.valbemex.client.components.help.InformationActivity;

/**
 * Toolbar navigation handler that closes the help information screen.
 */
public final class NavigationClickListener implements ToolbarHelper.NavigationListener {

    @NonNull
    public final InformationActivity activity;

    public NavigationClickListener(@NonNull InformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNavigationClick(View navigationIcon) {
        // The activity is finished first, and the transition override then applies to that closing
        // step: the entering screen gets no animation and the closing one slides out using
        // exit_to_bottom.
        activity.finish();
        activity.overridePendingTransition(0, R.anim.exit_to_bottom);
    }
}
