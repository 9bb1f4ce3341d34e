/*
 * Maps each view model's fully qualified class name to a provider that builds it. The constructor
 * gives every field a SwitchingProvider over the application component with its own id.
 * getViewModelProviders puts those providers under their class names. SwitchingProvider.get
 * constructs a new view model for the id, taking its repositories from the application component's
 * provider fields. The id given in the constructor, the case in get and the key in the map must
 * all name the same class.
 */
package app.di2;

import androidx.lifecycle.ViewModel;

import com.valbemex.client.activity.celebrations.viewmodel.CelebrationViewModel;
import com.valbemex.client.activity.programmenucontent.ProgramMenuContentViewModel;
import com.valbemex.client.activity.shop.CheckoutViewModel;
import com.valbemex.client.featureflag.FeatureFlagViewModel;
import com.valbemex.client.osiris.announcements.viewmodel.AnnouncementViewModel;
import com.valbemex.client.osiris.boost.viewmodel.OsirisBoostViewModel;
import com.valbemex.client.osiris.celebrations.viewmodel.CelebrationsContainerViewModel;
import com.valbemex.client.osiris.celebrations.viewmodel.CelebrationsViewModel;
import com.valbemex.client.osiris.common.usersearch.viewmodel.UserSearchViewModel;
import com.valbemex.client.osiris.common.viewmodel.ReactionsViewModel;
import com.valbemex.client.osiris.contentflagging.viewmodel.EventReportViewModel;
import com.valbemex.client.osiris.follow.viewmodel.FollowPeopleViewModel;
import com.valbemex.client.osiris.globalsearch.viewmodel.GlobalSearchViewModel;
import com.valbemex.client.osiris.marketplace.viewmodel.DeepLinkViewModel;
import com.valbemex.client.osiris.marketplace.viewmodel.ShoppingCatalogViewModel;
import com.valbemex.client.osiris.marketplace.viewmodel.TeyosProductsViewModel;
import com.valbemex.client.osiris.menuscreen.viewmodel.MenuViewModel;
import com.valbemex.client.osiris.myteam.viewmodel.MyTeamViewModel;
import com.valbemex.client.osiris.newsfeed.viewmodel.EventDetailsViewModel;
import com.valbemex.client.osiris.newsfeed.viewmodel.OsirisContainerViewModel;
import com.valbemex.client.osiris.newsfeed.viewmodel.OsirisNewsfeedViewModel;
import com.valbemex.client.osiris.notifications.viewmodel.NotificationViewModel;
import com.valbemex.client.osiris.pairing.PairingViewModel;
import com.valbemex.client.osiris.profile.viewmodel.PersonalInformationViewModel;
import com.valbemex.client.osiris.profile.viewmodel.ProfilePhotoViewModel;
import com.valbemex.client.osiris.profile.viewmodel.ProfileViewModel;
import com.valbemex.client.osiris.recognition.viewmodel.RecognitionContainerViewModel;
import com.valbemex.client.osiris.search.viewmodel.OsirisSearchViewModel;
import com.valbemex.client.osiris.settings.viewmodel.SettingViewModel;
import com.valbemex.client.osiris.shop.viewmodel.ProductDetailViewModel;
import com.valbemex.client.osiris.shop.viewmodel.ShopCartViewModel;

import java.util.Collections;
import java.util.Map;

public final class ViewModelFactory extends ViewModelComponent {
  /**
   * Raw-typed fields: the compiler does not tie a field to the view model its id builds, so the
   * constructor's ids are the only link.
   */
  public SwitchingProvider announcementViewModelProvider;
  public SwitchingProvider celebrationViewModelProvider;
  public SwitchingProvider celebrationsContainerViewModelProvider;
  public SwitchingProvider celebrationsViewModelProvider;
  public SwitchingProvider deepLinkViewModelProvider;
  public SwitchingProvider eventDetailsViewModelProvider;
  public SwitchingProvider eventReportViewModelProvider;
  public SwitchingProvider featureFlagViewModelProvider;
  public SwitchingProvider followPeopleViewModelProvider;
  public SwitchingProvider globalSearchViewModelProvider;
  public SwitchingProvider menuViewModelProvider;
  public SwitchingProvider myTeamViewModelProvider;
  public SwitchingProvider notificationViewModelProvider;
  public SwitchingProvider osirisBoostViewModelProvider;
  public SwitchingProvider osirisContainerViewModelProvider;
  public SwitchingProvider osirisNewsfeedViewModelProvider;
  public SwitchingProvider osirisSearchViewModelProvider;
  public SwitchingProvider pairingViewModelProvider;
  public SwitchingProvider personalInformationViewModelProvider;
  public SwitchingProvider productDetailViewModelProvider;
  public SwitchingProvider profilePhotoViewModelProvider;
  public SwitchingProvider profileViewModelProvider;
  public SwitchingProvider reactionsViewModelProvider;
  public SwitchingProvider recognitionContainerViewModelProvider;
  public SwitchingProvider programMenuContentViewModelProvider;
  public SwitchingProvider checkoutViewModelProvider;
  public SwitchingProvider settingViewModelProvider;
  public SwitchingProvider shopCartViewModelProvider;
  public SwitchingProvider shoppingCatalogViewModelProvider;
  public SwitchingProvider teyosProductsViewModelProvider;
  public SwitchingProvider userSearchViewModelProvider;


