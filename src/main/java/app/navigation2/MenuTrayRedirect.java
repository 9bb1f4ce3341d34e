/*
 * Builds the intent for the menu tray screen and, in task stack mode, places it on top of
 * GuardedLink's stack when DeepLinkRouter reports the feature enabled. The single intent and the
 * stacked one both come from createMenuIntent. Each carries a redirect_to_my_team_report flag, set
 * from whether the incoming data is a my-team-report link, plus the incoming intent's fields
 * copied by IntentNavigator.
 */
package app.navigation2;

import android.app.TaskStackBuilder;
import android.content.Intent;

import com.valbemex.client.activity.BaseActivity;
import com.valbemex.client.activity.MenuTrayActivity;

import app.api.DeepLinkService;
import app.api.IntentNavigator;
import app.api.ServiceLocator;

/**
 * Routes to the MenuTray of the app, optionally redirecting to the my team report.
 */
public final class MenuTrayRedirect extends GuardedLink {
    public MenuTrayRedirect(BaseActivity activity) {
        super(activity, true);
    }

    @Override
    public Intent createIntent() {
        return createMenuIntent();
    }

    @Override
    public TaskStackBuilder buildTaskStack() {
        final TaskStackBuilder stack = super.buildTaskStack();

        // With the feature off, the returned stack holds only what the superclass built.
        if(DeepLinkRouter.isFeatureEnabled()) {
            stack.addNextIntent(createMenuIntent());
        }

        return stack;
    }

    public final Intent createMenuIntent() {
        final IntentNavigator navigator = ServiceLocator.get(IntentNavigator.class);
        final Intent incoming = activity.getIntent();
        final boolean myTeamReport = DeepLinkService.isMyTeamReportLink(activity.getIntent()
            .getData());

        final Intent intent = new Intent(activity, MenuTrayActivity.class);
        intent.putExtra("redirect_to_my_team_report", myTeamReport);
        navigator.copyIntentFields(intent, incoming);
        return intent;
    }
}
