/*
 * Registers a listener that calls inject() once a context exists. inject passes this activity,
 * cast to SplashActivity, to the SplashNavigator component only on its first call.
 */
package app.splash;

import com.valbemex.client.activity.BaseActivity;
import com.valbemex.client.activity.splash.SplashActivity;

public abstract class AbstractSplashActivity extends BaseActivity {

	public boolean started = false;

	public AbstractSplashActivity() {
		this.addOnContextAvailableListener(new SplashContextListener(this));
	}

	@Override
	public final void inject() {
		if (!this.started) {
			started = true;
			((SplashNavigator)this.componentManager()).showSplash((SplashActivity)this);
		}
	}
}