  /**
   * Ids follow the alphabetical order of the view models' simple names, from 0 for
   * AnnouncementViewModel to 30 for UserSearchViewModel, which differs from the order the fields
   * are declared in; a new view model needs a new id here, a matching case in get and a key in the
   * map.
   */
  public ViewModelFactory(
      AppComponent appComponent, NavigationComponent navigationComponent) {
    this.announcementViewModelProvider = new SwitchingProvider<>(appComponent, 0);
    this.celebrationViewModelProvider = new SwitchingProvider<>(appComponent, 1);
    this.celebrationsContainerViewModelProvider = new SwitchingProvider<>(appComponent, 2);
    this.celebrationsViewModelProvider = new SwitchingProvider<>(appComponent, 3);
    this.checkoutViewModelProvider = new SwitchingProvider<>(appComponent, 4);
    this.deepLinkViewModelProvider = new SwitchingProvider<>(appComponent, 5);
    this.eventDetailsViewModelProvider = new SwitchingProvider<>(appComponent, 6);
    this.eventReportViewModelProvider = new SwitchingProvider<>(appComponent, 7);
    this.featureFlagViewModelProvider = new SwitchingProvider<>(appComponent, 8);
    this.followPeopleViewModelProvider = new SwitchingProvider<>(appComponent, 9);
    this.globalSearchViewModelProvider = new SwitchingProvider<>(appComponent, 10);
    this.menuViewModelProvider = new SwitchingProvider<>(appComponent, 11);
    this.myTeamViewModelProvider = new SwitchingProvider<>(appComponent, 12);
    this.notificationViewModelProvider = new SwitchingProvider<>(appComponent, 13);
    this.osirisBoostViewModelProvider = new SwitchingProvider<>(appComponent, 14);
    this.osirisContainerViewModelProvider = new SwitchingProvider<>(appComponent, 15);
    this.osirisNewsfeedViewModelProvider = new SwitchingProvider<>(appComponent, 16);
    this.osirisSearchViewModelProvider = new SwitchingProvider<>(appComponent, 17);
    this.pairingViewModelProvider = new SwitchingProvider<>(appComponent, 18);
    this.personalInformationViewModelProvider = new SwitchingProvider<>(appComponent, 19);
    this.productDetailViewModelProvider = new SwitchingProvider<>(appComponent, 20);
    this.profilePhotoViewModelProvider = new SwitchingProvider<>(appComponent, 21);
    this.profileViewModelProvider = new SwitchingProvider<>(appComponent, 22);
    this.programMenuContentViewModelProvider = new SwitchingProvider<>(appComponent, 23);
    this.reactionsViewModelProvider = new SwitchingProvider<>(appComponent, 24);
    this.recognitionContainerViewModelProvider = new SwitchingProvider<>(appComponent, 25);
    this.settingViewModelProvider = new SwitchingProvider<>(appComponent, 26);
    this.shopCartViewModelProvider = new SwitchingProvider<>(appComponent, 27);
    this.shoppingCatalogViewModelProvider = new SwitchingProvider<>(appComponent, 28);
    this.teyosProductsViewModelProvider = new SwitchingProvider<>(appComponent, 29);
    this.userSearchViewModelProvider = new SwitchingProvider<>(appComponent, 30);
  }

