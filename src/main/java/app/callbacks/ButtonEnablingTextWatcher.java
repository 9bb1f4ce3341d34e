/*
 * Keeps a button enabled only while the watched text has three or more characters, checked after
 * every edit: "ab" disables it, "abc" enables it, and deleting back to two disables it again.
 */
package app.callbacks;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.button.MaterialButton;

public final class ButtonEnablingTextWatcher implements TextWatcher {

  public final MaterialButton button;

  public ButtonEnablingTextWatcher(MaterialButton button) {
    this.button = button;
  }

  @Override
  public final void onTextChanged(CharSequence charSequence, int i2, int i3, int i4) {
  }

  @Override
  public final void beforeTextChanged(CharSequence charSequence, int i2, int i3, int i4) {
  }

  @Override
  public final void afterTextChanged(Editable editable) {
    button.setEnabled(editable.length() > 2);
  }
}
