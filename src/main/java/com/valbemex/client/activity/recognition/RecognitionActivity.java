/*
 * Runs the whole flow of creating a recognition around one shared Recognition draft, which is
 * built in onCreate and handed to each fragment in turn. The recipient search comes first, then
 * the message, image and share choices in the activity's own views, then module selection, and
 * last the review fragment that sends the draft. The fragments call back through the listener
 * interfaces this class implements. Each callback edits the draft and the recipient lists, then
 * refreshes the Next, share, camera and search buttons. Back navigation pops the fragment back
 * stack one step at a time and finishes the activity once it is empty. Images reach the draft
 * through picker results, pasted rich content or a shared intent, and sticky bus events report
 * upload results until onStop clears them.
 */
package com.valbemex.client.activity.recognition;

import accessibility.LayoutAccessibilityHelper;

import app.analytics.AnalyticsEvents;
import app.analytics.ColorUtils;
import app.analytics.DialogHelper;
import app.analytics.FileUtils;
import app.analytics.Logger;
import app.analytics.ViewUtils;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.activity.r_2;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.r2_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.o0_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valbemex.client.R;
import com.valbemex.client.activity.BaseActivity;
import com.valbemex.client.activity.BaseFormFragment;
import com.valbemex.client.activity.BaseFragment;
import com.valbemex.client.components.search.SearchFragment;
import com.valbemex.client.components.usersearch.UserSearchFragment;
import com.valbemex.client.components.widget.RichContentEditText;
import com.valbemex.client.view.EntityPill;
import com.google.android.material.button.MaterialButton;
import com.newrelic.agent.android.instrumentation.AsyncTaskInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import app.analytics4.AddedRecognitionRecipientEvent;
import app.analytics4.Ampli;
import app.analytics4.Analytics;
import app.analytics4.CommentCounterTileEvent;
import app.analytics4.InitiateRecognitionEvent;
import app.analytics4.MovedToPreviousStepEvent;
import app.analytics4.RecognitionDetailConfirmedEvent;
import app.analytics4.ShareMenuOpenedDuringRecognitionEvent;
import analytics4.AnalyticsTracker;

import app.api.FeedFilter;
import app.api.GroupRequests;
import app.api.ImageUtils;
import app.api.ServiceLocator;
import app.api.ToastHelper;
import app.api.UserApi;

import app.callback.NoOpResultCallback;
import app.callback.RecognitionMembersCallback;
import app.callback.RecognitionRetryDialogListener;
import app.callback.RecognitionTouchListener;

import app.criteria.Module;
import app.criteria.Recognition;

import app.deeplink.ValidationResponseHandler;
import app.di2.MainApplication;
import app.form.field.FormField;
import app.glide.AppRequestBuilder;
import app.glide.AppRequestManager;
import app.glide.FileDownloadTask;
import app.media.upload.ImagePickerHandler;
import app.model2.BaseContentItem;
import app.model2.ContentItem;
import app.model2.JsonContentItem;
import app.member2.CurrentMember;
import app.member2.UserProfile;
import app.network.ErrorHandler;
import app.network.RequestDispatcher;
import app.ui.widgets.FontLoader;

import banner.BannerItem;

import requests.RequestCodes;

import common.BooleanHolder;
import common.IdGenerator;
import common.ScreenDependencies;
import common.RecognitionUploadFailed;

import androidx.core.content.ContextCompat;

import richcontent.RichContent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import pills.PillAdapter;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.profile.callbacks.MultiTaskRunnable;

import jsonmodel.JsonModel;

import org.greenrobot.eventbus.ThreadMode;

import com.android.volley.VolleyError;

import tasks.TaskRunnable;


/**
 * This is the main entry point into the recognition process. It consists of a series of fragments which work
 * on a common object - the Recognition instance.
 */
