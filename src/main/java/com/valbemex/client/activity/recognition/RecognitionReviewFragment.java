/*
 * Shows a recognition for review before it is sent and posts it to the server. The fragment binds
 * the shared Recognition object to its views: the background image, the nominee pills and names,
 * the message, the criterion and point text, the account spinner and the nominator. On each resume
 * it redraws the views and posts a flow_state_change request that checks eligibility. A tap on the
 * action button sets sendingState to 1 and calls sendRecognition, which posts to the recognition
 * endpoint once the cost is known and the image state allows it. Views are looked up in
 * onCreateView, so refreshView and the layout code can only run after it. Server error codes are
 * turned into messages, and a failed eligibility check shows a banner with a retry action.
 */
package com.valbemex.client.activity.recognition;

import app.criteria.Recognition;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.valbemex.client.R;
import com.valbemex.client.activity.BaseActivity;
import com.valbemex.client.activity.BaseFragment;
import com.valbemex.client.activity.ToolbarHelper;
import com.valbemex.client.view.ActionStateButton;
import com.valbemex.client.view.EntityPill;

import app.media.upload.ImagePickerHandler;

import feed.comment.AutoFitTextView;
import feed.comment.EntityPillRow;

import app.celebration.ui.ActionResponseDispatcher;

import app.analytics.ColorUtils;
import app.analytics.Logger;
import app.analytics.MiscUtils;

import app.api.EventRequests;
import app.api.FeedFilter;
import app.api.NetworkHelper;
import app.api.ServiceLocator;
import app.api.ToastHelper;

import app.callback.NetworkErrorHandler;
import app.callback.ResultHandler;
import app.callback.ReviewLoadRunnable;

import app.di2.MainApplication;

import app.glide.AppRequestBuilder;
import app.glide.AppRequestManager;

import app.budget.model.Account;
import app.budget.model.BudgetModule;

import app.model2.ContentItem;

import app.form.field.FormField;

import app.member2.UserProfile;

import app.network.ErrorHandler;
import app.network.RequestDispatcher;
import app.network.RetryPolicyWithCallback;

import app.network2.ApiRequest;

import app.analytics4.Analytics;
import app.analytics4.ConnectionsNavigationEvent;
import app.analytics4.MovedToPreviousStepEvent;

import analytics4.AnalyticsTracker;

import app.ui.widgets.FontLoader;

import jsonmodel.ErrorResponse;

import app.glide.GlideApp;

import banner.Banner;
import banner.BannerBuilder;

import adapters.AccountAdapter;

import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Listens to three things: layout passes (to fit the card to the screen), clicks (only the action
 * button is handled), and spinner selections (which set the account that pays for the
 * recognition).
 */
public class RecognitionReviewFragment extends BaseFragment implements ViewTreeObserver.OnGlobalLayoutListener, View.OnClickListener, AdapterView.OnItemSelectedListener {
    public static final int DEFAULT_CODE = 0;
    /**
     * Shared state for the whole review: the views are drawn from it, sendingState drives the
     * button, and both requests are built from its fields.
     */
    public Recognition recognition = new Recognition();
    /**
     * Last post request that was enqueued, or null when the send could not go ahead; onDestroy
     * cancels it.
     */
    public ApiRequest sendRequest;
    /**
     * Cast to RecognitionActivity in sendRecognition to call uploadPicture when a photo has not
     * been submitted yet.
     */
    public RecognitionHost recognitionActivity;
    /**
     * Only checked for null in onNavigationClick, then cast to RecognitionActivity to step back.
     */
    public NavigationHost navigationActivity;
    public ToolbarHelper toolbarHelper;
    public ImageView background;
    public View cardWrapper;
    public View reviewCard;
    public ScrollView recognitionTextScroller;
    public TextView recognitionText;
    public TextView criterionText;
    public ProgressBar flowSpinner;
    public EntityPillRow nomineePills;
    public TextView nomineeNames;
    public AutoFitTextView nomineeNamesFormatter;
    public TextView nominatorName;
    public View nominatorTile;
    public EntityPill nominatorPill;
    public ActionStateButton actionButton;
    public Spinner accountSelect;
    public View accountSelectBackground;
    /**
     * Current flow_state_change request; updateFlowState cancels it before sending a new one, and
     * onDestroy cancels it too.
     */
    public ApiRequest stateChangeRequest;
    /**
     * Accounts offered in the spinner; a spinner position is an index into this list, because the
     * same list is given to the adapter.
     */
    public ArrayList accounts;
    /**
     * Orientation seen at the last layout pass, so onGlobalLayout reapplies the card dimensions
     * only when it changes.
     */
    public int orientation;
    /**
     * Work queued by onRequestPermissionsResult and run once in the next onResume.
     */
    public ReviewLoadRunnable pendingPermissionAction;

