/*
 * Focus listener for a user search field that switches the search background drawable between
 * focused and plain versions. Gaining focus also tracks a SearchFocusedEvent through the shared
 * Ampli instance. Losing focus first hides the keyboard, passing the view's context and
 * searchBackgroundView. In both branches the drawable goes onto the captured binding's
 * searchBackgroundView.
 */
package app.newsfeed4;

import android.content.Context;
import android.view.View;

import com.valbemex.client.R;
import com.valbemex.client.osiris.uicomponents.OsirisRecognitionUserSearchView;

import app.analytics.ViewUtils;
import androidx.core.content.ContextCompat;
import app.ui.binding.ModuleSearchViewBinding;
import kotlin.jvm.internal.Intrinsics;
import app.analytics4.Ampli;
import app.analytics4.Analytics;
import tracking.SearchFocusedEvent;

public final class SearchFocusListener implements View.OnFocusChangeListener {
    public final ModuleSearchViewBinding binding;
    public final OsirisRecognitionUserSearchView searchView;

    public SearchFocusListener(ModuleSearchViewBinding userSearchViewBinding, OsirisRecognitionUserSearchView osirisRecognitionUserSearchView) {
        this.binding = userSearchViewBinding;
        this.searchView = osirisRecognitionUserSearchView;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        ModuleSearchViewBinding userSearchViewBinding = this.binding;
        Intrinsics.checkNotNullParameter(userSearchViewBinding, "$this_apply");
        OsirisRecognitionUserSearchView osirisRecognitionUserSearchView = this.searchView;
        Intrinsics.checkNotNullParameter(osirisRecognitionUserSearchView, "this$0");
        View view2 = userSearchViewBinding.searchBackgroundView;
        if (hasFocus) {
            Context context = osirisRecognitionUserSearchView.getContext();
            view2.setBackground(ContextCompat.getDrawable(context, R.drawable.search_background_focused));
            // Throws if Analytics.ampli is null, rather than tracking silently nothing.
            Analytics.ampli.getClass();
            // Tracking runs on every focus gain, so each time the field is focused again another
            // event is sent.
            Ampli.track(Analytics.ampli, new SearchFocusedEvent("AEXP (Android)"));
            // Returning here keeps the unfocused steps, hiding the keyboard and restoring the
            // plain background, from also running.
            return;
        }
        ViewUtils.hideKeyboardForContext(osirisRecognitionUserSearchView.getContext(), osirisRecognitionUserSearchView.binding.searchBackgroundView);
        // The context is read again from the search view, so the plain drawable resolves against
        // its current context.
        Context context2 = osirisRecognitionUserSearchView.getContext();
        view2.setBackground(ContextCompat.getDrawable(context2, R.drawable.search_background));
    }
}
