package app.activity.callbacks;

import com.valbemex.client.activity.BaseActivity;

/**
 * A single-method callback that receives the host {@link BaseActivity}.
 */
public interface ActivityCallback {

	/**
	 * @param activity The host activity.
	 */
	void onActivityReady(BaseActivity activity);
}
