/*
 * Mirrors a newsfeed load outcome in the swipe-to-refresh control. Loading turns the spinner on.
 * Failure shows a network-error snackbar and turns the spinner off. Success posts delayed work to
 * the main thread one second later instead of acting at once. Each branch tolerates a missing
 * binding or view, so a late result after the view is gone changes nothing visible.
 */
package app.newsfeed.actions;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.core.Failure;
import app.core.Loading;
import app.core.Outcome;
import app.core.Success;
import app.osiris.OsirisUiUtils;
import app.ui.binding.NewsfeedBinding;
import com.valbemex.client.R;
import com.valbemex.client.osiris.newsfeed.ui.NewsfeedBaseFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NewsfeedStateHandler extends Lambda<Unit> implements Function1<Outcome<Unit>, Unit> {
    public final NewsfeedBaseFragment fragment;

    @Override
    public final Unit invoke(final Outcome<Unit> it) {
        final boolean b = it instanceof Loading;
        // This is declared outside the branches so the Loading and Failure paths can share it. It
        // stays null when no binding exists.
        SwipeRefreshLayout swipeRefreshLayout = null;
        if (b) {
            final NewsfeedBinding binding = this.fragment.binding;
            if (binding != null) {
                swipeRefreshLayout = binding.swipeRefresh;
            }
            if (swipeRefreshLayout != null) {
                swipeRefreshLayout.setRefreshing(true);
            }
        } else if (it instanceof Success) {
            // The posted runnable holds the fragment and runs after 1000 ms, whatever happens to
            // the fragment's view in the meantime.
            new Handler(Looper.getMainLooper()).postDelayed(new androidx.compose.ui.platform.w_2(6, this.fragment), 1000L);
        } else if (it instanceof Failure) {
            final View view = this.fragment.getView();
            if (view != null) {
                // The snackbar is skipped when the fragment has no view, but the spinner is still
                // cleared below.
                OsirisUiUtils.makeSnackbar$default(view, R.string.SYSTEM_NETWORK_ERROR,
                        null, 0, 0, 0, 0, 0, null, null, null, null, null, 0, 524270);
            }
            final NewsfeedBinding binding2 = this.fragment.binding;
            if (binding2 != null) {
                swipeRefreshLayout = binding2.swipeRefresh;
            }
            if (swipeRefreshLayout != null) {
                swipeRefreshLayout.setRefreshing(false);
            }
        }
        return Unit.INSTANCE;
    }

    public NewsfeedStateHandler(final NewsfeedBaseFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
