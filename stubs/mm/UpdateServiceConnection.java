// Stands in for Play app-update's internal connection to the Play Store's update service: its handler and the bound service.
package mm;

import android.os.Handler;
import android.os.Looper;

public final class UpdateServiceConnection {
    public Object service;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public Handler handler() {
        return this.handler;
    }
}
