package app.di2;

import com.valbemex.client.activity.celebrations.CelebrationFragment;
import com.valbemex.client.osiris.follow.ui.FollowContainerFragment;
import com.valbemex.client.osiris.profile.ui.OsirisProfileFragment;
import com.valbemex.client.osiris.recognition.ui.RecognitionModuleListFragment;

/**
 * The fragment component as the fragments see it: one injector method for each injected
 * fragment (the interfaces each fragment casts its component to). FragmentInjector implements
 * them; the hooks are the injectors of fragments that take no fields.
 */
public abstract class FragmentComponent implements dagger.hilt.android.components.FragmentComponent,
    app.profile.callbacks.UserNewsFeedListener,
    app.newsfeed.actions.EventDetailsConsumer,
    app.newsfeed.actions.NewsfeedConsumer,
    app.newsfeed3.FragmentInjector,
    app.session.PasscodeComponent,
    app.recognition.UserListListener,
    app.recognition.RecognitionDescriptionListener,
    app.recognition.RecognitionContainerListener,
    app.profile.callbacks.RecognitionMomentsCallback,
    app.profile.callbacks.ProfileFragmentAction,
    app.profile.callbacks.Refreshable,
    app.profile.callbacks.ProfileRefreshable,
    app.profile.callbacks.ProfileAction,
    settings.ui.Closable,
    settings.ui.ToggleListener,
    settings.ui.PrivacySettingComponent,
    settings.ui.TimeZoneSettingComponent,
    settingsinjection.LanguageSettingsComponent,
    globalsearch.SearchFragmentListener,
    app.follow.listeners.FollowContainerCallback,
    app.follow.listeners.FollowPeopleReloadListener,
    app.recognition.FragmentCallback,
    app.recognition.PreviewListener,
    app.recognition.RecognitionContainerFragment_GeneratedInjector,
    app.recognition.Refreshable,
    app.recognition.Reloadable,
    app.recognition.CloseListener,
    app.recognition.DismissListener,
    notificationui.Refreshable,
    celebrations.ui.Callback,
    injection.CelebrationsContainerFragment_GeneratedInjector,
    injection.CelebrationsListFragment_GeneratedInjector,
    app.myteam.newsfeed.MyTeamNewsfeedFragmentListener,
    app.webview.RefreshListener,
    app.webview.ReloadListener,
    app.webview.BackListener,
    app.webview.ErrorListener,
    injection.CheckInWebFragment_GeneratedInjector,
    injection.NeedMorePointsFragment_GeneratedInjector,
    injection.PrivacyTermsOfUseWebView_GeneratedInjector,
    injection.ReloadableCardWebFragment_GeneratedInjector,
    di.AnnouncementDetailsFragment_GeneratedInjector,
    di.AnnouncementListFragment_GeneratedInjector,
    di.NotificationListFragmentComponent,
    di.NotificationsContainerFragmentComponent,
    di.UnreadNotificationListFragmentComponent,
    reportcallbacks.EventReportCallback,
    app.report.ReportCallback,
    shared.RecognitionPreviewAndSendFragment_GeneratedInjector,
    shared.RecognitionUserListFragment_GeneratedInjector,
    dagger.hilt.internal.GeneratedComponent,
    dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint {

  /** The legacy event screen (EventFragment) takes no injected fields: its base calls this. */
  @Override
  public void inject() {
  }

  /** The passcode screen (PasscodeFragment) takes no injected fields: its base calls this. */
  @Override
  public void inject2() {
  }

  /*
   * The web-view fragments take no injected fields: their Hilt bases call these, and nothing is
   * set (announcements onRefresh, order history and the follow list's FollowPeopleFragment onReload,
   * connections onBack, notification content onError).
   */
  @Override
  public void onRefresh() {
  }

  @Override
  public void onReload() {
  }

  @Override
  public void onBack() {
  }

  @Override
  public void onError() {
  }

  /** CelebrationsFragment's injector: it takes no injected fields. */
  @Override
  public void invoke() {
  }

  /**
   * The celebrations container's only injected field is a CelebrationPageViewModel.Factory that it
   * never reads (its view model comes from the activity's factory); no provider makes one.
   */
  @Override
  public void injectCelebrationsContainerFragment(
      com.valbemex.client.osiris.celebrations.ui.CelebrationsContainerFragment fragment) {
  }

  /** The celebrations list page takes no injected fields. */
  @Override
  public void injectCelebrationsListFragment() {
  }

  @Override
  public void injectCheckInWebFragment() {
  }

  @Override
  public void injectNeedMorePointsFragment() {
  }

  @Override
  public void injectPrivacyTermsOfUseWebView() {
  }

  @Override
  public void injectReloadableCardWebFragment() {
  }

  /* The announcement and report screens take no injected fields either. */
  @Override
  public void injectAnnouncementDetailsFragment() {
  }

  @Override
  public void injectAnnouncementListFragment() {
  }

  /* The inbox container and its two lists take no injected fields either. */
  @Override
  public void injectNotificationListFragment() {
  }

  @Override
  public void injectUnreadNotificationListFragment() {
  }

  @Override
  public void injectNotificationsContainerFragment(
      com.valbemex.client.osiris.notifications.ui.NotificationsContainerFragment fragment) {
  }

  /*
   * The settings screens (container, list, language, time zone, privacy) and the highlights take
   * no injected fields: their Hilt bases call these.
   */
  @Override
  public void close() {
  }

  @Override
  public void onToggle() {
  }

  @Override
  public void initialize() {
  }

  @Override
  public void run() {
  }

  /* The recognition module selection, image and custom fields pages take no injected fields. */
  @Override
  public void reload() {
  }

  @Override
  public void onClosed() {
  }

  @Override
  public void onDismissed() {
  }

  @Override
  public void onReportOpened() {
  }

  @Override
  public void onReportClosed() {
  }

  public abstract void injectCelebrationFragment(CelebrationFragment fragment);

  public abstract void injectOsirisProfileFragment(OsirisProfileFragment fragment);

  public abstract void bindFollowContainer(FollowContainerFragment fragment);

  public abstract void onModuleListReady(RecognitionModuleListFragment fragment);

  public abstract qp.DefaultViewModelFactories.InternalFactoryFactory getViewModelFactoryBuilder();

  /** Hilt's view model factories for the fragment come from here. */
  @Override
  public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    return getViewModelFactoryBuilder().hilt();
  }

  /** The profile fragment injects through injectOsirisProfileFragment. */
  @Override
  public void bindOsirisProfile(OsirisProfileFragment fragment) {
    injectOsirisProfileFragment(fragment);
  }

  /* The personal information and profile photo fragments take no injected fields. */
  @Override
  public void refresh4() {
  }

  @Override
  public void refresh3() {
  }

  /** The follow container injects through bindFollowContainer. */
  @Override
  public void bindFragment(FollowContainerFragment fragment) {
    bindFollowContainer(fragment);
  }

  /** The module list injects through onModuleListReady. */
  @Override
  public void onFragmentReady(RecognitionModuleListFragment fragment) {
    onModuleListReady(fragment);
  }

  public abstract void hookA();
  public abstract void hookB();
  public abstract void hookC();
  public abstract void hookD();
  public abstract void hookE();
  public abstract void hookF();
  public abstract void hookG();
  public abstract void hookI();
  public abstract void hookK();
  public abstract void hookL();
  public abstract void hookM();
  public abstract void hookN();
  public abstract void hookO();
  public abstract void hookP();
  public abstract void hookQ();
  public abstract void hookR();
  public abstract void hookS();
  public abstract void hookLowerC();
  public abstract void hookLowerD();
  public abstract void hookLowerF();
  public abstract void hookLowerG();
  public abstract void hookLowerH();
  public abstract void hookLowerI();
  public abstract void hookLowerK();
  public abstract void hookLowerL();
  public abstract void hookLowerN();
  public abstract void hookLowerO();
  public abstract void hookLowerQ();
  public abstract void hookLowerR();
  public abstract void hookLowerS();
  public abstract void hookLowerV();
  public abstract void hookLowerX();
  public abstract void hookLowerY();
}
