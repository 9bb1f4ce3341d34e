/*
 * Builds intents for the app's own screens and for system actions such as browser, dialer, email,
 * camera, pickers and settings, and starts them. Starts from an Activity go through
 * startActivitySafely or startActivityForResultSafely. These do nothing for a null activity, and
 * when no app can handle the intent they log instead of throwing; the Fragment-based starts catch
 * that exception the same way. Many methods first pass the caller's current intent through
 * copyIntentFields, so its action, data and extras travel on, and extras put after that call
 * override copied keys. The create methods return intents without starting them.
 */
package app.api;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.valbemex.client.R;
import com.valbemex.client.activity.BaseActivity;
import com.valbemex.client.activity.allie.AllieWebActivity;
import com.valbemex.client.activity.login.LoginFlowWebActivity;
import com.valbemex.client.activity.login.PairActivity;
import com.valbemex.client.activity.login.PlatformLoginWebActivity;
import com.valbemex.client.activity.login.SSOLoginWebActivity;
import com.valbemex.client.activity.newsfeed.NewsfeedLandingActivity;
import com.valbemex.client.activity.profile.ProfileActivity;
import com.valbemex.client.activity.programmenucontent.ProgramMenuContentWebActivity;
import com.valbemex.client.activity.programmenucontent.ProgramMenuSelectorActivity;
import com.valbemex.client.activity.recognition.RecognitionActivity;
import com.valbemex.client.activity.results_driver.CampaignSelectActivity;
import com.valbemex.client.activity.settings.ContactUsWebActivity;
import com.valbemex.client.activity.settings.PrivacyTermsOfUseWebActivity;
import com.valbemex.client.activity.settings.UpdatePasswordWebActivity;
import com.valbemex.client.activity.shop.CheckoutFaqWebViewActivity;
import com.valbemex.client.activity.shop.DeliveryDetailsCartActivity;
import com.valbemex.client.activity.shop.DeliveryDetailsTeyosActivity;
import com.valbemex.client.activity.shop.OrderHistoryWebActivity;
import com.valbemex.client.activity.shop.PhysicalAddressActivity;
import com.valbemex.client.activity.shop.ShopListActivity;
import com.valbemex.client.activity.shop.ShopPillarsActivity;
import com.valbemex.client.activity.shop.ShoppingCartActivity;
import com.valbemex.client.activity.shop.TeyosProductListActivity;
import com.valbemex.client.activity.shop.VirtualAddressActivity;
import com.valbemex.client.activity.splash.SplashActivity;
import com.valbemex.client.components.help.InformationActivity;
import com.valbemex.client.osiris.OsirisContainerActivity;
import com.valbemex.client.osiris.pairing.PairingActivity;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.io.File;

import app.data.BaseAddress;
import app.di2.BuildConfig;
import app.di2.MainApplication;
import app.campaign.CampaignGroup;
import app.shop.model.PhysicalAddressActivityExtras;
import app.analytics.Logger;
import app.member2.CurrentMember;
import app.member2.UserProfile;
import app.navigation2.DeepLinkRouter;
import app.osiris.OsirisUiUtils;
import app.portal.MenuItem2;
import app.shop3.AddressData;

@Instrumented
public final class IntentNavigator extends ApiHelper
{

    public static void startProgramMenuSelector(Activity activity, String title, String contentType)
    {
        Intent intent = new Intent(activity, ProgramMenuSelectorActivity.class);
        // 131072 is 0x20000, FLAG_ACTIVITY_REORDER_TO_FRONT: an instance of the selector already
        // in the task is brought forward instead of a new one being stacked.
        intent = intent.addFlags(131072);
        intent.putExtra("activityTitle", title);
        intent.putExtra("contentType", contentType);
        startActivitySafely(activity, intent);
    }

    public static void startProgramMenuContent(Activity activity, MenuItem2 menuitem2)
    {
        Intent intent = new Intent(activity, ProgramMenuContentWebActivity.class);
        intent = intent.addFlags(131072);
        intent.putExtra("programMenuContent", menuitem2);
        startActivitySafely(activity, intent);
    }

