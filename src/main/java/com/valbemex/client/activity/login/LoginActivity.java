/*
 * Runs a two-step sign-in screen that asks for the username, then the password, and posts both to
 * the login endpoint. onCreate binds the views and makes this activity their click, editor and
 * text listener; setupViews styles them and restores a remembered username; onStart reads the
 * login mode from the intent and may open the quick login prompt. The action button and the Enter
 * key share one path: on the username step they switch to the password step, and on the password
 * step they call submitLogin. The current step lives in userStep, which survives recreation and
 * drives updateStepView, updateActionButtonState and onBackPressed. After authentication,
 * proceedAfterAuth either opens a web flow or hands off to SessionRetryManager, whose callbacks
 * set the button's final state.
 */
package com.valbemex.client.activity.login;

import android.animation.LayoutTransition;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import app.analytics.AppLogger;

import com.valbemex.client.R;
import com.valbemex.client.activity.BaseActivity;
import com.valbemex.client.components.fingerprintAuth.FingerprintDialogController;
import com.valbemex.client.view.ActionStateButton;

import analytics4.AnalyticsTracker;

import base.ToolbarActivity;
import app.network.RequestDispatcher;
import app.network2.ApiRequest;
import base.i_2;

import app.di2.MainApplication;
import app.di2.PreferenceKeys;

import app.ui.widgets.FontLoader;

import app.api.NetworkHelper;
import app.api.SessionManager;
import app.api.ToastHelper;
import app.api.QuickLoginManager;
import app.api.ServiceLocator;
import app.api.IntentNavigator;

import session.InactivityTimer;

import app.analytics.DialogHelper;
import app.analytics.ViewUtils;
import app.analytics.Logger;

import app.analytics.ActivityDialogListener;

import app.member2.CurrentMember;

import n6.e0_2;

import s6.g_2;

import com.android.volley.VolleyError;

import app.media.upload.SessionRetryManager;

import theme.ColorUtils;

/**
 * Implements the text, click and editor listener interfaces for its own views, plus the
 * fingerprint and session-retry callbacks, so all user input and asynchronous results come back to
 * this one instance.
 */
