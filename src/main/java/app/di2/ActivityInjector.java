/*
 * Builds and hands out the objects one activity needs. The constructor wraps three
 * SwitchingProvider instances, with ids 0 to 2, through tp.a_2.a and keeps them in repository,
 * inAppUpdate and service. Each inject-style method copies values from those fields into public
 * fields of the activity it is given. Presenters and views are instead created with new on every
 * call, and the pairing session for PairActivity comes from the app-level component. The
 * view-model methods pass the same app and navigation components on to each builder or bundle they
 * create.
 */
package app.di2;

import android.app.Activity;

import app.core.ReviewRequester;
import app.osiris.ui.BlockedProgramDialog;

import com.valbemex.client.activity.BaseActivity;
import com.valbemex.client.activity.celebrations.CardPresenter;
import com.valbemex.client.activity.celebrations.CelebrationInviteUserActivity;
import com.valbemex.client.activity.celebrations.CelebrationInviteView;
import com.valbemex.client.activity.celebrations.CelebrationsActivityView;
import com.valbemex.client.activity.celebrations.CelebrationsPresenter;
import com.valbemex.client.activity.celebrations.UpcomingCelebrationsActivity;
import com.valbemex.client.activity.deeplink.DeepLinkActivity;
import com.valbemex.client.activity.imagesearch.ImageSearchPresenter;
import com.valbemex.client.activity.imagesearch.ImageSearchViewImpl;
import com.valbemex.client.activity.imagesearch.ImageSelectionActivity;
import com.valbemex.client.activity.login.PairActivity;
import com.valbemex.client.activity.login.RefreshMemberWebviewActivity;
import com.valbemex.client.activity.newsfeed.AwardsNewsfeedActivity;
import com.valbemex.client.activity.newsfeed.NewsfeedActivity;
import com.valbemex.client.activity.newsfeed.NewsfeedLandingActivity;
import com.valbemex.client.activity.notification.AnnouncementListActivity;
import com.valbemex.client.activity.notification.InboxMessageActivity;
import com.valbemex.client.activity.profile.ProfileActivity;
import com.valbemex.client.activity.profile.ProfilePresenter;
import com.valbemex.client.activity.profile.ProfileViewImpl;
import com.valbemex.client.activity.programmenucontent.ProgramMenuSelectorActivity;
import com.valbemex.client.activity.shop.DeliveryDetailsBaseActivity;
import com.valbemex.client.activity.shop.DeliveryDetailsCartActivity;
import com.valbemex.client.activity.shop.DeliveryDetailsTeyosActivity;
import com.valbemex.client.activity.splash.SplashActivity;
import com.valbemex.client.osiris.OsirisContainerActivity;
import com.valbemex.client.osiris.common.InAppUpdate;
import com.valbemex.client.osiris.pairing.PairingActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Keeps the app-level and navigation-level components it was built from, so every view-model
 * builder and service registry it creates later refers to the same pair.
 */
public final class ActivityInjector extends ActivityInjectorBase {

    /**
     * Passed unchanged into every ComponentBuilder and ComponentBundle this injector creates.
     */
    public final NavigationComponent parentComponent;

    /**
     * Also read directly by inject(PairActivity), which takes networkClientProvider from it rather
     * than from a provider held here.
     */
    public final AppComponent singletonComponent;

    /**
     * Initialised to this before the constructor body runs; getServiceRegistry hands it to the
     * bundle so the bundle refers back to this injector.
     */
    public final ActivityInjector self = this;

    /**
     * Wraps the provider with id 1, which creates an InAppUpdate. It is read by the injections for
     * NewsfeedLandingActivity, OsirisContainerActivity, AwardsNewsfeedActivity and
     * NewsfeedActivity.
     */
    public kq.a_2<InAppUpdate> inAppUpdate;

    /**
     * Despite its name, this holds the provider with id 2, which creates a ReviewRequester.
     */
    public kq.a_2<ReviewRequester> service;

    /**
     * Despite its name, this holds the provider with id 0, which creates a BlockedProgramDialog.
     * Every injection method in this class reads it. OsirisContainerActivity and PairingActivity
     * store the result in cbaProgram; all others store it in blockedHandler.
     */
    public kq.a_2<BlockedProgramDialog> repository;

    /**
     * SwitchingProvider.get reads this when it creates an object, not when the provider is built,
     * so each created object receives this activity.
     */
    public final Activity activity;

    // Creates the activity-scoped object selected by the provider id.
    public static final class SwitchingProvider<T> implements kq.a_2<T> {
        /**
         * Gives get() access to the owning injector's activity.
         */
        public final ActivityInjector component;

        /**
         * Selects the branch in get(); the constructor only uses 0, 1 and 2.
         */
        public final int providerId;

        public SwitchingProvider(final ActivityInjector component, final int providerId) {
            this.component = component;
            this.providerId = providerId;
        }