    /**
     * Copies the current screen's action, data and extras to the recognition screen, then empties
     * the current intent's extras, so the calling activity's getIntent() no longer holds them. The
     * copy has to come first or nothing would be carried. Keys in bundle are put last and win over
     * copied ones, and the result returns with request code 3.
     */
    public static void startRecognition(Activity activity, Bundle bundle)
    {
        Intent intent1 = activity.getIntent();
        Intent intent = new Intent(activity, RecognitionActivity.class);
        copyIntentFields(intent, intent1);
        if (intent1 != null)
        {
            intent1.replaceExtras(new Bundle());
        }
        if (bundle != null)
        {
            intent.putExtras(bundle);
        }
        startActivityForResultSafely(3, activity, intent);
    }

    public static void startShoppingCart(Activity activity)
    {
        startActivitySafely(activity, new Intent(activity, ShoppingCartActivity.class));
    }

    /** The cart's delivery details; the applied promos go as a JSON array string under "customField". */
    public static void startDeliveryDetailsActivityWithCusomField(Activity activity, org.json.JSONArray customFields)
    {
        Intent intent = new Intent(activity, DeliveryDetailsCartActivity.class);
        // customFields must not be null; toString() gives the compact JSON text of the array.
        intent.putExtra("customField", customFields.toString());
        startActivitySafely(activity, intent);
    }

    /** The delivery details of one partner product, which travels under the "q8.p" extra key. */
    public static void startDeliveryDetailsTeyosActivity(Activity activity, app.data.Product product)
    {
        Intent intent = new Intent(activity, DeliveryDetailsTeyosActivity.class);
        intent.putExtra("q8.p", product);
        startActivitySafely(activity, intent);
    }

    public static void startCheckoutFaq(Activity activity)
    {
        Intent intent = new Intent(activity, CheckoutFaqWebViewActivity.class);
        // The data is a relative path with no scheme or host, not a full URL.
        intent.setData(Uri.parse("/catalog/checkout_faq"));
        startActivitySafely(activity, intent);
    }

    public static void startTeyosProductList(Activity activity, String s)
    {
        Intent intent1 = activity.getIntent();
        Intent intent = new Intent(activity, TeyosProductListActivity.class);
        // The caller's extras are copied first, so the KEY_TOKEN_PK put below replaces any copied
        // value under that key.
        copyIntentFields(intent, intent1);
        intent = intent.addFlags(131072);
        intent.putExtra("KEY_TOKEN_PK", s);
        startActivitySafely(activity, intent);
    }

    /**
     * The address goes in as email_to_edit only when it is non-null and holds data; otherwise the
     * form gets no such extra. Flag is sent as is_from_place_order and addressdata as u7.v.
     */
    public static void startVirtualAddress(BaseActivity baseactivity, BaseAddress baseaddress, AddressData addressdata, boolean flag)
    {
        Intent intent = new Intent(baseactivity, VirtualAddressActivity.class);
        if (baseaddress != null && baseaddress.hasData())
        {
            intent.putExtra("email_to_edit", baseaddress);
        }
        intent.putExtra("is_from_place_order", flag);
        int version = AddressData.defaultValue;
        intent.putExtra("u7.v", addressdata);
        startActivitySafely(baseactivity, intent);
    }

    /**
     * Hands the URL to whatever app handles ACTION_VIEW for it; if none does, the failure is only
     * logged.
     */
    public static void openWebUrl(Activity activity, String s)
    {
        Uri uri = Uri.parse(s);
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(uri);
        startActivitySafely(activity, intent);
    }

    /**
     * Copies action, data and extras from intent1 onto intent, and does nothing when intent1 is
     * null; flags, component and categories are not copied. setAction and setData overwrite, so a
     * null action or data in intent1 clears the target's. putExtras replaces target keys of the
     * same name, so extras set afterwards survive and extras set before can be lost.
     */
    public static void copyIntentFields(Intent intent, Intent intent1)
    {
        if (intent1 == null)
        {
            return;
        }
        intent.setAction(intent1.getAction());
        intent.setData(intent1.getData());
        if (intent1.getExtras() != null)
        {
            intent.putExtras(intent1.getExtras());
        }
    }