  @Override
  public final Map<String, kq.Provider<ViewModel>> getViewModelProviders() {
    // A new MapBuilder is created on every call, and the map is rebuilt from the same providers
    // each time.
    tp.MapBuilder mapBuilder = new tp.MapBuilder<>();
    // The map is raw, so put accepts any key and value types; only the declared return type says
    // keys are strings and values are providers.
    Map map = mapBuilder.map;
    // Keys spell each class's full name as in its import; a key that differs from the class name
    // leaves the class unmapped under its real name, and a repeated key would replace the earlier
    // provider.
    map.put("com.valbemex.client.osiris.announcements.viewmodel.AnnouncementViewModel", announcementViewModelProvider);
    map.put("com.valbemex.client.activity.celebrations.viewmodel.CelebrationViewModel", celebrationViewModelProvider);
    map.put("com.valbemex.client.osiris.celebrations.viewmodel.CelebrationsContainerViewModel", celebrationsContainerViewModelProvider);
    map.put("com.valbemex.client.osiris.celebrations.viewmodel.CelebrationsViewModel", celebrationsViewModelProvider);
    map.put("com.valbemex.client.activity.shop.CheckoutViewModel", checkoutViewModelProvider);
    map.put("com.valbemex.client.osiris.marketplace.viewmodel.DeepLinkViewModel", deepLinkViewModelProvider);
    map.put("com.valbemex.client.osiris.newsfeed.viewmodel.EventDetailsViewModel", eventDetailsViewModelProvider);
    map.put("com.valbemex.client.osiris.contentflagging.viewmodel.EventReportViewModel", eventReportViewModelProvider);
    map.put("com.valbemex.client.featureflag.FeatureFlagViewModel", featureFlagViewModelProvider);
    map.put("com.valbemex.client.osiris.follow.viewmodel.FollowPeopleViewModel", followPeopleViewModelProvider);
    map.put("com.valbemex.client.osiris.globalsearch.viewmodel.GlobalSearchViewModel", globalSearchViewModelProvider);
    map.put("com.valbemex.client.osiris.menuscreen.viewmodel.MenuViewModel", menuViewModelProvider);
    map.put("com.valbemex.client.osiris.myteam.viewmodel.MyTeamViewModel", myTeamViewModelProvider);
    map.put("com.valbemex.client.osiris.notifications.viewmodel.NotificationViewModel", notificationViewModelProvider);
    map.put("com.valbemex.client.osiris.boost.viewmodel.OsirisBoostViewModel", osirisBoostViewModelProvider);
    map.put("com.valbemex.client.osiris.newsfeed.viewmodel.OsirisContainerViewModel", osirisContainerViewModelProvider);
    map.put("com.valbemex.client.osiris.newsfeed.viewmodel.OsirisNewsfeedViewModel", osirisNewsfeedViewModelProvider);
    map.put("com.valbemex.client.osiris.search.viewmodel.OsirisSearchViewModel", osirisSearchViewModelProvider);
    map.put("com.valbemex.client.osiris.pairing.PairingViewModel", pairingViewModelProvider);
    map.put("com.valbemex.client.osiris.profile.viewmodel.PersonalInformationViewModel", personalInformationViewModelProvider);
    map.put("com.valbemex.client.osiris.shop.viewmodel.ProductDetailViewModel", productDetailViewModelProvider);
    map.put("com.valbemex.client.osiris.profile.viewmodel.ProfilePhotoViewModel", profilePhotoViewModelProvider);
    map.put("com.valbemex.client.osiris.profile.viewmodel.ProfileViewModel", profileViewModelProvider);
    map.put("com.valbemex.client.activity.programmenucontent.ProgramMenuContentViewModel", programMenuContentViewModelProvider);
    map.put("com.valbemex.client.osiris.common.viewmodel.ReactionsViewModel", reactionsViewModelProvider);
    map.put("com.valbemex.client.osiris.recognition.viewmodel.RecognitionContainerViewModel", recognitionContainerViewModelProvider);
    map.put("com.valbemex.client.osiris.settings.viewmodel.SettingViewModel", settingViewModelProvider);
    map.put("com.valbemex.client.osiris.shop.viewmodel.ShopCartViewModel", shopCartViewModelProvider);
    map.put("com.valbemex.client.osiris.marketplace.viewmodel.ShoppingCatalogViewModel", shoppingCatalogViewModelProvider);
    map.put("com.valbemex.client.osiris.marketplace.viewmodel.TeyosProductsViewModel", teyosProductsViewModelProvider);
    map.put("com.valbemex.client.osiris.common.usersearch.viewmodel.UserSearchViewModel", userSearchViewModelProvider);
    // With 31 entries the map is never empty here, so the unmodifiable view is returned; writes
    // through it throw UnsupportedOperationException.
    return map.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(map);
  }


