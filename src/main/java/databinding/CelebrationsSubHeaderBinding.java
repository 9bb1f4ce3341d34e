/*
 * Binds the celebrations sub-header layout: bind looks up the round icon and the text by ID under
 * the given root and wraps them together with that root.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valbemex.client.R;
import com.valbemex.client.view.CircleImageView;

/**
 * View binding of layout/celebrations_sub_header, as the build generates it.
 */
public final class CelebrationsSubHeaderBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final CircleImageView roundIcon;

    @NonNull
    public final TextView subHeaderText;

    public CelebrationsSubHeaderBinding(@NonNull View rootView, @NonNull CircleImageView roundIcon, @NonNull TextView subHeaderText) {
        this.rootView = rootView;
        this.roundIcon = roundIcon;
        this.subHeaderText = subHeaderText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CelebrationsSubHeaderBinding bind(@NonNull View rootView) {
        // id holds the ID being looked up, so when a lookup fails the message names the missing
        // view. roundIcon is checked first, so if both views are missing the error names
        // roundIcon.
        int id = R.id.roundIcon;
        CircleImageView roundIcon = ViewBindings.findChildViewById(rootView, id);
        if (roundIcon != null) {
            id = R.id.subHeaderText;
            TextView subHeaderText = ViewBindings.findChildViewById(rootView, id);
            if (subHeaderText != null) {
                return new CelebrationsSubHeaderBinding(rootView, roundIcon, subHeaderText);
            }
        }
        // getResourceName turns the numeric ID into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
