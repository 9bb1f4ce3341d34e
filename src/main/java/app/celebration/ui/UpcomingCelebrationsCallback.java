/*
 * Callback contract for receiving the upcoming celebrations activity once it is ready.
 */
package app.celebration.ui;

import com.valbemex.client.activity.celebrations.UpcomingCelebrationsActivity;

public interface UpcomingCelebrationsCallback {
   void onActivityReady(UpcomingCelebrationsActivity activity);
}
