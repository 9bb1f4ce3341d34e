package app.profile.callbacks;

import com.valbemex.client.osiris.profile.ui.ProfilePhotoFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProfilePhotoGalleryAction extends Lambda implements Function0 {
    public final ProfilePhotoFragment fragment;

    public ProfilePhotoGalleryAction(ProfilePhotoFragment fragment) { super(0); this.fragment = fragment; }

    @Override
    public Object invoke() {
        this.fragment.galleryLauncher.launch("image/*");
        return Unit.INSTANCE;
    }

}
