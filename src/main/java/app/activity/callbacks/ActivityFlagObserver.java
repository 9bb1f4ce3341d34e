package app.activity.callbacks;

import com.valbemex.client.activity.BaseActivity;
import com.android.volley.Response;

/**
 * A response listener that ignores the response data and calls
 * {@code finishSessionEnd} with two flags captured at construction time.
 */
public final class ActivityFlagObserver implements Response.Listener {

	public final BaseActivity activity;
	public final boolean flagFirst;
	public final boolean flagSecond;

	/**
	 * Creates a new activity-flag observer.
	 *
	 * @param activity The activity to notify.
	 * @param flagFirst The first Boolean flag passed to {@code finishSessionEnd}.
	 * @param flagSecond The second Boolean flag passed to {@code finishSessionEnd}.
	 */
	public ActivityFlagObserver(BaseActivity activity, boolean flagFirst, boolean flagSecond) {
		this.activity = activity;
		this.flagFirst = flagFirst;
		this.flagSecond = flagSecond;
	}

	/**
	 * The response data is never read; every delivery calls finishSessionEnd with the same two
	 * flags, so a repeated response repeats the call.
	 */
	@Override
	public final void onResponse(Object data) {
		int i = BaseActivity.NO_VALUE;
		activity.finishSessionEnd(flagFirst, flagSecond);
	}
}
