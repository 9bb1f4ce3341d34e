/*
 * Feeds a list of strings to a spinner through the individual-text layout, and styles the label in
 * both the closed view and each dropdown row. Each label gets FontLoader's typeface 7 and may wrap
 * over several lines.
 */
package app.activity.callbacks;

import android.content.Context;
import android.content.res.AssetManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.valbemex.client.R;

import java.util.ArrayList;

import app.ui.widgets.FontLoader;

/**
 * Spinner adapter that applies a typeface to the label {@link TextView}
 * and removes its single-line constraint.
 */
public final class SpinnerLabelAdapter extends ArrayAdapter<String> {

	public final AssetManager assets;

	public SpinnerLabelAdapter(Context context, java.util.List items) {
		super(context, R.layout.spinner_individual_text, R.id.spinnerLabel, items);
		// Kept once so every getView and getDropDownView call can hand it to FontLoader.
		this.assets = context.getAssets();
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		// super.getView reuses convertView when given and writes the item's string into the
		// spinnerLabel text view, because that id was passed to the constructor.
		View view = super.getView(position, convertView, parent);
		TextView label = (TextView) view.findViewById(R.id.spinnerLabel);
		FontLoader.applyTypeface(label, 7, assets);
		// setSingleLine(false) lets a long label wrap onto several lines instead of being cut to
		// one.
		label.setSingleLine(false);
		return label;
	}

	@Override
	public final View getDropDownView(int position, View convertView, ViewGroup parent) {
		View view = super.getDropDownView(position, convertView, parent);
		TextView label = (TextView) view.findViewById(R.id.spinnerLabel);
		FontLoader.applyTypeface(label, 7, assets);
		label.setSingleLine(false);
		return view;
	}
}
