/*
 * Handles the result of a picker activity that returns a banner. On success it reads the banner
 * from the result intent, shows a blocking progress dialog and starts a background download of the
 * banner's file. It also marks the fragment's draft comment as a GIF reply. The dialog and the
 * download task are stored on the fragment, so its other code can reach them.
 */
package app.celebration.ui;

import androidx.activity.result.ActivityResult;
import android.os.AsyncTask;

import com.valbemex.client.activity.celebrations.PostCommentFragment;
import com.valbemex.client.components.dialog.ProgressDialog;
import com.newrelic.agent.android.instrumentation.AsyncTaskInstrumentation;

import banner.BannerItem;

import jsonmodel.JsonModel;

import app.glide.FileDownloadTask;
import androidx.activity.result.ActivityResultCallback;

public final class EntityPickCallback implements ActivityResultCallback {
    public final PostCommentFragment fragment;
    @Override public void onActivityResult(Object result) {

        int postNumber = PostCommentFragment.NONE;
        // -1 is Activity.RESULT_OK; a cancelled or failed pick leaves the fragment untouched.
        if (((ActivityResult)result).getResultCode() == -1) {

            // Gets the chosen banner from the result intent.
            BannerItem postedBanner = JsonModel.convertJSONObject(BannerItem.class, ((ActivityResult)result).getData().getParcelableExtra("v8.a"), true);

            // Launches the progress dialog to wait for the download to finish.
            fragment.progressDialog = new ProgressDialog();
            fragment.progressDialog.show(fragment.getChildFragmentManager(), "com.valbemex.client.components.dialog.ProgressDialog");
            // Non-cancelable, so back cannot dismiss the dialog while the download started below
            // is running.
            fragment.progressDialog.setCancelable(false);
            fragment.imageLoadTask = new FileDownloadTask(fragment);
            AsyncTaskInstrumentation.executeOnExecutor(fragment.imageLoadTask, AsyncTask.THREAD_POOL_EXECUTOR, new String[]{postedBanner.getUrl()});

            fragment.showMessageDialog(postedBanner.getPreviewUrl());
            fragment.draftComment.setGifUrl(postedBanner.getUrl());
        }
    }

    public EntityPickCallback(PostCommentFragment containingFragment) {

        fragment = containingFragment;
    }
}
