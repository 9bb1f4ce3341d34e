package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valbemex.client.R;

/**
 * View binding of layout/osiris_announcement_list_item_view, as the build generates it.
 */
public final class AnnouncementItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View btnCallToAction;

    @NonNull
    public final View achievementCover;

    @NonNull
    public final TextView postTime;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final View lastIcon;

    @NonNull
    public final ImageView cover;

    @NonNull
    public final TextView callToAction;

    @NonNull
    public final View arrow;

    public AnnouncementItemBinding(@NonNull ConstraintLayout rootView, @NonNull View btnCallToAction, @NonNull View achievementCover, @NonNull TextView postTime, @NonNull AppCompatTextView title, @NonNull View lastIcon, @NonNull ImageView cover, @NonNull TextView callToAction, @NonNull View arrow) {
        this.rootView = rootView;
        this.btnCallToAction = btnCallToAction;
        this.achievementCover = achievementCover;
        this.postTime = postTime;
        this.title = title;
        this.lastIcon = lastIcon;
        this.cover = cover;
        this.callToAction = callToAction;
        this.arrow = arrow;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AnnouncementItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AnnouncementItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.osiris_announcement_list_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AnnouncementItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btnCallToAction;
            View btnCallToAction = ViewBindings.findChildViewById(rootView, id);
            if (btnCallToAction == null) {
                break missingId;
            }

            id = R.id.achievementCover;
            View achievementCover = ViewBindings.findChildViewById(rootView, id);
            if (achievementCover == null) {
                break missingId;
            }

            id = R.id.postTime;
            TextView postTime = ViewBindings.findChildViewById(rootView, id);
            if (postTime == null) {
                break missingId;
            }

            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.lastIcon;
            View lastIcon = ViewBindings.findChildViewById(rootView, id);
            if (lastIcon == null) {
                break missingId;
            }

            id = R.id.cover;
            ImageView cover = ViewBindings.findChildViewById(rootView, id);
            if (cover == null) {
                break missingId;
            }

            id = R.id.callToAction;
            TextView callToAction = ViewBindings.findChildViewById(rootView, id);
            if (callToAction == null) {
                break missingId;
            }

            id = R.id.arrow;
            View arrow = ViewBindings.findChildViewById(rootView, id);
            if (arrow == null) {
                break missingId;
            }

            return new AnnouncementItemBinding((ConstraintLayout) rootView, btnCallToAction, achievementCover, postTime, title, lastIcon, cover, callToAction, arrow);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
