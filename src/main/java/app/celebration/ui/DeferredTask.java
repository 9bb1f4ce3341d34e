package app.celebration.ui;

import com.valbemex.client.activity.celebrations.PostCommentFragment;

import app.api.ImageUtils;
import app.api.ServiceLocator;

/**
 * Runnable whose work is chosen by kind; target is cast to the type that branch expects, so a
 * mismatched target throws ClassCastException.
 */
public final class DeferredTask implements Runnable {

    // kind 0 opens the image source dialog for a PostCommentFragment. R8 had merged Firebase
    // Installations' registration refresh into this class as its other kind; nothing here builds
    // it, so it was dropped.
    final public Object target;
    final public boolean flag;
    final public int kind;

    public void run() {

        switch (kind) {
            case 0 -> {
                PostCommentFragment fragment = (PostCommentFragment)target;
                ImageUtils imageUtils = ServiceLocator.getService(ImageUtils.class);
                imageUtils.showImageSourceDialog(fragment.getActivity(), flag, fragment.getActivity().getSupportFragmentManager(), fragment.takePictureLauncher, fragment.permissionLauncher, fragment.pickImageLauncher, fragment.cameraImageUri);
            }
        }
    }

    public DeferredTask(int deferredTaskKind, Object kindTarget, boolean kindFlag) {

        kind = deferredTaskKind;
        target = kindTarget;
        flag = kindFlag;
    }
}
