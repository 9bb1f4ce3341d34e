/*
 * Glide request listener that shows a member's initials on a random fill color when an avatar
 * image fails to load into an AvatarView. NewsfeedEventViewHolder attaches one to each
 * participant-photo request. A successful load passes through unchanged.
 */
package app.newsfeed.cell;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.valbemex.client.R;
import com.valbemex.client.osiris.newsfeed.dto.OsirisMember;

import io.getstream.avatarview.AvatarView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlin.text.StringsKt;

public final class AvatarInitialsFallbackListener implements com.bumptech.glide.request.RequestListener<Drawable> {
    /**
     * Supplies the first and last names for the initials; it is fixed at construction, and bind
     * creates a fresh listener for each request.
     */
    public final OsirisMember member;


    public final NewsfeedEventViewHolder holder;

    public AvatarInitialsFallbackListener(NewsfeedEventViewHolder holder, OsirisMember member) {
        this.holder = holder;
        this.member = member;
    }

    @Override
    public final boolean onLoadFailed(com.bumptech.glide.load.engine.GlideException e, Object model, com.bumptech.glide.request.target.Target target, boolean isFirstResource) {
        com.bumptech.glide.request.target.ViewTarget imageViewTarget;
        imageViewTarget = null;

        // Only view-backed targets expose a view; for any other target both blocks below are
        // skipped, but true is still returned.
        if (target instanceof com.bumptech.glide.request.target.ViewTarget) {
            imageViewTarget = (com.bumptech.glide.request.target.ViewTarget) target;
        }

        ImageView imageView = null;

        if (imageViewTarget != null) {
            imageView = (ImageView) imageViewTarget.getView();
        }

        AvatarView avatarView = null;
        // Initials can only be set on an AvatarView, so a plain ImageView target gets neither
        // initials nor a color.
        if (imageView instanceof AvatarView) {
            avatarView = (AvatarView) imageView;
        }

        if (avatarView != null) {
            String initialOne = member.getFirstName();

            // getLastIndex is length minus one, so a non-empty name gives its first char and an
            // empty one gives a space: "Jane" and "Doe" give "JD", while "" and "Doe" give " D".
            Character avatarText = StringsKt.getLastIndex(initialOne) >= 0 ? initialOne.charAt(0) : ' ';
            String initialTwo = member.getLastName();

            Character avatarTextTwo = StringsKt.getLastIndex(initialTwo) >= 0 ? initialTwo.charAt(0) : ' ';
            avatarView.setAvatarInitials(avatarText + "" + avatarTextTwo);
        }
        if (avatarView != null) {
            View itemView = holder.itemView;

            Resources resources = itemView.getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "itemView.resources");
            int[] filledColors = resources.getIntArray(R.array.memberPillFillColours);
            Intrinsics.checkNotNullExpressionValue(filledColors, "getIntArray(R.array.memberPillFillColours)");

            // nextInt(n) returns a value in [0, n), so the index is always in range; an empty
            // color array would make it throw.
            int filledColor = filledColors[Random.Default.nextInt(filledColors.length)];

            avatarView.setAvatarInitialsBackgroundColor(filledColor);
        }

        // Returning true marks the failure as handled, so Glide does not call the target's own
        // failure path and the request's error placeholder is not shown over the initials.
        return true;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, com.bumptech.glide.request.target.Target target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
        // Returning false lets Glide deliver the loaded drawable to the target as usual.
        return false;
    }
}