        @SuppressWarnings("unchecked")
        @Override
        public final T get() {
            // The cast is unchecked, so it relies on each id being paired with the field of
            // matching type. For example, the provider stored in inAppUpdate has id 1, reaches
            // case 1 and returns new InAppUpdate(activity).
            switch (providerId) {
                case 0: {
                    return (T) new BlockedProgramDialog(component.activity);
                }

                case 1: {
                    return (T) new InAppUpdate(component.activity);
                }

                case 2: {
                    return (T) new ReviewRequester(component.activity);
                }

                default: {
                    // An id with no case has nothing to create, so get() fails with an
                    // AssertionError that carries the id instead of returning null.
                    throw new AssertionError(providerId);
                }
            }
        }
    }

    public ActivityInjector(final AppComponent singletonComponent,
                            final NavigationComponent parentComponent,
                            final Activity activity
    ) {
        this.singletonComponent = singletonComponent;
        this.parentComponent = parentComponent;
        this.activity = activity;
        // These ids must match the cases in SwitchingProvider.get. If two were swapped, the erased
        // cast would let a wrong-typed object through, and the failure would only surface as a
        // ClassCastException when an inject method assigns it to an activity field.
        this.repository = tp.a_2.a(new SwitchingProvider<>(this, 0));
        this.inAppUpdate = tp.a_2.a(new SwitchingProvider<>(this, 1));
        this.service = tp.a_2.a(new SwitchingProvider<>(this, 2));
    }

    @Override
    public final qp.a_2.c_2 createViewModelFactoryBuilder() {
        final Set<String> viewModelKeys = this.getViewModelClassNames();
        ComponentBuilder componentBuilder = new ComponentBuilder(singletonComponent, parentComponent);
        return new qp.a_2.c_2(viewModelKeys, componentBuilder);
    }

    @Override
    public final ComponentBuilder getViewModelFactory() {
        return new ComponentBuilder(singletonComponent, parentComponent);
    }

    @Override
    public final ComponentBundle getServiceRegistry() {
        return new ComponentBundle(singletonComponent, parentComponent, self);
    }

    @Override
    public final void inject(final DeliveryDetailsTeyosActivity instance) {
        instance.blockedHandler = this.repository.get();
    }

    @Override
    public final void inject(final DeliveryDetailsCartActivity instance) {
        instance.blockedHandler = this.repository.get();
    }

    @Override
    public final void inject(final NewsfeedLandingActivity instance) {
        instance.blockedHandler = this.repository.get();
        instance.inAppUpdate = this.inAppUpdate.get();
    }

    @Override
    public final void injectActivity(final CelebrationInviteUserActivity instance) {
        instance.blockedHandler = this.repository.get();
        // The presenter and the invite view are new objects on each call, so injecting the same
        // activity again assigns fresh ones. Only the blocked handler goes through a provider.
        instance.presenter = new CardPresenter();
        instance.injectorFactory = new CelebrationInviteView();
    }

    @Override
    public final void inject(final DeepLinkActivity instance) {
        instance.blockedHandler = this.repository.get();
    }

    @Override
    public final void showSplash(final SplashActivity instance) {
        instance.blockedHandler = this.repository.get();
    }

    @Override
    public final void applyTo(final ProfileActivity instance) {
        instance.blockedHandler = this.repository.get();
        // As with the celebration invite screen, the presenter and its callbacks are built fresh
        // here rather than taken from a provider.
        instance.profilePresenterCallbacks = new ProfileViewImpl();
        instance.presenter = new ProfilePresenter();
    }

    @Override
    public final void inject(final AnnouncementListActivity instance) {
        instance.blockedHandler = this.repository.get();
    }

    @Override
    public final void inject(final InboxMessageActivity instance) {
        instance.blockedHandler = this.repository.get();
    }

    @Override
    public final void injectInto(final ImageSelectionActivity instance) {
        instance.blockedHandler = this.repository.get();
        instance.view = new ImageSearchViewImpl();
        instance.presenter = new ImageSearchPresenter();
    }

    @Override
    public final void inject(final OsirisContainerActivity instance) {
        // This activity receives the BlockedProgramDialog in cbaProgram, not in blockedHandler.
        instance.inAppUpdate = this.inAppUpdate.get();
        instance.cbaProgram = this.repository.get();
    }

    @Override
    public final void inject(final AwardsNewsfeedActivity instance) {
        instance.blockedHandler = this.repository.get();
        instance.inAppUpdate = this.inAppUpdate.get();
    }

    @Override
    public final void inject(final PairActivity instance) {
        instance.blockedHandler = this.repository.get();
        // The session comes from the app-level component, so it is not tied to the activity passed
        // to this injector.
        instance.pairingSession = singletonComponent.networkClientProvider.get();
    }

    @Override
    public final void onActivityReady(final BaseActivity instance) {
        instance.blockedHandler = this.repository.get();
    }

    @Override
    public final void inject(final RefreshMemberWebviewActivity instance) {
        instance.blockedHandler = this.repository.get();
    }

