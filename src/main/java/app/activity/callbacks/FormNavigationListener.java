package app.activity.callbacks;

import android.view.View;

import com.valbemex.client.activity.BaseFormFragment;
import com.valbemex.client.activity.ToolbarHelper;

import app.analytics.ViewUtils;

/**
 * A navigation listener that hides the soft keyboard and notifies the
 * form listener of the {@link BaseFormFragment} when the navigation button is tapped.
 */
public final class FormNavigationListener implements ToolbarHelper.NavigationListener {

	public final BaseFormFragment fragment;

	public FormNavigationListener(BaseFormFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onNavigationClick(View v) {
		int defaultValue2 = BaseFormFragment.DEFAULT_VALUE2;
		// The keyboard is hidden even when no form listener is set; a missing listener only skips
		// the reset.
		ViewUtils.hideKeyboardForView(fragment.getActivity(), v);
		BaseFormFragment.FormListener formListener = fragment.formListener;
		if (formListener != null) {
			formListener.onReset();
		}
	}
}