    public static Intent createCampaignSelectIntent(Activity activity, CampaignGroup campaigngroup, String s)
    {
        Intent intent = new Intent(activity, CampaignSelectActivity.class);
        intent.putExtra("RESULTS_DRIVER_NAME", campaigngroup.getName());
        intent = intent.addFlags(0x20000);
        // The campaign pk extra is added only for a non-empty pk; a null campaigngroup throws
        // NullPointerException at getName().
        if (!TextUtils.isEmpty(s))
        {
            intent.putExtra("RESULTS_DRIVER_CAMPAIGN_PK", s);
        }
        return intent;
    }

    /**
     * Picks the home screen. Shop enabled with order history gives OrderHistoryWebActivity, shop
     * enabled without it gives ShopPillarsActivity, and shop disabled gives
     * NewsfeedLandingActivity.
     */
    public static Intent createHomeIntent(Context context, Intent intent)
    {
        CurrentMember currentmember = MainApplication.settings;
        Intent intent1;
        if (currentmember.isShopEnabled())
        {
            if (!currentmember.isOrderHistoryAvailable())
            {
                intent1 = new Intent(context, ShopPillarsActivity.class);
            } else
            {
                intent1 = new Intent(context, OrderHistoryWebActivity.class);
            }
        } else
        {
            intent1 = new Intent(context, NewsfeedLandingActivity.class);
        }
        copyIntentFields(intent1, intent);
        // 0x4000000 is FLAG_ACTIVITY_CLEAR_TOP: if the home screen is already in the task, the
        // activities above it are finished.
        return intent1.addFlags(0x4000000);
    }

    public static Intent createLoginFlowIntent(Context context, String s)
    {
        Intent intent = new Intent(context, LoginFlowWebActivity.class);
        intent.setData(Uri.parse(s));
        return intent;
    }

    public static Intent createPairIntent(Activity activity, Intent intent)
    {
        LaunchArgsCheck launchargscheck = (LaunchArgsCheck)ServiceLocator.getService(LaunchArgsCheck.class);
        String as[] = BuildConfig.ANDROID_PAIRING_SCREEN;
        launchargscheck.getClass();
        Class pairactivityclass;
        // When LaunchArgsCheck.matchesLaunchArgs accepts BuildConfig.ANDROID_PAIRING_SCREEN,
        // PairingActivity opens; otherwise PairActivity opens.
        if (LaunchArgsCheck.matchesLaunchArgs(as))
        {
            pairactivityclass = PairingActivity.class;
        } else
        {
            pairactivityclass = PairActivity.class;
        }
        Intent intent1 = new Intent(activity, pairactivityclass);
        copyIntentFields(intent1, intent);
        return intent1.addFlags(0x4000000);
    }

    public static Intent createUpdatePasswordIntent(Activity activity, Intent intent)
    {
        Intent intent1 = new Intent(activity, UpdatePasswordWebActivity.class);
        copyIntentFields(intent1, intent);
        // Set after the copy, so this path replaces any data from the caller's intent; 0x20000 is
        // FLAG_ACTIVITY_REORDER_TO_FRONT.
        intent1.setData(Uri.parse("/user/password/update"));
        return intent1.addFlags(0x20000);
    }

    public static Intent createPlatformLoginIntent(Context context, Intent intent)
    {
        Intent intent1 = new Intent(context, PlatformLoginWebActivity.class);
        copyIntentFields(intent1, intent);
        // The login URL extra is the API client's loginPath made into a full URL by
        // NetworkHelper.buildUrl.
        intent1.putExtra("valbemexLoginUrl", NetworkHelper.buildUrl(MainApplication.apiClient.loginPath));
        return intent1;
    }

    /**
     * s is the SSO page URL and s1 the toolbar title, sent as ssoUrl and ssoToolbarTitle.
     */
    public static Intent createSsoLoginIntent(Context context, Intent intent, String s, String s1)
    {
        Intent intent1 = new Intent(context, SSOLoginWebActivity.class);
        copyIntentFields(intent1, intent);
        intent1.putExtra("ssoUrl", s);
        intent1.putExtra("ssoToolbarTitle", s1);
        return intent1;
    }

