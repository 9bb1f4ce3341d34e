/*
 * Shows one celebration card: a collapsing header with the recipient, tag line and date, a list of
 * comments fed by the view model, and a button to sign. onCreate settles which celebration to
 * show: the one set by showCelebration, the one in saved state, or the one named in navigation
 * arguments, which is fetched by pk. onCreateView then starts observing comments from page 1 and
 * builds every view in setupViews, and loadMore asks for the next page while paging says more
 * remain. Social actions open boost, thanks, sign or share screens in the container held in
 * contentContainerId. Pending comments, boost events on the EventBus (registered from onStart to
 * onStop) and thanks results update the adapter in place.
 */
package com.valbemex.client.activity.celebrations;

import app.alarm.TaskRunner;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import androidx.navigation.fragment.NavHostFragment;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.FragmentTransactions;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valbemex.client.R;
import com.valbemex.client.activity.BaseActivity;
import com.valbemex.client.activity.ToolbarHelper;
import com.valbemex.client.activity.celebrations.viewmodel.CelebrationViewModel;
import com.valbemex.client.activity.newsfeed.BoostFragment;
import com.valbemex.client.components.usersearch.UserSearchFragment;
import com.valbemex.client.dto.newsfeed.Celebration;
import com.valbemex.client.dto.newsfeed.Paging;
import com.valbemex.client.osiris.OsirisContainerActivity;
import com.valbemex.client.osiris.newsfeed.dto.OsirisMember;
import com.valbemex.client.view.EntityPill;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.time.LocalDateTime;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.analytics.AnalyticsEvents;
import app.analytics.Logger;
import app.api.CelebrationService;
import app.api.IntentNavigator;
import app.api.ImageLoader;
import app.api.ServiceLocator;
import app.celebration.ui.CelebrationAppBarOffsetListener;
import app.celebration.ui.CelebrationErrorHandler;
import app.celebration.ui.CelebrationFragmentArgs;
import app.celebration.ui.CelebrationFragmentDataParser;
import app.celebration.ui.CelebrationLogger;
import app.celebration.ui.CelebrationRefreshListener;
import app.celebration.ui.DialogClickListener;
import com.valbemex.client.activity.celebrations.HiltCelebrationFragment;
import app.celebration.ui.ResultObserver;
import app.core.ReviewRequester;
import app.di2.ActionGlobalToProfileFragmentArgs;
import app.di2.MainApplication;
import app.member2.UserProfile;
import app.model2.ContentItem;
import app.model3.CelebrationCommentsSpecification;
import app.model3.Comment;
import app.model3.NewsfeedEvent;
import app.network.ErrorHandler;
import app.network.RequestDispatcher;
import app.newsfeed3.FeedItemRef;
import app.osiris.OsirisUiUtils;
import app.packages.TimeUtils;
import app.portal.PortalConfig;
import app.recycler.EndlessScrollListener;
import app.recycler.NewsfeedDivider;
import app.ui.widgets.FontLoader;
import analytics4.AnalyticsTracker;
import confetti.ConfettiParams;
import feed.comment.SocialActionBar;
import jsonmodel.JsonModel;
import pendingcomment.PendingComment;
import theme.ColorUtils;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.content.ContextCompat;
import requests.RequestCodes;
import alerts.AlertBuilder;
import alerts.AlertDisplay;
import androidx.navigation.NavController;

/**
 * The fragment itself is the callback for every interface it implements, so the adapter, comment
 * composer, pending comments, thanks modal, user search, scroll helper and click handling all call
 * back into this one instance.
 */
