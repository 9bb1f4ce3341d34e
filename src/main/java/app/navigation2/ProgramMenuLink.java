/*
 * Opens a program menu page for a deep link, in one of two ways chosen by variant. Variant 0
 * passes the decoded deep link string to IntentNavigator.createLoginFlowIntent. Any other variant
 * builds a ProgramMenuContentWebActivity intent whose MenuItem2 extra carries the link's path and
 * a title. Both task stacks start from OsirisLink's; variant 0 clears the data of every stacked
 * intent and then always appends its own intent, while other variants append only while the
 * session is active.
 */
package app.navigation2;

import android.app.Activity;
import android.app.TaskStackBuilder;
import android.content.Intent;
import android.net.Uri;

import com.valbemex.client.activity.BaseActivity;
import com.valbemex.client.activity.programmenucontent.ProgramMenuContentWebActivity;

import org.json.JSONException;

import app.api.DeepLinkService;
import app.api.IntentNavigator;
import app.api.ServiceLocator;
import app.portal.MenuItem2;

// =========================== ProgramMenuLink ===========================
// Navigates into a program menu page from a deep link path.
// Variants: 0=decoded Uri handed to the navigator's login flow intent,
//           other=ProgramMenuContentWebActivity for the link's path.

public final class ProgramMenuLink extends GuardedLink {
    public final int variant;

    public ProgramMenuLink(BaseActivity activity, int variant) {
        super(activity, true);
        this.variant = variant;
    }

    @Override
    public final Intent createIntent() {
        switch (variant) {
            case 0:
                return buildProgramMenuIntent();
            default:
                return buildWebFallbackIntent();
        }
    }

    @Override
    public final TaskStackBuilder buildTaskStack() {
        switch (variant) {
            case 0:
                {
                    TaskStackBuilder builder = super.buildTaskStack();
                    for (int i = 0; i < builder.getIntentCount(); i++) {
                        // Nulls the data of each intent already in the stack, so those earlier
                        // entries hold no Uri; the login-flow intent is appended after the loop
                        // and keeps what it was built with.
                        builder.editIntentAt(i).setData(null);
                    }
                    builder.addNextIntent(buildProgramMenuIntent());
                    return builder;
                }
            default:
                {
                    TaskStackBuilder builder = super.buildTaskStack();
                    if (DeepLinkRouter.isFeatureEnabled()) {
                        builder.addNextIntent(buildWebFallbackIntent());
                    }
                    return builder;
                }
        }
    }

    public final Intent buildProgramMenuIntent() {
        Activity activity = this.activity;
        // Uri.decode undoes percent-encoding first, so %2Fawards becomes /awards in the string
        // handed to the navigator.
        String decodedUri = Uri.decode(activity.getIntent().getData().toString());
        return ServiceLocator.getService(IntentNavigator.class)
                .createLoginFlowIntent(activity, decodedUri);
    }

    public final Intent buildWebFallbackIntent() {
        Activity activity = this.activity;
        Intent currentIntent = activity.getIntent();
        final Uri uri = currentIntent.getData();
        // A missing Uri becomes the empty string here instead of throwing.
        String uriString = uri != null ? uri.toString() : "";
        // The string is decoded and then parsed again, so getPath sees the decoded text.
        Uri parsedUri = Uri.parse(Uri.decode(uriString));

        String url = parsedUri.getPath();
        String title = "";
        // find() matches the award pattern anywhere in the path; every other path gets an empty
        // title.
        if (DeepLinkService.awardPattern.matcher(url).find()) {
            title = "Awards";
        }

        MenuItem2 menu = new MenuItem2();
        // Each put has its own try, so a failure storing url still lets title be stored; failures
        // are only printed.
        try {
            menu.put("url", url);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            menu.put("title", title);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        IntentNavigator intentNavigator = ServiceLocator.getService(IntentNavigator.class);
        Intent intent = new Intent(activity, ProgramMenuContentWebActivity.class);
        intent.putExtra("programMenuContent", menu);
        intentNavigator.copyIntentFields(intent, currentIntent);
        // REORDER_TO_FRONT brings an existing ProgramMenuContentWebActivity forward instead of
        // stacking another copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        return intent;
    }
}