  /**
   * Each get builds a new view model; whether its repositories are shared depends on the
   * application component's providers, not on this class.
   */
  public static final class SwitchingProvider<T> implements kq.Provider<T> {
    public final AppComponent appComponent;

    /**
     * Chooses the case in get; the constructor hands out 0 through 30, each once.
     */
    public final int id;

    public SwitchingProvider(
        AppComponent appComponent,
        int id) {
      this.appComponent = appComponent;
      this.id = id;
    }

    /**
     * Unchecked cast: since the fields are raw, the result is in effect an Object, and a wrong id
     * only shows as a ClassCastException where the caller uses it.
     */
    @SuppressWarnings("unchecked")
    @Override
    public final T get() {
      switch (id) {
        case 0: // com.valbemex.client.osiris.announcements.viewmodel.AnnouncementViewModel

        // The announcement, event details, newsfeed and reactions view models, and the second
        // argument of several others, all take the MainNewsfeedRepository from repositoryProvider.
        return (T) new AnnouncementViewModel(appComponent.repositoryProvider.get());

        case 1: // com.valbemex.client.activity.celebrations.viewmodel.CelebrationViewModel

        // CelebrationViewModel takes the SharedPreferencesStore, while the two celebrations view
        // models below both take CelebrationRepositoryImpl from analyticsProvider.
        return (T) new CelebrationViewModel(appComponent.sharedPrefsProvider.get());

        case 2: // com.valbemex.client.osiris.celebrations.viewmodel.CelebrationsContainerViewModel

        return (T) new CelebrationsContainerViewModel(appComponent.analyticsProvider.get());

        case 3: // com.valbemex.client.osiris.celebrations.viewmodel.CelebrationsViewModel

        return (T) new CelebrationsViewModel(appComponent.analyticsProvider.get());

        case 4: // com.valbemex.client.activity.shop.CheckoutViewModel

        // The only case that builds its dependency directly: each CheckoutViewModel gets its own
        // new ProductRepository rather than one from the application component.
        return (T) new CheckoutViewModel(new product.loader.ProductRepository());

        case 5: // com.valbemex.client.osiris.marketplace.viewmodel.DeepLinkViewModel

        // DeepLinkViewModel takes no dependencies.
        return (T) new DeepLinkViewModel();

        case 6: // com.valbemex.client.osiris.newsfeed.viewmodel.EventDetailsViewModel

        return (T) new EventDetailsViewModel(appComponent.repositoryProvider.get());

        case 7: // com.valbemex.client.osiris.contentflagging.viewmodel.EventReportViewModel

        // sessionProvider yields MainEventReportRepository, whatever its name suggests.
        return (T) new EventReportViewModel(appComponent.sessionProvider.get());

        case 8: // com.valbemex.client.featureflag.FeatureFlagViewModel

        // databaseProvider yields FeatureFlagService, which the application component builds over
        // the GraphQL flag source.
        return (T) new FeatureFlagViewModel(appComponent.databaseProvider.get());

        case 9: // com.valbemex.client.osiris.follow.viewmodel.FollowPeopleViewModel

        // Two dependencies: the MainProfileRepository from userRepositoryProvider and the
        // MainFollowPeopleRepository from notificationRepositoryProvider; the field names do not
        // match these types.
        return (T) new FollowPeopleViewModel(appComponent.userRepositoryProvider.get(), appComponent.notificationRepositoryProvider.get());

        case 10: // com.valbemex.client.osiris.globalsearch.viewmodel.GlobalSearchViewModel

        // Search results come from SearchDataSource through searchRepositoryProvider, with the
        // newsfeed repository as the second argument.
        return (T) new GlobalSearchViewModel(appComponent.searchRepositoryProvider.get(), appComponent.repositoryProvider.get());

        case 11: // com.valbemex.client.osiris.menuscreen.viewmodel.MenuViewModel

        return (T) new MenuViewModel(appComponent.menuRepositoryProvider.get());

        case 12: // com.valbemex.client.osiris.myteam.viewmodel.MyTeamViewModel

        return (T) new MyTeamViewModel(appComponent.teamRepositoryProvider.get(), appComponent.repositoryProvider.get());

        case 13: // com.valbemex.client.osiris.notifications.viewmodel.NotificationViewModel

        return (T) new NotificationViewModel(appComponent.notificationsProvider.get());

        case 14: // com.valbemex.client.osiris.boost.viewmodel.OsirisBoostViewModel

        // boostProvider yields NewsfeedRemoteDataSource; the BoostRepository goes to
        // OsirisSearchViewModel below through searchClientProvider.
        return (T) new OsirisBoostViewModel(appComponent.boostProvider.get());

        case 15: // com.valbemex.client.osiris.newsfeed.viewmodel.OsirisContainerViewModel

        // newsfeedRepositoryProvider yields NewsfeedApi and containerRepositoryProvider yields
        // NotificationsSource; that same NotificationsSource provider also feeds SettingViewModel.
        return (T) new OsirisContainerViewModel(appComponent.newsfeedRepositoryProvider.get(), appComponent.containerRepositoryProvider.get());

        case 16: // com.valbemex.client.osiris.newsfeed.viewmodel.OsirisNewsfeedViewModel

        return (T) new OsirisNewsfeedViewModel(appComponent.repositoryProvider.get());

        case 17: // com.valbemex.client.osiris.search.viewmodel.OsirisSearchViewModel

        return (T) new OsirisSearchViewModel(appComponent.searchClientProvider.get());

        case 18: // com.valbemex.client.osiris.pairing.PairingViewModel

        // Takes the GraphQLClient itself alongside PairingRepository, the only view model here
        // that does.
        return (T) new PairingViewModel(appComponent.pairingProvider.get(), appComponent.networkClientProvider.get());

        case 19: // com.valbemex.client.osiris.profile.viewmodel.PersonalInformationViewModel

        return (T) new PersonalInformationViewModel(appComponent.userRepositoryProvider.get());

        case 20: // com.valbemex.client.osiris.shop.viewmodel.ProductDetailViewModel

        return (T) new ProductDetailViewModel(appComponent.shopRepositoryProvider.get());

        case 21: // com.valbemex.client.osiris.profile.viewmodel.ProfilePhotoViewModel

        // Example: id 21 fetches a MainProfileRepository (application case 10, built on the
        // GraphQLClient) and an AuthProvider (application case 0, wrapping a
        // DefaultAuthRepository), so one request can reach several application-level types.
        return (T) new ProfilePhotoViewModel(appComponent.userRepositoryProvider.get(), appComponent.configProvider.get());

        case 22: // com.valbemex.client.osiris.profile.viewmodel.ProfileViewModel

        return (T) new ProfileViewModel(appComponent.userRepositoryProvider.get());

        case 23: // com.valbemex.client.activity.programmenucontent.ProgramMenuContentViewModel

        // programProvider yields ContentRepository, which the application component builds with no
        // arguments.
        return (T) new ProgramMenuContentViewModel(appComponent.programProvider.get());

        case 24: // com.valbemex.client.osiris.common.viewmodel.ReactionsViewModel

        return (T) new ReactionsViewModel(appComponent.repositoryProvider.get());

        case 25: // com.valbemex.client.osiris.recognition.viewmodel.RecognitionContainerViewModel

        return (T) new RecognitionContainerViewModel(appComponent.recognitionProvider.get());

        case 26: // com.valbemex.client.osiris.settings.viewmodel.SettingViewModel

        return (T) new SettingViewModel(appComponent.containerRepositoryProvider.get());

        case 27: // com.valbemex.client.osiris.shop.viewmodel.ShopCartViewModel

        return (T) new ShopCartViewModel(appComponent.cartProvider.get());

        case 28: // com.valbemex.client.osiris.marketplace.viewmodel.ShoppingCatalogViewModel

        // settingsProvider yields MainShoppingCatalogRepository, also used by
        // TeyosProductsViewModel below; the newsfeed repository is the second argument.
        return (T) new ShoppingCatalogViewModel(appComponent.settingsProvider.get(), appComponent.repositoryProvider.get());

        case 29: // com.valbemex.client.osiris.marketplace.viewmodel.TeyosProductsViewModel

        return (T) new TeyosProductsViewModel(appComponent.settingsProvider.get());

        case 30: // com.valbemex.client.osiris.common.usersearch.viewmodel.UserSearchViewModel

        // marketplaceProvider yields search.SearchRepository, a different type from the
        // SearchDataSource that GlobalSearchViewModel uses.
        return (T) new UserSearchViewModel(appComponent.marketplaceProvider.get());

        // Ids outside 0 to 30 throw an AssertionError carrying the id.
        default: throw new AssertionError(id);
      }
    }
  }
}
