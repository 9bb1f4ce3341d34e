// Stand-in for Firebase messaging's FcmLifecycleCallbacks (package-private) under R8's name: handle is its
// notification-open step (the body of onActivityCreated's lambda, made static by R8), handing on to MessagingAnalytics
// with the opening intent's analytics data.
package intents;

import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.messaging.Constants;
import com.google.firebase.messaging.MessagingAnalytics;

public class IntentHandler {
    public static void handle(Intent intent) {
        Bundle extras = intent.getExtras();
        Bundle analyticsData = extras == null ? null : extras.getBundle(Constants.MessageNotificationKeys.ANALYTICS_DATA);
        if (MessagingAnalytics.shouldUploadScionMetrics(analyticsData)) {
            MessagingAnalytics.logNotificationOpen(analyticsData);
        }
    }
}
