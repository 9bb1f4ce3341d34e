/*
 * Builds the application-wide object graph. Each public provider field pairs a result type with an
 * integer id, and SwitchingProvider.get builds that type under the same id, fetching its own
 * dependencies back through this component's fields. Most repositories take the GraphQLClient from
 * networkClientProvider, which in turn takes the GatewayUrl and the AuthProvider, so one lookup
 * can walk several providers. The overridden methods expose the AuthProvider, hand this component
 * to DefaultScreenInformation, report an empty feature set and inject nothing into the
 * application.
 */
package app.di2;

import java.util.Collections;
import java.util.Set;

public final class AppComponent extends FeatureEntryPoint {
  /**
   * Self-reference handed to DefaultScreenInformation in newServiceComponentBuilder; always the
   * same object as this.
   */
  public final AppComponent appComponent = this;

  /**
   * Field names do not follow the types they yield: this one yields DefaultAuthRepository (id 1),
   * while the method authProvider() reads configProvider instead. Go by the type parameter, not
   * the name, when wiring.
   */
  public kq.Provider<com.valbemex.client.auth.DefaultAuthRepository> authProvider = unnamed.ViewHelpers.toAdapterFlow(this, 1);

  /**
   * Yields auth.AuthProvider (id 0); case 0 wraps the DefaultAuthRepository from authProvider, so
   * this provider depends on the field above it.
   */
  public kq.Provider<auth.AuthProvider> configProvider = unnamed.ViewHelpers.toAdapterFlow(this, 0);

  public kq.Provider<app.network.GatewayUrl> storeProvider = unnamed.ViewHelpers.toAdapterFlow(this, 3);

  /**
   * Yields the GraphQLClient (id 2) that most repositories below are built on; case 2 reads
   * storeProvider and configProvider, both declared above it.
   */
  public kq.Provider<app.network.GraphQLClient> networkClientProvider = unnamed.ViewHelpers.toAdapterFlow(this, 2);

  public kq.Provider<app.newsfeed2.MainNewsfeedRepository> repositoryProvider = unnamed.ViewHelpers.toAdapterFlow(this, 4);

  public kq.Provider<rd.SharedPreferencesStore> sharedPrefsProvider = unnamed.ViewHelpers.toAdapterFlow(this, 5);

  /**
   * Yields CelebrationRepositoryImpl (id 6), a dependency-free type read by both celebrations view
   * models.
   */
  public kq.Provider<celebrations.CelebrationRepositoryImpl> analyticsProvider = unnamed.ViewHelpers.toAdapterFlow(this, 6);

  public kq.Provider<catalog.api.MainEventReportRepository> sessionProvider = unnamed.ViewHelpers.toAdapterFlow(this, 7);

  public kq.Provider<featureflag.service.GraphQlFeatureFlagSource> cacheProvider = unnamed.ViewHelpers.toAdapterFlow(this, 9);

  /**
   * Yields FeatureFlagService (id 8), built over cacheProvider's GraphQlFeatureFlagSource (id 9);
   * ids are not in declaration order, but each case's dependency field is declared earlier than
   * the field that needs it.
   */
  public kq.Provider<featureflag.service.FeatureFlagService> databaseProvider = unnamed.ViewHelpers.toAdapterFlow(this, 8);

  public kq.Provider<com.valbemex.client.osiris.profile.repository.MainProfileRepository> userRepositoryProvider = unnamed.ViewHelpers.toAdapterFlow(this, 10);

  public kq.Provider<app.follow.MainFollowPeopleRepository> notificationRepositoryProvider = unnamed.ViewHelpers.toAdapterFlow(this, 11);

  public kq.Provider<app.search.api.SearchDataSource> searchRepositoryProvider = unnamed.ViewHelpers.toAdapterFlow(this, 12);

  public kq.Provider<app.menu.repository.MainMenuRepository> menuRepositoryProvider = unnamed.ViewHelpers.toAdapterFlow(this, 13);

