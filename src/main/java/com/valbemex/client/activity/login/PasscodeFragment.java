/*
 * Collects a numeric passcode on a twelve-key grid and sends it to the server, either to register
 * quick login or to sign in with it, depending on `mode`. The caller sets `mode` before the view
 * is built. The digits typed so far live in `pin` and `pinConfirm`, and `clearPasscode` drops back
 * from mode 3 to `previousMode`. Both request methods call `setStage(1)` to lock the keypad and
 * add an `ApiRequest` to the shared dispatcher; on failure they return to `setStage(3)` before
 * showing a retry dialog or reacting to the server's error code. `exitAndNotify` records the login
 * and unwinds the back stack according to `previousMode`.
 */
package com.valbemex.client.activity.login;

import app.analytics.DialogHelper;
import app.analytics.Logger;
import app.analytics.ViewUtils;
import app.api.IntentNavigator;
import app.api.NetworkHelper;
import app.api.QuickLoginManager;
import app.api.ServiceLocator;
import app.api.ToastHelper;
import app.callbacks.CallbackAdapter;
import app.callbacks.DispatchCallback;
import app.di2.MainApplication;
import app.di2.PreferenceKeys;
import app.media.upload.SessionRetryManager;
import app.network.ErrorHandler;
import app.network.RequestDispatcher;
import app.network2.ApiRequest;
import app.session.InjectablePasscodeFragment;
import app.session.ResultCallback;
import app.session.SwitchObserver;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.r2_2;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.valbemex.client.R;
import com.valbemex.client.activity.BaseActivity;
import com.valbemex.client.activity.ToolbarHelper;
import com.valbemex.client.activity.settings.SettingsActivity;
import com.valbemex.client.components.dialog.BaseFragmentDialog;
import com.valbemex.client.featureflag.FeatureFlagViewModel;

import theme.ColorUtils;

import jsonmodel.ErrorResponse;

import org.json.JSONException;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;

/**
 * This fragment is created to create the passcode and store it for passcode based quick login
 * also to authenticate the quick login based on same
 */