    public static Intent createShopListIntent(Context context, Intent intent, String s, boolean flag)
    {
        Intent intent1 = new Intent(context, ShopListActivity.class);
        copyIntentFields(intent1, intent);
        // When flag is false, 0x10000 (FLAG_ACTIVITY_NO_ANIMATION) suppresses the transition and
        // IS_MENU_NAVIGATION_ACTIVITY is set to true. With flag true, neither is added.
        if (!flag)
        {
            intent1.addFlags(0x10000);
            intent1.putExtra("IS_MENU_NAVIGATION_ACTIVITY", true);
        }
        intent1.putExtra("KEY_TAG_SEARCH", s);
        return intent1;
    }

    public static void dialPhone(FragmentActivity fragmentactivity, String s)
    {
        // ACTION_DIAL opens the dialer with tel:<s> filled in; it does not place the call.
        Intent intent = new Intent("android.intent.action.DIAL");
        intent.setData(Uri.parse((new StringBuilder("tel:")).append(s).toString()));
        startActivitySafely(fragmentactivity, intent);
    }

    public static void startSplash(Activity activity, Intent intent)
    {
        Intent intent1 = new Intent(activity, SplashActivity.class);
        copyIntentFields(intent1, intent);
        // 0x14000000 is FLAG_ACTIVITY_NEW_TASK (0x10000000) plus FLAG_ACTIVITY_CLEAR_TOP
        // (0x4000000).
        intent1.addFlags(0x14000000);
        startActivitySafely(activity, intent1);
    }

    public static void openAppNotificationSettings(Activity activity)
    {
        boolean flag;
        // API 26 and later have a per-app notification settings screen keyed by the package extra.
        // Older versions fall back to the app details page, addressed as package:<name>.
        if (android.os.Build.VERSION.SDK_INT >= 26)
        {
            flag = true;
        } else
        {
            flag = false;
        }
        if (flag)
        {
            Intent intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("android.provider.extra.APP_PACKAGE", activity.getPackageName());
            startActivitySafely(activity, intent);
            return;
        } else
        {
            Intent intent1 = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent1.setData(Uri.parse((new StringBuilder("package:")).append(activity.getPackageName()).toString()));
            startActivitySafely(activity, intent1);
            return;
        }
    }

