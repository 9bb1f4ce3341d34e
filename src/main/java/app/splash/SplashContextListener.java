/*
 * Forwards the context-available event to the activity's inject(), ignoring the context passed in.
 */
package app.splash;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class SplashContextListener implements OnContextAvailableListener {

	public final AbstractSplashActivity activity;

	public SplashContextListener(AbstractSplashActivity abstractSplashActivity) {
		this.activity = abstractSplashActivity;
	}

	@Override
	public final void onContextAvailable(Context context) {
		activity.inject();
	}
}
