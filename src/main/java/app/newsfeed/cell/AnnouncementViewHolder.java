/*
 * Fills a material card with one Announcement. The caption always shows the title, and the card
 * shows either a cover image or the announcement body, never both. The body path rewrites
 * markdown-style links into HTML anchors, turns line breaks into <br> and renders the result with
 * HtmlCompat. Each bind also installs a new click listener carrying this holder and the item.
 */
package app.newsfeed.cell;

import android.content.res.Resources;
import java.util.ArrayList;
import java.util.List;
import android.graphics.drawable.Drawable;
import android.text.Spanned;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.valbemex.client.R;
import com.valbemex.client.osiris.announcements.dto.Announcement;

import adapter.BindingViewHolder;
import app.api.ImageLoader;
import app.api.ServiceLocator;
import app.di2.MainApplication;
import app.ui.binding.MaterialCardBinding;
import kotlin.sequences.SequencesKt;
import androidx.core.text.HtmlCompat;
import app.osiris.DialogActionClickListener;
import app.osiris.OsirisUiUtils;
import androidx.core.content.res.ResourcesCompat;
import kotlin.sequences.Sequence;
import kotlin.text.MatchGroup;
import kotlin.text.MatchResult;
import support.ExecutorProvider;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class AnnouncementViewHolder extends BindingViewHolder {
    public final MaterialCardBinding binding;

    @Override
    public void bind(Object itemObj) {
        Announcement item = (Announcement) itemObj;
        AppCompatTextView postTimeView = binding.detailView;
        // Detail, title and action icon are hidden on every bind, so a reused view shows none of
        // them whatever the previous item set.
        OsirisUiUtils.hide(postTimeView);
        AppCompatTextView callToActionView = binding.titleView;
        OsirisUiUtils.hide(callToActionView);
        AppCompatImageView arrowView = binding.actionIcon;
        OsirisUiUtils.hide(arrowView);
        AppCompatTextView descriptionView = binding.subtitleView;
        // 0 is View.VISIBLE; the image branch below hides this view again.
        descriptionView.setVisibility(0);
        binding.captionView.setText(item.getAnnouncementTitle());
        AppCompatImageView coverImageView = binding.iconView;
        if (item.isImageAvailable()) {
            coverImageView.setVisibility(0);
            OsirisUiUtils.hide(descriptionView);
            String imageUrl = item.getAnnouncementImageUrl();
            Resources resources = MainApplication.instance.getResources();
            Drawable placeholder = ResourcesCompat.getDrawable(resources, R.drawable.osiris_achievement_placeholder, null);
            // A blank URL skips the loader and shows the placeholder directly. Otherwise the same
            // placeholder drawable is passed to the loader in both drawable slots.
            if (StringsKt.isBlank(imageUrl)) {
                coverImageView.setImageDrawable(placeholder);
            } else {
                ServiceLocator.getService(ImageLoader.class).loadImage(MainApplication.instance, imageUrl, binding.iconView, placeholder, placeholder, true);
            }
        } else {
            OsirisUiUtils.hide(coverImageView);
            descriptionView.setVisibility(0);
            String content = item.getAnnouncementContent();
            // turns markdown links like [text](url) into HTML anchors
            Sequence<MatchResult> matches = new Regex("!?\\[([^\\[\\]]+)\\](\\(([^\\(\\)]+)\\)|\\[([^\\[\\]]+)\\])")
                    .findAll(content, 0);

            // Group 1 is the link text and group 3 the URL inside parentheses. A leading "!" and
            // the bracketed [text][ref] form also match, the latter leaving group 3 unset.
            if (SequencesKt.count(matches) > 0) {
                // Matches are applied last to first because each replacement changes the text
                // length. Going front to back in "[a](x) [b](y)" would shift the range found for
                // [b]; working from the end keeps every earlier range valid.
                List<MatchResult> reversedMatches = new ArrayList<>();
                for (MatchResult found : SequencesKt.toList(matches)) {
                    reversedMatches.add(0, found);
                }
                for (MatchResult match : reversedMatches) {
                    MatchGroup urlGroup = match.getGroups().get(3);
                    String urlLink = urlGroup != null ? urlGroup.getValue() : null;
                    MatchGroup textGroup = match.getGroups().get(1);
                    String replacement = ExecutorProvider.concatFive("<a href='", urlLink, "'>", textGroup != null ? textGroup.getValue() : null, "</a>");
                    MatchGroup wholeGroup = match.getGroups().get(0);
                    if (wholeGroup != null) {
                        content = StringsKt.replaceRange(content, wholeGroup.getRange(), replacement).toString();
                    }
                }
            }

            // The two-character sequence backslash-n is replaced first, then real newline
            // characters, so both become <br> before HTML parsing.
            String escapedBreaks = StringsKt.replace(content, "\\n", "<br>", false);
            String htmlContent = StringsKt.replace(escapedBreaks, "\n", "<br>", false);
            Spanned html = HtmlCompat.fromHtml(htmlContent, 0);
            descriptionView.setText(html);
        }
        DialogActionClickListener clickListener = new DialogActionClickListener(this, 2, item);
        binding.cardView.setOnClickListener(clickListener);
    }

    public AnnouncementViewHolder(MaterialCardBinding binding) {
        super(binding.root);
        this.binding = binding;
    }

    public static final int VIEW_TYPE = 0;
}
