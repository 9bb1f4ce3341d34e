package com.valbemex.client.components.dialog;

import android.text.InputType;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.valbemex.client.R;

/**
 * Asks for the user name and password of a page's HTTP authentication (LoginWebActivity); the
 * listener reads them from the two fields when the login button is clicked.
 */
public class HttpAuthenticationDialog extends BaseFragmentDialog {

    public EditText userNameInput;

    public EditText passwordInput;

    @Override
    public void addContent(LinearLayout content) {
        userNameInput = new EditText(content.getContext());
        userNameInput.setHint(R.string.login_username_title);
        userNameInput.setInputType(InputType.TYPE_CLASS_TEXT);
        passwordInput = new EditText(content.getContext());
        passwordInput.setHint(R.string.http_auth_password_hint);
        passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        content.addView(userNameInput);
        content.addView(passwordInput);
    }
}
