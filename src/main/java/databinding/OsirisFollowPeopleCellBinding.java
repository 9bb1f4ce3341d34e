/*
 * Groups the views of one follow suggestion row: a pill, a container layout, the name text and the
 * follow button. It only stores what the constructor receives. With no inflate or bind, nothing
 * here looks views up or checks them for null; the NonNull annotations are not enforced.
 */
package databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.valbemex.client.osiris.uicomponents.OsirisFollowButton;
import com.valbemex.client.view.EntityPill;

/**
 * View binding of layout/osiris_ixvivo_cell (the follow suggestion row), written by hand;
 * app.ixvivo.FollowPeopleViewHolder looks the views up and builds it. container is the root layout.
 */
public final class OsirisFollowPeopleCellBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EntityPill pill;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final MaterialTextView nameView;

    @NonNull
    public final OsirisFollowButton button;

    public OsirisFollowPeopleCellBinding(@NonNull ConstraintLayout rootView, @NonNull EntityPill pill,
            @NonNull ConstraintLayout container, @NonNull MaterialTextView nameView,
            @NonNull OsirisFollowButton button) {
        this.rootView = rootView;
        this.pill = pill;
        this.container = container;
        this.nameView = nameView;
        this.button = button;
    }

    /**
     * Narrows the ViewBinding return type to ConstraintLayout, so callers get the layout type
     * without casting.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
