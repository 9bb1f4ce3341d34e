/*
 * Supplies the front face of a celebration card. It inflates the cover layout, sets a fixed
 * headline string on the title, sets the background image from a drawable resource and applies a
 * typeface loaded through the activity's assets. The instance is retained across configuration
 * changes.
 */
package com.valbemex.client.activity.celebrations;

import android.content.res.AssetManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.valbemex.client.R;
import com.valbemex.client.activity.BaseFragment;
import com.valbemex.client.dto.newsfeed.Celebration;

import app.ui.widgets.FontLoader;

public class CardCoverFragment extends BaseFragment {
    public TextView titleView;
    public Celebration celebration;

    public CardCoverFragment() {
        super();
        // Starts with an empty Celebration so the field is never null before a caller assigns one.
        celebration = new Celebration();
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container, final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_card_cover, container,
                false);
        final ImageView coverImage = (ImageView) view.findViewById(R.id.cover_background);
        // Kept in a field rather than a local, so the title view stays reachable after
        // onCreateView returns.
        titleView = (TextView) view.findViewById(R.id.card_title);
        titleView.setText(getResources().getString(R.string.cover_headline_milestone));

        coverImage.setImageDrawable(getResources().getDrawable(2131230894));

        // Needs the fragment to be attached, because getActivity() supplies the assets used for
        // the typeface.
        AssetManager assets = getActivity().getAssets();
        FontLoader.applyTypeface(titleView, 9, assets);

        return view;
    }
}
