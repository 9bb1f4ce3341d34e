package app.celebration.ui;

import com.valbemex.client.activity.BottomNavigationActivity;
import com.valbemex.client.activity.celebrations.UpcomingCelebrationsActivity;

/**
 * Hilt base for UpcomingCelebrationsActivity: once its context is available, the activity
 * component injects it through UpcomingCelebrationsCallback.
 */
public abstract class HiltUpcomingCelebrationsActivity extends BottomNavigationActivity {

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            ((UpcomingCelebrationsCallback) componentManager()).onActivityReady((UpcomingCelebrationsActivity) this);
        }
    }
}
