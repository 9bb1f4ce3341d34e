/*
 * Bundles the profile screen's views behind the ViewBinding interface: the screen looks each view
 * up itself and passes it to the constructor, which only stores it. No inflate or bind checks the
 * views here, so the caller must supply every one non-null and under the FrameLayout root.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.valbemex.client.components.widget.TestableProgressBar;

/**
 * View binding of layout/fragment_osiris_profile, under the name the profile screen uses; the
 * screen looks its views up itself and hands them in.
 */
public final class DefaultScreenInformation implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ComposeView composeView;

    @NonNull
    public final LottieAnimationView osirisBoostAnimation;

    @NonNull
    public final RecyclerView osirisProfileRecyclerView;

    @NonNull
    public final View profileDimView;

    @NonNull
    public final TestableProgressBar profileSpinner;

    public DefaultScreenInformation(@NonNull FrameLayout rootView, @NonNull ComposeView composeView, @NonNull LottieAnimationView osirisBoostAnimation, @NonNull RecyclerView osirisProfileRecyclerView, @NonNull View profileDimView, @NonNull TestableProgressBar profileSpinner) {
        this.rootView = rootView;
        this.composeView = composeView;
        this.osirisBoostAnimation = osirisBoostAnimation;
        this.osirisProfileRecyclerView = osirisProfileRecyclerView;
        this.profileDimView = profileDimView;
        this.profileSpinner = profileSpinner;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the root typed as FrameLayout, so callers need no cast.
        return rootView;
    }
}