    @Override
    public final void onStart() {
        super.onStart();
        View view = this.getView();
        if (view != null) {
            // Registered here and removed in onStop, so onGlobalLayout only runs while the
            // fragment is visible.
            view.getViewTreeObserver().addOnGlobalLayoutListener(this);
        }

    }

    @Override
    public final void onStop() {
        super.onStop();
        View view = this.getView();
        if (view != null) {
            view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }

        // Clears the system UI visibility flags set in onCreateView, so other screens get the
        // default system bars back.
        this.getActivity().getWindow().getDecorView().setSystemUiVisibility(0);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ApiRequest request;
        if (this.sendRequest != null) {
            // Sets sendingState back to 0 before cancelling, so a reused Recognition does not
            // still show a send in progress.
            this.recognition.sendingState = 0;
            request = this.sendRequest;
            request.cancel();
        }

        if (this.stateChangeRequest != null) {
            request = this.stateChangeRequest;
            request.cancel();
        }

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Every view field is assigned here; the other methods use these fields without null
        // checks.
        View view = inflater.inflate(R.layout.fragment_recognition_review, container, false);
        this.background = (ImageView) view.findViewById(R.id.background);
        this.cardWrapper = view.findViewById(R.id.card_wrapper);
        this.reviewCard = view.findViewById(R.id.review_card);
        this.nomineePills = new EntityPillRow((LinearLayout) view.findViewById(R.id.nominee_pills));
        // Shows at most four nominee pills, with a count for the rest.
        this.nomineePills.maxVisible = 4;
        this.nomineePills.showOverflowCount = true;
        this.nomineeNames = (TextView) view.findViewById(R.id.nominee_names);
        this.nomineeNamesFormatter = new AutoFitTextView(this.nomineeNames);
        this.recognitionTextScroller = (ScrollView) view.findViewById(R.id.recognition_text_scroller);
        this.recognitionText = (TextView) view.findViewById(R.id.recognition_text);
        this.criterionText = (TextView) view.findViewById(R.id.criterion);
        this.flowSpinner = (ProgressBar) view.findViewById(R.id.flow_spinner);
        this.nominatorPill = (EntityPill) view.findViewById(R.id.nominator_pill);
        // The nominator pill only displays the current user and does not react to taps.
        this.nominatorPill.setClickable(false);
        this.nominatorName = (TextView) view.findViewById(R.id.nominator_name);
        this.nominatorTile = view.findViewById(R.id.nominator_tile);
        this.actionButton = (ActionStateButton) view.findViewById(R.id.action_button);
        this.actionButton.setOnClickListener(this);
        this.toolbarHelper = new ToolbarHelper((Toolbar) view.findViewById(R.id.toolbar), this.getActivity().getResources());
        this.accountSelect = (Spinner) view.findViewById(R.id.account_select);
        this.accountSelectBackground = view.findViewById(R.id.account_select_background);
        android.content.res.AssetManager assets = this.getActivity().getAssets();
        FontLoader.applyTypeface(this.nomineeNames, 7, assets);
        FontLoader.applyTypeface(this.criterionText, 15, assets);
        FontLoader.applyTypeface(this.nominatorName, 8, assets);
        FontLoader.applyTypeface(this.actionButton, 3, assets);
        FontLoader.applyTypeface(this.recognitionText, 7, assets);
        this.toolbarHelper.showBackIcon(-1);
        this.toolbarHelper.setBackgroundColor(0);
        // Routes toolbar back taps to onNavigationClick.
        this.toolbarHelper.navigationListener = this;
        this.toolbarHelper.showBackIcon(this.getResources().getColor(R.color.valbemexDarkGrey));
        // The send button takes the primary colour of the session's branding.
        this.actionButton.setPrimeColour(MainApplication.apiClient.getSession().getBranding().getPrimaryColour());
        // Stores the starting orientation as the baseline for onGlobalLayout's comparison.
        this.orientation = this.getResources().getConfiguration().orientation;
        // Set on creation and cleared in onStop.
        this.getActivity().getWindow().getDecorView().setSystemUiVisibility(5380);
        return view;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Redraws from the Recognition first, then asks the server to check eligibility again.
        this.refreshView();
        this.updateFlowState();
        if (this.pendingPermissionAction != null) {
            ReviewLoadRunnable action = this.pendingPermissionAction;
            // The field is cleared before the action runs, so the action runs once even if it
            // leads to another resume.
            this.pendingPermissionAction = null;
            action.run();
        }

    }