public class CelebrationFragment extends HiltCelebrationFragment
    implements SocialActionBar.ActionListener, CelebrationCommentsAdapter.CelebrationCallbacks,
    PostCommentFragment.PostCommentHost, PendingComment.PendingCommentListener,
    SayThanksActionFragment.SayThanksListener, UserSearchFragment.SelectionListener,
    EndlessScrollListener.LoadMoreListener, View.OnClickListener {
  /**
   * Zero, used for the last two entries of showCelebration's animation array and as the flags
   * passed to showMessageResource.
   */
  public static final int NO_FLAGS = 0;

  /**
   * Returns without effect when the activity is null or not alive, or when a fragment with TAG is
   * already in its manager, so repeated calls add at most one card. The celebration is set on the
   * field rather than passed as arguments; onCreate keeps it when there are no arguments, and
   * onSaveInstanceState stores it for recreation.
   */
  public static void showCelebration(BaseActivity activity, Celebration celebration) {
    if (activity == null || !activity.isActivityAlive()) {
      return;
    }
    FragmentManager manager = activity.getSupportFragmentManager();
    if ((CelebrationFragment) manager.findFragmentByTag(TAG) != null) {
      return;
    }

    CelebrationFragment fragment = new CelebrationFragment();
    fragment.celebration = celebration;
    // Starting from false lets the first onResume show confetti to the recipient.
    fragment.confettiShown = false;
    // The card is added under TAG, which is what the duplicate check above looks for; the first
    // two animation entries fade, the last two are zero.
    FragmentTransactions.addOverlay(manager, fragment, TAG,
        true,
        new int[] {
          android.R.animator.fade_in,
          android.R.animator.fade_out,
          NO_FLAGS,
          NO_FLAGS,
        });
  }

  /**
   * Tag for showCelebration's lookup, so a second card is not stacked over a first.
   */
  public static final String TAG = "com.valbemex.client.activity.celebrations.CelebrationFragment";

  /**
   * Every view built in setupViews reads from this object, so it must hold the final celebration
   * before onCreateView runs.
   */
  public Celebration celebration = new Celebration();
  public CelebrationViewModel viewModel;

  @VisibleForTesting public SwipeRefreshLayout swipeRefresh;
  @VisibleForTesting public RecyclerView commentList;
  @VisibleForTesting public FloatingActionButton fab;
  @VisibleForTesting public ToolbarHelper toolbarController;

  public boolean pendingConfetti = false;

  public View rootView;

  public CelebrationCommentsAdapter commentAdapter;

  public RelativeLayout headerLayout;
  public ImageView headerImage;
  public CollapsingToolbarLayout collapsingToolbar;
  public EntityPill entityPill;
  public TextView nameText;
  public TextView titleText;
  public TextView dateText;
  public View confettiAnchor;
  /**
   * Built in setupViews with this fragment as its LoadMoreListener, so scrolling the list toward
   * its end calls loadMore.
   */
  public EndlessScrollListener commentPresenter;
  public AppBarLayout appBar;
  public ConfettiParams confettiHelper;
  public ReviewRequester sayThanksController;
  /**
   * The recipient object whose image path has already been URL-decoded; a second setupViews on the
   * same recipient skips decoding so an already decoded path is not decoded again.
   */
  private UserProfile decodedRecipient;

  /**
   * Read by loadMore; while null, no further pages are requested.
   */
  public Paging paging;
  /**
   * Container in the activity's fragment manager where the composer, boost and thanks screens are
   * placed; onResume sets it to the sheet frame.
   */
  public int contentContainerId = R.id.content_frame;
  /**
   * Key of the celebration whose comments are requested first in onCreateView.
   */
  public String celebrationPk;
  public final ArrayList<Object> items = new ArrayList<>();

  public CelebrationFragment() {}

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Scoped to this fragment, so the view model and its comment LiveData outlive a view rebuild.
    viewModel = new ViewModelProvider(this).get(CelebrationViewModel.class);
    // A recreated fragment takes back its celebration: the same one, or its JSON after the process
    // was restarted.
    if (savedInstanceState != null) {
      JsonModel saved = savedInstanceState.getParcelable("celebration");
      celebration = saved instanceof Celebration ? (Celebration) saved : new Celebration(saved);
    }
    // Starts from the celebration already held; the arguments below can replace it.
    celebrationPk = celebration.getPk(); // default to passed celebration

    // Navigation arguments take precedence over both the celebration set by showCelebration and
    // the saved one.
    if (getArguments() != null) {
      app.celebration.ui.CelebrationFragmentArgs args =
          app.celebration.ui.CelebrationFragmentArgs.fromBundle(getArguments());

      // defer to passed celebration, else retrieve celebration
      if (args.getCelebration() != null) {
        celebration = args.getCelebration();
        celebrationPk = celebration.getPk();
      } else {
        // Without a celebration in the arguments only its pk and access code are known, so the
        // card is fetched; the parser and error handler both get this fragment to deliver the
        // outcome.
        celebrationPk = args.getCelebrationPk();
        String accessCode = args.getAccessCode();

        CelebrationService celebrationService = ServiceLocator.getService(CelebrationService.class);
        RequestDispatcher requestDispatcher = MainApplication.dataStore;
        CelebrationFragmentDataParser parser = new CelebrationFragmentDataParser(0, this);
        CelebrationErrorHandler errorListener = new CelebrationErrorHandler(this);

        celebrationService.fetchCelebrationCard(
            requestDispatcher, errorListener, parser, celebrationPk, accessCode);
      }
    }
  }

  @Override
  public void onSaveInstanceState(@NonNull Bundle outState) {
    super.onSaveInstanceState(outState);
    // Read back in onCreate, which also accepts a plain JsonModel and wraps it in a Celebration.
    outState.putParcelable("celebration", celebration);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    rootView = inflater.inflate(R.layout.fragment_celebration, container, false);

    // Bound to the view lifecycle, so the observer is dropped in onDestroyView and added again
    // when the view is rebuilt.
    viewModel.celebrationComments.observe(
      getViewLifecycleOwner(), new ResultObserver(0, this));
    // Requests page "1" for celebrationPk; loadMore later sets higher page numbers on the same
    // LiveData.
    viewModel.celebrationSpecifications.setValue(new CelebrationCommentsSpecification(this.celebrationPk, "1"));

    setupViews(rootView);

    AssetManager am = getResources().getAssets();
    // The text views are only assigned in setupViews, so the typeface must be applied after it.
    FontLoader.applyTypeface(nameText, 7, am);
    FontLoader.applyTypeface(titleText, 7, am);
    FontLoader.applyTypeface(dateText, 7, am);

    return rootView;
  }

  @Override
  public void onDestroyView() {
    // Drops the reference to the destroyed view hierarchy so the fragment does not keep it while
    // it has no view.
    rootView = null;
    super.onDestroyView();
  }

  @VisibleForTesting
  public void setupViews(View v) {
    Toolbar toolbar = v.findViewById(R.id.toolbar);
    Resources res = getResources();

    toolbarController = new ToolbarHelper(toolbar, res);
    // Toolbar navigation clicks come back to onNavigationClick.
    toolbarController.navigationListener = this;
    toolbarController.showCloseIcon(-1);

    // getContext returns null while detached; the background is then left unchanged.
    if (getContext() != null) {
      toolbarController.toolbar.setBackground(
          ContextCompat.getDrawable(getContext(), R.drawable.transparent_toolbar));
    }

    toolbarController.setTitle(-1, celebration.getRecipient().getFullName());

    collapsingToolbar = v.findViewById(R.id.collapsing_toolbar);
    headerLayout = v.findViewById(R.id.celebration_header_layout);
    headerLayout.setOnClickListener(this);
    headerImage = v.findViewById(R.id.header);
    entityPill = v.findViewById(R.id.user_profile_icon);
    UserProfile recipient = celebration.getRecipient();
    String imagePath = celebration.getRecipient().getImagePath();
    // A null path or a bad escape throws into the catch, which keeps the old value. The decoded
    // result is written back into the recipient, so the stored path is decoded only once for each
    // recipient object.
    if (recipient != decodedRecipient) {
      try {
        // UTF-8 decoding turns an escape such as %20 into a space, and a plus sign into a space as
        // well.
        imagePath = URLDecoder.decode(imagePath, StandardCharsets.UTF_8.toString());
      } catch (Exception ignore) {
      }
      recipient.setImagePath(imagePath);
      decodedRecipient = recipient;
    }
    // Set after the path is written back, so the pill sees the decoded image path.
    entityPill.setEntity(celebration.getRecipient());

    appBar = v.findViewById(R.id.appbar);
    appBar.addOnOffsetChangedListener(appBarOffsetListener);

    swipeRefresh = v.findViewById(R.id.pull_to_refresh);
    swipeRefresh.setOnRefreshListener(refreshListener);
    // Pull to refresh is enabled and then disabled again unless the recipient is the current user,
    // so only the recipient can refresh.
    swipeRefresh.setEnabled(true);
    if (!isRecipientCurrentUser()) {
      swipeRefresh.setEnabled(false);
    }

    nameText = v.findViewById(R.id.member_name);
    nameText.setText(celebration.getRecipient().getFullName());
    titleText = v.findViewById(R.id.celebration_title);
    titleText.setText(celebration.getTagLine());

    confettiAnchor = v.findViewById(R.id.confetti_anchor);

    dateText = v.findViewById(R.id.celebration_date);
    // The date format follows the app bar mode, with a separate string for the new app bar.
    int timeFormat =
        OsirisUiUtils.isNewAppBarEnabled() ? R.string.no_time_date_format_axp : R.string.no_time_date_format;
    dateText.setText(celebration.getFormattedCelebrationTime(res, timeFormat));

    // A transparent scrim keeps the header image visible as the toolbar collapses.
    collapsingToolbar.setContentScrimColor(Color.TRANSPARENT);

    int color = ColorUtils.getAccentColor(MainApplication.apiClient);
    fab = v.findViewById(R.id.floatingActionButton);
    // mutate gives this button its own drawable state, so the white filter does not change other
    // users of the same drawable.
    fab.getDrawable().mutate().setColorFilter(new PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN));
    fab.setBackgroundTintList(ColorStateList.valueOf(color));
    fab.setOnClickListener(this);
    // Needs fab assigned above, and shows the button only when the celebration can be signed.
    updateFabVisibility();

    // Makes each pending comment call onPendingCommentChanged when it changes, so its row can refresh.
    attachCommentListeners();

    // By default the generic placeholder texts are set and the placeholder is hidden; the branch
    // below replaces them only when the recipient is the current user.
    commentAdapter = new CelebrationCommentsAdapter(requireActivity(), this, this, celebration);
    commentAdapter.searchQuery = res.getString(R.string.celebration_placeholder_title);
    commentAdapter.sortOrder = res.getString(R.string.celebration_placeholder_subtitle);
    commentAdapter.placeholderVisibility = View.GONE;
    commentAdapter.showSignature = true;

    if (MainApplication.settings.equals(celebration.getRecipient())) {
      // Before the celebration date, for example a date tomorrow, the recipient gets the
      // no-peeking texts with the date in the plain date format and an empty item list; on or
      // after it, a visible no-comment placeholder.
      if (celebration.getDate().isAfter(LocalDateTime.now(TimeUtils.getDefaultZone()))) {
        commentAdapter.searchQuery = res.getString(R.string.celebration_no_peeking_title);
        commentAdapter.sortOrder =
            String.format(res.getConfiguration().locale,
                res.getString(R.string.celebration_no_peeking_subtitle),
                celebration.getFormattedCelebrationTime(res, R.string.no_time_date_format));
        commentAdapter.setItems(new ArrayList<>());
      } else {
        commentAdapter.searchQuery = res.getString(R.string.celebration_no_comment_placeholder_title);
        commentAdapter.sortOrder = getString(R.string.celebration_no_comment_placeholder_subtitle);
        commentAdapter.placeholderVisibility = View.VISIBLE;
      }
    }

    commentList = v.findViewById(R.id.comment_list);
    LinearLayoutManager layout = new LinearLayoutManager(getActivity());
    commentList.setLayoutManager(layout);
    commentList.setOverScrollMode(View.OVER_SCROLL_ALWAYS);
    // An index of -1 appends the decoration after any already added.
    commentList.addItemDecoration(new DividerItemDecoration(commentList.getContext(), layout.getOrientation()),
        /* index= */ -1);
    // The extra newsfeed divider is added only when there is no social action row.
    if (!commentAdapter.shouldShowSocialActions()) {
      commentList.addItemDecoration(new NewsfeedDivider(getActivity()), /* index= */ -1);
    }

    commentList.setAdapter(commentAdapter);

    // Snaps the app bar open or shut when scrolling stops.
    commentList.addOnScrollListener(recyclerScrollListener);
    commentPresenter = new EndlessScrollListener(this, commentList);

    Resources r = getResources();
    Drawable placeholder = ResourcesCompat.getDrawable(
        r, 2131231195, requireActivity().getTheme());

    String url = celebration.getBackgroundImageURL();
    ImageLoader image = ServiceLocator.getService(ImageLoader.class);
    image.loadImageForFragment(this, url, headerImage, placeholder, placeholder,
        /* transform= */ false);

  }

  /**
   * Created with the fragment and attached to the app bar in setupViews.
   */
  public final CelebrationAppBarOffsetListener appBarOffsetListener =
      new CelebrationAppBarOffsetListener(this);

  /**
   * Only the comment list's scroll state matters; other lists passed in are ignored.
   */
  public final RecyclerView.OnScrollListener recyclerScrollListener = new RecyclerView.OnScrollListener() {
    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
      if (recyclerView != commentList) {
        return;
      }

      // When scrolling stops, the bar expands if the title is still partly visible and collapses
      // otherwise: an alpha of 0.3 expands it, an alpha of 0 collapses it. appBar is null until
      // setupViews has run.
      if (newState == RecyclerView.SCROLL_STATE_IDLE) {
        if (appBar != null) {
          appBar.setExpanded(titleText.getAlpha() > 0, /* animate= */ true);
        }
      }
    }
  };

  /**
   * Created with the fragment and attached to the pull-to-refresh layout in setupViews.
   */
  public final CelebrationRefreshListener refreshListener = new CelebrationRefreshListener(this);

  @VisibleForTesting
  public void deleteComment(Comment comment) {
    if (comment instanceof PendingComment) {
      ((PendingComment) comment).cancel();
    }

    int position = celebration.getComments().indexOf(comment);
    if (position == -1) {
      return;
    }

    celebration.getComments().remove(comment);

    // Adapter rows are shifted by one when the social action row sits at row 0: a comment at index
    // 2 is adapter row 3.
    position += (commentAdapter.shouldShowSocialActions() ? 1 : 0);
    commentAdapter.notifyItemRemoved(position);
    updateFabVisibility();

    CelebrationService celebrationService = ServiceLocator.getService(CelebrationService.class);
    RequestDispatcher requestDispatcher = MainApplication.dataStore;
    CelebrationLogger parser = new CelebrationLogger();
    ErrorHandler errorListener = new CommentDeleteErrorHandler();
    Celebration currentCelebration = this.celebration;
    PortalConfig portal = MainApplication.apiClient;

    celebrationService.deleteComment(
        requestDispatcher, parser, errorListener, comment, currentCelebration, portal);
  }

  /**
   * False when there is no recipient; otherwise the recipient is compared with the profile in
   * MainApplication.settings.
   */
  public boolean isRecipientCurrentUser() {
    UserProfile recipient = celebration.getRecipient();
    return recipient != null && recipient.equals(MainApplication.settings);
  }

  @VisibleForTesting
  public void openProfile(ContentItem contentItem) {
    if (OsirisUiUtils.isNewAppBarEnabled()) {
      NavController navController = NavHostFragment.findNavController(
          this /* fragment */
      );
      ActionGlobalToProfileFragmentArgs navArgs = new ActionGlobalToProfileFragmentArgs();
      OsirisMember member = new OsirisMember().setOsirisMember((UserProfile) contentItem);
      navArgs.arguments.put("osirisMember", member);
      OsirisUiUtils.removeMenuItem(navController, navArgs);
    } else {
      IntentNavigator navigator = ServiceLocator.getService(IntentNavigator.class);
      navigator.startProfile(getActivity(), (UserProfile) contentItem);
    }
  }

  @Override
  public void onResume() {
    super.onResume();

    // The composer, boost and thanks screens opened later go into the sheet frame.
    contentContainerId = (getActivity() instanceof BaseActivity)
        ? R.id.sheetFrame
        : R.id.sheetFrame;
    OsirisUiUtils.hideActionBarIfOsiris(requireActivity());

    AnalyticsTracker tracker = ServiceLocator.getService(AnalyticsTracker.class);
    tracker.trackScreen(getActivity(), "Celebrations");

    // Confetti is shown once, on the first resume while confettiShown is false, and only to the recipient.
    if (!confettiShown && isRecipientCurrentUser()) {
      showConfetti();
      // The flag is not written to the saved state, so a recreated fragment starts with false
      // again.
      confettiShown = true;
    }
  }

  public boolean confettiShown;
  /**
   * The helper is built once, with the fragment's root view as container and confettiAnchor as
   * anchor, so it needs the view to exist; onResume calls it after the view is created.
   */
  public void showConfetti() {
    // The helper is created lazily on first use
    if (confettiHelper == null) {

      ConfettiParams.Builder confettiParamsBuilder = new ConfettiParams.Builder(requireActivity());
      confettiParamsBuilder.container = (ViewGroup) getView();
      confettiParamsBuilder.view = confettiAnchor;
      confettiHelper = new ConfettiParams(confettiParamsBuilder);
    }
    // Posting to the anchor view's queue runs the task on the main thread after onResume has
    // returned, not during it.
    confettiHelper.view.post(new TaskRunner(2, confettiHelper));
  }

  @Override
  public void onStart() {
    super.onStart();
    // Registered only while started, so onBoostEvent runs only between onStart and onStop; each
    // register is paired with the unregister in onStop.
    EventBus.getDefault().register(this);
  }

  @Override
  public void onStop() {
    super.onStop();
    EventBus.getDefault().unregister(this);
  }

  /**
   * In the container activity it first tries to pop the navigation back stack; if nothing was
   * popped it removes this fragment directly. Elsewhere it pops the parent manager's back stack.
   */
  public final OnBackPressedCallback backPressedCallback = new OnBackPressedCallback(true) {
    @Override
    public void handleOnBackPressed() {
      FragmentActivity parentActivity = getActivity();
      if (parentActivity instanceof OsirisContainerActivity) {
        boolean setFragmentResult = NavHostFragment.findNavController(CelebrationFragment.this).popBackStack();
        if (setFragmentResult == true) return;
        FragmentManager parentFragmentManager = getParentFragmentManager();
        parentFragmentManager.beginTransaction()
            .remove(CelebrationFragment.this /* fragment */)
            .commit();
      } else {
        getParentFragmentManager().popBackStack();
      }
    }
  };

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    // Tied to this fragment as lifecycle owner, and also removed explicitly in onDetach.
    // A card's page (in the card's card_detail) leaves the back to the card's host, which pops the card.
    if (getId() != R.id.card_detail) requireActivity().getOnBackPressedDispatcher().addCallback(CelebrationFragment.this /* owner */,
        backPressedCallback /* callback */);
  }

  @Override
  public void onDetach() {
    super.onDetach();
    backPressedCallback.remove();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onBoostEvent(FeedItemRef itemRef) {
    NewsfeedEvent boostedEvent = itemRef.item;
    if (boostedEvent == null) {
      return;
    }

    if (celebration == null || celebration.getEvent() == null
        || !boostedEvent.getPk().equals(celebration.getEvent().getPk())) {
      return;
    }

    // When the reference's position is 3, a retry dialog is shown whose listener receives the same
    // reference; every matching event then refreshes the adapter.
    if (itemRef.position == 3) {
      DialogClickListener retryListener = new DialogClickListener(0, itemRef);
      AlertBuilder retryDialog = AlertBuilder.create(getActivity());
      retryDialog.messageResId = R.string.boost_failed_message;
      retryDialog.actionResId = R.string.boost_failed_retry_button;
      retryDialog.listener = retryListener;
      retryDialog.dialogType = -2;
      AlertDisplay.show(retryDialog.build());
    }

    commentAdapter.notifyDataSetChanged();
  }

  @Override
  public void onClick(View view) {
    // The button opens the composer with a new pending comment whose source is this celebration
    // and whose member comes from MainApplication.settings; host is set so the composer reports
    // back to this fragment.
    if (view == fab) {
      Celebration celebration = this.celebration;
      PostCommentFragment commentFragment = new PostCommentFragment();
      commentFragment.host = this;
      commentFragment.draftComment = new PendingComment();
      commentFragment.draftComment.source = celebration;
      commentFragment.draftComment.member = MainApplication.settings.toSlimMember();
      // The activity's manager: in the container it shows the composer over the card and the
      // navigation host (whose own manager takes only its destinations).
      FragmentManager manager = requireActivity().getSupportFragmentManager();

      int[] anim = new int[] {
        R.animator.slide_in_up,
        R.animator.slide_out_down,
        R.animator.slide_in_up,
        R.animator.slide_out_down,
      };
      // Added to the back stack under the tag that onActivityResult uses to find the composer
      // again.
      FragmentTransactions.replaceInContainer(
          manager, commentFragment, "com.valbemex.client.activity.celebrations.PostCommentFragment",
          contentContainerId, /* addToBackStack= */ true, anim);
    } else if (view == headerLayout) {
      // A click on the header opens the recipient's profile through the pill's entity.
      openProfile(entityPill.getEntity());
    }
  }

  @Override
  public void onNavigationClick(View v) {
    FragmentActivity parentActivity = getActivity();
    if (parentActivity instanceof OsirisContainerActivity) {
      getParentFragmentManager().setFragmentResult("celebrationBackListener", new Bundle() /* result */);
    }
    super.onNavigationClick(v);
  }

  /**
   * fab is null before setupViews; deleteComment also calls this so the button follows canSign
   * after a change.
   */
  public void updateFabVisibility() {
    if (fab == null) {
      return;
    }

    if (celebration.canSign()) {
      fab.show();
    } else {
      fab.hide();
    }
  }

  @Override
  public void onEntitySelected(UserSearchFragment source, ContentItem contentItem) {
    Logger.logInfo("onEntityClicked with entity pk: " + contentItem.getPK());
  }

  @Override
  public void onSearchClosed(UserSearchFragment source) {
    Logger.logInfo("onCancelSearch");
  }

  @Override
  public void onPendingCommentChanged(PendingComment comment) {
    int index = commentAdapter.getCurrentList().indexOf(comment);
    if (commentAdapter.showsSocialTile() && index != -1) {
      index += 1; // account for social tile
    }

    if (index != -1) {
      commentAdapter.notifyItemChanged(index);
    } else {
      comment.listeners.remove(this);
    }
  }

  @VisibleForTesting
  public void attachCommentListeners() {
    for (Comment comment : celebration.getComments()) {
      if (comment instanceof PendingComment) {
        ((PendingComment) comment).listeners.add(this);
      }
    }
  }

  @Override
  public void onAction(Object sender, SocialActionBar.ActionType actionType) {
    switch (actionType) {
      case LIKE:
        /* Fall Through */
      case UNLIKE:
        // Like and unlike change only the social tile at row 0.
        commentAdapter.notifyItemChanged(0); // social tile
        break;
      case COMMENT:
        break;
      case BOOST:
        NewsfeedEvent boostRequest = celebration.getEvent();
        // A celebration already boosted by the user opens no boost screen.
        if (boostRequest.getBoolean("you_boosted")) {
          return;
        }

        BoostFragment frag = new BoostFragment();
        frag.boostRequest = boostRequest;
        FragmentManager manager = requireActivity().getSupportFragmentManager();
        int[] anim = new int[] {
          R.animator.slide_in_up,
          R.animator.slide_out_down,
          R.animator.slide_in_up,
          R.animator.slide_out_down,
        };
        FragmentTransactions.replaceInContainer(
            manager, frag, "com.valbemex.client.activity.newsfeed.BoostFragment", contentContainerId,
            /* addToBackStack= */ true, anim);
        // The tap is tracked with a label that depends on the app bar mode.
        if (OsirisUiUtils.isNewAppBarEnabled()) {
          AnalyticsEvents.trackItemTap("Community Newsfeed", "AEXP (Android)");
        } else {
          AnalyticsEvents.trackItemTap("Community Newsfeed", "PFA (Android)");
        }
        break;
      case SIGN:
        onClick(fab);
        break;
      case THANK:
        NewsfeedEvent event = celebration.getEvent();
        SayThanksModalFragment fragment = new SayThanksModalFragment();
        fragment.celebrationEvent = event;
        fragment.listener = this;
        FragmentManager manager1 = requireActivity().getSupportFragmentManager();
        int[] anim1 = new int[] {
          R.animator.slide_in_up,
          R.animator.slide_out_down,
          R.animator.slide_in_up,
          R.animator.slide_out_down,
        };
        FragmentTransactions.replaceInContainer(
            manager1, fragment, "com.valbemex.client.activity.celebrations.SayThanksModalFragment",
            contentContainerId, /* addToBackStack= */ true, anim1);
        break;
      case SHARE:
        IntentNavigator navigator = ServiceLocator.getService(IntentNavigator.class);
        FragmentActivity origin = getActivity();
        Intent intent = new Intent(origin, CelebrationInviteUserActivity.class);
        intent.putExtra("key_extra_celebration", celebration);
        // Request code 10 is matched in onActivityResult, which marks the celebration as shared.
        navigator.startActivityForResultSafely(10, origin, intent);
        break;
      case REPORT:
        break;
    }
  }

  @Override
  public void loadMore(RecyclerView recyclerView) {
    if (paging == null || paging.getTotalPages() <= paging.getPage()) {
      return;
    }

    viewModel.celebrationSpecifications.setValue(new CelebrationCommentsSpecification(
        celebration.getPk(), /* page= */ Integer.toString(paging.getPage() + 1)));
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (RequestCodes.matches(requestCode, 7)) {
      PostCommentFragment postFragment =
          (PostCommentFragment) requireActivity().getSupportFragmentManager().findFragmentByTag(
              "com.valbemex.client.activity.celebrations.PostCommentFragment");
      if (postFragment != null) {
        postFragment.onActivityResult(requestCode, resultCode, data);
      }
    } else if (RequestCodes.matches(requestCode, 10)) {
      celebration.setHasSharedCelebration(true);
      commentAdapter.notifyDataSetChanged();
    }
  }

  @Override public void onThanksSent() {
    // One thanked member gives the single-recipient message with that member's name; any other
    // count, including 0, uses the plural string with the count, so 3 gives the plural form for 3.
    // The text goes to the adapter before a review is requested through sayThanksController.
    if (celebration == null) {
      return;
    }

    List<UserProfile> thankedUsers = celebration.getMembersToThank();

    int count = thankedUsers.size();
    // The name is empty when no one was thanked, and is used only when the count is 1.
    String name = (count > 0) ? thankedUsers.get(0).getFullName() : "";

    String thankedMessage = (count == 1)
                                ? String.format(getResources().getConfiguration().locale,
                                      getResources().getString(R.string.you_thanked_message_single_recipient),
                                      name)
                                : getResources().getQuantityString(R.plurals.you_thanked_message_multiple_recipients,
                                      count, count);

    commentAdapter.thanksText = thankedMessage;
    commentAdapter.notifyDataSetChanged();

    sayThanksController.requestReview();
  }

  @Override public void onThanksDismissed() {
    // Clears any thanks text from the adapter and shows the failure message.
    commentAdapter.thanksText = null;
    commentAdapter.notifyDataSetChanged();
    showMessageResource(R.string.say_thanks_failed, NO_FLAGS);
  }
}
