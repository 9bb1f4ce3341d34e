/*
 * Callback contract that receives each analytics event's name together with its Bundle of extras.
 */
package analytics2;

import android.os.Bundle;

public interface AnalyticsEventListener {
  void onEvent(String name, Bundle extras);
}
