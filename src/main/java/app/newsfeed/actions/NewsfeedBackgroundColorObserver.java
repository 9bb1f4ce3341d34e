/*
 * Applies a background color string to the newsfeed screen. The string is parsed and set on the
 * RecyclerView and the filter cell, falling back to a fixed color when parsing fails. The raw
 * string is then passed to OsirisUiUtils.applyStatusBarColor for the host activity.
 */
package app.newsfeed.actions;

import android.graphics.Color;

import androidx.fragment.app.FragmentActivity;

import app.osiris.OsirisUiUtils;
import app.ui.binding.NewsfeedBinding;

import com.valbemex.client.osiris.newsfeed.ui.NewsfeedBaseFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Observer for newsfeed background color. Applies color to RecyclerView, filter cell and status bar.
 */
public final class NewsfeedBackgroundColorObserver extends Lambda<Unit> implements Function1<String, Unit> {
    private final NewsfeedBaseFragment fragment;

    public NewsfeedBackgroundColorObserver(final NewsfeedBaseFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(final String it) {
        // A null color string throws here, before any view changes.
        Intrinsics.checkNotNullExpressionValue(it, "it");
        final int index = NewsfeedBaseFragment.DEFAULT_INDEX;
        final NewsfeedBaseFragment fragment = this.fragment;
        fragment.getClass();

        int backgroundColor;
        try {
            // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
            // IllegalArgumentException for anything else. For example, "#FFFFFF" gives opaque
            // white.
            backgroundColor = Color.parseColor(it);
        } catch (Exception e) {
            // Unparseable color: fall back to the default background
            backgroundColor = Color.parseColor("#F2F6F9");
        }

        final NewsfeedBinding fragmentBinding = fragment.binding;
        // Without a binding the views are skipped, but the status bar is still updated below.
        if (fragmentBinding != null) {
            fragmentBinding.recyclerView.setBackgroundColor(backgroundColor);
            fragmentBinding.filterCell.setBackgroundColor(backgroundColor);
        }

        // requireActivity throws if the fragment is not attached to an activity.
        final FragmentActivity requireActivity = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        // The status bar receives the original string, not the parsed int, so an unparseable value
        // reaches applyStatusBarColor unchanged while the views get the fallback.
        OsirisUiUtils.applyStatusBarColor(requireActivity, it);
        return Unit.INSTANCE;
    }
}