public class PasscodeFragment extends InjectablePasscodeFragment implements Toolbar.OnMenuItemClickListener,
        View.OnClickListener, SessionRetryManager.SessionCallback {

	/**
	 * Keypad order is 1 to 9, then left, 0, right. `onCreateView` gives grid child i the key at
	 * index i, so the grid must not hold more than twelve children.
	 */
	public static final PasscodeKey[] keys = new PasscodeKey[] {PasscodeKey.ONE, PasscodeKey.TWO, PasscodeKey.THREE,
            PasscodeKey.FOUR, PasscodeKey.FIVE, PasscodeKey.SIX, PasscodeKey.SEVEN,
            PasscodeKey.EIGHT, PasscodeKey.NINE, PasscodeKey.LEFT_BTN, PasscodeKey.ZERO,
            PasscodeKey.RIGHT_BTN};


    public ToolbarHelper toolbarController;
    /**
	 * Keys of the passcode keypad
	 */
	public enum PasscodeKey {
		/**
		 * The two side keys carry empty digit and letter text, so `onCreateView` does not fill
		 * their labels and keeps their views in `leftKeyView` and `rightKeyView` instead.
		 */
		LEFT_BTN("",""), RIGHT_BTN("",""),
		ZERO("0",""), ONE("1",""), TWO("2", "ABC"), THREE("3", "DEF"), FOUR("4", "GHI"), FIVE("5", "JKL"),
		SIX("6", "MNO"), SEVEN("7", "PQRS"), EIGHT("8", "TUV"), NINE("9", "WXYZ");
		

		/**
		 * `digit` is the text for the key's digit label and `letters` fills the second label; for
		 * example, `TWO` shows 2 with ABC.
		 */
		public final String digit;
		public final String letters;
		
		PasscodeKey(String digit, String letters) {
			this.digit = digit;
			this.letters = letters;
		}
	}

	/**
	 * Fetched from the activity in `onStart`, so `shakeAndReset` relies on `onStart` having run.
	 */
	public Vibrator vibrator;
	
	/**
	 * Set by the fragment that opens this one; for example, `PasscodeInfoFragment` passes its own
	 * listener.
	 */
	public QuickLoginBaseFragment.Listener quickLoginCallback;

	/**
	 * `updatePasscodeDots` counts this string except in mode 3, when it counts `pinConfirm`
	 * instead; `registerPasscode` sends both values.
	 */
	public String pin = "";
	
	public String pinConfirm = "";

	// 1 = register, 3 = confirmation, 4 = sign in
	public int mode;

	/**
	 * Mode that `clearPasscode` returns to when leaving mode 3. `exitAndNotify` also reads it: 2
	 * pops one back-stack entry, 1 clears the whole stack, and any other value fetches feature
	 * flags.
	 */
	public int previousMode;

	/**
	 * Grid children tagged `LEFT_BTN` and `RIGHT_BTN`. The left one is shown in `onStart` only in
	 * mode 4 with a stored pin; the right one follows whether any digit has been entered.
	 */
	public View leftKeyView;
	
	public View rightKeyView;
	
	public ProgressBar progressBar;
	
	public AppCompatImageView successImageView;
	
	public GridLayout digitsContainer;
	
	/**
	 * Row of dots whose selected state shows how many digits are entered. It is also the view that
	 * shakes on a wrong passcode and the queue that `resetRunnable` is removed from.
	 */
	public ViewGroup progressContainer;
	
	/**
	 * Resolved once in `onCreate`; the 2005 error path writes its `passcodeFailures` count.
	 */
	public QuickLoginManager loginStateHolder;
	
	public TextView subtitleView;

	public TextView headerView;
	
	public FeatureFlagViewModel featureFlagViewModel;
	
	/**
	 * Only removed from `progressContainer`'s message queue in `onPause`, so a reset posted there
	 * cannot fire after the fragment pauses.
	 */
	public Runnable resetRunnable;

	/** Posts the step that follows a successful passcode request, 100 ms after it. */
	public final Handler handler = new Handler(Looper.getMainLooper());
	/** That step, kept while it waits to run. */
	public Runnable pendingAction;
	
	/**
	 * Handles the buttons of the dialog from `showServerError`, dismissing the dialog first.
	 * Cancel wipes the entry; retry resends the request for the current mode, authenticating in
	 * mode 4 and registering in mode 3. In any other mode retry only closes the dialog.
	 */
	public final BaseFragmentDialog.ButtonClickListener dialogListener = new BaseFragmentDialog.ButtonClickListener() {
		@Override
		public final void onButtonClicked(BaseFragmentDialog dialog, int buttonResId, String rowId) {
			dialog.dismissDialog(false, false);
			if (buttonResId == R.string.dialog_action_cancel) {
				clearPasscode();
			}
			else if((buttonResId == R.string.dialog_action_retry)) {
				if (mode == 4) {
					authenticatePasscode();
				}
				else if (mode == 3) {
					registerPasscode();
				}
			}
		}
	};

	/**
	 * Built over this fragment and handed to `DialogHelper` together with `dialogListener` when
	 * the server-error dialog is shown.
	 */
	public final CallbackAdapter retryHandler = new CallbackAdapter(2, this);

	/**
	 * Saves the login state and leaves the passcode flow.
	 */
	public final void exitAndNotify() {
		// The preference is written before the `isActive` check, so the login is recorded even if
		// the fragment is already detached.
		MainApplication.setBooleanPref(PreferenceKeys.Key.LOGGED_IN, true);
		if (isActive()) {
			// Previous mode 2 leaves by popping only the top back-stack entry, returning to
			// whatever opened this fragment.
			if (previousMode == 2 && getFragmentManager() != null) {
				getFragmentManager().popBackStackImmediate();
			}
			else if (previousMode == 1) {
				FragmentManager manager = getFragmentManager();
				// Each of the four quick-login screens is passed by class name to `r2_2.j` before
				// the whole stack is popped.
				String[] fragments = {PersistentLoginFragment.class.getName(), FingerprintFragment.class.getName(),
						PasscodeInfoFragment.class.getName(), PasscodeFragment.class.getName()};

				for (int i = 0; i < 4; i++) {
					r2_2.j(manager, fragments[i], false);
				}

				if (getFragmentManager() != null) {
					// A null name with `POP_BACK_STACK_INCLUSIVE` pops every entry on the back
					// stack.
					getFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
				}
			}
			else {
				// Any other previous mode fetches the current program's feature flags instead; the
				// result reaches this fragment through the status observer added in
				// `onViewCreated`.
				featureFlagViewModel.fetchFeatureFlags(MainApplication.apiClient.getProgram().getId());
			}
		}
	}
	
	/**
	 * Called to do initial creation of a fragment
	 */
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Looked up once here, while `registerPasscode` and `authenticatePasscode` look the
		// service up again for their own callbacks.
		loginStateHolder = ServiceLocator.getService(QuickLoginManager.class);
		// Scoped to this fragment, so the view model lives as long as the fragment rather than the
		// activity.
		featureFlagViewModel = new ViewModelProvider(this).get(FeatureFlagViewModel.class);
	}

	/**
	 * Called to have the fragment instantiate its user interface view.
	 */
	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_passcode, container, false);

		toolbarController = new ToolbarHelper((Toolbar) view.findViewById(R.id.toolbar), this.getResources());
		TextView titleView  = view.findViewById(R.id.passcode_title_textview);
		subtitleView = view.findViewById(R.id.passcode_subitle_textview);
		headerView = view.findViewById(R.id.passcode_header_textview);
		progressContainer =  view.findViewById(R.id.passcode_progress_container);
		successImageView = view.findViewById(R.id.passcode_login_loading_success);
		progressBar =  view.findViewById(R.id.passcode_login_progress);
		Button ununPasscodeButton = view.findViewById(R.id.passcode_login_with_username);
		ununPasscodeButton.setOnClickListener(this);
		View headerImage = view.findViewById(R.id.header_image_view);

		// The layout variant is fixed here, so `mode` must be set before the fragment is added.
		// Mode 4 shows the username button and hides the subtitle; mode 1 swaps title and subtitle
		// for the header image; other modes keep the layout defaults.
		if (mode == 4) {
			ununPasscodeButton.setVisibility(View.VISIBLE);
			subtitleView.setVisibility(View.GONE);
		}
		else if (mode == 1) {
			titleView.setVisibility(View.GONE);
			subtitleView.setVisibility(View.GONE);
			headerImage.setVisibility(View.VISIBLE);
		}

		digitsContainer = view.findViewById(R.id.passcode_digits_container);
		// Each grid child is tagged with the key at the same index, and `setKeysEnabled` later
		// reads that tag to find the right-hand key.
		for (int i = 0; i < digitsContainer.getChildCount(); i++) {
			View item = digitsContainer.getChildAt(i);
			
			PasscodeKey key = keys[i]; 
			item.setTag(key);

			if (key == PasscodeKey.LEFT_BTN) {
				leftKeyView = item;
			}
			else if (key == PasscodeKey.RIGHT_BTN) {
				rightKeyView = item;
			}
			else {
				TextView digitView = (TextView) item.findViewById(R.id.digit_textview);
				TextView letterView = (TextView) item.findViewById(R.id.letter_textview);
				
				// Labels are filled only when the child has both text views; a child lacking
				// either keeps the layout's text.
				if (digitView != null && letterView != null) {
					digitView.setText(key.digit);
					letterView.setText(key.letters);
				}
			}
			// Every child, side keys included, gets a `PasscodeButtonListener` over this fragment.
			item.setOnClickListener(new PasscodeButtonListener(this));
		}

		final int color = ColorUtils.getIconColor(MainApplication.apiClient);

		// Routes the toolbar's close icon to `onNavigationClick`, which backs out through the
		// activity.
		toolbarController.navigationListener = this;

		toolbarController.setBackgroundColor(Color.TRANSPARENT);
		toolbarController.showCloseIcon(color);

		// Only mode 4 gets the help menu, which `onMenuItemClick` handles.
		if (mode == 4) {
			toolbarController.inflateMenu(R.menu.login_help_menu, this);
		}

		return view;
	}
	
	/**
	 * Called immediately after onCreateView(LayoutInflater, ViewGroup, Bundle) has returned
	 */
	@Override 
	public final void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Observed with the view's lifecycle, so the observer is dropped when the view is
		// destroyed while the view model survives.
		featureFlagViewModel.status.observe(getViewLifecycleOwner(), new SwitchObserver(0, this));
	}

    /**
     * This method just notify user with error messages
     * @param activity -context for showing the alert
     */
	public final void showServerError(Activity activity) {
		// Returns silently once the fragment is inactive, so a network error arriving after
		// leaving the screen shows nothing.
		if (!isActive())
			return;
		
		final int[] actions = new int[] {R.string.dialog_action_retry, R.string.dialog_action_cancel};
		// A null activity casts to null and is caught by the check below; any non-null activity
		// must be a `BaseActivity` or the cast throws.
		BaseActivity baseActivity = (BaseActivity) activity;
        if (baseActivity != null)
			DialogHelper.showDialogWithCallbacks(baseActivity,
					baseActivity.getString(R.string.quick_login_server_error), actions, dialogListener, retryHandler);

	}
	
	public final void shakeAndReset() {
		// Shakes the dots row, vibrates for 500 ms, then wipes the entry so the user starts over.
		Animation shakeAnimations = AnimationUtils.loadAnimation(progressContainer.getContext(), R.anim.horizontal_shake);
		progressContainer.startAnimation(shakeAnimations);
		vibrator.vibrate(500);
		clearPasscode();
	}

	/**
	 * This method just send the entered pin to the server for registration
	 */
	public final void registerPasscode() {
		final FragmentActivity activity = getActivity();
		// Stage 1 hides the dots, shows the spinner and disables the keys until a callback changes
		// the stage.
		setStage(1);

		QuickLoginManager loginHandler = ServiceLocator.getService(QuickLoginManager.class);
		RequestDispatcher dispatcher = MainApplication.dispatcher;
		ResultCallback successCallback = new ResultCallback(this, 0, loginHandler);
		ErrorHandler failure = new ErrorHandler() {
			@Override
			public final void onError(final VolleyError error) {
				setStage(3);
				showServerError(activity);
			}
		};

		// the request is only sent when the connection check passes
		if (NetworkHelper.validateRequest(dispatcher, successCallback, failure)) {
			// An empty pin never reaches the network; it goes straight to the failure handler.
			if (TextUtils.isEmpty(pin)) {
				failure.onErrorResponse(new VolleyError("passcode provided is empty or null"));
			}
			else {
				// Both values go in one encoded query string; for example, pin 1234 confirmed as
				// 1234 gives `loginPin=1234&loginPinConfirm=1234`.
				String encodedQuery = new Uri.Builder().appendQueryParameter("loginPin", pin)
						.appendQueryParameter("loginPinConfirm", pinConfirm).build().getEncodedQuery();
				String url = NetworkHelper.buildUrl("/api/v4/quickLogin/passcode");
				dispatcher.add(new ApiRequest(1, url, encodedQuery, successCallback, failure));
			}
		}
	}

	/**
	 * This method send the entered pin to server for authentication and validate it
	 * according to the response from server takes respective actions
	 */
	public final void authenticatePasscode() {
		final FragmentActivity activity = getActivity();
		setStage(1);

		QuickLoginManager loginHandler = ServiceLocator.getService(QuickLoginManager.class);
		RequestDispatcher dispatcher = MainApplication.dispatcher;
		DispatchCallback passCodeSuccessCallback = new DispatchCallback(2, this);
		ErrorHandler failure = new ErrorHandler() {
			@Override
			public final void onError(final VolleyError error) {
				// Keys and dots come back first, so every branch below starts from an editable
				// keypad.
				setStage(3);

				NetworkResponse response = error.networkResponse;
				// With no network response the body is the empty string. If parsing throws, a
				// network error message is shown and the handler stops, because `errorResponse`
				// stays null.
				String data = response != null ? new String(response.data): "";
				ErrorResponse errorResponse = null;
				try {
					errorResponse = new ErrorResponse(data);
				} catch (JSONException e) {
					showMessageResource(R.string.SYSTEM_NETWORK_ERROR, 0);
					Logger.logInfo(e.getMessage());
				}

				// Also stops when the fragment is no longer active, since every branch below
				// touches its views or the back stack.
				if (errorResponse == null || !isActive()) {
					return;
				}

				final int errorCode = errorResponse.getErrorCode();

				// Only the four codes below get their own handling; any other code shows the retry
				// dialog.
				switch (errorCode) {
					case 2004:
						// invalid passcode
						shakeAndReset();
						break;
					case 2005:
						// login blocked, no more passcode attempts
						loginStateHolder.passcodeFailures = 5;

						// clear passcode container.
						for (int i = 0; i < progressContainer.getChildCount(); i++) {
							progressContainer.getChildAt(i).setSelected(false);
						}
						// close the fragment
						onNavigationClick(null);
						// The dialog uses the activity captured when the request started, so it
						// still appears after `onNavigationClick` has begun backing out.
						DialogHelper.showDialogWithResId((BaseActivity) activity,
								R.string.program_passcode_login_blocked, new int[]{R.string.dialog_action_ok});
						break;
					case 2006:
						// show the warning and clear the entered dots
						subtitleView.setText(R.string.passcode_login_failed_attempts_warning);
						subtitleView.setVisibility(View.VISIBLE);
						clearPasscode();
						break;
					case 2000:
						// passcode login settings changed
						MainApplication.removePref(PreferenceKeys.Key.LOGGED_IN);
						// With the logged-in preference removed, the screen backs out and then
						// explains why in a dialog.
						onNavigationClick(null);
						DialogHelper.showDialogWithResId((BaseActivity) activity,
								R.string.program_passcode_login_settings_changed, new int[]{R.string.dialog_action_ok});
						break;
					default:
						showServerError(activity); /// show unexpected error
						break;
				}
			}
		};

		// the request is only sent when the connection check passes
		if (NetworkHelper.validateRequest(dispatcher, passCodeSuccessCallback, failure)) {
			if (TextUtils.isEmpty(pin)) {
				failure.onErrorResponse(new VolleyError("passcode provided is empty or null"));
			}
			else {
				// Sign-in sends the pin with the user key from settings instead of a confirmation
				// value.
				String encodedQuery = new Uri.Builder().appendQueryParameter("loginPin", pin)
						.appendQueryParameter("user_pk", MainApplication.settings.getUserPk()).build().getEncodedQuery();
				String url = NetworkHelper.buildUrl("/api/v4/quickLogin/passcodeAuthenticate");
				dispatcher.add(new ApiRequest(1, url, encodedQuery, passCodeSuccessCallback, failure));
			}
		}
	}

	/**
	 * This reset the state and clear the saved passcode and set the initial screen title
	 */
	public final void clearPasscode() {
		// move from confirmation mode to registration mode again
		if (mode == 3) {
			// Returning to `previousMode` makes the next digits start a fresh first entry rather
			// than a second confirmation.
			mode = previousMode;
		}

		pin = "";
		pinConfirm = "";
		headerView.setText(R.string.passcode_enter);
		// The right key stays hidden until `updatePasscodeDots` sees at least one digit.
		rightKeyView.setVisibility(View.GONE);

		// finally clear all dots
		for (int i = 0; i < progressContainer.getChildCount(); i++) {
			progressContainer.getChildAt(i).setSelected(false);
		}
	}


	@Override
    public final void onSessionFailedPermanently() {
        // Shows an unknown-error toast with no `isActive` check, so it can appear after the
        // fragment has left the screen.
        ServiceLocator.getService(ToastHelper.class).showResText(R.string.SYSTEM_UNKNOWN_ERROR, Toast.LENGTH_SHORT);
    }


    @Override
    public final void onRetry(int retryCount) {
        if (!isActive())
            return;
        // The count shown is 4 minus `retryCount`; for example, a `retryCount` of 1 shows 3.
        String s = String.format(getString(R.string.network_retry_message), 4 - retryCount);
        ToastHelper helper = ServiceLocator.getService(ToastHelper.class);
        helper.showText(Toast.LENGTH_SHORT, s);
    }
	
	/**
	 * Called when the Fragment is visible to the user
	 */
	@Override 
	public final void onStart() {
		super.onStart();
		// Portrait is locked only while the fragment is started; `onStop` sets the orientation
		// back to unspecified.
		if (isActive())
			getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		
		// Inside `SettingsActivity`, that activity's toolbar is hidden while this screen is
		// started, and `onStop` shows it again.
		if (getActivity() instanceof SettingsActivity) {
			((SettingsActivity) getActivity()).setToolbarVisible(false);
		}

		vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);

		if (mode == 4) {
			// The left key appears only in mode 4 with a pin stored in preferences; otherwise it
			// keeps its layout visibility.
			if (MainApplication.getStringPref(PreferenceKeys.Key.STORED_PIN) != null) {
				leftKeyView.setVisibility(View.VISIBLE);
			}
		}
	}
	
	/**
	 * Called when the Fragment is visible to the user.
	 */
	@Override
	public final void onResume() {
		super.onResume();
		ViewUtils.hideKeyboardForActivity(getActivity());
	}
	
	@Override
	public final void onPause() {
		super.onPause();
		progressContainer.removeCallbacks(resetRunnable);
	}
	
	/**
	 * Called when the Fragment is no longer started. 
	 */
	@Override
	public final void onStop() {
		super.onStop();
		if (isActive())
			getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
		
		if (getActivity() instanceof SettingsActivity) {
			((SettingsActivity) getActivity()).setToolbarVisible(true);
		}
	}
	
	/**
	 * Handles onClick events for the buttons on this Fragment.
	 */
	@Override
	public final void onClick(View view) {
		int id = view.getId();
		
		// Only the username button is handled here, since keypad keys have their own
		// `PasscodeButtonListener`; choosing the username simply backs out of the passcode screen.
		if (id == R.id.passcode_login_with_username) {
			onNavigationClick(null);
		}
	}

	@Override
	public final void onNavigationClick(View view) {
		// Leaving goes through the activity's back press, so any back callbacks registered there
		// run as well.
		if (isActive())
			getActivity().onBackPressed();
	}

	public final void setKeysEnabled(boolean enabled) {
		if (!isActive())
			return;

		for (int i = 0; i < digitsContainer.getChildCount(); i++) {
			View child = digitsContainer.getChildAt(i);
			// The tag set in `onCreateView` identifies the right key. It is hidden with
			// `INVISIBLE`, which keeps its grid cell, while every other child is only enabled or
			// disabled.
			if (child.getTag() == PasscodeKey.RIGHT_BTN) {
				if (enabled) {
					child.setVisibility(View.VISIBLE);
				}
				else {
					child.setVisibility(View.INVISIBLE);
				}
			}
			else {
				child.setEnabled(enabled);
			}
		}
	}

    public final void setStage(int stage) {
        if (!isActive())
            return;

        // Keys are disabled for every stage, and only stage 3 turns them back on below.
        setKeysEnabled(false);

        int progressVisibility = View.GONE;
        int progressBarVisibility = View.GONE;
        int successImageVisibility = View.GONE;

        // Each stage shows at most one of the three views; for example, stage 2 shows only the
        // success image. An unknown stage leaves all three hidden and the keys disabled.
        switch (stage) {
            case 1:
                // request in progress
                progressBarVisibility = View.VISIBLE;
                break;

            case 2:
                // success
                successImageVisibility = View.VISIBLE;
                break;

            case 3:
                // ready for input
                progressVisibility = View.VISIBLE;
                setKeysEnabled(true);
                break;
        }

        progressContainer.setVisibility(progressVisibility);
        progressBar.setVisibility(progressBarVisibility);
        successImageView.setVisibility(successImageVisibility);
    }

    public final void updatePasscodeDots() {
        // In mode 3 the dots track the confirmation entry, otherwise the first entry. For example,
        // two digits with four dots select the first two dots and clear the rest.
        String target = mode == 3 ? pinConfirm : pin;
        int length = target.length();

        for (int i = 0; i < progressContainer.getChildCount(); i++) {
            if (i < length) {
                progressContainer.getChildAt(i).setSelected(true);
            }
            else {
                progressContainer.getChildAt(i).setSelected(false);
            }
        }

        // The right key appears once a digit exists and hides again when the entry is empty.
        if (length == 0) {
            rightKeyView.setVisibility(View.GONE);
        }
        else {
            rightKeyView.setVisibility(View.VISIBLE);
        }
    }


	@Override
	public final boolean onMenuItemClick(MenuItem menuItem) {

		// Only the help item is consumed; returning false leaves any other item to default
		// handling.
		if (menuItem.getItemId() == R.id.help) {
			IntentNavigator navigator = ServiceLocator.getService(IntentNavigator.class);
			BaseActivity activity = (BaseActivity) getActivity();
			Intent intent = getActivity().getIntent();
            navigator.startInformation(2, activity, intent);
			return true;
		}

		return false;
	}

    /** The member is loaded again after the passcode sign in: the login goes where it leads (home). */
    @Override
    public final void onSessionRecovered() {
        // Guarded by `isActive` because the recovery can arrive after the fragment has left.
        if (isActive())
            ((BaseActivity) getActivity()).startRedirect();
    }
}
