package adapters;

import android.content.Context;
import android.content.res.AssetManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.valbemex.client.R;

import java.util.List;

import app.budget.model.Account;
import app.ui.widgets.FontLoader;

/**
 * The account picker of the recognition review: each account shows its display name (name and
 * balance, the infinity sign when unlimited), in the spinner and in its drop-down alike.
 */
public final class AccountAdapter extends ArrayAdapter<Account> {

	public final AssetManager assets;

	public AccountAdapter(Context context, List accounts) {
		super(context, R.layout.spinner_individual_text, R.id.spinnerLabel, accounts);
		this.assets = context.getAssets();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return bindLabel(super.getView(position, convertView, parent), position);
	}

	@Override
	public View getDropDownView(int position, View convertView, ViewGroup parent) {
		return bindLabel(super.getDropDownView(position, convertView, parent), position);
	}

	private View bindLabel(View view, int position) {
		TextView label = view.findViewById(R.id.spinnerLabel);
		label.setText(getItem(position).getDisplayName(getContext().getResources()));
		FontLoader.applyTypeface(label, 7, assets);
		return view;
	}
}
