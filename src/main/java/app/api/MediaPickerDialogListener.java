package app.api;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentActivity;

import com.valbemex.client.R;
import com.valbemex.client.activity.imagesearch.ImageSelectionActivity;
import com.valbemex.client.components.dialog.BaseFragmentDialog;

public final class MediaPickerDialogListener implements BaseFragmentDialog.ButtonClickListener {
    public final ActivityResultLauncher captureCallback;
    /**
     * Passed unchanged to the capture launcher on each press, so repeated captures target the same
     * URI.
     */
    public final Uri outputUri;
    public final ActivityResultLauncher libraryCallback;
    public final Activity activity;
    public final ActivityResultLauncher gifCallback;

    /**
     * The activity is kept only as the context for the GIF intent.
     */
    public MediaPickerDialogListener(ActivityResultLauncher captureCallback,
                                     Uri outputUri,
                                     ActivityResultLauncher libraryCallback,
                                     FragmentActivity activity,
                                     ActivityResultLauncher gifCallback) {
        this.captureCallback = captureCallback;
        this.outputUri = outputUri;
        this.libraryCallback = libraryCallback;
        this.activity = activity;
        this.gifCallback = gifCallback;
    }

    @Override
    public void onButtonClicked(BaseFragmentDialog fragment, int txt, String data) {
        fragment.dismiss();
        switch (txt) {
            case (R.string.media_dialog_library):
                ServiceLocator.getService(IntentNavigator.class);
                libraryCallback.launch("image/*");
                break;
            case R.string.media_dialog_capture_image:
                ServiceLocator.getService(IntentNavigator.class);
                captureCallback.launch(outputUri);
                break;
            case R.string.media_dialog_gif: {
                ServiceLocator.getService(IntentNavigator.class);
                Intent intent = new Intent(activity, ImageSelectionActivity.class);
                // An empty bundle, so the selection screen starts with no extras.
                intent.putExtras(Bundle.EMPTY);
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                gifCallback.launch(intent);
                break;
            }
        }
    }
}