    public final void refreshView() {
        // Skipped when the fragment is detached, because getResources and the views need an
        // attached fragment.
        if (this.isAdded()) {
            // When the module does not allow photo uploads, all photo data is dropped, so neither
            // the background nor the send uses an old photo.
            if (this.recognition.module != null && !this.recognition.module.getBoolean("allow_photo_upload")) {
                this.recognition.photoPath = "";
                this.recognition.photoFile = null;
                this.recognition.submitted = false;
                this.recognition.note = null;
            }

            try {
                // Background order: a local photo file first, then a remote photo path, and
                // otherwise a tinted built-in drawable.
                if (this.recognition.photoFile != null) {
                    AppRequestManager requestManager = GlideApp.with(getContext());
                    Uri uri = Uri.fromFile(this.recognition.photoFile);
                    ((AppRequestBuilder) requestManager.asDrawable().load(uri)).into(this.background);
                } else if (!TextUtils.isEmpty(this.recognition.photoPath)) {
                    GlideApp.with(getContext()).load(this.recognition.photoPath).into(this.background);
                } else {
                    EventRequests eventRequests = ServiceLocator.getService(EventRequests.class);
                    Recognition recognition = this.recognition;
                    Resources resources = this.getResources();

                    ArrayList participants = new ArrayList();
                    if (recognition.memberNominees != null) {
                        participants.addAll(recognition.memberNominees);
                    }
                    // The current user is always added to the participants, so the tint can be
                    // worked out even when there are no member nominees.
                    participants.add(MainApplication.settings.getCurrentUser());

                    int color = EventRequests.getTintColour(resources, participants);
                    Drawable drawable = this.getResources().getDrawable(2131230992);
                    drawable = ColorUtils.tintDrawable(drawable, color);
                    this.background.setImageURI((Uri) null);
                    this.background.setImageDrawable(drawable);
                }
            } catch (OutOfMemoryError error) {
                Logger.logDebugWithTag("refreshPostcardBackground OOM:%s", error.getMessage());
            }

            // The pill row reads its entities field when refreshPills runs, so the entities must
            // be set first.
            this.nomineePills.entities = this.recognition.memberNominees;
            this.nomineePills.refreshPills();
            this.nomineeNamesFormatter.setTexts(ServiceLocator.getService(EventRequests.class).summarizeTitles(this.recognition.memberNominees, null, 3));
            this.recognitionText.setText(this.recognition.message);
            if (this.recognition.module != null) {
                String format;
                // Point-based modules need the cost before points can be shown; until it is set,
                // the criterion text is blank and an indeterminate spinner shows instead.
                if (this.recognition.module.isPointBased()) {
                    if (this.recognition.cost != null) {
                        format = this.getResources().getString(R.string.recognition_review_criterion_points);
                        this.flowSpinner.setVisibility(View.GONE);
                        this.criterionText.setText(String.format(format, this.recognition.criterion.getStringOrEmpty("criterion_name"), this.recognition.calculatePoints()));
                    } else {
                        this.criterionText.setText("");
                        this.flowSpinner.setVisibility(View.VISIBLE);
                        this.flowSpinner.setIndeterminate(true);
                    }
                } else {
                    // Modules that are not point based show only the criterion name.
                    format = this.getResources().getString(R.string.recognition_review_criterion_free);
                    this.criterionText.setText(String.format(format, this.recognition.criterion.getStringOrEmpty("criterion_name")));
                }
            }

            this.updateActionButton();
            if (this.recognition.module != null) {
                // The accounts offered depend on the computed points, so the list is rebuilt on
                // every refresh.
                this.accounts = this.recognition.module.getNomineesAboveLevel(this.recognition.calculatePoints());
                // With two or more accounts the user picks one. With exactly one account, and
                // nominees below the module's minimum, it is shown but locked. In every other case
                // the selector is hidden.
                if (this.accounts.size() > 1) {
                    this.accountSelect.setEnabled(true);
                    AccountAdapter adapter = new AccountAdapter(this.getActivity(), this.accounts);
                    this.accountSelect.setAdapter(adapter);
                    this.accountSelect.setVisibility(View.VISIBLE);
                    this.accountSelectBackground.setVisibility(View.VISIBLE);
                    // The selection listener is only attached in this branch, so onItemSelected
                    // only fires when a real choice exists.
                    this.accountSelect.setOnItemSelectedListener(this);
                } else if (this.accounts.size() == 1 && !this.recognition.module.meetsMinimumMembers(this.recognition.memberNominees)) {
                    AccountAdapter adapter = new AccountAdapter(this.getActivity(), this.accounts);
                    this.accountSelect.setAdapter(adapter);
                    this.accountSelect.setVisibility(View.VISIBLE);
                    this.accountSelectBackground.setVisibility(View.VISIBLE);
                    this.accountSelect.setEnabled(false);
                } else {
                    this.accountSelect.setVisibility(View.GONE);
                    this.accountSelectBackground.setVisibility(View.GONE);
                }
            }

            this.bindNominator();
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        boolean granted = true;
        // Only request code 1 is handled; an empty result or a first result other than 0
        // (PackageManager.PERMISSION_GRANTED) is treated as a denial and shows a long toast.
        if (requestCode == 1) {
            if (grantResults.length <= 0 || grantResults[0] != 0) {
                ToastHelper toastHelper = ServiceLocator.getService(ToastHelper.class);
                toastHelper.showResText(R.string.media_dialog_permission_denied, 1);
                granted = false;
            }

            // The follow-up action is always queued with the granted flag, including after a
            // denial; it runs from onResume, not from this callback.
            this.pendingPermissionAction = new ReviewLoadRunnable(this, granted);
        }

    }

    @Override
    public final void onClick(View view) {
        if (view == this.actionButton) {
            AnalyticsTracker analyticsTracker = ServiceLocator.getService(AnalyticsTracker.class);
            analyticsTracker.logSimpleEvent("recognition_sent");
            // sendingState must be 1 before sendRecognition, because its readyToSend check
            // requires it.
            this.recognition.sendingState = 1;
            this.sendRecognition();
            int pointsType;
            // Analytics type 1 is for point-based modules and 2 for all others.
            if (this.recognition.module.isPointBased()) {
                pointsType = 1;
            } else {
                pointsType = 2;
            }

            String pointsTypeName = MiscUtils.getPointsTypeName(pointsType);
            Analytics.ampli.track(new ConnectionsNavigationEvent(pointsTypeName, "", null, "Mobile"));
        }
    }

    @Override
    public final void onNavigationClick(View view) {
        if (this.navigationActivity != null) {
            // Taps are ignored when no navigation host is set.
            RecognitionActivity recognitionActivity = (RecognitionActivity) this.navigationActivity;
            recognitionActivity.onBackPressed();
            Analytics.ampli.track(new MovedToPreviousStepEvent("PFA (Android)", "Recognition review"));
        }
    }

    @Override
    public final void onGlobalLayout() {
        // When the orientation changes, the dimension resources are read again so values for the
        // new configuration are applied to the card padding and margins.
        if (this.getActivity() != null) {
            Resources resources = this.getResources();
            if (this.orientation != resources.getConfiguration().orientation) {
                this.orientation = resources.getConfiguration().orientation;
                this.reviewCard.setPadding(resources.getDimensionPixelSize(R.dimen.card_padding_left), resources.getDimensionPixelSize(R.dimen.card_padding_top), resources.getDimensionPixelSize(R.dimen.card_padding_right), resources.getDimensionPixelSize(R.dimen.card_padding_bottom));
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.cardWrapper.getLayoutParams();
                layoutParams.leftMargin = resources.getDimensionPixelSize(R.dimen.card_margin_left);
                layoutParams.topMargin = resources.getDimensionPixelSize(R.dimen.card_margin_top);
                layoutParams.rightMargin = resources.getDimensionPixelSize(R.dimen.card_margin_right);
                layoutParams.bottomMargin = resources.getDimensionPixelSize(R.dimen.card_margin_bottom);
                this.cardWrapper.setLayoutParams(layoutParams);
                layoutParams = (RelativeLayout.LayoutParams) this.recognitionTextScroller.getLayoutParams();
                layoutParams.topMargin = resources.getDimensionPixelSize(R.dimen.recognition_text_margin_top);
                this.recognitionTextScroller.setLayoutParams(layoutParams);
                layoutParams = (RelativeLayout.LayoutParams) this.nominatorTile.getLayoutParams();
                layoutParams.topMargin = resources.getDimensionPixelSize(R.dimen.nominator_pill_padding_top);
                this.nominatorTile.setLayoutParams(layoutParams);
            }
        }

        // Space needed is the nominator tile's bottom edge plus the card's top and bottom padding.
        // Space available is the wrapper height, minus the account spinner when it is visible.
        int bottom = this.nominatorTile.getBottom();
        int totalHeight = bottom + this.reviewCard.getPaddingBottom();
        int totalNeededHeight = totalHeight + this.reviewCard.getPaddingTop();
        int cardHeight = this.cardWrapper.getHeight();
        if (this.accountSelect.getVisibility() == View.VISIBLE) {
            cardHeight -= this.accountSelect.getHeight();
        }

        // Shrink the text scroller so the card fits, keeping at least one and a half lines visible
        if (totalNeededHeight > cardHeight) {
            // Example: needed 940, card 800, spinner 60, so 740 available. The scroller is 300, so
            // the rest needs 640 and the scroller gets 100. With a line height of 40 the minimum
            // is 60; if only 40 were left, 60 would be used.
            int heightWithoutText = totalNeededHeight - this.recognitionTextScroller.getHeight();
            int textViewHeight = (int) (this.recognitionText.getLineHeight() * 1.5);
            int finalHeight = cardHeight - heightWithoutText;
            int scrollerHeight;
            if (finalHeight >= textViewHeight) {
                scrollerHeight = finalHeight;
            } else {
                scrollerHeight = textViewHeight;
            }

            ViewGroup.LayoutParams layoutParams = this.recognitionTextScroller.getLayoutParams();
            layoutParams.height = scrollerHeight;
            this.recognitionTextScroller.setLayoutParams(layoutParams);
        }

    }

    public final void sendRecognition() {
        // refreshView runs first, so the photo fields are already cleared when uploads are not
        // allowed. The same check is repeated here only to work out shouldUpdatePhoto.
        this.refreshView();
        boolean shouldUpdatePhoto;
        if (this.recognition.module != null && !this.recognition.module.getBoolean("allow_photo_upload")) {
            this.recognition.photoPath = "";
            this.recognition.photoFile = null;
            this.recognition.submitted = false;
            this.recognition.note = null;
            shouldUpdatePhoto = false;
        } else {
            shouldUpdatePhoto = true;
        }

        if (shouldUpdatePhoto) {
            // A submitted photo with no upload note and an image state of 3 goes to the image
            // picker handler. An unsubmitted photo asks the host activity to upload it. Any other
            // case does nothing here.
            if (this.recognition.submitted && TextUtils.isEmpty(this.recognition.note) && this.recognition.sendingImageState == 3) {
                ImagePickerHandler imagePickerHandler = ServiceLocator.getService(ImagePickerHandler.class);
                imagePickerHandler.onImagePicked((BaseActivity) this.getActivity(), 4, -1, this.recognition);
            } else if (this.recognitionActivity != null && !this.recognition.submitted) {
                RecognitionActivity act = (RecognitionActivity) this.recognitionActivity;
                act.uploadPicture();
            }
        }

        // A post needs all three: a known cost, an image state of 3, and sendingState 1 set by
        // onClick. When any is missing, nothing is sent and sendRequest keeps its old value.
        boolean readyToSend = this.recognition.cost != null && this.recognition.sendingImageState == 3 && this.recognition.sendingState == 1;
        if (readyToSend) {
            FeedFilter feedFilter = ServiceLocator.getService(FeedFilter.class);
            RequestDispatcher dispatcher = MainApplication.dataStore;
            ActionResponseDispatcher responseListener = new ActionResponseDispatcher(1, this);
            ErrorHandler errorHandler = new NetworkErrorHandler(this);
            Recognition recognition = this.recognition;
            ApiRequest request = null;
            // If the dispatcher or handlers fail validation, no request is built and sendRequest
            // becomes null.
            if (NetworkHelper.validateRequest(dispatcher, responseListener, errorHandler)) {
                if (recognition == null) {
                    errorHandler.onErrorResponse(new VolleyError("no recognition to send"));
                } else if (!recognition.isValid()) {
                    errorHandler.onErrorResponse(new VolleyError("Recognition is invalid"));
                } else {
                    String url = NetworkHelper.buildUrl("/api/v2/module/recognition/post");
                    Uri.Builder builder = new Uri.Builder();
                    builder.appendQueryParameter("source", "native_android");
                    builder.appendQueryParameter("module", recognition.module.getModulePk());
                    builder.appendQueryParameter("criterion", recognition.criterion.getCriterionPk());
                    // The paying account is optional. For a BudgetModule its budget key is sent,
                    // and for any other Account its account key.
                    Account account = recognition.criterionHolder;
                    if (account != null) {
                        builder.appendQueryParameter("budget_or_account_type", account.getType());
                        Account holder = recognition.criterionHolder;
                        if (holder instanceof BudgetModule) {
                            builder.appendQueryParameter("budget_or_account_pk", ((BudgetModule) holder).getBudgetPk());
                        } else {
                            builder.appendQueryParameter("budget_or_account_pk", holder.getAccountPk());
                        }
                    }

                    boolean ccManagers;
                    // cc_managers is sent when the base nominee is in allNominees. If it is not,
                    // the module's has_reports_to flag decides. If either value is null, the
                    // parameter is left out.
                    if (recognition.baseNominee != null && recognition.allNominees != null) {
                        if (recognition.allNominees.contains(recognition.baseNominee)) {
                            ccManagers = true;
                        } else {
                            ccManagers = recognition.module != null && recognition.module.getBoolean("has_reports_to");
                        }
                    } else {
                        ccManagers = false;
                    }

                    if (ccManagers) {
                        builder.appendQueryParameter("cc_managers", "true");
                    }

                    if (recognition.allNominees != null) {
                        for (ContentItem contact : recognition.allNominees) {
                            // The base nominee is left out of share_with[], so only the other
                            // contacts are listed.
                            if (!contact.equals(recognition.baseNominee)) {
                                builder.appendQueryParameter("share_with[]", contact.getPK());
                            }
                        }
                    }

                    builder.appendQueryParameter("recognition_text", recognition.message);
                    // Modules of the simple point type do not send point_value; here the
                    // criterion's "value" is used, or 0 when it is missing.
                    if (!recognition.module.isSimplePointType()) {
                        builder.appendQueryParameter("point_value", String.valueOf(recognition.criterion.getCriterionPointValue().optInt("value", 0)));
                    }

                    for (UserProfile recipient : recognition.memberNominees) {
                        builder.appendQueryParameter("recipients[user][]", recipient.getUserPk());
                    }

                    // Custom form fields are added as query parameters when the module has custom
                    // fields or is of the simple point type; entries with null values are skipped.
                    if (!recognition.module.getCustomFields().isEmpty() || recognition.module.isSimplePointType()) {
                        Iterator iterator = recognition.module.getFields().iterator();
                        while (iterator.hasNext()) {
                            FormField field = (FormField) iterator.next();
                            for (Map.Entry<?, ?> entry : ((Map<?, ?>) field.getRequestKeyValuePairs()).entrySet()) {
                                if (entry.getValue() != null) {
                                    builder.appendQueryParameter(entry.getKey().toString(), entry.getValue().toString());
                                }
                            }
                        }
                    }

                    builder.appendQueryParameter("file_upload_pk", recognition.note);
                    // The body is the encoded query string built above, posted to the recognition
                    // post URL.
                    request = new ApiRequest(1, url, builder.build().getEncodedQuery(), responseListener, errorHandler);
                    request.setTag(RecognitionReviewFragment.class.getName());
                    // No progress callback is given, so this request shows no retry countdown,
                    // unlike the flow state request.
                    request.setRetryPolicy(new RetryPolicyWithCallback(null, -1, 120000));
                    dispatcher.enqueue(request);
                }
            }

            // Kept so that onDestroy can cancel a post that is still running.
            this.sendRequest = request;
        }

    }

    @SuppressWarnings("deprecation")
    public final void bindNominator() {
        UserProfile currentUser = MainApplication.settings;
        if (!TextUtils.isEmpty(currentUser.getImage())) {
            // The inset is only changed when the user has an image, so users without one keep the
            // pill's default inset.
            this.nominatorPill.setInsetPercentage(1.0F);
        }

        this.nominatorPill.setEntity(currentUser);
        this.nominatorName.setText(currentUser.getTitle(ContentItem.TitleFormat.FULL_FORMAT));
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // Sets the account that sendRecognition sends as budget_or_account_type and pk.
        this.recognition.criterionHolder = (Account) this.accounts.get(position);
    }

    public final void updateActionButton() {
        // Button state follows sendingState: 1 shows working, with the back icon at half alpha and
        // back navigation off; 2 shows success; any other value enables the button.
        if (this.isAdded()) {
            Toolbar toolbar = this.toolbarHelper.toolbar;
            Drawable navigationIcon = toolbar.getNavigationIcon();
            if (navigationIcon != null) {
                // Alpha and navigation are reset first, so leaving the working state always makes
                // back navigation available again.
                navigationIcon.setAlpha(255);
            }

            this.toolbarHelper.navigationEnabled = true;
            if (this.recognition.sendingState == 1) {
                this.actionButton.setState(ActionStateButton.ButtonState.working);
                toolbar = this.toolbarHelper.toolbar;
                navigationIcon = toolbar.getNavigationIcon();
                if (navigationIcon != null) {
                    navigationIcon.setAlpha(127);
                }

                this.toolbarHelper.navigationEnabled = false;
            } else if (this.recognition.sendingState == 2) {
                this.actionButton.setState(ActionStateButton.ButtonState.success);
            } else {
                this.actionButton.setState(ActionStateButton.ButtonState.enabled);
            }

        }
    }

    public final void updateFlowState() {
        // Only one eligibility request runs at a time; an earlier one still running is cancelled.
        if (this.stateChangeRequest != null && !this.stateChangeRequest.isCancelled()) {
            this.stateChangeRequest.cancel();
        }

        FeedFilter feedFilter = ServiceLocator.getService(FeedFilter.class);
        RequestDispatcher dispatcher = MainApplication.dataStore;
        ResultHandler resultHandler = new ResultHandler(0, this);
        ErrorHandler networkErrorHandler = new ErrorHandler() {
            @Override
            public final void onError(VolleyError error) {
                RecognitionReviewFragment.this.showCrossRegionError();
                Logger.logVolleyError(error, "k9.d");
            }

            @Override
            public final void onProgress(int attempt) {
                if (RecognitionReviewFragment.this.isAdded()) {
                    // Shows the retries left as 3 minus the attempt; for example, attempt 1 gives
                    // 2. This matches the three retries set on the policy below.
                    RecognitionReviewFragment.this.showMessage(-1, String.format(RecognitionReviewFragment.this.getString(R.string.network_retry_message), 3 - attempt));
                }

            }
        };
        Recognition recognition = this.recognition;

        ApiRequest request;
        if (NetworkHelper.validateRequest(dispatcher, resultHandler, networkErrorHandler)) {
            if (recognition == null) {
                networkErrorHandler.onErrorResponse(new VolleyError("no recognition to update"));
                request = null;
            } else {
                List list = recognition.memberNominees;
                // The check needs at least one member nominee, a module and a criterion. Otherwise
                // the error handler gets the error and no request is stored.
                boolean isListLarger = list.size() > 0;
                boolean isModuleBuilt = recognition.module != null;
                boolean iscriterionBuilt = recognition.criterion != null;
                if (isListLarger && isModuleBuilt && iscriterionBuilt) {
                    Uri.Builder builder = new Uri.Builder();
                    builder.appendQueryParameter("desktop", "1");
                    builder.appendQueryParameter("check_eligibility", "1");
                    if (recognition.module != null) {
                        builder.appendQueryParameter("module", recognition.module.getModulePk());
                    }

                    if (recognition.criterion != null) {
                        builder.appendQueryParameter("criterion", recognition.criterion.getCriterionPk());
                    }

                    StringBuilder pointValueText = new StringBuilder("");
                    int pointValue;
                    // Simple point types and custom points send the value of retryCount. Otherwise
                    // the criterion's "value" is sent, and 0 when there is no criterion.
                    if ((recognition.module != null && recognition.module.isSimplePointType()) || recognition.hasCustomPoints) {
                        pointValue = recognition.retryCount;
                    } else if (recognition.criterion != null) {
                        pointValue = recognition.criterion.getCriterionPointValue().optInt("value", 0);
                    } else {
                        pointValue = 0;
                    }

                    builder.appendQueryParameter("point_val", pointValueText.append(pointValue).toString());

                    for (Object aList : list) {
                        UserProfile recipient = (UserProfile) aList;
                        builder.appendQueryParameter("recipients[user][]", recipient.getUserPk());
                    }

                    String stringValue = builder.build().getEncodedQuery();
                    request = new ApiRequest(1, NetworkHelper.buildUrl("/api/v2/module/recognition/flow_state_change"), stringValue, resultHandler, networkErrorHandler);
                    request.setTag(RecognitionReviewFragment.class.getName());
                    RetryPolicyWithCallback retryPolicy = new RetryPolicyWithCallback(networkErrorHandler, 3);
                    request.setRetryPolicy(retryPolicy);
                    dispatcher.enqueue(request);
                } else {
                    networkErrorHandler.onErrorResponse(new VolleyError("cant perform state change with this recognition"));
                    request = null;
                }
            }
        } else {
            request = null;
        }

        // Null whenever nothing was enqueued, so the next call has nothing to cancel.
        this.stateChangeRequest = request;
    }

    public final void showCrossRegionError() {
        // Resets sendingState to 0 and redraws the button, so the user can send again.
        if (this.isAdded()) {
            this.recognition.sendingState = 0;
            this.updateActionButton();
            // The banner with a retry action appears only for point-based modules; its action
            // calls updateFlowState again.
            if (this.recognition.module != null && this.recognition.module.isPointBased()) {
                View.OnClickListener retryListener = new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        RecognitionReviewFragment.this.updateFlowState();
                    }
                };
                BannerBuilder builder = BannerBuilder.create(this.getActivity());
                builder.messageResId = R.string.recognition_cross_region_network_error;
                builder.actionResId = R.string.recognition_cross_region_retry_network;
                builder.actionListener = retryListener;
                builder.duration = -2;
                Banner.show(builder.build());
            }
        }
    }

    /**
     * Turns a server error code into a message. 1317 gives the group-too-big text; 1001–1005,
     * 1011–1019 and 2000–2002 map to specific recognition messages; any other code gives the
     * unknown-error text. For example, 1013 and 1014 both show the bad cost centre message.
     */
    public final void showServerError(ErrorResponse errorResponse) {
        if (this.isAdded()) {
            FeedFilter feedFilter = ServiceLocator.getService(FeedFilter.class);
            Resources resources = this.getResources();
            // Called with a non-null response; getErrorCode is read straight away.
            int errorCode = errorResponse.getErrorCode();
            String message;
            if (errorCode != 1317) {
                switch (errorCode) {
                    case 1001:
                        message = resources.getString(R.string.RECOGNITION_ERROR_MESSAGE_TOO_SHORT);
                        break;
                    case 1002:
                        message = resources.getString(R.string.RECOGNITION_ERROR_MESSAGE_BAD_ACHIEVEMENT);
                        break;
                    case 1003:
                        message = resources.getString(R.string.RECOGNITION_ERROR_MESSAGE_NOT_PERMITTED);
                        break;
                    case 1004:
                        message = resources.getString(R.string.RECOGNITION_ERROR_MESSAGE_BAD_CRITERION);
                        break;
                    case 1005:
                        message = resources.getString(R.string.RECOGNITION_ERROR_MESSAGE_INVALID_POINT_VALUE);
                        break;
                    default:
                        switch (errorCode) {
                            case 1011:
                                message = resources.getString(R.string.RECOGNITION_ERROR_MESSAGE_INVALID_BUDGET);
                                break;
                            case 1012:
                                message = resources.getString(R.string.RECOGNITION_ERROR_MESSAGE_INSUFFICIENT_BUDGET);
                                break;
                            case 1013:
                            case 1014:
                                message = resources.getString(R.string.RECOGNITION_ERROR_MESSAGE_BAD_COST_CENTRE);
                                break;
                            case 1015:
                                message = resources.getString(R.string.RECOGNITION_ERROR_MESSAGE_BAD_CUSTOM_FIELD);
                                break;
                            case 1016:
                                message = resources.getString(R.string.RECOGNITION_ERROR_MESSAGE_BAD_IMAGE_UPLOAD);
                                break;
                            case 1017:
                            case 1018:
                            case 1019:
                                message = resources.getString(R.string.RECOGNITION_ERROR_MESSAGE_MEDIA_NOT_ALLOWED);
                                break;
                            default:
                                switch (errorCode) {
                                    case 2000:
                                    case 2001:
                                    case 2002:
                                        message = resources.getString(R.string.RECOGNITION_ERROR_MESSAGE_BAD_RECIPIENTS);
                                        break;
                                    default:
                                        message = resources.getString(R.string.SYSTEM_UNKNOWN_ERROR);
                                        break;
                                }
                                break;
                        }
                        break;
                }
            } else {
                message = resources.getString(R.string.GROUP_RECOGNITION_TOO_BIG);
            }
            this.showMessage(0, message);
        }
    }

    public interface NavigationHost {
        /** The review is reset: the host steps back from it. */
        void onReset();

        void onCancel();
    }

    /**
     * Declares no methods; sendRecognition casts it to RecognitionActivity.
     */
    public interface RecognitionHost {
    }
}
