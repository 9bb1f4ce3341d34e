/*
 * Sets fields on fragments at injection time. Adapters are created with new on every call. Adapter
 * factories come from three providers that the constructor builds over the nested
 * SwitchingProvider. The object behind inAppReview and sayThanksController comes from the parent
 * ActivityInjector. The nested factory classes each pass their arguments straight to one adapter
 * constructor, and view model factory setup is left to the parent component.
 */
package app.di2;

import androidx.fragment.app.Fragment;

import com.valbemex.client.activity.celebrations.CelebrationFragment;
import com.valbemex.client.osiris.follow.ui.FollowContainerFragment;
import com.valbemex.client.osiris.globalsearch.ui.GlobalSearchFragment;
import com.valbemex.client.osiris.myteam.ui.MyTeamNewsfeedFragment;
import com.valbemex.client.osiris.newsfeed.ui.EventDetailsFragment;
import com.valbemex.client.osiris.newsfeed.ui.OsirisNewsfeedFragment;
import com.valbemex.client.osiris.profile.ui.OsirisProfileFragment;
import com.valbemex.client.osiris.profile.ui.RecognitionMomentsFragment;
import com.valbemex.client.osiris.profile.ui.UserNewsFeedFragment;
import com.valbemex.client.osiris.recognition.ui.RecognitionContainerFragment;
import com.valbemex.client.osiris.recognition.ui.RecognitionDescriptionTextFragment;
import com.valbemex.client.osiris.recognition.ui.RecognitionModuleListFragment;
import com.valbemex.client.osiris.recognition.ui.RecognitionPreviewAndSendFragment;
import com.valbemex.client.osiris.recognition.ui.RecognitionUserListFragment;

import java.util.ArrayList;
import java.util.List;

public final class FragmentInjector extends FragmentComponent {
  /**
   * The only constructor argument kept; every service lookup and getViewModelFactoryBuilder go
   * through it.
   */
  public final ActivityInjector parentComponent;

  public kq.Provider<Object> helperProvider;

  /**
   * Yields the TwoTabsPagerAdapter factory (case 1); it is what every followAdapterFactory field
   * below receives.
   */
  public kq.Provider<quavenix.TwoTabsPagerAdapter.TwoTabsAdapterFactory> navigationFactoryProvider;

  /**
   * Yields the FragmentListAdapter factory (case 2), read only by RecognitionMomentsFragment.
   */
  public kq.Provider<rc.FragmentListAdapter.FragmentListAdapterFactory> stringFactoryProvider;

  /**
   * Yields the RecognitionMemberAdapter factory (case 3), read only by
   * RecognitionContainerFragment.
   */
  public kq.Provider<recognition.adapters.RecognitionMemberAdapter.RecognitionMemberAdapterFactory> userListFactoryProvider;

  public FragmentInjector(AppComponent appComponent, NavigationComponent navigationComponent, ActivityInjector fragmentComponent) {
    this.parentComponent = fragmentComponent;

    // Each id passed here fixes which case of SwitchingProvider.get the provider draws on, so ids
    // and cases must stay matched.
    helperProvider = tp.ProviderFactory.create(new SwitchingProvider<Object>(0));
    navigationFactoryProvider = tp.ProviderFactory.create(new SwitchingProvider<>(1));
    stringFactoryProvider = tp.ProviderFactory.create(new SwitchingProvider<>(2));
    userListFactoryProvider = tp.ProviderFactory.create(new SwitchingProvider<>(3));
  }

  @Override
  public final void bindNewsFeed(UserNewsFeedFragment fragment) {
    // A new NewsfeedAdapter2 per injection, so two fragment instances never hold the same adapter;
    // the factory and the service come from providers and may be shared.
    fragment.newsfeedAdapter = new app.newsfeed.NewsfeedAdapter2();
    fragment.followAdapterFactory = navigationFactoryProvider.get();
    fragment.inAppReview = parentComponent.service.get();
  }

  @Override
  public final void onFragmentReady(EventDetailsFragment fragment) {
    // Event details get NewsfeedAdapter, not the NewsfeedAdapter2 given to the feed fragments.
    fragment.eventDetailsAdapter = new app.newsfeed.NewsfeedAdapter();
    fragment.followAdapterFactory = navigationFactoryProvider.get();
    fragment.inAppReview = parentComponent.service.get();
  }

  @Override
  public final void onNewsfeedFragmentReady(OsirisNewsfeedFragment fragment) {
    fragment.newsfeedAdapter = new app.newsfeed.NewsfeedAdapter2();
    fragment.followAdapterFactory = navigationFactoryProvider.get();
    fragment.inAppReview = parentComponent.service.get();
  }

  @Override
  public final void onUserList(RecognitionUserListFragment fragment) {
    fragment.recognitionUserListAdapter = new recognition.adapters.UserSearchAdapter();
  }

  @Override
  public final void onDescriptionFragment(RecognitionDescriptionTextFragment fragment) {
    fragment.recognitionDescriptionAdapter = new recognition.adapters.RecognitionDetailsAdapter();
  }

  @Override
  public final void injectCelebrationFragment(CelebrationFragment fragment) {
    // Reads the same parentComponent.service provider as the inAppReview fields, under a different
    // field name.
    fragment.sayThanksController = parentComponent.service.get();
  }

  @Override
  public final void injectOsirisProfileFragment(OsirisProfileFragment fragment) {
    fragment.inAppReview = parentComponent.service.get();
    fragment.followAdapterFactory = navigationFactoryProvider.get();
  }

