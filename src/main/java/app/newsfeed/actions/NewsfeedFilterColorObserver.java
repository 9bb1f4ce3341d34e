/*
 * Applies a color string to the newsfeed filter cell's title text, using the app bar color when
 * the string cannot be parsed. It then refreshes the feed on every emission. The color is applied
 * only when both the fragment binding and the filter cell exist.
 */
package app.newsfeed.actions;

import android.graphics.Color;
import android.widget.TextView;

import app.di2.MainApplication;
import app.ui.binding.NewsfeedBinding;

import com.valbemex.client.osiris.newsfeed.ui.NewsfeedBaseFragment;
import com.valbemex.client.osiris.uicomponents.OsirisNewsfeedFilterCell;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Observer for newsfeed filter color. Applies color to filter UI and refreshes feed.
 */
public final class NewsfeedFilterColorObserver extends Lambda<Unit> implements Function1<String, Unit> {
    private final NewsfeedBaseFragment fragment;

    public NewsfeedFilterColorObserver(final NewsfeedBaseFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(final String it) {
        final NewsfeedBinding fragmentBinding = this.fragment.binding;
        if (fragmentBinding != null) {
            final OsirisNewsfeedFilterCell filterCell = fragmentBinding.filterCell;
            if (filterCell != null) {
                // A null string throws here, and then the feed refresh below is never reached.
                Intrinsics.checkNotNullExpressionValue(it, "it");
                final TextView filterLabel = filterCell.binding.titleView;
                int parseColor;
                try {
                    // Color.parseColor throws IllegalArgumentException for text that is not a
                    // recognized color, such as "#12" or a misspelled name.
                    parseColor = Color.parseColor(it);
                } catch (Exception e) {
                    // Unparseable color: fall back to the app bar colour (the cell's own title colour)
                    parseColor = app.osiris.OsirisUiUtils.getAppBarColor();
                }
                filterLabel.setTextColor(parseColor);
            }
        }
        // Runs after the color step even when there is no binding, so the feed still refreshes
        // with no view to recolor.
        NewsfeedBaseFragment.refreshFeed(this.fragment);
        return Unit.INSTANCE;
    }
}
