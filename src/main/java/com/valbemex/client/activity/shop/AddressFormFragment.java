/*
 * Address form fragment that hides the shared toolbar and supplies its own two-button action bar
 * in its place. Both buttons share one ClickDispatcher. Only the second button follows
 * setActionEnabled, so the first stays clickable whatever state the form reports.
 */
package com.valbemex.client.activity.shop;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valbemex.client.R;
import com.valbemex.client.activity.BaseFormFragment;

import app.profile.audio.ClickDispatcher;
import app.ui.widgets.FontLoader;

public class AddressFormFragment extends BaseFormFragment{

  public static final int FORM_KEY = 0;

  public TextView secondButton;

  public final ClickDispatcher buttonClickListener = new ClickDispatcher(1, this);

  @Override
  public final void configureToolbar() {
  }

  @Override
  public final View createActionButton() {
    final LayoutInflater layoutInflater = getActivity().getLayoutInflater();
    // Inflated without a parent, so the root's layout attributes are not applied until the
    // returned view is added to a container.
    final View actionView = layoutInflater.inflate(R.layout.fragment_form_two_buttons, null);

    final TextView firstButton = actionView.findViewById(R.id.formButton1);
    secondButton = actionView.findViewById(R.id.formButton2);

    firstButton.setOnClickListener(buttonClickListener);
    secondButton.setOnClickListener(buttonClickListener);
    FontLoader.applyTypeface(firstButton, 3, assets);
    FontLoader.applyTypeface(secondButton, 3, assets);

    return actionView;
  }

  @Override
  public final void setActionEnabled(final boolean isEnabled) {
    // secondButton is set only in createActionButton, so enable requests made before that call are
    // ignored.
    if(secondButton != null){
      secondButton.setEnabled(isEnabled);
    }
  }

  @Override
  public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
    final View view = super.onCreateView(inflater, container, savedInstanceState);

    toolbarHelper.toolbar.setVisibility(View.GONE);

    return view;
  }
}
