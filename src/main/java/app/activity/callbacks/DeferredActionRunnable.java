package app.activity.callbacks;

import android.widget.EditText;

import com.valbemex.client.activity.BaseFormFragment;
import com.valbemex.client.activity.WebViewActivity;

import app.analytics.ViewUtils;
import app.media.upload.SessionRetryManager;
import app.upload.FileUploader;

/**
 * A {@code Runnable} that calls a single method on a captured reference.
 *
 * <p>The {@code kind} tag distinguishes which method to invoke on the target.</p>
 * <p>
 * Kind 0: EditText, simulate a tap on it.
 * Kind 1: WebViewActivity.PageWebViewClient, show the loading spinner.
 * Kind 2: SessionRetryManager, retry the session.
 * Kind 3: FileUploader, start the upload.
 * Other kinds: com.google.android.material.search.e_2, move its view down by its height and start its animation.
 * </p>
 */
public final class DeferredActionRunnable implements Runnable {

	public final int kind;
	public final Object target;

	public DeferredActionRunnable(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void run() {
		// The kind picks the cast of target, so a kind paired with another target type throws
		// ClassCastException when run. R8 had merged a Material search view's show animation in
		// as any other kind; nothing builds it for that, so it is not kept.
		switch (kind) {
			case 0:
				EditText editText = (EditText) target;
				int defaultValue2 = BaseFormFragment.DEFAULT_VALUE2;
				ViewUtils.simulateTap(editText);
				break;
			case 1:
				WebViewActivity.ValbemexWebViewClient webViewClient = (WebViewActivity.ValbemexWebViewClient) target;
				ViewUtils.setVisible(webViewClient.activity.spinner, true);
				break;
			case 2:
				((SessionRetryManager) target).retrySession();
				break;
			case 3:
				((FileUploader) target).upload();
				break;
		}
	}
}
