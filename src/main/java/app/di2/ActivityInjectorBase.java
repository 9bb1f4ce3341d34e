package app.di2;

import com.valbemex.client.activity.celebrations.CelebrationInviteUserActivity;

import java.util.Set;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * The activity component as the activities see it: one injector method for each injected
 * activity (the interfaces each activity casts its component to), and the builders of the
 * components below it. ActivityInjector implements them.
 */
public abstract class ActivityInjectorBase implements ActivityComponent,
    FragmentComponentManager.FragmentComponentBuilderEntryPoint,
    app.activity.callbacks.ActivityCallback,
    app.splash.SplashNavigator,
    app.osiris.ui.OsirisContainerInjector,
    app.deeplink.ActivityInjector,
    imageselection.ImageSelectionInjector,
    ui.programmenu.ProgramMenuSelectorComponent,
    app.notification.inject.InboxMessageInjector,
    app.notification.inject.AnnouncementListInjector,
    app.profile.audio.ProfileActivityCallback,
    app.pairing.PairingActivityCallback,
    listeners.ProductDetailActivityInjector,
    app.shop3.DeliveryDetailsTeyosInjector,
    app.shop3.DeliveryDetailsBaseInjector,
    app.shop3.DeliveryDetailsCartInjector,
    app.session.RefreshMemberComponent,
    app.session.PairActivityComponent,
    app.newsfeed3.AwardsInjector,
    app.newsfeed3.NewsfeedLandingInjector,
    app.newsfeed3.NewsfeedInjector,
    app.celebration.ui.UpcomingCelebrationsCallback,
    dagger.hilt.internal.GeneratedComponent,
    dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint,
    dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint {

  public abstract void injectActivity(CelebrationInviteUserActivity instance);

  /** The product page has no injected members (its view model comes from the view model factory). */
  @Override
  public void injectProductDetailActivity(com.valbemex.client.osiris.marketplace.ProductDetailActivity instance) {
  }

  public abstract qp.a_2.c_2 createViewModelFactoryBuilder();

  public abstract ComponentBuilder getViewModelFactory();

  public abstract ComponentBundle getServiceRegistry();

  public abstract Set<String> getViewModelClassNames();

  /** The fragments' components get the same view model factories as their activity. */
  public qp.a_2.c_2 getViewModelFactoryBuilder() {
    return createViewModelFactoryBuilder();
  }

  /** Hilt's view model factories for the activity (and for a nav entry in it) come from here. */
  @Override
  public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    return createViewModelFactoryBuilder().hilt();
  }

  @Override
  public java.util.Map<Class<?>, Boolean> getViewModelKeys() {
    return createViewModelFactoryBuilder().viewModelKeys();
  }

  @Override
  public dagger.hilt.android.internal.builders.ViewModelComponentBuilder getViewModelComponentBuilder() {
    return getViewModelFactory();
  }

  @Override
  public FragmentComponentBuilder fragmentComponentBuilder() {
    return getServiceRegistry();
  }
}
