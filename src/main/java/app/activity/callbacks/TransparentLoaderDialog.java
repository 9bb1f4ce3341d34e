/*
 * Shows a title-less dialog whose content is the transparent loader layout, inflated when the
 * dialog is created with the context given at construction.
 */
package app.activity.callbacks;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valbemex.client.R;

/**
 * A {@code Dialog} without a title that shows the transparent loader layout.
 */
public final class TransparentLoaderDialog extends Dialog {

	public final Context context;

	public TransparentLoaderDialog(Context context) {
		super(context);
		this.context = context;
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView adds content, or Android throws,
		// so this call comes first.
		requestWindowFeature(1);
		View view = ((LayoutInflater) this.context.getSystemService("layout_inflater"))
				.inflate(R.layout.transparent_loader_dialog, (ViewGroup) findViewById(R.id.loading_cont));
		setContentView(view);
	}
}
