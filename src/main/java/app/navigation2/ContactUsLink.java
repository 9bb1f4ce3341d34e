/*
 * Opens ContactUsWebActivity with the fixed path /contact_us as its data. It extends OsirisLink
 * directly rather than GuardedLink, so GuardedLink's alive-and-valid-Uri check does not apply. Its
 * task stack always gets the contact-us intent appended, with no session check, on top of whatever
 * OsirisLink builds.
 */
package app.navigation2;

import android.app.Activity;
import android.app.TaskStackBuilder;
import android.content.Intent;
import android.net.Uri;

import com.valbemex.client.activity.BaseActivity;
import com.valbemex.client.activity.settings.ContactUsWebActivity;

import app.api.IntentNavigator;
import app.api.ServiceLocator;

// =========================== ContactUsLink ===========================
// Navigates to the contact-us screen.

public final class ContactUsLink extends OsirisLink {

    public ContactUsLink(BaseActivity activity) {
        super(activity, true);
    }

    @Override
    public final Intent createIntent() {
        return buildContactUsIntent();
    }

    @Override
    public final TaskStackBuilder buildTaskStack() {
        TaskStackBuilder builder = super.buildTaskStack();
        Intent intent = buildContactUsIntent();
        builder.addNextIntent(intent);
        return builder;
    }

    public final Intent buildContactUsIntent() {
        IntentNavigator intentNavigator = ServiceLocator.getService(IntentNavigator.class);
        Activity activity = this.activity;
        Intent originalIntent = activity.getIntent();
        Intent intent = new Intent(activity, ContactUsWebActivity.class);
        intentNavigator.copyIntentFields(intent, originalIntent);
        // Set after copying fields, so it overrides any data those fields carried; the Uri is
        // relative, with no scheme or host.
        intent.setData(Uri.parse("/contact_us"));
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        return intent;
    }
}