  @Override
  public final void onRecognitionContainer(RecognitionContainerFragment fragment) {
    // This container's flowAdapterFactory gets the RecognitionMemberAdapter factory, while
    // RecognitionMomentsFragment's field of the same name gets the FragmentListAdapter factory.
    fragment.flowAdapterFactory = userListFactoryProvider.get();
  }

  @Override
  public final void onRecognitionMoments(RecognitionMomentsFragment fragment) {
    fragment.flowAdapterFactory = stringFactoryProvider.get();
  }

  @Override
  public final void bindFragment(GlobalSearchFragment fragment) {
    fragment.inAppReview = parentComponent.service.get();
    fragment.followAdapterFactory = navigationFactoryProvider.get();
  }

  @Override
  public final void bindFollowContainer(FollowContainerFragment fragment) {
    fragment.followAdapterFactory = navigationFactoryProvider.get();
  }

  @Override
  public final void onModuleListReady(RecognitionModuleListFragment fragment) {
    fragment.recognitionModuleAdapter = new recognition.adapters.RecognitionModuleAdapter();
  }

  @Override
  public final void onPreviewReady(RecognitionPreviewAndSendFragment fragment) {
    fragment.recognitionPreviewAndSendAdapter = new recognition.adapters.RecognitionStepAdapter();
  }

  @Override
  public final void attachFragment(MyTeamNewsfeedFragment fragment) {
    fragment.followAdapterFactory = navigationFactoryProvider.get();
  }

  @Override
  public final qp.DefaultViewModelFactories.InternalFactoryFactory getViewModelFactoryBuilder(
      ) {
    // Delegates to the parent, so fragments use the same view model factory setup as their
    // activity-level component.
    return parentComponent.getViewModelFactoryBuilder();
  }

  @Override
  public final void hookA(){}

  @Override
  public final void hookB(){}

  @Override
  public final void hookC(){}

  @Override
  public final void hookD(){}

  @Override
  public final void hookE(){}

  @Override
  public final void hookF(){}

  @Override
  public final void hookG(){}

  @Override
  public final void hookI(){}

  @Override
  public final void hookK(){}

  @Override
  public final void hookL(){}

  @Override
  public final void hookM(){}

  @Override
  public final void hookN(){}

  @Override
  public final void hookO(){}

  @Override
  public final void hookP(){}

  @Override
  public final void hookQ(){}

  @Override
  public final void hookR(){}

  @Override
  public final void hookS(){}

  @Override
  public final void hookLowerC(){}

  @Override
  public final void hookLowerD(){}

  @Override
  public final void hookLowerF(){}

  @Override
  public final void hookLowerG(){}

  @Override
  public final void hookLowerH(){}

  @Override
  public final void hookLowerI(){}

  @Override
  public final void hookLowerK(){}

  @Override
  public final void hookLowerL(){}

  @Override
  public final void hookLowerN(){}

  @Override
  public final void hookLowerO(){}

  @Override
  public final void hookLowerQ(){}

  @Override
  public final void hookLowerR(){}

  @Override
  public final void hookLowerS(){}

  @Override
  public final void hookLowerV(){}

  @Override
  public final void hookLowerX(){}

  @Override
  public final void hookLowerY(){}

  /** The recognition flow's points step and the platform notification list take no fields. */
  @Override
  public final void refresh(){}

  public static final class EmptyHelper {
  }

  /**
   * Each create call returns a new TwoTabsPagerAdapter with the arguments passed through
   * unchanged; the factory holds no state, so one instance can serve any number of fragments.
   */
  public static final class ListFragmentFactory implements quavenix.TwoTabsPagerAdapter.TwoTabsAdapterFactory {
    @Override
    public final quavenix.TwoTabsPagerAdapter create(Fragment fragment, List<String> list, quavenix.SocialCountDataHolder socialCountDataHolder) {
      return new quavenix.TwoTabsPagerAdapter(fragment, list, socialCountDataHolder);

    }
  }

  /**
   * Same pattern for FragmentListAdapter; the list is a raw ArrayList, so its element type is not
   * checked here.
   */
  public static final class StringFragmentFactory implements rc.FragmentListAdapter.FragmentListAdapterFactory {
    @Override
    public final rc.FragmentListAdapter create(Fragment fragment, ArrayList arrayList, String str) {
      return new rc.FragmentListAdapter(fragment, arrayList, str);

    }
  }

  public static final class UserListFactory implements recognition.adapters.RecognitionMemberAdapter.RecognitionMemberAdapterFactory {
    @Override
    public final recognition.adapters.RecognitionMemberAdapter create(Fragment fragment, ArrayList arrayList) {
      return new recognition.adapters.RecognitionMemberAdapter(fragment, arrayList);
    }

  }

  /**
   * Needs no component, unlike the application-level switching provider: every case builds a
   * stateless object with no dependencies, a new one on each call.
   */
  public static final class SwitchingProvider<T> implements kq.Provider<T> {
    public final int id;

    public SwitchingProvider(int id) {

      this.id = id;}

    @SuppressWarnings("unchecked")
    @Override
    public final T get() {
      switch (id) {
        case 0:

          return (T) new EmptyHelper();

        case 1: // quavenix.TwoTabsPagerAdapter.TwoTabsAdapterFactory

          return (T) new ListFragmentFactory();

        case 2:// rc.FragmentListAdapter.FragmentListAdapterFactory

          return (T) new StringFragmentFactory();

        case 3://recognition.adapters.RecognitionMemberAdapter.RecognitionMemberAdapterFactory
          return (T) new UserListFactory();

        // Any id other than 0 to 3 fails at once with that id in the AssertionError.
        default: throw new AssertionError(id);
      }
    }
  }
}
