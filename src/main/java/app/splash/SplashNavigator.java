/*
 * Receives the splash activity, passed once by AbstractSplashActivity.inject.
 */
package app.splash;

import com.valbemex.client.activity.splash.SplashActivity;

public interface SplashNavigator {

	void showSplash(SplashActivity splashActivity);
}