  public kq.Provider<app.team.MainMyTeamRepository> teamRepositoryProvider = unnamed.ViewHelpers.toAdapterFlow(this, 14);

  public kq.Provider<app.notifications2.MainNotificationRepository> notificationsProvider = unnamed.ViewHelpers.toAdapterFlow(this, 15);

  public kq.Provider<app.newsfeed.network.NewsfeedRemoteDataSource> boostProvider = unnamed.ViewHelpers.toAdapterFlow(this, 16);

  public kq.Provider<app.newsfeed2.NewsfeedApi> newsfeedRepositoryProvider = unnamed.ViewHelpers.toAdapterFlow(this, 17);

  public kq.Provider<app.notifications.NotificationsSource> containerRepositoryProvider = unnamed.ViewHelpers.toAdapterFlow(this, 18);

  public kq.Provider<fd.BoostRepository> searchClientProvider = unnamed.ViewHelpers.toAdapterFlow(this, 19);

  public kq.Provider<app.pairing.PairingRepository> pairingProvider = unnamed.ViewHelpers.toAdapterFlow(this, 20);

  public kq.Provider<shop.repository.MainProductDetailRepository> shopRepositoryProvider = unnamed.ViewHelpers.toAdapterFlow(this, 21);

  public kq.Provider<app.content.ContentRepository> programProvider = unnamed.ViewHelpers.toAdapterFlow(this, 22);

  public kq.Provider<com.valbemex.client.osiris.recognition.repository.MainRecognitionRepository> recognitionProvider = unnamed.ViewHelpers.toAdapterFlow(this, 23);

  public kq.Provider<shop.repository.MainShopRepository> cartProvider = unnamed.ViewHelpers.toAdapterFlow(this, 24);

  public kq.Provider<app.catalog.graphql.MainShoppingCatalogRepository> settingsProvider = unnamed.ViewHelpers.toAdapterFlow(this, 25);

  public kq.Provider<search.SearchRepository> marketplaceProvider = unnamed.ViewHelpers.toAdapterFlow(this, 26);

  /**
   * Returns the AuthProvider from configProvider (case 0), not the DefaultAuthRepository held in
   * the field of the same name.
   */
  @Override
  public final auth.AuthProvider authProvider() {
    return configProvider.get();
  }

  @Override
  public final DefaultScreenInformation newServiceComponentBuilder() {
    return new DefaultScreenInformation(appComponent);
  }

  /**
   * No features are registered; the result is the shared immutable empty set, so callers cannot
   * add to it.
   */
  @Override
  public final Set<Boolean> getRegisteredFeatures() {
    return Collections.<Boolean>emptySet();
  }

  /**
   * HiltBaseApplication calls this once before its superclass onCreate; the body sets nothing.
   */
  @Override
  public final void injectApplication() {}

  /**
   * Builds one binding per call, chosen by id: each case constructs a new object and takes its
   * dependencies from the component's provider fields, so whether a dependency is fresh or shared
   * depends on what those providers return.
   */
  public static final class SwitchingProvider<T> implements kq.a_2<T> {
    public final AppComponent component;

    /**
     * Selects the case in get; valid values are 0 through 26.
     */
    public final int id;

    public SwitchingProvider(AppComponent component, int id) {
      this.component = component;

      this.id = id;
    }

