/*
 * Shows the profile of the member passed in the intent, or of the current user, with header, list
 * and a floating action button. onCreate links the view implementation to the presenter, reads the
 * member, inflates the layout and wires the widgets, with different wiring for one's own profile
 * and for someone else's. The presenter reloads on every resume, on refresh clicks and on
 * current-member updates, and shares its state through presenter.member and presenter.request. On
 * their own profile, users can replace the avatar or cover image and record or play their name
 * pronunciation, with the microphone permission handled through request code 20. presenter and
 * profilePresenterCallbacks must be set before onCreate, which uses them at once.
 */
package com.valbemex.client.activity.profile;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics4.Ampli;
import app.analytics4.Analytics;
import app.analytics4.OpenedNamePronunciationMenuEvent;
import app.api.IntentNavigator;
import app.api.ServiceLocator;
import banner.BannerItem;
import app.activity.callbacks.ClickRouter;
import app.celebration.ui.MultiCallback;
import common.IdGenerator;
import app.di2.MainApplication;
import app.di2.PreferenceKeys;
import app.glide.FileDownloadTask;
import jsonmodel.JsonModel;
import app.media.FileDownloader;
import app.media.VoiceRecorder;
import app.member2.UserProfile;
import app.ref.WeakPresenter;
import app.profile.audio.AppBarOffsetListener;
import app.profile.audio.ClickDispatcher;
import app.profile.audio.DownloadAudioAction;
import app.profile.audio.InjectableProfileActivity;
import app.profile.audio.PlayAudioAction;
import app.profile.audio.PronunciationRecordingKt;
import requests.RequestCodes;
import app.osiris.NamePronunciationOptionsBinder;
import app.osiris.NamePronunciationOptionsInflater;
import app.task.PendingAction;
import theme.ColorUtils;
import analytics4.AnalyticsTracker;
import app.media.upload.ProfileImageUploader;
import app.analytics.AnalyticsEvents;
import app.analytics.DialogHelper;
import app.analytics.FileUtils;
import app.analytics.ViewUtils;
import app.ui.widgets.FadeAddItemAnimator;
import app.ui.widgets.FontLoader;