    public static void openViewUri(Activity activity, String s)
    {
        // Same effect as openWebUrl: the URI is given to the constructor and set again by setData.
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(s));
        intent.setData(Uri.parse(s));
        startActivitySafely(activity, intent);
    }

    public static void composeEmail(FragmentActivity fragmentactivity, String s, Uri uri)
    {
        Intent intent = new Intent("android.intent.action.SENDTO", Uri.parse((new StringBuilder("mailto:")).append(s).toString()));
        // Subject and body are sent as empty strings; the attachment stream is added only when
        // DeepLinkRouter.isEmptyUri reports uri as not empty.
        intent.putExtra("android.intent.extra.SUBJECT", "");
        intent.putExtra("android.intent.extra.TEXT", "");
        if (!DeepLinkRouter.isEmptyUri(uri))
        {
            intent.putExtra("android.intent.extra.STREAM", uri);
        }
        startActivitySafely(fragmentactivity, intent);
    }

    /**
     * A null activity does nothing, and ActivityNotFoundException is logged under tag wd.a and
     * swallowed, so callers are not told the start failed. Other exceptions still propagate.
     */
    public static void startActivitySafely(Activity activity, Intent intent)
    {
        if (activity != null)
        {
            try
            {
                activity.startActivity(intent);
            }
            catch (ActivityNotFoundException activitynotfoundexception)
            {
                Logger.logInfoWithTag("wd.a", activitynotfoundexception.getMessage());
            }
        }
    }

    /**
     * Works like startActivitySafely but for a result. The request code comes first here, while
     * Activity.startActivityForResult takes it last.
     */
    public static void startActivityForResultSafely(int i, Activity activity, Intent intent)
    {
        if (activity != null)
        {
            try
            {
                activity.startActivityForResult(intent, i);
            }
            catch (ActivityNotFoundException activitynotfoundexception)
            {
                Logger.logInfoWithTag("wd.a", activitynotfoundexception.getMessage());
            }
        }
    }

    /**
     * Opens /checkins with flag passed as waitForAllieSurveyAnswer, and 0x20000 brings an existing
     * instance forward.
     */
    public static void startAllieWeb(Activity activity, boolean flag)
    {
        Intent intent = new Intent(activity, AllieWebActivity.class);
        intent = intent.addFlags(0x20000);
        intent.setData(Uri.parse("/checkins"));
        intent.putExtra("waitForAllieSurveyAnswer", flag);
        startActivitySafely(activity, intent);
    }

    public static void startImageCapture(Activity activity, int i, File file)
    {
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        // The FileProvider whose authority is the file_provider_name string maps file to a content
        // URI; a file outside that provider's configured paths makes getUriForFile throw
        // IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(activity, activity.getString(R.string.file_provider_name), file);
        // 2 and 1 are FLAG_GRANT_WRITE_URI_PERMISSION and FLAG_GRANT_READ_URI_PERMISSION. They let
        // the camera app write the photo into the URI named by the output extra, and the result
        // returns under request code i.
        intent.addFlags(2);
        intent.addFlags(1);
        intent.putExtra("output", uri);
        startActivityForResultSafely(i, activity, intent);
    }

    public static void startContactUs(Activity activity)
    {
        Intent intent = new Intent(activity, ContactUsWebActivity.class);
        intent.setData(Uri.parse("/contact_us"));
        startActivitySafely(activity, intent);
    }

    public static void startImagePicker(int i, Activity activity)
    {
        Intent intent = new Intent("android.intent.action.GET_CONTENT");
        // The picked image's URI comes back in the result for request code i.
        intent.setType("image/*");
        startActivityForResultSafely(i, activity, intent);
    }

    public static void startInformation(int i, Activity activity, Intent intent)
    {
        Intent intent1 = new Intent(activity, InformationActivity.class);
        // The fragment type is put before copyIntentFields, so an information_fragment_type extra
        // in the caller's intent would replace it.
        Bundle bundle = new Bundle();
        bundle.putInt("information_fragment_type", i);
        intent1.putExtras(bundle);
        copyIntentFields(intent1, intent);
        startActivitySafely(activity, intent1);
    }

    public static void startOsirisOrHome(BaseActivity baseactivity)
    {
        Intent intent;
        // With the new app bar, the container activity gets the caller's intent fields and no
        // flags. Otherwise createHomeIntent's shop-or-newsfeed screen is used, with
        // FLAG_ACTIVITY_CLEAR_TOP.
        if (OsirisUiUtils.isNewAppBarEnabled())
        {
            intent = new Intent(baseactivity, OsirisContainerActivity.class);
            copyIntentFields(intent, baseactivity.getIntent());
        } else
        {
            intent = createHomeIntent(baseactivity, baseactivity.getIntent());
        }
        startActivitySafely(baseactivity, intent);
    }

    /**
     * As in startVirtualAddress, the address goes under address_to_edit only when it holds data.
     * Flag is sent as has_missing_field and addressdata as u7.v.
     */
    public static void startPhysicalAddress(BaseActivity baseactivity, PhysicalAddressActivityExtras physicaladdressactivityextras, BaseAddress baseaddress, AddressData addressdata, boolean flag)
    {
        Intent intent = new Intent(baseactivity, PhysicalAddressActivity.class);
        intent.putExtra("rdm_flow", physicaladdressactivityextras);
        if (baseaddress != null && baseaddress.hasData())
        {
            intent.putExtra("address_to_edit", baseaddress);
        }
        intent.putExtra("has_missing_field", flag);
        int version = AddressData.defaultValue;
        intent.putExtra("u7.v", addressdata);
        startActivitySafely(baseactivity, intent);
    }

    public static void startPrivacyTerms(BaseActivity baseactivity, String s)
    {
        Intent intent = new Intent(baseactivity, PrivacyTermsOfUseWebActivity.class);
        intent.setData(Uri.parse(s));
        startActivitySafely(baseactivity, intent);
    }

    public static void startProfile(Activity activity, UserProfile userprofile)
    {
        Intent intent = new Intent(activity, ProfileActivity.class);
        intent.putExtra("member_profile", userprofile);
        startActivitySafely(activity, intent);
    }

    /** Opens the profile screen of the member from a view's context, which is an Activity. */
    public void openProfile(Context context, UserProfile userprofile)
    {
        // A context that is not an Activity makes this cast throw ClassCastException.
        startProfile((Activity) context, userprofile);
    }

    public static void startLoginFlowWeb(Activity activity, String s)
    {
        // Builds the login flow intent with s as its data and starts it through
        // startActivitySafely.
        startActivitySafely(activity, createLoginFlowIntent(activity, s));
    }

    // The calls above under the names part of the code uses.

    public static void startActivity(Activity activity, Intent intent)
    {
        startActivitySafely(activity, intent);
    }

    public static void launch(Activity activity, Intent intent)
    {
        startActivitySafely(activity, intent);
    }

    public static void launchActivity(Activity activity, Intent intent)
    {
        startActivitySafely(activity, intent);
    }

    public static void openActivity(Activity activity, Intent intent)
    {
        startActivitySafely(activity, intent);
    }

    /**
     * This overload forwards to startActivityForResultSafely and keeps its code-first argument
     * order.
     */
    public static void launch(int requestCode, Activity activity, Intent intent)
    {
        startActivityForResultSafely(requestCode, activity, intent);
    }

    public static void openUrl(Activity activity, String url)
    {
        openWebUrl(activity, url);
    }

    public static void sendEmail(FragmentActivity fragmentactivity, String address, Uri attachment)
    {
        composeEmail(fragmentactivity, address, attachment);
    }

    public static void callPhone(FragmentActivity fragmentactivity, String number)
    {
        dialPhone(fragmentactivity, number);
    }

    public static void callPhoneNumber(FragmentActivity fragmentactivity, String number)
    {
        dialPhone(fragmentactivity, number);
    }

    public static void copyExtras(Intent intent, Intent intent1)
    {
        // Despite its name, this also copies the action and data, as copyIntentFields does.
        copyIntentFields(intent, intent1);
    }

    /** Opens the device's images and videos to pick an attachment; the pick comes back to the fragment as request 102. */
    public final void openMediaStorage(Fragment fragment)
    {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[] {"image/*", "video/*"});
        startFragmentForResultSafely(fragment, intent, 102);
    }

    /** Offers the camera for a photo or a video, written to file; the result comes back to the fragment as request 103. */
    public final void capturePhotoVideo(Fragment fragment, String title, java.io.File file)
    {
        Uri uri = FileProvider.getUriForFile(fragment.requireContext(), fragment.getString(R.string.file_provider_name), file);
        // Both capture intents point EXTRA_OUTPUT at the same file URI and grant read and write on
        // it, so whichever camera action is picked writes into file.
        int grant = Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION;
        Intent photo = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE).putExtra(android.provider.MediaStore.EXTRA_OUTPUT, uri).addFlags(grant);
        Intent video = new Intent(android.provider.MediaStore.ACTION_VIDEO_CAPTURE).putExtra(android.provider.MediaStore.EXTRA_OUTPUT, uri).addFlags(grant);
        // The chooser lists the photo action and adds the video action as an extra initial choice;
        // the picked app's result returns to the fragment.
        Intent chooser = Intent.createChooser(photo, title);
        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[] {video});
        startFragmentForResultSafely(fragment, chooser, 103);
    }

    /** Opens this app's page in the system settings, where the camera and storage permissions are granted. */
    public final void openAppSettings(Fragment fragment)
    {
        Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", fragment.requireContext().getPackageName(), null));
        try
        {
            // Started from the fragment directly, with ActivityNotFoundException logged under wd.a
            // as in startActivitySafely.
            fragment.startActivity(intent);
        }
        catch (ActivityNotFoundException activitynotfoundexception)
        {
            Logger.logInfoWithTag("wd.a", activitynotfoundexception.getMessage());
        }
    }

    /**
     * Fragment counterpart of startActivityForResultSafely; it has no null check, so fragment must
     * not be null.
     */
    public static void startFragmentForResultSafely(Fragment fragment, Intent intent, int requestCode)
    {
        try
        {
            fragment.startActivityForResult(intent, requestCode);
        }
        catch (ActivityNotFoundException activitynotfoundexception)
        {
            Logger.logInfoWithTag("wd.a", activitynotfoundexception.getMessage());
        }
    }
}