    @Override
    public final void injectProgramMenuSelector(final ProgramMenuSelectorActivity instance) {
        instance.blockedHandler = this.repository.get();
    }

    @Override
    public final void onActivityReady(final UpcomingCelebrationsActivity instance) {
        instance.blockedHandler = this.repository.get();
        // The view and presenter are created per call, in the same way as for the profile and
        // image search screens.
        instance.presenterView = new CelebrationsActivityView();
        instance.presenter = new CelebrationsPresenter();
    }

    @Override
    public final void inject(final NewsfeedActivity instance) {
        instance.blockedHandler = this.repository.get();
        instance.inAppUpdate = this.inAppUpdate.get();
    }

    @Override
    public final void inject(final DeliveryDetailsBaseActivity instance) {
        instance.blockedHandler = this.repository.get();
    }

    @Override
    public final void onPairingActivity(final PairingActivity instance) {
        // PairingActivity receives only the BlockedProgramDialog, stored in cbaProgram; it gets no
        // in-app update or presenter.
        instance.cbaProgram = this.repository.get();
    }

    @Override
    public final Set<String> getViewModelClassNames() {
        // The view-model names are fully qualified class names, passed in alphabetical order of
        // their simple names.
        je.b_2 builder = new je.b_2(0);
        builder.a("com.valbemex.client.osiris.announcements.viewmodel.AnnouncementViewModel");
        builder.a("com.valbemex.client.activity.celebrations.viewmodel.CelebrationViewModel");
        builder.a("com.valbemex.client.osiris.celebrations.viewmodel.CelebrationsContainerViewModel");
        builder.a("com.valbemex.client.osiris.celebrations.viewmodel.CelebrationsViewModel");
        builder.a("com.valbemex.client.activity.shop.CheckoutViewModel");
        builder.a("com.valbemex.client.osiris.marketplace.viewmodel.DeepLinkViewModel");
        builder.a("com.valbemex.client.osiris.newsfeed.viewmodel.EventDetailsViewModel");
        builder.a("com.valbemex.client.osiris.contentflagging.viewmodel.EventReportViewModel");
        builder.a("com.valbemex.client.featureflag.FeatureFlagViewModel");
        builder.a("com.valbemex.client.osiris.follow.viewmodel.FollowPeopleViewModel");
        builder.a("com.valbemex.client.osiris.globalsearch.viewmodel.GlobalSearchViewModel");
        builder.a("com.valbemex.client.osiris.menuscreen.viewmodel.MenuViewModel");
        builder.a("com.valbemex.client.osiris.myteam.viewmodel.MyTeamViewModel");
        builder.a("com.valbemex.client.osiris.notifications.viewmodel.NotificationViewModel");
        builder.a("com.valbemex.client.osiris.boost.viewmodel.OsirisBoostViewModel");
        builder.a("com.valbemex.client.osiris.newsfeed.viewmodel.OsirisContainerViewModel");
        builder.a("com.valbemex.client.osiris.newsfeed.viewmodel.OsirisNewsfeedViewModel");
        builder.a("com.valbemex.client.osiris.search.viewmodel.OsirisSearchViewModel");
        builder.a("com.valbemex.client.osiris.pairing.PairingViewModel");
        builder.a("com.valbemex.client.osiris.profile.viewmodel.PersonalInformationViewModel");
        builder.a("com.valbemex.client.osiris.shop.viewmodel.ProductDetailViewModel");
        builder.a("com.valbemex.client.osiris.profile.viewmodel.ProfilePhotoViewModel");
        builder.a("com.valbemex.client.osiris.profile.viewmodel.ProfileViewModel");
        builder.a("com.valbemex.client.activity.programmenucontent.ProgramMenuContentViewModel");
        builder.a("com.valbemex.client.osiris.common.viewmodel.ReactionsViewModel");
        builder.a("com.valbemex.client.osiris.recognition.viewmodel.RecognitionContainerViewModel");
        builder.a("com.valbemex.client.osiris.settings.viewmodel.SettingViewModel");
        builder.a("com.valbemex.client.osiris.shop.viewmodel.ShopCartViewModel");
        builder.a("com.valbemex.client.osiris.marketplace.viewmodel.ShoppingCatalogViewModel");
        builder.a("com.valbemex.client.osiris.marketplace.viewmodel.TeyosProductsViewModel");
        builder.a("com.valbemex.client.osiris.common.usersearch.viewmodel.UserSearchViewModel");

        // The shape of the result depends on the list read back from the builder. An empty list
        // gives Collections.emptySet(), one name gives a singleton, and more names are copied into
        // a HashSet and wrapped, which collapses duplicates and drops the order. Every branch
        // returns a set that callers cannot modify.
        ArrayList<String> names = builder.a;
        return names.isEmpty() ? Collections.emptySet()
                : names.size() == 1 ? Collections.singleton(names.get(0)) : Collections.unmodifiableSet(new HashSet<>(names));
    }
}