import com.valbemex.client.R;
import com.valbemex.client.activity.BaseActivity;
import com.valbemex.client.activity.ToolbarHelper;
import com.valbemex.client.activity.newsfeed.LastRecognizedNewsfeedActivity;
import com.valbemex.client.osiris.common.ModalBottomSheetDialog;
import com.valbemex.client.view.CircleImageView;
import com.valbemex.client.view.EntityPill;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.newrelic.agent.android.instrumentation.AsyncTaskInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Instrumented
public class ProfileActivity extends InjectableProfileActivity implements Toolbar.OnMenuItemClickListener, FileDownloadTask.Callback {
    /**
     * Used as 0 for both View.VISIBLE on the add button and OVER_SCROLL_ALWAYS on the list.
     */
    public static final int DEFAULT_FLAG = 0;
    public EntityPill profileEntityPill;
    public RecyclerView profileList;
    public ProfileDataAdapter profileAdapter;
    /**
     * Download of a picked banner image, started in onActivityResult and cancelled on back press.
     */
    public FileDownloadTask uploadTask;
    /**
     * Set to 1 by the background-image menu item and to 2 by the avatar click, just before the
     * picker opens.
     */
    public int pendingImageType;
    public ProfilePresenter.ProfileView profilePresenterCallbacks;
    public ProfilePresenter presenter;
    public ToolbarHelper toolbarHelper2;
    public TextView lastRecognizedLabel;
    /**
     * Action queued by permission request 1; onResumeFragments runs it once and then clears it.
     */
    public PendingAction pendingRunnable;
    /**
     * One recorder shared by the recording sheet, the play and download actions and onPause, which
     * stops its playback.
     */
    public final VoiceRecorder audioService = new VoiceRecorder();
    public final FileDownloader downloader = new FileDownloader();
    public final RefreshClickListener refreshListener = new RefreshClickListener(this);
    public final View.OnClickListener lastRecognizedClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            JsonModel request = presenter.request;
            // A missing request and an empty lastRecognitionDate both mean there is no last
            // recognition. In that case a new recognition starts with this member prefilled. With
            // a date, the last recognition opens only while the newsfeed is enabled.
            boolean hasLastRecog = request != null && !TextUtils.isEmpty(request.getStringOrEmpty("lastRecognitionDate"));
            if (!hasLastRecog) {
                Bundle params = new Bundle();
                params.putParcelable("PREPOPULATE_MEMBERS", presenter.member);
                ServiceLocator.getService(IntentNavigator.class).startRecognition(ProfileActivity.this, params);
            } else if (presenter.request.isNewsfeedEnabled()) {
                IntentNavigator navigator = ServiceLocator.getService(IntentNavigator.class);
                UserProfile member = presenter.member;
                // Opens the last-recognized newsfeed for this member; when the newsfeed is
                // disabled, the tap does nothing.
                Intent intent = new Intent(ProfileActivity.this, LastRecognizedNewsfeedActivity.class);
                intent.putExtra("member_profile", member);
                navigator.startActivitySafely(ProfileActivity.this, intent);
            }
        }
    };
    /**
     * Passed to the list adapter as its member-select callback.
     */
    public final MultiCallback memberSelectListener = new MultiCallback(1, this);
    /**
     * Attached to the avatar and the entity pill only on the user's own profile, and only while
     * pictures aren't hidden by settings.
     */
    public final View.OnClickListener imageClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // 2 marks the avatar as the image to replace, where onMenuItemClick uses 1 for the
            // cover.
            pendingImageType = 2;
            ((ProfileViewImpl) profilePresenterCallbacks).openRecognitions(true);
            AnalyticsEvents.trackPairAction("Profile image", "PFA (Android)");
        }
    };
    public boolean initiateNamePronunciation = false;
    public final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {

        @Override
        public void onScrollStateChanged(RecyclerView view, int newState) {
            // Only list scroll events count, and only after onCreate has found the app bar.
            if (view == profileList && appBar != null) {
                // A visible action button (alpha above 0) means the header is shown. Once
                // scrolling stops (state 0, idle), the app bar snaps fully open in that case and
                // collapses otherwise. Example: alpha 0.4 and state 0 expand the bar. The label's
                // padding is reset on every state change, not only at idle.
                if (actionButton.getAlpha() > 0) {
                    if (newState == 0) {
                        appBar.setExpanded(true, true);
                    }
                    ViewUtils.setViewPadding(lastRecognizedLabel, 30, 0, 15, 15);
                } else {
                    if (newState == 0) {
                        appBar.setExpanded(false, true);
                    }
                    ViewUtils.setViewPadding(lastRecognizedLabel, 15, 15, 15, 15);
                }
            }
        }

        @Override
        public void onScrolled(RecyclerView view, int dx, int dy) {
        }
    };
    /**
     * Registered on the app bar in onCreate.
     */
    public final AppBarOffsetListener appBarOffsetListener = new AppBarOffsetListener(this);

    public AppBarLayout appBar;
    public ImageView headerImage;
    public TextView toolbarTitle;
    public TextView nameLabel;
    public TextView titleLabel;
    public LottieAnimationView namePronunciationButton;
    public View headerGradient;
    public CollapsingToolbarLayout collapsingToolbar;
    public ProgressBar progressBar4;
    public Snackbar snackbar;
    public CircleImageView avatar;

    public interface MemberLoadCallback {
        void onMemberLoaded(UserProfile userProfile);
    }

    @Override
    public final HashMap<String, WeakPresenter> createPresenterMap() {
        HashMap<String, WeakPresenter> presenterMap = new HashMap<String, WeakPresenter>();
        presenterMap.put(presenter.getClass().getCanonicalName(), presenter);
        return presenterMap;
    }

    @Override
    public final void onImageFileSelected(File file) {
        if (isFinishing()) {
            return;
        }
        DialogHelper.runIfActivityActive(this);
        if (file != null) {
            File file2 = FileUtils.moveToRecoImages(file);
            if (file2 != null) {
                ServiceLocator.getService(ProfileImageUploader.class).uploadFile(this, file2);
                return;
            }
        }
        this.showErrorDialog(R.string.RECOGNITION_ERROR_MESSAGE_FAILED_TO_ADD_IMAGE, 0);
    }

    @Override
    public final void syncNavigationLock() {
        super.syncNavigationLock();
        this.toolbarHelper.setNavigationVisible(true);
        this.toolbarHelper.showCloseIcon(-1);
    }

    public final boolean isCurrentUserProfile() {
        // MainApplication.currentMember must not be null, since equals is called on it; the result
        // depends on UserProfile.equals.
        return MainApplication.currentMember.equals(this.presenter.member);
    }

    /**
     * Without microphone permission, shows the permission dialog; with it, opens the recording
     * sheet and logs the opened-menu analytics event.
     */
    public final void startRecording() {
        boolean checkPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;

        if (!checkPermission) {
            // True until onRequestPermissionsResult has stored that the user denied the permission
            // with no rationale left to show.
            boolean isPermissionDenied = !MainApplication.getBooleanPref(PreferenceKeys.RECORD_AUDIO_PERMISSION_DENIED);
            PronunciationRecordingKt.showMicrophonePermissionDialog(this, isPermissionDenied);
        } else {
            PronunciationRecordingKt.showRecordingSheet(this, actionButton, audioService);
            Ampli.track(Analytics.ampli, new OpenedNamePronunciationMenuEvent("PFA (Android)"));
        }
    }

    public final void playNamePronunciation() {
        // Own profile with a stored pronunciation URL: show the play/download options sheet. Own
        // profile without one: start recording. Another member's profile: do nothing.
        boolean isShowSettings = isCurrentUserProfile() && !MainApplication.currentMember
                .getStringOrEmpty("namePronunciationUrl")
                .isEmpty();

        if (isShowSettings) {
            String streamUrl = MainApplication.currentMember.getStringOrEmpty("namePronunciationUrl");
            LottieAnimationView namePronunciationButton = this.namePronunciationButton;
            FloatingActionButton button = actionButton;
            // Any playback in progress is stopped and the animation rewound to frame 0 before the
            // options appear, as onPause does.
            audioService.stopPlayback();
            namePronunciationButton.setFrame(0);
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            PlayAudioAction playAction = new PlayAudioAction(streamUrl, namePronunciationButton, audioService);
            DownloadAudioAction downloadAction = new DownloadAudioAction(this, audioService, downloader, namePronunciationButton, button, streamUrl);
            NamePronunciationOptionsBinder binder = new NamePronunciationOptionsBinder(playAction, downloadAction);
            ModalBottomSheetDialog dialog = new ModalBottomSheetDialog();
            dialog.bindingInflater = NamePronunciationOptionsInflater.INSTANCE;
            dialog.onViewCreatedAction = binder;
            dialog.onDismissAction = null;
            // Only one options sheet is shown at a time
            BottomSheetDialogFragment currentDialog = ModalBottomSheetDialog.instance;
            if (currentDialog != null) {
                currentDialog.dismiss();
            }
            ModalBottomSheetDialog.instance = dialog;
            // Not cancelable, so the back key and taps outside don't close the sheet.
            dialog.setCancelable(false);
            dialog.themeResId = R.style.MaterialDialogTheme;
            dialog.show(supportFragmentManager, "");
        } else if (isCurrentUserProfile()) {
            startRecording();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent returnIntent) {
        super.onActivityResult(requestCode, resultCode, returnIntent);
        // Request 11 with RESULT_OK reads the chosen banner from the "v8.a" extra, shows a
        // progress dialog and downloads the banner URL on the thread pool. Because this activity
        // is the task's callback, the result comes back here.
        if (RequestCodes.matches(requestCode, 11) && resultCode == RESULT_OK) {
            DialogHelper.showProgressDialog(this, true);
            BannerItem bannerItem = JsonModel.convertJSONObject(BannerItem.class, returnIntent.getParcelableExtra("v8.a"), true);
            uploadTask = new FileDownloadTask(this);
            AsyncTaskInstrumentation.executeOnExecutor(uploadTask, AsyncTask.THREAD_POOL_EXECUTOR, new String[]{bannerItem.getUrl()});
        } else if (RequestCodes.matches(requestCode, 3) && resultCode == RESULT_OK) {
            // Request 3 with RESULT_OK drops the cached request; onResume, which follows
            // onActivityResult, then calls loadProfile.
            presenter.request = null;
        } else if (requestCode == 20) {
            // Request 20 retries whatever the result code, because startRecording checks the
            // permission again itself.
            startRecording();
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // Stops any banner download still running before the screen leaves.
        if (uploadTask != null) {
            uploadTask.cancel(true);
        }
        // Slides out downward, mirroring the slide-up entry set in onCreate.
        overridePendingTransition(0, R.anim.slide_down);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((ProfileViewImpl) profilePresenterCallbacks).activity = this;
        presenter.view = profilePresenterCallbacks;
        overridePendingTransition(R.anim.slide_up, 0);
        // presenter.member changes only when the extra is present; without it, the presenter keeps
        // its current member.
        if (getIntent().getParcelableExtra("member_profile") != null) {
            JsonModel userProfileJson = getIntent().getParcelableExtra("member_profile");
            presenter.member = JsonModel.convertJSONObject(UserProfile.class,
                    userProfileJson, true);
        }
        initiateNamePronunciation = getIntent().getBooleanExtra("initiateNamePronunciation", false);
        inflateIntoContentFrame(R.layout.activity_profile);
        toolbarHelper2 = new ToolbarHelper(findViewById(R.id.toolbar), getResources());
        // The add icon is stored as avatar and also used below as the add button.
        CircleImageView addButton = this.avatar = findViewById(R.id.user_profile_add_icon);
        this.lastRecognizedLabel = findViewById(R.id.last_recognized_label);
        this.lastRecognizedLabel.setOnClickListener(this.lastRecognizedClickListener);
        this.headerGradient = findViewById(R.id.headerGradient);
        this.collapsingToolbar = findViewById(R.id.collapsing_toolbar);
        this.profileEntityPill = (EntityPill) findViewById(R.id.user_profile_icon);
        this.appBar = (AppBarLayout) findViewById(R.id.appbar);
        this.headerImage = (ImageView) findViewById(R.id.header);
        this.profileList = (RecyclerView) findViewById(R.id.profile_list);
        this.nameLabel = (TextView) findViewById(R.id.user_profile_name);
        this.titleLabel = (TextView) findViewById(R.id.user_profile_title);
        this.namePronunciationButton = (LottieAnimationView) findViewById(R.id.name_pronunciation_button);
        this.toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        this.progressBar4 = (ProgressBar) findViewById(R.id.newsfeed_loading_progress);
        // A scrim colour of 0 keeps the collapsed toolbar transparent.
        this.collapsingToolbar.setContentScrimColor(0);
        addButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_add));
        addButton.setFillColour(getResources().getColor(R.color.grey7));
        int accentColor = ColorUtils.getAccentColor(MainApplication.apiClient);
        this.actionButton.setBackgroundTintList(ColorStateList.valueOf(accentColor));
        // Orientation 1 is vertical, not reversed.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, 1, false);
        int i = DEFAULT_FLAG;
        this.profileList.setLayoutManager(linearLayoutManager);
        this.profileList.setOverScrollMode(i);
        // The adapter starts with an empty list.
        this.profileAdapter = new ProfileDataAdapter(this, new ArrayList<>(), this.memberSelectListener);
        this.profileEntityPill.setEntity(this.presenter.member);
        this.profileList.setAdapter(this.profileAdapter);
        this.profileList.setItemAnimator(new FadeAddItemAnimator());
        this.profileList.addOnScrollListener(this.scrollListener);
        this.appBar.addOnOffsetChangedListener(this.appBarOffsetListener);
        // On the user's own profile, pictures can be changed and the action button goes to
        // settings. On another member's profile, the button adds a recognition instead.
        if (isCurrentUserProfile()) {
            // When settings are null, the add button keeps its layout state and gets no click
            // listener.
            if (MainApplication.apiClient.getSettings() != null && !MainApplication.apiClient.getSettings().getBoolean("hide_user_profile_picture_tab")) {
                addButton.setVisibility(i);
                View.OnClickListener onClickListener = imageClickListener;
                addButton.setOnClickListener(onClickListener);
                this.profileEntityPill.setOnClickListener(onClickListener);
                ViewCompat.setAccessibilityDelegate(this.profileEntityPill, new ChangePictureAccessibilityDelegate());
            }
            actionButton.setImageResource(R.drawable.ic_settings);
            actionButton.setContentDescription(getResources().getString(R.string.go_to_settings));
            actionButton.setOnClickListener(new ClickRouter(this, 1));
        } else {
            this.profileEntityPill.setOnClickListener(null);
            // 4 is View.INVISIBLE: the button is hidden but keeps its space in the layout.
            addButton.setVisibility(4);
            addButton.setOnClickListener(null);
            actionButton.setImageResource(R.drawable.ic_recognize);
            actionButton.setContentDescription(getResources().getString(R.string.add_a_recognition));
            actionButton.setOnClickListener(new ClickDispatcher(0, this));
        }

        // The base layout's toolbar is hidden; this screen uses its own transparent toolbar
        // through toolbarHelper2.
        View appBar = findViewById(R.id.toolbarLayout);
        appBar.setVisibility(View.GONE);
        toolbarHelper2.navigationListener = this;
        toolbarHelper2.inflateMenu(R.menu.profile_menu, this);
        toolbarHelper2.showCloseIcon(-1);
        Drawable background = ContextCompat.getDrawable(this, R.drawable.transparent_toolbar);
        toolbarHelper2.toolbar.setBackground(background);
        if (isCurrentUserProfile()) {
            // The background-image item is shown only on the user's own profile; onMenuItemClick
            // handles its taps.
            MenuItem imageMenu = toolbarHelper2.findMenuItem(R.id.backgroundImage);
            if (imageMenu != null) {
                imageMenu.setVisible(true);
            }
        }

        if (isCurrentUserProfile()) {
            // Each creation of the user's own profile deletes the previously downloaded
            // pronunciation file.
            this.audioService.getDownloadedFile().delete();
        }

        AssetManager assets = getAssets();
        FontLoader.applyTypeface(nameLabel, 3, assets);
        FontLoader.applyTypeface(titleLabel, 7, assets);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCurrentMemberUpdateEvent(IdGenerator event) {
        profileEntityPill.setEntity(MainApplication.currentMember);
        if (isCurrentUserProfile()) {
            presenter.request = null;
            presenter.loadProfile();
        }
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.backgroundImage) {
            this.pendingImageType = 1;
            ((ProfileViewImpl) this.profilePresenterCallbacks).openRecognitions(true);
            AnalyticsEvents.trackPairAction("Cover image", "PFA (Android)");
            return true;
        }
        return false;
    }

    @Override
    public final void onPause() {
        super.onPause();
        LottieAnimationView namePronunciationButton = this.namePronunciationButton;
        this.audioService.stopPlayback();
        namePronunciationButton.setFrame(0);
    }

    @Override
    public final void onRequestPermissionsResult(int i, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(i, permissions, grantResults);
        // Request 1 doesn't act here; it queues an action for onResumeFragments.
        if (i == 1) {
            pendingRunnable = new PendingAction(4, this);
        } else if (i == 20) {
            // The permission is checked again instead of reading grantResults, so an empty result
            // counts as a denial.
            boolean checkPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;

            if (!checkPermission) {
                // Once rationale may no longer be shown after a denial, further requests won't
                // prompt, and this is stored for startRecording.
                if (!shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO)) {
                    MainApplication.setBooleanPref(PreferenceKeys.RECORD_AUDIO_PERMISSION_DENIED, true);
                }
            } else {
                startRecording();
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The screen name differs for the user's own profile and someone else's.
        ServiceLocator.getService(AnalyticsTracker.class).trackScreen(this, isCurrentUserProfile() ? "Profile yours" : "Profile others");
        // The profile reloads on every resume, including after a return from another activity.
        presenter.loadProfile();
    }

    @Override
    public final void onResumeFragments() {
        super.onResumeFragments();
        // The action is cleared before it runs, so it runs only once even if running it leads to
        // another resume.
        if (pendingRunnable != null) {
            PendingAction action = pendingRunnable;
            this.pendingRunnable = null;
            action.run();
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        ViewUtils.hideKeyboardForActivity(this);
    }

    @Override
    public final void onStop() {
        // The profile requests (tagged "PROFILE") still queued are cancelled, when the queue exists.
        if (MainApplication.dataStore.requestQueue != null) {
            MainApplication.dataStore.requestQueue.cancelAll("PROFILE");
        }
        // A visible snackbar is dismissed before the base onStop, so it doesn't outlive the
        // screen.
        if (snackbar != null && snackbar.isShown()) {
            snackbar.dismiss();
        }
        super.onStop();
    }

    @Override
    public final void restorePresenters(HashMap<String, WeakPresenter> map) {
        // Counterpart of createPresenterMap: the presenter is picked back out of the map by its
        // class.
        presenter = (ProfilePresenter) BaseActivity.findPresenter(map, ProfilePresenter.class);
    }

    @Override
    public final void updateUi() {
    }

    @Override
    public final boolean isBottomBarVisible() {
        return false;
    }

    public void onNavigationClick(View view) {
        // Navigation taps behave like the back key: the download is cancelled and the exit
        // animation plays.
        onBackPressed();
    }

    /**
     * Gives the entity pill's click action a change-picture label for screen readers; action id 16
     * is ACTION_CLICK.
     */
    public final class ChangePictureAccessibilityDelegate extends AccessibilityDelegateCompat {
        @Override
        public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat info) {
            super.onInitializeAccessibilityNodeInfo(view, info);
            String str = ProfileActivity.this.getResources().getString(R.string.change_profile_picture);
            info.addAction(new AccessibilityNodeInfoCompat.AccessibilityActionCompat(16, str));
        }
    }
}
