/*
 * Holds the views of a card: title, subtitle, detail and caption texts, two images, and a
 * MaterialCardView, with another MaterialCardView as the root. The constructor stores references
 * only.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

public final class MaterialCardBinding implements ViewBinding {
    public final AppCompatImageView actionIcon;
    public final MaterialCardView cardView;
    public final AppCompatTextView captionView;
    public final AppCompatTextView detailView;
    public final AppCompatImageView iconView;
    public final MaterialCardView root;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView titleView;

    /**
     * Argument order differs from field declaration order: titleView comes second and cardView
     * third. The two MaterialCardViews and the four text views must be passed in exactly this
     * order to land in the right fields.
     */
    public MaterialCardBinding(MaterialCardView root, AppCompatTextView titleView, MaterialCardView cardView, AppCompatImageView iconView, AppCompatTextView subtitleView, AppCompatTextView detailView, AppCompatTextView captionView, AppCompatImageView actionIcon) {
        this.root = root;
        this.titleView = titleView;
        this.cardView = cardView;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
        this.detailView = detailView;
        this.captionView = captionView;
        this.actionIcon = actionIcon;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