    /**
     * The cast is unchecked: the caller's T must be the type built for this id, or a
     * ClassCastException shows up where the result is used, not here.
     */
    @SuppressWarnings("unchecked")
    @Override
    public final T get() {
      switch (id) {
        case 0: // auth.AuthProvider

        return (T) new auth.AuthProvider(component.authProvider.get());

        case 1: // com.valbemex.client.auth.DefaultAuthRepository

        return (T) new com.valbemex.client.auth.DefaultAuthRepository();

        case 2: // app.network.GraphQLClient

        // Example chain: case 2 asks storeProvider for a GatewayUrl (case 3) and configProvider
        // for an AuthProvider (case 0), which in turn asks authProvider for a
        // DefaultAuthRepository (case 1), so one GraphQLClient request can run three other
        // constructors first.
        return (T) new app.network.GraphQLClient(component.storeProvider.get(),
            component.configProvider.get());

        case 3: // app.network.GatewayUrl

        return (T) new app.network.GatewayUrl();

        case 4: // app.newsfeed2.MainNewsfeedRepository

        return (T) new app.newsfeed2.MainNewsfeedRepository(component.networkClientProvider.get());

        case 5: // rd.SharedPreferencesStore

        return (T) new rd.SharedPreferencesStore();

        case 6: // celebrations.CelebrationRepositoryImpl

        return (T) new celebrations.CelebrationRepositoryImpl();

        case 7: // catalog.api.MainEventReportRepository

        return (T) new catalog.api.MainEventReportRepository(component.networkClientProvider.get());

        case 8: // featureflag.service.FeatureFlagService

        return (T) new featureflag.service.FeatureFlagService(component.cacheProvider.get());

        case 9: // featureflag.service.GraphQlFeatureFlagSource

        return (T) new featureflag.service.GraphQlFeatureFlagSource(component.networkClientProvider.get());

        case 10: // com.valbemex.client.osiris.profile.repository.MainProfileRepository

        return (T) new com.valbemex.client.osiris.profile.repository.MainProfileRepository(component.networkClientProvider.get());

        case 11: // app.follow.MainFollowPeopleRepository

        return (T) new app.follow.MainFollowPeopleRepository(component.networkClientProvider.get());

        case 12: // app.search.api.SearchDataSource

        return (T) new app.search.api.SearchDataSource(component.networkClientProvider.get());

        case 13: // app.menu.repository.MainMenuRepository

        return (T) new app.menu.repository.MainMenuRepository(component.networkClientProvider.get());

        case 14: // app.team.MainMyTeamRepository

        return (T) new app.team.MainMyTeamRepository(component.networkClientProvider.get());

        case 15: // app.notifications2.MainNotificationRepository

        return (T) new app.notifications2.MainNotificationRepository(component.networkClientProvider.get());

        case 16: // app.newsfeed.network.NewsfeedRemoteDataSource

        return (T) new app.newsfeed.network.NewsfeedRemoteDataSource();

        case 17: // app.newsfeed2.NewsfeedApi

        return (T) new app.newsfeed2.NewsfeedApi(component.networkClientProvider.get());

        case 18: // app.notifications.NotificationsSource

        return (T) new app.notifications.NotificationsSource(component.networkClientProvider.get());

        case 19: // fd.BoostRepository

        return (T) new fd.BoostRepository();

        case 20: // app.pairing.PairingRepository

        return (T) new app.pairing.PairingRepository();

        case 21: // shop.repository.MainProductDetailRepository

        return (T) new shop.repository.MainProductDetailRepository(component.networkClientProvider.get());

        case 22: // app.content.ContentRepository

        return (T) new app.content.ContentRepository();

        case 23: // com.valbemex.client.osiris.recognition.repository.MainRecognitionRepository

        return (T) new com.valbemex.client.osiris.recognition.repository.MainRecognitionRepository(component.networkClientProvider.get());

        case 24: // shop.repository.MainShopRepository

        return (T) new shop.repository.MainShopRepository(component.networkClientProvider.get());

        case 25: // app.catalog.graphql.MainShoppingCatalogRepository

        return (T) new app.catalog.graphql.MainShoppingCatalogRepository(component.networkClientProvider.get());

        case 26: // search.SearchRepository

        return (T) new search.SearchRepository();

        // An id outside 0 to 26 has no case; the AssertionError carries that id.
        default: throw new AssertionError(id);
      }
    }
  }
}