public class LoginActivity extends ToolbarActivity implements
    TextWatcher,
    View.OnClickListener,
    TextView.OnEditorActionListener,
    FingerprintDialogController.FingerprintCallbacks,
    SessionRetryManager.SessionCallback  {
  
  public static final int DEFAULT_STATE = 0;
  
  /**
   * Marks the alternate login mode; onStart compares the intent extra of the same key against it,
   * and setupViews and onStart switch the heading, the visible links and the quick login prompt on
   * it.
   */
  private static final int VALBEMEX_LOGIN = 1;
  
  /** Steps of the two-step login form. */
  public enum UserStep {
    USERNAME,
    PASSWORD
  }
  
  /**
   * Starts at USERNAME, is saved by ordinal in onSaveInstanceState and read back by index in
   * onCreate, so reordering the enum constants would remap saved states.
   */
  public UserStep userStep = UserStep.USERNAME;
  /**
   * Assigned only in onStart from the intent extras, becoming -1 when the extra is missing; with
   * no extras at all it keeps its previous value, 0 on a first start.
   */
  public int loginMode;
  public InputMethodManager inputMethodManager;
  public Resources resources;
  
  public LinearLayout usernameWrapper;
  public LinearLayout passwordWrapper;
  public TextView companyProgramLabel;
  public TextView forgotUsernameView;
  public TextView forgotPasswordView;
  public TextView passwordHeader;
  public TextView usernameHeader;
  public TextView accountDetailsView;
  public TextView retrySsoView;
  public TextView termsView;
  public EditText usernameInput;
  public EditText passwordInput;
  public ActionStateButton actionButton;
  public AppCompatImageButton saveUsernameButton;
  public AppCompatImageButton showPasswordButton;
  public Button quickLoginButton;
  /**
   * Remember-username checkbox state, flipped by setupViews and by the save_username click;
   * submitLogin stores the username only when this is true and the show_remember_username
   * preference is on.
   */
  public boolean saveUsername = false;
  /**
   * Set to 2 before each user-started submission and decremented once inside submitLogin, so it
   * holds 1 while that request is outstanding.
   */
  public int remainingAttempts;
  /**
   * Set by onRestart so that onStart skips the automatic quick login prompt when the activity
   * comes back from the background.
   */
  public boolean restarted = false;
  
    @Override
    public final void setupViews() {
	   
	  toolbarHelper.inflateMenu(R.menu.login_help_menu, helpMenuListener);
	  toolbarHelper.setNavigationVisible(false);
	  toolbarHelper.setBackgroundColor(resources.getColor(R.color.sso_program_label_color));
	  toolbarHelper.setTitle(-1, "");

	  // In the alternate mode the heading is a fixed string; otherwise it is built from the
	  // program's customer value and program name.
	  if (loginMode == VALBEMEX_LOGIN) {
	    companyProgramLabel.setText(R.string.login_valbemex_company_label);
	    companyProgramLabel.setContentDescription(String.format(resources.getString(R.string.text_heading_accessibility),
		    resources.getString(R.string.login_valbemex_company_label)));
	    usernameHeader.setText(R.string.login_alternate_header);
	  } else {
	    // Formatted with the configuration locale, and trim removes any leading or trailing
	    // whitespace from the result.
	    String programCompanyName = String.format(resources.getConfiguration().locale, resources.getString(R.string.login_company_program_title),
		    MainApplication.apiClient.getProgram().getStringOrEmpty("program_customer"), MainApplication.apiClient.getProgram().getName()).trim();
	    companyProgramLabel.setText(programCompanyName);
	    companyProgramLabel.setContentDescription(String.format(resources.getString(R.string.text_heading_accessibility), programCompanyName));
	    usernameHeader.setText(R.string.login_username_title);
	  }
	  
	  // One accent color, taken from the API client, is shared by the four link-style text views
	  // below.
	  final int styledTextViewColor = ColorUtils.getAccentColor(MainApplication.apiClient);
	  FontLoader.applyTypeface(companyProgramLabel, 5, getAssets());
	  
	  forgotUsernameView.setTextColor(styledTextViewColor);
	  FontLoader.applyTypeface(forgotUsernameView, 7, getAssets());
	  
	  forgotPasswordView.setTextColor(styledTextViewColor);
	  FontLoader.applyTypeface(forgotPasswordView, 7, getAssets());
	  
	  retrySsoView.setTextColor(styledTextViewColor);
	  FontLoader.applyTypeface(retrySsoView, 7, getAssets());
	  
	  accountDetailsView.setTextColor(styledTextViewColor);
	  FontLoader.applyTypeface(accountDetailsView, 7, getAssets());
	  
	  
	  // The terms links use the theme's primary color rather than the accent color used above.
	  int primaryColor = MainApplication.apiClient.getProgram().getTheme().getPrimaryColor();
	  termsView.setLinkTextColor(primaryColor);
	  
	  // If save username is wanted and username was saved, restore it.
	  if (MainApplication.hasPref(PreferenceKeys.Login.USERNAME) && MainApplication.apiClient.getPreferences().getBoolean("show_remember_username")) {
	    // With the field still at its initial false, the flip sets it to true and shows the
	    // checked box, matching the stored username.
	    saveUsername = !saveUsername;
	    if (!saveUsername) {
	      saveUsernameButton.setImageResource(R.drawable.ic_ic_checkbox_empty_48px);
	    } else {
	      saveUsernameButton.setImageResource(R.drawable.ic_ic_checkbox_checked_48px);
	    }
	    
	    String savedUsername = MainApplication.getStringPref(PreferenceKeys.Login.USERNAME);
	    usernameInput.setText(savedUsername);
	    // Places the cursor after the restored text so typing continues at its end.
	    usernameInput.setSelection(savedUsername.length());
	    // A non-empty restored username enables the Continue button at once.
	    updateActionButtonState();
	  }
	  
	  if (!MainApplication.apiClient.getPreferences().getBoolean("show_remember_username")) {
	    saveUsernameButton.setVisibility(View.GONE);
	  }
	  
	  FontLoader.applyTypeface(usernameHeader, 7, getAssets());
	  FontLoader.applyTypeface(passwordHeader, 7, getAssets());
	  FontLoader.applyTypeface(usernameInput, 7, getAssets());
	  FontLoader.applyTypeface(passwordInput, 7, getAssets());
	  FontLoader.applyTypeface(actionButton, 3, getAssets());
	  FontLoader.applyTypeface(termsView, 7, getAssets());
	  saveUsernameButton.setVisibility(MainApplication.apiClient.getPreferences().getBoolean("show_remember_username") ? View.VISIBLE : View.GONE);
	}
  
    @Override
    public final void onResume() {
        super.onResume();
        ServiceLocator.get(AnalyticsTracker.class).trackScreen(this, "Login");
    }

    /**
     * Saves only the current step, as its ordinal, for onCreate to read back.
     */
    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("userStep", userStep.ordinal());
    }

	@Override
	public final void onCreate(Bundle state) {
	  if (state != null) {
	    // The step is restored before the views are built so that updateStepView at the end of
	    // onCreate shows the saved step instead of the username step.
	    userStep = UserStep.values()[state.getInt("userStep")];
	  }
	  // Every later method relies on the view fields below, which can only be looked up after
	  // setContentView.
	  super.onCreate(state);
	  setContentView(R.layout.activity_login);
	  
	  inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
	  resources = getResources();
	  RelativeLayout mainContainer = (RelativeLayout) findViewById(R.id.login_content_frame);
	  // The LayoutTransition animates the wrapper visibility swaps that updateStepView performs.
	  mainContainer.setLayoutTransition(new LayoutTransition());
	  
	  usernameWrapper = (LinearLayout) findViewById(R.id.login_component_username_wrapper);
	  passwordWrapper = (LinearLayout) findViewById(R.id.login_component_password_wrapper);
	  companyProgramLabel = (TextView) findViewById(R.id.company_program_label);
	  forgotUsernameView = (TextView) findViewById(R.id.login_component_forgot_text_username);
	  forgotPasswordView = (TextView) findViewById(R.id.login_component_forgot_text_password);
	  passwordHeader = (TextView) findViewById(R.id.login_password_component_header);
	  usernameHeader = (TextView) findViewById(R.id.login_username_component_header);
	  accountDetailsView = (TextView) findViewById(R.id.login_component_account_details);
	  retrySsoView = (TextView) findViewById(R.id.login_component_retry_sso);
	  usernameInput = (EditText) findViewById(R.id.username);
	  passwordInput = (EditText) findViewById(R.id.password);
	  saveUsernameButton = (AppCompatImageButton) findViewById(R.id.save_username);
	  showPasswordButton = (AppCompatImageButton) findViewById(R.id.show_password);
	  actionButton = (ActionStateButton) findViewById(R.id.action_button);
	  termsView = (TextView) findViewById(R.id.terms);
	  quickLoginButton = (Button) findViewById(R.id.quick_login_button);
	  
	  // All clicks, editor actions and text changes come to this activity, where onClick,
	  // onEditorAction and afterTextChanged dispatch by view id or by current step.
	  quickLoginButton.setOnClickListener(this);
	  forgotUsernameView.setOnClickListener(this);
	  forgotPasswordView.setOnClickListener(this);
	  accountDetailsView.setOnClickListener(this);
	  retrySsoView.setOnClickListener(this);
	  usernameInput.setOnEditorActionListener(this);
	  usernameInput.addTextChangedListener(this);
	  passwordInput.setOnEditorActionListener(this);
	  passwordInput.addTextChangedListener(this);
	  saveUsernameButton.setOnClickListener(this);
	  showPasswordButton.setOnClickListener(this);
	  actionButton.setOnClickListener(this);
	  termsView.setMovementMethod(LinkMovementMethod.getInstance());
	  
	  AppLogger.replaceUrlSpans((Spannable) termsView.getText());
	  quickLoginButton.setEnabled(true);
	  // Quick login visibility and the step view are refreshed last, once every field they touch
	  // is bound.
	  updateQuickLoginVisibility();
	  updateStepView();
	}
	
  @Override
  public void onNavigationClick(View view) {
    onBackPressed();
  }
	
	/**
	 * On the password step Back clears the typed password and returns to the username step instead
	 * of leaving; only on the username step does it fall through to the default behavior. Quick
	 * login visibility is refreshed in both cases.
	 */
	@Override
	public final void onBackPressed() {
    switch (userStep) {
      case USERNAME:
        super.onBackPressed();
        break;
      case PASSWORD:
        passwordInput.setText("");
        userStep = UserStep.USERNAME;
        updateStepView();
        break;
    }

    updateQuickLoginVisibility();
	}
	
	@Override
	public final void onRestart() {
	  super.onRestart();
	  restarted = true;
	}
    
  @Override
  public final void onStart() {
	  super.onStart();
	  Bundle bundle = getIntent().getExtras();
	  boolean promptQuickLogin = true;
	  
	  // Without extras loginMode is left as it was, the account details and retry links keep their
	  // layout visibility, and the prompt is still offered.
	  if (bundle != null) {
	    loginMode = bundle.getInt("VALBEMEX_LOGIN", -1);
	    // The alternate mode shows the account details and retry links and suppresses the prompt;
	    // any other value hides both links and opens the keyboard on the username field.
	    if (loginMode == VALBEMEX_LOGIN) {
	      promptQuickLogin = false;
	      accountDetailsView.setVisibility(View.VISIBLE);
	      retrySsoView.setVisibility(View.VISIBLE);
	    } else {
	      accountDetailsView.setVisibility(View.GONE);
	      retrySsoView.setVisibility(View.GONE);
	      ViewUtils.showKeyboard(this, usernameInput);
	    }
	  }
	  
	  // Quick login is offered only on the first start, not after returning through onRestart. It
	  // is also never offered in the Valbemex login mode.
	  if (promptQuickLogin && !restarted) {
      ServiceLocator.get(QuickLoginManager.class).showLoginPrompt(this, getSupportFragmentManager(), this);
	  }
	  
	  // Registers with QuickLoginManager on every start, whether or not the prompt was shown.
	  ServiceLocator.get(QuickLoginManager.class).register(this);
	}

  /**
   * Shows the wrapper for the current step, focuses its field, raises the soft keyboard and sets
   * the action button label and state.
   */
  public final void updateStepView() {
    switch (userStep) {
      case USERNAME:
        usernameInput.requestFocus();
        usernameInput.addTextChangedListener(this);
        inputMethodManager.showSoftInput(usernameInput, 1);
        
        passwordWrapper.setVisibility(View.GONE);
        usernameWrapper.setVisibility(View.VISIBLE);
          
        actionButton.setText(getString(R.string.login_continue_text));
        updateActionButtonState();
        break;
      case PASSWORD:
        passwordInput.requestFocus();
        inputMethodManager.showSoftInput(passwordInput, 1);
          
        String username = usernameInput.getText().toString();
        String[] params = new String[] { username };
        // The header is rebuilt from the username field on each switch, so editing the username
        // and continuing again updates it.
        passwordHeader.setText(String.format(resources.getString(R.string.login_password_header), params));
        actionButton.setText(getString(R.string.login_login_button));
        updateActionButtonState();
        
        passwordWrapper.setVisibility(View.VISIBLE);
        usernameWrapper.setVisibility(View.GONE);
        break;
      // Reached only if a step is added without a case here; it logs instead of changing the view.
      default:
        Logger.logError(LoginActivity.class.getName(), "User input step not found");
        break;
    }
  }
  
  /**
   * Enables the action button only when the current step's field holds at least one character; for
   * example, an empty password on the password step disables it even with a username filled in. It
   * also resets the inactivity timer, so each edit, arriving through afterTextChanged, counts as
   * user activity.
   */
  public final void updateActionButtonState() {
    InactivityTimer.reset();
    String currentInput;
    switch (userStep) {
      case USERNAME:
        currentInput = usernameInput.getText().toString();
        actionButton.setState(currentInput.length() > 0 ? ActionStateButton.ButtonState.enabled : ActionStateButton.ButtonState.disabled);
        break;
      case PASSWORD:
        currentInput = passwordInput.getText().toString();
        actionButton.setState(currentInput.length() > 0 ? ActionStateButton.ButtonState.enabled : ActionStateButton.ButtonState.disabled);
        break;
      default:
        break;
    }
  }
  
  /**
   * The show or hide decision is left to QuickLoginManager given the fragment manager; this runs
   * after onCreate, Back, and the failure, cleared and cancel callbacks.
   */
  public final void updateQuickLoginVisibility() {
    if (ServiceLocator.get(QuickLoginManager.class).shouldShowQuickLogin(getSupportFragmentManager())) {
		quickLoginButton.setVisibility(View.VISIBLE);
    } else {
		quickLoginButton.setVisibility(View.GONE);
    }
  }
  
  /**
   * Reports the inverse of SessionManager.isSessionValid.
   */
  @Override
  public final boolean isSessionInvalid() {
    return !ServiceLocator.get(SessionManager.class).isSessionValid();
  }
  
  @Override
  public final void onAuthenticated() {
	  // The button shows the working state until onSessionRecovered or onSessionFailedPermanently replaces it.
	  actionButton.setState(ActionStateButton.ButtonState.working);
	  proceedAfterAuth();
	}
  
    /**
     * Routes the signed-in member in a fixed order: a pending activation opens the profile
     * creation web flow, otherwise a required password change opens the password update flow, and
     * only when neither applies does SessionRetryManager start with this activity as its callback.
     * A member with both flags goes to activation.
     */
    public final void proceedAfterAuth() {
        CurrentMember userData = MainApplication.currentMember;
        if (userData.has("activation")) {
            ServiceLocator.get(AnalyticsTracker.class).trackScreen(this, "Activation");
            ServiceLocator.get(IntentNavigator.class).startLoginFlowWeb(this, NetworkHelper.buildUrl("/user/profile/create"));
        } else if (userData.getBoolean("require_new_password")) {
            ServiceLocator.get(AnalyticsTracker.class).trackScreen(this, "Password reset");
            ServiceLocator.get(IntentNavigator.class).startLoginFlowWeb(this, NetworkHelper.buildUrl("/user/password/update"));
        } else {
            ServiceLocator.get(SessionRetryManager.class).start(this, this);
        }
    }

	@Override
	public final void onSessionRecovered() {
	  // Only marks success on the button; no navigation happens in this callback.
	  actionButton.setState(ActionStateButton.ButtonState.success);
	}
		
	/**
	 * The parameter hides the remainingAttempts field. The toast shows 4 minus the remaining
	 * attempts, so 3 remaining shows 1 and 1 remaining shows 3.
	 */
	@Override
	public final void onRetry(int remainingAttempts) {
        String message =
        String.format(getString(R.string.network_retry_message), 4 - remainingAttempts);
	  ServiceLocator.get(ToastHelper.class).showText(0, message);
	}

	@Override
	public final void onSessionFailedPermanently() {
        // Shows the generic unknown-error dialog and moves the button from working back to enabled
        // so the user can submit again.
        final int generalResponseErrorMessageId = R.string.SYSTEM_UNKNOWN_ERROR;
        showErrorDialog(generalResponseErrorMessageId, -1);
        
        actionButton.setState(ActionStateButton.ButtonState.enabled);
  }
	
  @Override
  public void onClick(View view) {
    // The action_button branch mirrors onEditorAction: it moves to the password step, or resets
    // remainingAttempts to 2 and submits.
    switch (view.getId()) {
      case R.id.quick_login_button:
        ServiceLocator.get(QuickLoginManager.class).showLoginPrompt(this, getSupportFragmentManager(), this);
        break;
      case R.id.action_button:
        switch (userStep) {
          case USERNAME:
            userStep = UserStep.PASSWORD;
            updateStepView();
              
            break;
          case PASSWORD:
            remainingAttempts = 2;
            submitLogin();
            break;
        }
        break;
      case R.id.show_password:
            // Flips between input types 129 and 145 with matching icons; any type other than 129
            // counts as the visible state, so the next tap sets 129.
            if (passwordInput.getInputType() == 129) {
                passwordInput.setInputType(145);
                FontLoader.applyTypeface(passwordInput, 7, resources.getAssets());
                showPasswordButton.setImageResource(R.drawable.ic_ic_show_password_2_48px);
            } else {
                passwordInput.setInputType(129);
                showPasswordButton.setImageResource(R.drawable.ic_ic_show_password_48px);
            }

            // Moves the cursor to the end after the type change, but only while the password field
            // has focus.
            if (passwordInput.isFocused()) {
            passwordInput.setSelection(passwordInput.getText().length());
          }
          break;
      case R.id.save_username:
        // Same flip as in setupViews; the stored username itself changes only at the next
        // submitLogin.
        saveUsername = !saveUsername;
        if (!saveUsername) {
          saveUsernameButton.setImageResource(R.drawable.ic_ic_checkbox_empty_48px);
        } else {
          saveUsernameButton.setImageResource(R.drawable.ic_ic_checkbox_checked_48px);
        }
        break;
      case R.id.login_component_forgot_text_username:
            openSupportUrl("/support/forgot_username");
        break;
      // Account details and forgot password open the same support endpoint.
      case R.id.login_component_account_details:
      case R.id.login_component_forgot_text_password:
      openSupportUrl("/support/forgot_password");
        break;
      // Retry SSO reuses the Back handling: on the password step it returns to the username step,
      // otherwise it leaves the screen.
      case R.id.login_component_retry_sso:
        onBackPressed();
        break;
      default:
        break;
    }
  }

  /**
   * When the SSO settings force SSO only, shows the platform-login-disabled dialog with an SSO
   * action instead of opening the page; otherwise opens the endpoint, built by
   * NetworkHelper.buildUrl, in the login web flow.
   */
  public final void openSupportUrl(String endpoint) {
    if (MainApplication.apiClient.getSso().getBoolean("force_sso_only")) {
        showErrorDialogWithAction(R.string.login_platform_login_disabled_error,
        R.string.login_platform_login_disabled_sso_button,
        new e0_2(2, this), -2);
    } else {
        ServiceLocator.get(IntentNavigator.class).startLoginFlowWeb(this, NetworkHelper.buildUrl(endpoint));
    }
  }

  /**
   * Treats an IME Done action or an Enter key event as a submit and acts only when the action
   * button reports enabled. It returns true only after switching step or submitting, leaving every
   * other action to the default editor handling.
   */
  @Override
  public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
    boolean consumed = false;
    boolean isEnterKey = false;
    boolean isSoftKeyboardSubmission = actionId == EditorInfo.IME_ACTION_DONE;
    // IME actions may arrive without a key event, so the key code is read only when an event
    // exists.
    boolean isKeyboardSubmission = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER;
    if (isKeyboardSubmission || isSoftKeyboardSubmission) {
      isEnterKey = true;
    }
    
    if (actionButton.isEnabled() && isEnterKey) {
      switch (userStep) {
        case USERNAME:
          
          userStep = UserStep.PASSWORD;
          updateStepView();
          consumed = true;
          break;
        case PASSWORD:
          
          remainingAttempts = 2;
          submitLogin();
          consumed = true;
          break;
      }
    }
    
    return consumed;
  }
  
  @Override
  public final void onFailure() {
	  updateQuickLoginVisibility();


	  ServiceLocator.get(ToastHelper.class)
		.showResText(R.string.generic_fingerprint_error, 1);    
	}
	
  @Override
  public final void onCredentialsCleared() {
	 updateQuickLoginVisibility();


    ServiceLocator.get(ToastHelper.class)
	    .showResText(R.string.fingerprint_setup_error, 1);
  }

  @Override
  public final void onCancel() {
	  updateQuickLoginVisibility();
	}
	
  /**
   * Puts the button in the working state, clears the member cache and updates the remembered
   * username, then sends the credentials only if NetworkHelper.validateRequest accepts the queue
   * and listeners.
   */
  public final void submitLogin() {
    actionButton.setState(ActionStateButton.ButtonState.working);
    
    MainApplication.currentMember.clearCache();
    
    String username = usernameInput.getText().toString();
    
    // The username is stored only when the feature is on and the checkbox is set; in every other
    // case any stored username is removed, so unchecking the box forgets it at the next submit.
    if (MainApplication.apiClient.getPreferences().getBoolean("show_remember_username") && saveUsername) {
      MainApplication.setStringPref(PreferenceKeys.Login.USERNAME, username);
    } else {
      MainApplication.removePref(PreferenceKeys.Login.USERNAME);
    }
    
    String password = passwordInput.getText().toString();
    remainingAttempts--;
    ServiceLocator.get(SessionManager.class);
    RequestDispatcher requestQueue = MainApplication.requestQueue;
    g_2 responseListener = new g_2(3, this);
    i_2 errorListener = new i_2(this);
    if (NetworkHelper.validateRequest(requestQueue, responseListener, errorListener)) {
      // Empty fields are reported through the same error listener as a failed request, as a
      // VolleyError, and nothing is sent.
      if (TextUtils.isEmpty(username)) {
        errorListener.onErrorResponse(new VolleyError("Invalid Username"));
      } else if (TextUtils.isEmpty(password)) {
        errorListener.onErrorResponse(new VolleyError("password"));
      } else {
        // Uri.Builder percent-encodes each value in the body below, so username a b and password
        // x&y give username=a%20b&password=x%26y.
        String url = NetworkHelper.buildUrl("/api/v2/apps/login/post");
        // Credentials are sent as a form-encoded POST body
        String body = new Uri.Builder().appendQueryParameter("username", username)
            .appendQueryParameter("password", password).build().getEncodedQuery();
        requestQueue.add(new ApiRequest(1, url, body, responseListener, errorListener));
      }
    }
	}

  public final View.OnClickListener clearPasswordListener = new View.OnClickListener() {
    @Override
    public final void onClick(View view) {
      passwordInput.setText("");
    }
  };

  /**
   * Both input fields register this watcher, so an edit in either one re-evaluates the button for
   * the current step.
   */
  @Override
  public final void afterTextChanged(Editable s) {
    updateActionButtonState();
  }

  /**
   * Required by TextWatcher; nothing needs to happen before or during a change.
   */
  @Override
  public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public final void onTextChanged(CharSequence s, int start, int before, int count) {
  }
  
  /**
   * Passed to the toolbar's help menu in setupViews.
   */
  public final p3.e_2 helpMenuListener = new p3.e_2(2, this);
  
  /**
   * Shows a dialog with the given message and a single OK button, handled by an
   * ActivityDialogListener bound to this activity.
   */
  public final void showErrorDialog(int messageResId) {
    DialogHelper.showDialogWithListener(
        this,
        messageResId,
        new int[] { R.string.dialog_action_ok },
        new ActivityDialogListener(this));
  }

  @Override
  public final BaseActivity getBaseActivity() {
    return this;
  }

}
