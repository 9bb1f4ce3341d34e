package callback;

import android.view.View;

import androidx.annotation.NonNull;

import com.valbemex.client.R;

import adapter.BindingViewHolder;
import adapter.ViewHolderFactory;
import app.ixvivo.FollowPeopleViewHolder;
import app.ixvivo.SocialCountViewHolder;

/**
 * Makes the rows of the people lists (follow and social count): the layout that ItemComparator
 * picked decides the holder.
 */
public final class ContentCallback implements ViewHolderFactory {

    @NonNull
    @Override
    public BindingViewHolder createViewHolder(@NonNull View view, int layoutId) {
        if (layoutId == R.layout.osiris_social_count_cell) {
            return new SocialCountViewHolder(view);
        }
        return new FollowPeopleViewHolder(view);
    }
}
