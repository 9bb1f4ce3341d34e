package app.di2;

import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;

/**
 * The subscriber index that MainApplication.initTracking installs in the default EventBus, in
 * the place of the one EventBus's annotation processor generates. It indexes no class, so
 * EventBus finds each subscriber's @Subscribe methods by reflection, as it does for any class an
 * index leaves out.
 */
public final class EventBusSubscriberIndex implements SubscriberInfoIndex {

    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        return null;
    }
}