@Instrumented
public class RecognitionActivity extends BaseActivity
        implements View.OnClickListener, UserSearchFragment.SelectionListener, UserSearchFragment.FragmentLifecycleListener
        , ModuleSelectFragment.RecognitionHost, BaseFormFragment.FormListener, RecognitionReviewFragment.RecognitionHost,
        RecyclerView.OnItemTouchListener, TextWatcher, FileDownloadTask.Listener,
        RecognitionReviewFragment.NavigationHost, RichContentEditText.RichContentListener
{
    /**
     * Action string built from this class's canonical name plus a ".RESPONSE" suffix.
     */
    public static final String RESPONSE_ACTION = io.sentry.util.thread.a_2.c( RecognitionActivity.class.getCanonicalName(), ".RESPONSE" );

    /*
     * Recognition picture:
     */
    public MaterialButton cameraButton;
    /**
     * Shows the attached image's preview; showImagePreview and the content-picker branch of
     * onActivityResult load it, and clearDraftImage empties it.
     */
    public AppCompatImageView recognitionImage;
    /**
     * Wraps the preview and the close button; it is made visible when an image is attached and
     * hidden again by clearDraftImage once the close animation ends.
     */
    public RelativeLayout imageContainer;
    /**
     * The single recognition edited by every step; event handlers compare incoming events against
     * it by identity.
     */
    public Recognition draft;
    /**
     * Set only by a content-picker result (request 11) and cleared by clearDraftImage;
     * uploadPicture does nothing while it is null.
     */
    public BannerItem selectedMedia;

    /*
     * Share picture:
     */

    public MaterialButton shareButton;
    /**
     * Created on the first share-button tap and reused after that, so its selection survives
     * reopening.
     */
    public UserSearchFragment shareSearchFragment;
    /**
     * Share candidates: a copy of the member's recipients with the draft's base nominee inserted
     * at index 0.
     */
    public ArrayList<ContentItem> shareRecipients;//all recipients
    /**
     * Starts empty; onCreate passes it to draft.setAllNominees and the share search fragment is
     * built from it. The Next handler may add the base nominee to it, and updateShareButton picks
     * its icon from whether it is empty.
     */
    public ArrayList<ContentItem> shareSelectedRecipients;
    /*
     * Recognition recipients:
     */

    public UserSearchFragment nomineeSearchFragment;
    /**
     * Candidate list passed to the nominee search fragment when it is first created.
     */
    public ArrayList<ContentItem> allRecipients;
    /**
     * Selection state given to the nominee search fragment; addRecipient and removeRecipient only
     * edit it directly while that fragment is null.
     */
    public ArrayList<ContentItem> selectedRecipients;
    public MaterialButton searchIcon;
    /**
     * Shows one pill per chosen recipient; addRecipient and removeRecipient keep it in step with
     * the draft.
     */
    public PillAdapter pillAdapter;
    /**
     * Read in onInterceptTouchEvent to tell a single tap on the pill list apart from a scroll.
     */
    public GestureDetector pillGestureDetector;
    public RecyclerView pillList;

    /**
     * Read once in onCreate and used to tint the buttons and the toolbar, so a theme change needs
     * a new activity.
     */
    public int themeColor;

    /**
     * Its typeface is applied in updateUi.
     */
    public TextView toLabel;

    /**
     * Its enabled state and tint come from updateNextButton; what a tap does depends on whether
     * the nominee search is active.
     */
    public MaterialButton nextButton;

    /*
     * Recognition message
     */

    public RichContentEditText recognitionText;

    /*
     * Module selection:
     */
    public RecognitionReviewFragment reviewFragment;
    /**
     * Created lazily on the first Next tap outside the search phase and kept for later returns.
     */
    public ModuleSelectFragment moduleSelectFragment;
    /**
     * Modules from the current member's settings; the default share choice and the photo-upload
     * check both read them.
     */
    public List<Module> settingList;

    /**
     * Set by onRequestPermissionsResult and run once from onResumeFragments, so the picker opens
     * only after fragments have resumed.
     */
    public Runnable pendingPermissionAction;

    /**
     * Built in onCreate with SingleTapUpDetector.
     */
    public GestureDetector textGestureDetector;
    public ScrollView textScroller;
    /**
     * The support fragment manager; onBackPressed reads its back stack count to decide between
     * popping and leaving.
     */
    public FragmentManager fragmentManager2;//used to manage the fragment transactions
    /**
     * Holds the message and image views; it is hidden while a module or share fragment covers the
     * screen and shown again when the last back-stack entry is popped.
     */
    public RelativeLayout contentFrame;
    /**
     * Toggled opposite to recognitionFragmentFrame by showSearchFragment and onBackPressed, so
     * only one of the two is visible at a time.
     */
    public RelativeLayout nomineeSearchFrame;
    public FrameLayout recognitionFragmentFrame;
    /**
     * Container for module selection, review and share search; the accessibility event toggles its
     * layout.
     */
    public FrameLayout activityFrame;
    /**
     * Cached so the anonymous classes below can read strings without calling getResources.
     */
    public Resources resources;

    @Override
    public final void onCreate( final Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );

        setContentView( R.layout.activity_recognition );

        // Slides the screen up on entry; the matching slide-down runs when the activity is left.
        overridePendingTransition( R.anim.slide_up, R.anim.fade_out_exit );

        // Lets track when a recognition
        // creation process has been initiated.
        Ampli.track( Analytics.ampli, new InitiateRecognitionEvent( "PFA (Android)" ) );

        // Has to run before any tint below, because each of them reads themeColor.
        themeColor = theme.ColorUtils.getThemeColor( MainApplication.apiClient );

        //set up send button
        nextButton = findViewById( R.id.next_button );

        //set up camera button
        cameraButton = findViewById( R.id.camera_button );

        //share button
        shareButton = findViewById( R.id.share_button );

        activityFrame = findViewById( R.id.recognition_activity_frame );

        recognitionFragmentFrame = findViewById( R.id.fragment_recognition );

        //content frames
        contentFrame = findViewById( R.id.content_frame );
        nomineeSearchFrame = findViewById( R.id.content_frame_nominee_search );

        nextButton.setOnClickListener( this );
        cameraButton.setOnClickListener( this );
        shareButton.setOnClickListener( this );

        shareButton.setIconTint( ColorUtils.createTintStateList( themeColor, themeColor ) );
        cameraButton.setIconTint( ColorUtils.createTintStateList( themeColor, themeColor ) );

        // Passes the theme colour and grey to the tint helper, so the button colour can follow its
        // enabled state.
        nextButton.setBackgroundTintList( ColorUtils.createTintStateList( themeColor, ContextCompat.getColor( this, R.color.grey10 ) ) );

        resources = getResources();

        //create a new empty draft.
        draft = new Recognition();

        {
            // Decoded once here and captured by the base nominee, so every call to
            // getOverrideImage returns the same bitmap.
            final Bitmap overrideImage = ((BitmapDrawable) getResources().getDrawable( 2131231182 )).getBitmap();
            // The base nominee is a placeholder entity. Its short title is empty and its full
            // title comes from the recognition_their_manager_title string; it is offered first in
            // the share list.
            draft.setBaseNominee( new BaseContentItem()
            {
                @Override
                public String getTitle( final ContentItem.TitleFormat shortFormat )
                {
                    if( shortFormat == ContentItem.TitleFormat.SHORT_FORMAT )
                    {
                        return "";
                    }
                    else
                    {
                        return resources.getString( R.string.recognition_their_manager_title );
                    }
                }

                @Override
                public Bitmap getOverrideImage()
                {
                    return overrideImage;
                }
            } );
        }

        {
            final CurrentMember settings = MainApplication.settings;
            settingList = settings.getModules();
            // The ArrayList constructor copies the settings list, so the nominee and share lists
            // can change without affecting each other or the settings.
            allRecipients = new ArrayList<>( settings.getAllRecipients() );
            selectedRecipients = new ArrayList<>();
            {
                shareRecipients = new ArrayList<>( settings.getAllRecipients() );
                // Inserted at index 0 so the placeholder is listed first among share candidates.
                shareRecipients.add( 0, draft.getBaseNominee() );
                shareSelectedRecipients = new ArrayList<>();
                // The draft takes the share selection list as its set of all nominees.
                draft.setAllNominees( shareSelectedRecipients );
            }
        }
        {
            final View imageCloseButton = findViewById( R.id.recognition_image_close );
            imageCloseButton.setOnClickListener( this );
        }

        toLabel = findViewById( R.id.to_label );

        recognitionImage = findViewById( R.id.recognition_image );
        searchIcon = findViewById( R.id.search_icon );
        searchIcon.setOnClickListener( this );
        imageContainer = findViewById( R.id.recognition_image_container );
        pillList = findViewById( R.id.pill_list );
        // Horizontal and not reversed, so pills run left to right in the order they were added.
        final LinearLayoutManager pillListLayoutManager = new LinearLayoutManager( this, LinearLayoutManager.HORIZONTAL, false );
        pillList.setLayoutManager( pillListLayoutManager );
        pillAdapter = new PillAdapter( null );

        {
            final View view = findViewById( R.id.to_field );
            view.setOnClickListener( this );
        }
        pillGestureDetector = new GestureDetector( this, new SingleTapUpListener() );

        recognitionText = findViewById( R.id.recognition_text );
        recognitionText.setOnClickListener( this );
        recognitionText.addTextChangedListener( this );
        recognitionText.setRichContentListener( this );
        // Limits pasted or inserted rich content to these image types; onContentReceived then
        // treats it as the recognition image.
        recognitionText.setMimeTypes( new String[] {"image/gif", "image/jpg", "image/jpeg", "image/png"} );

        pillList.setAdapter( pillAdapter );
        pillList.setHasFixedSize( false );
        // Lets onInterceptTouchEvent see touches on the pill list before the pills handle them.
        pillList.addOnItemTouchListener( this );

        textScroller = findViewById( R.id.recognition_text_scroller );
        textGestureDetector = new GestureDetector( this, new SingleTapUpDetector() );
        textScroller.setOnTouchListener( new RecognitionTouchListener( this ) );
        // Assigned before the first search is shown, so onBackPressed can read the back stack from
        // the first back press on.
        fragmentManager2 = getSupportFragmentManager();
        //enter the search flow from the start:
        showRecipientSearch( null );
    }

    @Override
    public final void onFragmentDetached()
    {
        // Puts the recipient-step controls back once the search fragment is detached; it mirrors
        // onFragmentResumed.
        final SearchFragment searchFragment = nomineeSearchFragment;
        if( searchFragment != null )
        {
            searchFragment.backButton.setVisibility( View.VISIBLE );
            searchFragment.toTextView.setVisibility( View.GONE );
            searchFragment.toTextView.setEnabled( false );
        }
        if( recognitionText != null )
        {
            // Posts a runnable against the message field after 100 ms, as onResume also does.
            recognitionText.postDelayed( new MultiTaskRunnable( this, 1, recognitionText ), 100 );
        }
        // Brings back the toolbar navigation that the pill-tap and search-icon paths hide.
        toolbarHelper.setNavigationVisible( true );
        cameraButton.setVisibility( View.VISIBLE );
        shareButton.setVisibility( View.VISIBLE );
    }

    @Override
    public final void onFragmentResumed()
    {
        final SearchFragment searchFragment = nomineeSearchFragment;
        // Acts only while the nominee search is active. In that state the back button gives way to
        // the "to" field, the keyboard opens, and camera and share are hidden because they belong
        // to the message step.
        if( isFragmentActive( searchFragment ) )
        {
            searchFragment.backButton.setVisibility( View.GONE );
            searchFragment.toTextView.setVisibility( View.VISIBLE );
            searchFragment.toTextView.setEnabled( true );
            nomineeSearchFragment.showSoftKeyboard();
            cameraButton.setVisibility( View.GONE );
            shareButton.setVisibility( View.GONE );
        }
    }

    public static boolean isFragmentActive( final BaseFragment baseFragment )
    {
        // Null-safe, so callers can pass fragments that are still lazily uncreated.
        return baseFragment != null && baseFragment.isActive();
    }

    @Override
    public final void onBackPressed()
    {
        //check if the module selection fragment is active
        final int backStackEntryCount = fragmentManager2.getBackStackEntryCount();
        // Any back-stack entry means a fragment covers the message screen; only when there are
        // none does back leave the activity.
        if( backStackEntryCount > 0 )
        {
            final Fragment fragment = nomineeSearchFragment;
            // Restores the frame pair that showSearchFragment uses for non-nominee containers
            // whenever the nominee search has been added.
            if( fragment != null && fragment.isAdded() )
            {
                nomineeSearchFrame.setVisibility( View.VISIBLE );
                recognitionFragmentFrame.setVisibility( View.GONE );
            }
            fragmentManager2.popBackStack();
            // The count was read before the pop, so 1 means the stack is now empty. For example,
            // [search] becomes [] and the message screen returns with a simulated tap on the text,
            // while [search, module] becomes [search] and the content frame stays hidden.
            if( backStackEntryCount == 1 )
            {
                contentFrame.setVisibility( View.VISIBLE );
                ViewUtils.simulateTap( recognitionText );
            }
        }
        else
        {
            super.onBackPressed();
            // Reverses the slide-up entry animation from onCreate.
            overridePendingTransition( R.anim.fade_in_enter, R.anim.slide_down );
        }
    }

    @Override
    public final void onResume()
    {
        super.onResume();
        final AnalyticsTracker analyticsTracker = ServiceLocator.getService( AnalyticsTracker.class );
        analyticsTracker.trackScreen( this, "Recognition" );
        // Schedules the message-field runnable only when the message screen itself is showing (no
        // module, review or search fragment) and the device is in portrait.
        if( !( moduleSelectFragment != null && moduleSelectFragment.isAdded() )
                && !( isFragmentActive( reviewFragment ) )
                && !( isFragmentActive( nomineeSearchFragment ) )
                && getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT )
        {
            if( recognitionText != null )
            {
                recognitionText.postDelayed( new MultiTaskRunnable( this, 1, recognitionText ), 100 );
            }
        }
    }

    @Override
    public void onClick( final View view )
    {
        switch( view.getId() )
        {
            case R.id.next_button:
                 /*
                 * If the recipient search fragment is active we are in the phase where
                 * recipients are being selected. Next then confirms the current recipient selection.
                 */
                if( isFragmentActive( nomineeSearchFragment ) )
                {
                    // Closing the search goes through onBackPressed and pops the search fragment
                    // off the back stack.
                    onSearchClosed( null );
                    //default selection is based on config.
                    boolean selectDefaultShare = true;
                    for( final Module settings : settingList )
                    {
                        if( !settings.getBoolean( "has_reports_to" ) )
                        {
                            selectDefaultShare = false;
                            break;
                        }
                    }
                    // The contains check stops a repeated Next from adding the placeholder twice.
                    if( selectDefaultShare && !shareSelectedRecipients.contains( draft.getBaseNominee() ) )
                    {
                        shareSelectedRecipients.add( draft.getBaseNominee() );
                    }
                    nomineeSearchFrame.setVisibility( View.VISIBLE );
                    recognitionFragmentFrame.setVisibility( View.GONE );
                    Ampli.track( Analytics.ampli,
                            new RecognitionDetailConfirmedEvent( "PFA (Android)", "Recipient selection", null, "Mobile" ) );
                    // Returns early so the message is not saved and module selection does not open
                    // during the recipient step.
                    return;
                }

                // Clears focus before the module fragment covers the text field.
                recognitionText.clearFocus();

                /*
                 * Transition to the module selection fragment.
                 */
                if( moduleSelectFragment == null )
                {
                    moduleSelectFragment = new ModuleSelectFragment();
                    moduleSelectFragment.setHost( this );
                    moduleSelectFragment.setSelectionState( draft );
                }

                // The isAdded guard stops a double tap from adding the same fragment twice.
                if( !moduleSelectFragment.isAdded() )
                {
                    r2_2.e( getSupportFragmentManager()
                        , moduleSelectFragment
                        , "com.valbemex.client.activity.recognition.ModuleSelectFragment"
                        , R.id.recognition_activity_frame
                        , true, new int[] {R.animator.slide_in_from_right, R.animator.slide_out_to_right
                                , R.animator.slide_in_from_right, R.animator.slide_out_to_right } );
                    //hide the keyboard view.
                    ViewUtils.hideKeyboardForView( this, recognitionText );
                    // The content frame is hidden here; onBackPressed shows it again when the last
                    // entry is popped.
                    contentFrame.setVisibility( View.GONE );
                }
                //store the current message on the draft.
                draft.setMessage( recognitionText.getText().toString().trim() );
                Ampli.track( Analytics.ampli,
                        new RecognitionDetailConfirmedEvent( "PFA (Android)", "Description/Media/Share selection", null, "Mobile" ) );
                break;
            case R.id.recognition_image_close:
                /*Cancel the picture that's already queued*/
                MainApplication.dataStore.getRequestQueue().cancelAll( RequestDispatcher.RequestKind.IMAGE_UPLOAD );
                /*Do the animation*/
                final Animation imageZoomCloseAnimation = AnimationUtils.loadAnimation
                        ( this, R.anim.zoom_in_fade_out_animation );
                // The draft image is cleared only when the animation ends, so the preview stays
                // visible while it zooms out.
                imageZoomCloseAnimation.setAnimationListener( imageCloseListener );
                imageContainer.startAnimation( imageZoomCloseAnimation );
                break;
            case R.id.to_field:
            case R.id.search_icon:
                // Hides toolbar navigation during the search; onSearchClosed and
                // onFragmentDetached bring it back.
                toolbarHelper.setNavigationVisible( false );
                showRecipientSearch( null );
                Ampli.track( Analytics.ampli, new CommentCounterTileEvent( "PFA (Android)" ) );
                break;
            case R.id.recognition_text:
                Ampli.track( Analytics.ampli, new RecognitionDetailConfirmedEvent( "PFA (Android)" ) );
                break;
            case R.id.camera_button:
                // true lets the picker offer its none option.
                openMediaPicker( true );
                break;

            case R.id.share_button:
                if( shareSearchFragment == null )
                {
                    shareSearchFragment = UserSearchFragment.newInstance( shareRecipients, shareSelectedRecipients, 5, false );
                }
                // The base nominee counts as one entry. With a base nominee and no other nominees,
                // the size is 0 + 1 = 1 and the header collapses; with neither, it is 0 and the
                // header stays expanded.
                shareSearchFragment.setCollapseOnEmpty( ( draft.getBaseNominee() != null
                        ? draft.getAllNominees().size() + 1
                        : draft.getAllNominees().size() ) > 0 );
                // Passes the current member nominees to the share search as excluded entities.
                shareSearchFragment.setExcludedEntities( draft.getMemberNominees() );
                showSearchFragment( shareSearchFragment, R.id.recognition_activity_frame, null );
                // Hides the message content while the share search covers the activity frame.
                contentFrame.setVisibility( View.GONE );
                Ampli.track( Analytics.ampli, new ShareMenuOpenedDuringRecognitionEvent( 0 ) );
                break;
            default:
                break;
        }
    }

    public final void openMediaPicker( final boolean showNoneOption )
    {
        // The colours travel to the picker in the bundle; 4 is the same request code
        // onActivityResult checks for image results.
        final Bundle args = new Bundle();
        args.putInt( "backColor", themeColor );
        args.putInt( "frontColor", Color.WHITE );
        ServiceLocator.getService( ImageUtils.class ).showPickerDialog( this, 4, showNoneOption, args, getSupportFragmentManager() );
    }


    public final Animation.AnimationListener imageCloseListener = new Animation.AnimationListener()
    {
        @Override
        public void onAnimationStart( final Animation animation )
        {

        }

        @Override
        public void onAnimationEnd( final Animation animation )
        {
            // Runs after the close animation finishes; clearing the animation afterwards keeps the
            // hidden container from holding its final frame.
            clearDraftImage();
            imageContainer.clearAnimation();
        }

        @Override
        public void onAnimationRepeat( final Animation animation )
        {
        }
    };

    public final void showRecipientSearch( final ContentItem lastSelectedNominee )
    {
        // Created once with the shared candidate and selection lists, so later opens keep their
        // state.
        if( nomineeSearchFragment == null )
        {
            nomineeSearchFragment = UserSearchFragment.newInstance( allRecipients, selectedRecipients, 2, false );
        }
        // The recipient search always starts expanded, unlike the share search.
        nomineeSearchFragment.setCollapseOnEmpty( false );
        // The nominee search goes into the recognition fragment frame; lastSelectedNominee lets a
        // tapped pill be passed on as the pending entity.
        showSearchFragment( nomineeSearchFragment, R.id.fragment_recognition, lastSelectedNominee );
        updateNextButton();
    }

    public final void clearDraftImage()
    {
        // Resets every photo field the picker paths set, so no earlier image data stays on the
        // draft.
        draft.setPhotoPath( "" );
        draft.setPhotoFile( null );
        draft.setSubmitted( false );
        draft.setNote( null );
        selectedMedia = null;
        recognitionImage.setImageURI( null );
        imageContainer.setVisibility( View.GONE );
        // false switches the camera icon back to its no-image form.
        updateCameraButton( false );
    }

    /**
     * This method updates the next button based on the current fragment that is active.
     */
    public final void updateNextButton()
    {
        boolean enableButton;
        // In the search phase Next only confirms the selection, so it stays enabled even with no
        // recipients.
        if( isFragmentActive( nomineeSearchFragment ) ) //in search
        {
            //will set the default background color
            int themeColor = this.themeColor;
            // With no group or member nominee, the tint alpha drops to 190 out of 255. For
            // example, opaque 0xFF1E88E5 becomes 0xBE1E88E5, which looks lighter without disabling
            // the button.
            if( draft.getGroupNominees().size() + draft.getMemberNominees().size() <= 0 )
            {
                //Make the back ground color lighter
                themeColor = Color.argb( 190, Color.red( themeColor ), Color.green( themeColor ), Color.blue( themeColor ) );
            }
            nextButton.setBackgroundTintList( ColorUtils.createTintStateList( themeColor, ContextCompat.getColor( this, R.color.grey10 ) ) );
            nextButton.setEnabled( true );
        }
        else
        {
            // Also saves the trimmed message to the draft, so each text edit keeps the draft up to
            // date through afterTextChanged.
            draft.setMessage( recognitionText.getText().toString().trim() );

            // Needs a trimmed message of at least three characters, at least one member nominee
            // and no group nominees. "Hi" (2) stays disabled, while "Thanks" with one person
            // enabled and no groups is allowed.
            enableButton = ( draft.getMessage() != null && draft.getMessage().length() >= 3 )
                    && draft.getMemberNominees().size() >= 1
                    && draft.getGroupNominees().isEmpty();

            nextButton.setEnabled( enableButton );
        }
    }

    @Override
    public final boolean onInterceptTouchEvent( final RecyclerView recyclerView, final MotionEvent motionEvent )
    {
        /*
         * This method detects if the user has tapped the pill list and opens the recipient search.
         */

        if( pillGestureDetector.onTouchEvent( motionEvent ) )
        {
            // A tap on a pill reopens the search with that entity pending; a tap on empty list
            // space opens it with none.
            final View childView = recyclerView.findChildViewUnder( motionEvent.getX(), motionEvent.getY() );
            if( childView instanceof EntityPill )
            {
                showRecipientSearch( ( (EntityPill) childView ).getEntity() );
            }
            else
            {
                showRecipientSearch( null );
            }
            toolbarHelper.setNavigationVisible( false );
        }
        // Always false, so the RecyclerView keeps its normal touch handling and onTouchEvent is
        // never used.
        return false;
    }

    /**
     * Handles the results of the content picker and the image picker.
     *
     * @param requestCode request code
     * @param resultCode  result code
     * @param data        data
     */
    @Override
    public final void onActivityResult( final int requestCode, final int resultCode, final Intent data )
    {
        super.onActivityResult( requestCode, resultCode, data );

        // Request 11 is the content picker. The chosen item is parsed into a BannerItem and only
        // its preview URL goes on the draft; the full media is fetched by uploadPicture.
        if( RequestCodes.matches( requestCode, 11 ) && resultCode == RESULT_OK )
        {
            /*If the user selected a digital asset from the content picker, update our view with that item*/
            selectedMedia = JsonModel.convertJSONObject( BannerItem.class, data.getParcelableExtra( "v8.a" ), true );
            // The photo file is cleared because the image is remote until uploadPicture downloads
            // it.
            draft.setPhotoPath( selectedMedia.getPreviewUrl() );
            draft.setPhotoFile( null );
            draft.setSubmitted( false );
            draft.setNote( null );
            // Starts the download of the full media; onImageResized finishes the attach when it
            // completes.
            uploadPicture();
            updateCameraButton( true );
            // Guarded the same way as in showImagePreview, so the container is only made visible
            // from GONE.
            if( imageContainer.getVisibility() == View.GONE )
            {
                imageContainer.setVisibility( View.VISIBLE );
            }

            ((AppRequestManager) com.bumptech.glide.Glide.with( this )).load( selectedMedia.getPreviewUrl() ).into( recognitionImage );
            recognitionImage.requestFocus();
            // Posts a runnable to the text scroller after 300 ms, once the preview has been laid
            // out.
            textScroller.postDelayed( new r_2( 5, this ), 300 );
        }
        else if( RequestCodes.matches( requestCode, 4 ) && resultCode == RESULT_OK )
        {
            // Request 4 is the image picker, handled by the same path as shared and pasted images.
            loadImageFromIntent( requestCode, resultCode, data );
            recognitionImage.requestFocus();
            textScroller.postDelayed( new r_2( 5, this ), 300 );
        }
    }

    /*
     * -----------------------------------------------------
     * =====================================================
     * UserSearchFragment.SelectionListener
     * =====================================================
     * -----------------------------------------------------
     */

    @Override
    public final void onEntitySelected( final UserSearchFragment userSearchFragment, final ContentItem selectedUser )
    {
        // The same callback serves both search fragments, so the fragment reference decides
        // whether this is a nominee or a share selection.
        if( userSearchFragment == nomineeSearchFragment )
        {
            // Selecting an existing nominee removes it, so each selection toggles.
            if( draft.containsNominee( selectedUser ) )
            {
                removeRecipient( selectedUser );
            }
            else
            {
                Ampli.track( Analytics.ampli, new AddedRecognitionRecipientEvent( "PFA (Android)" ) );
                addRecipient( selectedUser );
                if( shareSearchFragment != null )
                {
                    // Passes section 2, the same value removeRecipient uses, for the new nominee
                    // in the share search.
                    shareSearchFragment.updateSection( selectedUser, 2 );
                    updateShareButton();
                }
            }

            if( isFragmentActive( nomineeSearchFragment ) )
            {
                //Collapse header if we have nominees
                nomineeSearchFragment.setCollapseOnEmpty( draft.getGroupNominees().size() + draft.getMemberNominees().size() > 0 );
            }
            updateNextButton();
            //enabled the search icon
            updateSearchIconVisibility();
        }
        else if( userSearchFragment == shareSearchFragment )
        {
            // Checks whether the share selection list already holds this entity before choosing
            // the section.
            if( shareSelectedRecipients.contains( selectedUser ) )
            {
                if( shareSearchFragment != null )
                {
                    shareSearchFragment.updateSection( selectedUser, 2 );
                    updateShareButton();
                }
            }
            else
            {
                shareSearchFragment.updateSection( selectedUser, 1 );
                if( selectedUser instanceof JsonContentItem )
                {
                    // A group chosen for sharing is expanded without adding the group's own name.
                    expandGroup( (JsonContentItem) selectedUser, false );
                }

                updateShareButton();
            }
            if( isFragmentActive( shareSearchFragment ) )
            {
                //Collapse header if we have nominees
                shareSearchFragment.setCollapseOnEmpty( ( draft.getBaseNominee() != null
                        ? draft.getAllNominees().size() + 1
                        : draft.getAllNominees().size() ) > 0 );
            }
        }
    }

    @Override
    public final void onSearchClosed( final UserSearchFragment userSearchFragment )
    {
        // Restores toolbar navigation before going back, since the search paths hide it. The
        // fragment argument is ignored.
        toolbarHelper.setNavigationVisible( true );
        // Goes back one step, which pops the search fragment.
        onBackPressed();
    }

    /*
     * -----------------------------------------------------
     * =====================================================
     * ModuleSelectFragment.RecognitionHost
     * =====================================================
     * -----------------------------------------------------
     */

    @Override
    public final void updateUi()
    {
        /*The camera button should not show up if the tenant turns off uploadable photos.*/
        boolean coreShowPhotoButton = ServiceLocator.getService( FeedFilter.class ).hasUploadable( settingList, "allow_photo_upload" );

        /*The camera button should show up if and only if no fragment is on top AND the core setting is active.*/
        cameraButton.setVisibility( !coreShowPhotoButton || getTopFragment() != null ? View.INVISIBLE : View.VISIBLE );

        // Refreshes the share icon, fonts and Next state together, since the host fragment calls
        // this after changing the draft.
        updateShareButton();
        FontLoader.applyTypeface( toLabel, 9, resources.getAssets() );
        FontLoader.applyTypeface( recognitionText, 7, resources.getAssets() );
        updateNextButton();
    }

    /* -----------------------------------------------------
     * =====================================================
     * BaseFormFragment.FormListener
     * =====================================================
     * -----------------------------------------------------
     *
     * @param fields List of Form Fields.
     */
    @Override
    public final void onFieldsChanged()
    {
        // The form's count is read only when it is submitted.
    }

    @Override
    public final void onSubmit( final List<FormField> fields )
    {
        // Only simple point-type modules read the form value; other modules go straight to review.
        final Module currentModule = draft.getModule();
        if( currentModule.isSimplePointType() )
        {
            int enteredCount = 1;//Defaulting to 1
            try
            {
                // Parses the first field, e.g. "3" gives 3. Text that is not a number, such as
                // "abc", leaves the default of 1.
                enteredCount = Integer.parseInt( fields.get( 0 ).getValue() );
            }
            catch( final NumberFormatException e )
            {
                //cannot do much here too bad.
            }
            // Clears any earlier cost and stores the parsed count on the draft with setRetryCount.
            draft.setCost( null );
            draft.setSubmitting( true );
            draft.setRetryCount( enteredCount );
        }
        showReviewFragment();
    }

    /* -----------------------------------------------------
     * =====================================================
     * RichContentEditText.RichContentListener
     * =====================================================
     * -----------------------------------------------------
     *
     * Loads content received by the text field as the recognition image.
     *
     * @param item received content
     */
    @Override
    public final boolean onContentReceived( final RichContent item )
    {
        if( item != null )
        {
            // Wraps the content URI as EXTRA_STREAM so it goes through the same loader as a shared
            // image, under request code 4.
            final Intent intent = new Intent();
            final Uri uri = item.getUri();
            if( uri != null )
            {
                intent.putExtra( Intent.EXTRA_STREAM, uri );
                loadImageFromIntent( 4, RESULT_OK, intent );
                // true tells the text field the content was handled; a null item or URI returns
                // false.
                return true;
            }
        }
        return false;
    }

    /* -----------------------------------------------------
     * =====================================================
     * RecyclerView.OnItemTouchListener
     * =====================================================
     * -----------------------------------------------------
     */

    @Override
    public final void onTouchEvent( final RecyclerView recyclerView, final MotionEvent e )
    {
    }

    @Override
    public final void onRequestDisallowInterceptTouchEvent( final boolean disallowIntercept )
    {
        // we are not using this, but need to override in order to implement the interface
    }

    /*
    * -----------------------------------------------------
    * =====================================================
    * RecognitionReviewFragment.NavigationHost
    * =====================================================
    * -----------------------------------------------------
    */

    @Override
    public final void onReset()
    {
        // Resetting from review goes back one step through the back stack.
        onBackPressed();
    }

    @Override
    public final void onCancel()
    {
    }

    /*
     * -----------------------------------------------------
     * =====================================================
     * RecognitionReviewFragment.RecognitionHost
     * =====================================================
     * -----------------------------------------------------
     */

    @Subscribe( sticky = true, threadMode = ThreadMode.MAIN )
    public void onRecognitionPictureUploadEvent( final ScreenDependencies event )
    {
        // Identity check, so an upload result for another recognition object is ignored.
        if( event.session == draft )
        {
            // Saves the file_upload_pk value from the event as the draft's note, then lets an
            // active review fragment send the recognition.
            draft.setNote( event.catalogRepository.getStringOrEmpty( "file_upload_pk" ) );
            if( isFragmentActive( reviewFragment ) )
            {
                reviewFragment.sendRecognition();
            }
        }
    }

    @Subscribe( sticky = true, threadMode = ThreadMode.MAIN )
    public void onRecognitionPictureUploadFailureEvent( final RecognitionUploadFailed event )
    {
        // Upload failures are only acted on while the review fragment is active, the only place
        // sending happens.
        if( event.recognition == draft && isFragmentActive( reviewFragment ) )
        {
            handleImageUploadError();
        }
    }

    @Subscribe( sticky = true, threadMode = ThreadMode.MAIN )
    public void onCurrentMemberUpdateEvent( final IdGenerator event )
    {
        // Refreshes the nominator in review when the current member changes.
        if( isFragmentActive( reviewFragment ) )
        {
            reviewFragment.bindNominator();
        }
    }

    @Override
    public final void onRequestPermissionsResult( final int requestCode, final String[] permissions, final int[] grantResults )
    {
        super.onRequestPermissionsResult( requestCode, permissions, grantResults );
        if( requestCode == 1 )
        {
            // Granted only if a first result exists and is PERMISSION_GRANTED; an empty result
            // array counts as denied.
            final boolean granted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
            if( !granted )
            {
                ServiceLocator.getService( ToastHelper.class ).showResText( R.string.media_dialog_permission_denied, 1 );
            }

            // The picker opens whether or not permission was granted; a denial only removes its
            // none option. It runs later from onResumeFragments, not from this callback.
            pendingPermissionAction = new Runnable()
            {
                @Override
                public void run()
                {
                    openMediaPicker( granted );
                }
            };
        }
    }

    @Override
    public final void onResumeFragments()
    {
        super.onResumeFragments();
        if( pendingPermissionAction != null )
        {
            // Cleared before running, so each permission result opens the picker only once.
            final Runnable runnable = this.pendingPermissionAction;
            this.pendingPermissionAction = null;
            runnable.run();
        }
    }

    @Override
    public void onNavigationClick( final View view )
    {
        ViewUtils.hideKeyboardForView( this, view );
        // In icon style 1, navigation records which step was left and then closes the whole
        // activity instead of going back one step.
        if( toolbarHelper.iconStyle == 1 )
        {
            if( isFragmentActive( nomineeSearchFragment ) )
            {
                Ampli.track( Analytics.ampli, new MovedToPreviousStepEvent( "PFA (Android)", "Recipient selection" ) );
                AnalyticsEvents.trackStringPair( "PFA (Android)", "Description/Media/Share selection" );
            }
            else
            {
                AnalyticsEvents.trackStringPair( "PFA (Android)", "Recipient selection" );
            }
            // Leaves with the same slide-down animation as a back press from an empty stack.
            finish();
            overridePendingTransition( R.anim.fade_in_enter, R.anim.slide_down );
        }
        else
        {
            onBackPressed();
        }
    }

    /*
     * -----------------------------------------------------
     * =====================================================
     * Content handling.
     * =====================================================
     * -----------------------------------------------------
     */

    /**
     * Adds an entity to the recipient select process.
     *
     * @param entity entity
     */

    public final void addRecipient( final ContentItem entity )
    {
        // The draft is updated first, so the updateNextButton call at the end sees the new
        // nominee.
        draft.addNominee( entity );

        //restore pill
        if( !selectedRecipients.contains( entity ) )
        {
            pillAdapter.addItem( entity );
        }

        if( nomineeSearchFragment != null )
        {
            // Marks the entity with section 1 in the search, the opposite of the 2 removeRecipient
            // uses.
            nomineeSearchFragment.updateSection( entity, 1 );
        }
        else
        {
            //save the users selection state:
            if( !selectedRecipients.contains( entity ) )
            {
                selectedRecipients.add( entity );
            }
        }

        // Posts a runnable to the pill list so it runs after the list has handled the new item.
        pillList.post( new o0_2( 2, this ) );

        if( entity instanceof JsonContentItem )
        {
            // Groups are expanded into their members, here including the group name.
            expandGroup( (JsonContentItem) entity, true );
        }

        pillAdapter.refresh();

        updateNextButton();
    }

    public final void removeRecipient( final ContentItem entity )
    {
        // Clears the stored cost because removing a recipient changes the recognition.
        draft.setCost( null );

        // Removal goes by runtime type: profiles leave the member list and JSON items leave the
        // group list. Any other type leaves the draft unchanged, though its pill is still removed.
        if( entity instanceof UserProfile )
        {
            draft.removeMemberNominee( entity );
        }
        else if( entity instanceof JsonContentItem )
        {
            draft.removeGroupNominee( entity );
        }

        pillAdapter.removeItem( entity );

        if( nomineeSearchFragment != null )
        {
            nomineeSearchFragment.updateSection( entity, 2 );
        }
        else
        {
            selectedRecipients.remove( entity );
        }

        pillAdapter.refresh();
        updateNextButton();

        //stop group expansion requests for a removed group
        if( entity instanceof JsonContentItem )
        {
            // Stops pending expansion requests for a removed group, so its members are not added
            // after removal.
            final GroupRequests groupRequests = ServiceLocator.getService( GroupRequests.class );
            final RequestDispatcher dataStore = MainApplication.dataStore;
            groupRequests.stopGroupExpansion( dataStore, (JsonContentItem) entity );
        }
    }

    public final void attachImage( final File file, final int requestCode, final int resultCode, final Intent data )
    {
        // Only a file that exists on disk is attached; a null or missing file shows the
        // failed-to-add-image dialog.
        if( file != null && file.exists() )
        {
            draft.setSubmitted( true );
            draft.setNote( null );
            draft.setPhotoFile( file );
            if( file == null )
            {
                draft.setSubmitted( false );
                draft.setNote( null );
            }

            final ImagePickerHandler imagePickerHandler = ServiceLocator.getService( ImagePickerHandler.class );
            // Hands the draft and the request/result codes to the image picker handler once the
            // photo file is set.
            imagePickerHandler.onImagePicked( this, requestCode, resultCode, draft );
            if( data != null )
            {
                // When called from onStart, data is the activity's intent. Removing the stream
                // extra keeps a later onStart from importing the same image again.
                data.removeExtra( Intent.EXTRA_STREAM );
            }
        }
        else
        {
            showErrorDialog( R.string.RECOGNITION_ERROR_MESSAGE_FAILED_TO_ADD_IMAGE, 0 );
        }
    }

    /**
     * Called from every onStart to put the draft back into the views: the text with the cursor at
     * its end, the image preview and the member pills.
     */
    public final void restoreDraft()
    {
        recognitionText.setText( draft.getMessage() );
        recognitionText.setSelection( recognitionText.getText().length() );

        showImagePreview( draft.getPhotoFile() );

        // Only member nominees are replayed here, and addRecipient's contains checks keep the
        // pills from doubling.
        for( final ContentItem contentItem : draft.getMemberNominees() )
        {
            addRecipient( contentItem );
        }
    }

    /**
     * Selects the camera button icon for the current image state.
     *
     * @param cameraPreview indicates whether an image is currently attached.
     */
    public final void updateCameraButton( final boolean cameraPreview )
    {
        // Picks one of two drawables by whether an image is attached; the tint is applied again
        // after the icon changes.
        cameraButton.setIconResource( cameraPreview ? 2131231160 : 2131231159 );
        cameraButton.setIconTint( ColorUtils.createTintStateList( themeColor, themeColor ) );
    }

    public final void updateShareButton()
    {
        // The icon shows whether any share recipient is selected.
        if( !shareSelectedRecipients.isEmpty() )
        {
            shareButton.setIconResource( 2131231353 );
        }
        else
        {
            shareButton.setIconResource( 2131231352 );
        }
        shareButton.setIconTint( ColorUtils.createTintStateList( themeColor, themeColor ) );
    }

    @Override
    public final void afterTextChanged( final Editable s )
    {
        // Each edit re-runs updateNextButton, which also saves the trimmed text to the draft.
        updateNextButton();
    }

    @Override
    public final void beforeTextChanged( final CharSequence s, final int start, final int count, final int after )
    {
    }

    @Override
    public final void onTextChanged( final CharSequence s, final int start, final int before, final int count )
    {
    }

    /*
     * -----------------------------------------------------
     * =====================================================
     * Fragment showing and hiding:
     * =====================================================
     * -----------------------------------------------------
     */

    public final void showSearchFragment( final UserSearchFragment fragment, final int containerId, final ContentItem lastSelectedNominee )
    {
        // Does nothing if the fragment is already added, so repeated taps do not stack copies.
        if( !fragment.isAdded() )
        {
            fragment.setPendingEntity( lastSelectedNominee );

            // The nominee search uses the recognition fragment frame; other containers (the
            // activity frame) bring back the nominee search frame instead.
            if( containerId == R.id.fragment_recognition )
            {
                nomineeSearchFrame.setVisibility( View.GONE );
                recognitionFragmentFrame.setVisibility( View.VISIBLE );
            }
            else
            {
                nomineeSearchFrame.setVisibility( View.VISIBLE );
                recognitionFragmentFrame.setVisibility( View.GONE );
            }

            r2_2.e( getSupportFragmentManager()
                    , fragment
                    , "com.valbemex.client.components.usersearch.UserSearchFragment"
                    , containerId
                    , true, new int[] {R.animator.slide_in_from_right, R.animator.slide_out_to_right
                            , R.animator.slide_in_from_right, R.animator.slide_out_to_right } );
        }
    }

    public final void showReviewFragment()
    {
        // Created once and wired to this activity as both hosts, holding the same draft object.
        if( reviewFragment == null )
        {
            final RecognitionReviewFragment fragment = new RecognitionReviewFragment();
            fragment.recognitionActivity = this;
            fragment.navigationActivity = this;
            fragment.recognition = draft;
            reviewFragment = fragment;
        }

        //Add the review fragment to the back stack
        if( !reviewFragment.isAdded() )
        {
            final androidx.fragment.app.FragmentTransaction transaction = fragmentManager2.beginTransaction();
            ViewUtils.applyAnimationBounds( transaction, R.animator.slide_in_from_right, R.animator.slide_out_to_right, R.animator.slide_in_from_right, R.animator.slide_out_to_right );
            transaction.add( R.id.recognition_activity_frame, reviewFragment, "com.valbemex.client.activity.recognition.RecognitionReviewFragment");
            // Added to the back stack so back or onReset pops review and returns to module
            // selection.
            transaction.addToBackStack( "com.valbemex.client.activity.recognition.RecognitionReviewFragment" );
            transaction.commit();
            // Posts a task to the main looper after the commit, so it runs after this call
            // returns.
            new Handler( Looper.getMainLooper() ).post( new TaskRunnable( 4, this ) );
        }
    }

    /*
     * -----------------------------------------------------
     * =====================================================
     * Activity data handling:
     * =====================================================
     * -----------------------------------------------------
     */

    @Override
    public final void onStart()
    {
        super.onStart();

        // Toolbar setup repeats on each start because the toolbar helper may have been changed by
        // other screens.
        toolbarHelper.showCloseIcon( -1 );

        toolbarHelper.setBackgroundColor( themeColor );

        toolbarHelper.setTitle( -1, resources.getString( R.string.recognition_title ) );

        /*
          Handle pre-population of search data.
         */
        final Bundle extras = getIntent().getExtras();
        if( extras != null )
        {
            // Member data is checked first and group data only when no member data exists, so at
            // most one prepopulated entity is added. For example, if both are present, only the
            // member is used.
            boolean isPrepopulate = false;
            JsonModel object;
            JsonModel json = (JsonModel) extras.getParcelable( "PREPOPULATE_MEMBERS" );
            Class payload = UserProfile.class;
            if( json != null && json.hasData() )
            {
                isPrepopulate = true;
            }
            else
            {
                json = (JsonModel) extras.getParcelable( "PREPOPULATE_GROUPS" );
                if( json != null && json.hasData() )
                {
                    isPrepopulate = true;
                    payload = JsonContentItem.class;
                }
            }
            if( isPrepopulate )
            {
                object = json;
                ContentItem contentItem = (ContentItem) JsonModel.convertJSONObject( payload, object, true );
                addRecipient( contentItem );
                updateSearchIconVisibility();
                updateNextButton();
                // Both keys are removed from the intent so a later onStart does not add the entity
                // again.
                getIntent().removeExtra( "PREPOPULATE_MEMBERS" );
                getIntent().removeExtra( "PREPOPULATE_GROUPS" );
            }

            /*Pick up a shared image from the Intent*/
            if( extras.getParcelable( Intent.EXTRA_STREAM ) != null )
            {
                loadImageFromIntent( 4, RESULT_OK, getIntent() );
            }

            ArrayList<String> listOfIdentifiers = extras.getStringArrayList( "PREPOPULATE_LIST_OF_MEMBERS" );
            if( listOfIdentifiers != null )
            {
                // Sends one profile request per member id, with a no-op result callback and a
                // validation response handler.
                for( final String memberId : listOfIdentifiers )
                {
                    final UserApi userApi = ServiceLocator.getService( UserApi.class );
                    final RequestDispatcher dataStore = MainApplication.dataStore;
                    final ValidationResponseHandler errorHandler = new ValidationResponseHandler( this, 1 );
                    final NoOpResultCallback resultCallback = new NoOpResultCallback();
                    userApi.fetchProfile( dataStore, resultCallback, errorHandler, memberId );
                }
                extras.remove( "PREPOPULATE_LIST_OF_MEMBERS" );
            }
        }

        // Runs after prepopulation so the views show the draft including any recipient just added.
        restoreDraft();

        // The status bar takes the session theme's primary colour.
        applyStatusBarColor( MainApplication.apiClient.getSession().getTheme().getPrimaryColor() );
    }

    @Override
    public final void onStop()
    {
        super.onStop();

        // Removes the sticky upload events so they are not delivered again to subscribers later.
        EventBus.getDefault().removeStickyEvent( ScreenDependencies.class );
        EventBus.getDefault().removeStickyEvent( RecognitionUploadFailed.class );
    }

    @Override
    public final void onDestroy()
    {
        super.onDestroy();
        //clean up the reco images
        ServiceLocator.getService( ImageUtils.class ).clearRecoImages( this );
    }

    /*
     * -----------------------------------------------------
     * =====================================================
     * Internal helpers:
     * =====================================================
     * -----------------------------------------------------
     */

    public final void loadImageFromIntent( final int requestCode, final int resultCode, final Intent data )
    {
        File file;
        try
        {
            // Intents with media data give their file directly. Otherwise the code falls back to a
            // fixed p2p.jpg in the images directory, copied only if it exists and null if it does
            // not.
            if( ServiceLocator.getService( ImageUtils.class ).hasMediaData( data ) )
            {
                file = ServiceLocator.getService( ImageUtils.class ).getFileFromIntent( getApplicationContext(), data );
            }
            else
            {
                file = new File( ServiceLocator.getService( ImageUtils.class ).getOrCreateDir( getApplicationContext(), "images" ), "p2p.jpg" );
                if( file.exists() )
                {
                    file = ServiceLocator.getService( ImageUtils.class ).copyUriToFile( getApplicationContext(), Uri.fromFile( file ) );
                }
                else
                {
                    file = null;
                }
            }
        }
        catch( final IOException e )
        {
            // An IO failure is logged and shown as the failed-to-add-image dialog, and nothing is
            // attached.
            Logger.logDebug( e.getMessage() );
            showErrorDialog( R.string.RECOGNITION_ERROR_MESSAGE_FAILED_TO_ADD_IMAGE, 0 );
            return;
        }
        //show and invoke the code to attach the image.
        showImagePreview( file );
        attachImage( file, requestCode, resultCode, data );
    }

    public final void showImagePreview( final File file )
    {
        // A null or missing file is ignored and the image UI is left as it was.
        if( file == null || !file.exists() )
        {
            return;
        }

        updateCameraButton( true );

        // The container is only switched from GONE to visible, never hidden here.
        if( imageContainer.getVisibility() == View.GONE )
        {
            imageContainer.setVisibility( View.VISIBLE );
        }

        if( file != null && file.exists() )
        {
            ((AppRequestBuilder) ((AppRequestManager) com.bumptech.glide.Glide.with( this )).asDrawable().load( file )).into( recognitionImage );
        }
    }

    public final void uploadPicture()
    {
        if( selectedMedia != null )
        {
            // Marks the draft's image state as 5 before starting the download on the thread pool;
            // onImageResized sets it to 3 when done.
            draft.setSendingImageState( 5 );
            FileDownloadTask task = new FileDownloadTask( this );
            // The task is built with this activity as its listener, so onImageResized receives the
            // result.
            AsyncTaskInstrumentation.executeOnExecutor( task, AsyncTask.THREAD_POOL_EXECUTOR, selectedMedia.getUrl() );
        }
    }

    @Override
    public final void onImageResized( final File resizedFile )
    {
        draft.setSendingImageState( 3 );
        // A null result is treated as an upload failure.
        if( resizedFile == null )
        {
            handleImageUploadError();
        }
        else
        {
            //rename the file
            final String uploadName = FileUtils.buildTimestampedName( "resizedP2p", "gif" );
            final File saveDir = ServiceLocator.getService( ImageUtils.class ).getOrCreateDir( MainApplication.instance, "recoImages" );
            //Save the resized image back to the file system.
            boolean success = resizedFile.renameTo( new File( saveDir, uploadName ) );
            if( success )
            {
                //we are good to go
                attachImage( new File( saveDir, uploadName ), 4, RESULT_OK, null );
            }
            else
            {
                handleImageUploadError();
            }
        }
    }

    public final void updateSearchIconVisibility()
    {
        // Shown only while there is at least one group or member nominee.
        searchIcon.setVisibility( draft.getGroupNominees().size() + draft.getMemberNominees().size() > 0 ? View.VISIBLE : View.GONE );
    }

    public final void handleImageUploadError()
    {
        // Errors are ignored unless the review fragment is active, since only review shows send
        // progress.
        if( !isFragmentActive( reviewFragment ) )
        {
            return;
        }

        // The dialog appears only while the sending state is 1; either way the state goes back to
        // 0 and review refreshes its action button.
        if( draft.getSendingState() == 1 )
        {
            showErrorDialog( R.string.RECOGNITION_ERROR_MESSAGE_FAILED_TO_ADD_IMAGE, 0 );
        }
        draft.setSendingState( 0 );
        reviewFragment.updateActionButton();
    }

    public final void expandGroup( final JsonContentItem group, final boolean includeGroupName )
    {
        final GroupRequests groupRequests = ServiceLocator.getService( GroupRequests.class );
        // One tag per group. A group with pk 42 gives
        // "com.valbemex.client.activity.recognition.RecognitionActivity42".
        final String listenerTag = RecognitionActivity.class.getCanonicalName() + group.getPk();

        final RequestDispatcher dataStore = MainApplication.dataStore;
        // The members callback gets includeGroupName, so addRecipient adds the group's name and
        // the share path does not.
        final RecognitionMembersCallback resultCallback = new RecognitionMembersCallback( this, group, includeGroupName );
        final ErrorHandler errorHandler = new ErrorHandler()
        {
            @Override
            public final void onError( final VolleyError error )
            {
                // The failure message is formatted with the group's name, or an empty string if it
                // has none, and the dialog offers remove and retry buttons.
                final String formattedString = String.format( resources.getString( R.string.recognition_group_expand_failure_message ), group.getStringOrEmpty( "name" ) );
                final int[] buttonResIds = {R.string.recognition_group_fetch_remove_button, R.string.recognition_group_fetch_retry_button};
                // The retry listener gets the same group and includeGroupName, so a retry repeats
                // this exact request.
                DialogHelper.showDialogWithCallbacks( RecognitionActivity.this, formattedString, buttonResIds, new RecognitionRetryDialogListener( RecognitionActivity.this, group, includeGroupName ), null );
            }
        };

        // The group pk is passed along with the per-group tag built above.
        groupRequests.expandGroup( dataStore, resultCallback, errorHandler, listenerTag, group.getPk() );
    }

    @Subscribe( threadMode = ThreadMode.MAIN )
    public void toggleActivitiesLayoutFromAccessibility( final BooleanHolder holder )
    {
        // Guards against events that arrive before onCreate has set activityFrame.
        if( activityFrame != null )
        {
            LayoutAccessibilityHelper.toggleLayout( activityFrame, holder );
        }
    }


}
