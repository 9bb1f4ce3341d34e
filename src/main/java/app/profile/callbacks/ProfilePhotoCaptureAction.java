/*
 * Starts a camera capture for the profile photo. It builds a content URI for a fixed staging file
 * through FileProvider, stores that URI on the fragment and launches cameraLauncher with it.
 */
package app.profile.callbacks;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import com.valbemex.client.osiris.profile.ui.ProfilePhotoFragment;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.api.ImageUtils;
import app.api.ServiceLocator;

public final class ProfilePhotoCaptureAction extends Lambda implements Function0 {
    public final ProfilePhotoFragment fragment;

    public ProfilePhotoCaptureAction(ProfilePhotoFragment fragment) { super(0); this.fragment = fragment; }

    @Override
    public Object invoke() {
        ProfilePhotoFragment fragment = this.fragment;
        final Context context = fragment.requireContext();
        String authority = fragment.getString(com.valbemex.client.R.string.file_provider_name);
        ImageUtils service = ServiceLocator.getService(ImageUtils.class);
        final FragmentActivity activity = fragment.getActivity();
        service.getClass();
        String path = "images";
        // Every capture targets the same editProfile.jpg under the images directory, so a new
        // capture reuses the path of the previous one.
        File staging = new File(ImageUtils.getOrCreateDir(activity, path), "editProfile.jpg");
        Uri uri = FileProvider.getUriForFile(context, authority, staging);
        // pendingCameraUri is assigned before launch, so the fragment already holds the target URI
        // when the launch begins.
        fragment.pendingCameraUri = uri;
        fragment.cameraLauncher.launch(uri);
        return Unit.INSTANCE;
    }

}
