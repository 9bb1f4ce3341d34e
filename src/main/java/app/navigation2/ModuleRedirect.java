/*
 * Reads a module pk out of the incoming deep link, plus a uid for campaign links, and finds the
 * current member's campaign group with that module pk. It then asks IntentNavigator for a campaign
 * select intent. createModuleIntent returns null when the link is neither kind, the pattern does
 * not match, or no group matches. In that case createIntent hands launch a null, and
 * buildTaskStack skips the push.
 */
package app.navigation2;

import android.app.TaskStackBuilder;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.valbemex.client.activity.BaseActivity;

import java.util.regex.Matcher;

import app.api.DeepLinkService;
import app.api.IntentNavigator;
import app.api.ServiceLocator;
import app.campaign.CampaignGroup;
import app.di2.MainApplication;
import app.member2.CurrentMember;
import pool.NameEntry;

/**
 * Routes to the campaign selection of a results driver module, found by its module pk.
 */
public final class ModuleRedirect extends GuardedLink {
    public ModuleRedirect(BaseActivity activity) {
        super(activity, true);
    }

    @Override
    public Intent createIntent() {
        return createModuleIntent();
    }

    @Override
    public TaskStackBuilder buildTaskStack() {
        final TaskStackBuilder stack = super.buildTaskStack();

        if(DeepLinkRouter.isFeatureEnabled()) {
            final Intent intent = createModuleIntent();

            if(intent != null) {
                stack.addNextIntent(intent);
            }
        }

        return stack;
    }

    public final Intent createModuleIntent() {
        final Uri uri = activity.getIntent().getData();
        String uid = null;
        String modulePk = null;

        // A plain results driver link is matched against the path only and yields a module pk from
        // group 1, with no uid.
        if(DeepLinkService.isResultsDriverLink(uri)) {
            modulePk = "";
            if(DeepLinkService.isResultsDriverLink(uri)) {
                final Matcher matcher = DeepLinkService.resultsDriverPattern.matcher(uri.getPath());

                if(matcher.matches()) {
                    modulePk = DeepLinkService.stripTrailingSlashes(matcher.group(1));
                }
            }
        } else if(DeepLinkService.isResultsDriverCampaignLink(uri)) {
            // A campaign link is matched against the path plus fragment. Group 1 is the module pk
            // and group 2 the uid, both stripped of trailing slashes; a failed match leaves both
            // empty.
            NameEntry<String, String> entry = new NameEntry<>("", "");

            if(DeepLinkService.isResultsDriverCampaignLink(uri)) {
                final Matcher matcher = DeepLinkService.resultsDriverCampaignPattern.matcher(
                    DeepLinkService.getPathWithFragment(uri));

                if(matcher.matches()) {
                    entry = new NameEntry<>(
                        DeepLinkService.stripTrailingSlashes(matcher.group(1)),
                        DeepLinkService.stripTrailingSlashes(matcher.group(2)));
                }
            }

            modulePk = entry.first;
            uid = entry.second;
        }

        final CurrentMember currentMember = MainApplication.currentMember;
        CampaignGroup campaignGroup = null;

        // A null or empty pk skips the search. Otherwise the first group whose module_pk equals it
        // wins, so a later group with the same pk is never chosen.
        if(!TextUtils.isEmpty(modulePk)) {
            for(CampaignGroup campaignGroupIter : currentMember.getCampaignGroups()) {
                if(modulePk.equals(campaignGroupIter.getStringOrEmpty("module_pk"))) {
                    campaignGroup = campaignGroupIter;
                    break;
                }
            }
        }

        if(campaignGroup != null) {
            return ServiceLocator.get(IntentNavigator.class)
                .createCampaignSelectIntent(activity, campaignGroup, uid);
        }

        return null;
    }
}
