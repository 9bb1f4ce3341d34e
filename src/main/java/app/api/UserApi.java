/*
 * Builds user-related API requests and hands them to a RequestDispatcher. It also parses the
 * language and timezone responses and applies a fetched user model to the app settings. Every
 * request method first calls NetworkHelper.validateRequest and returns without enqueuing when that
 * fails. Several then reject a missing key, some silently and some through the error handler.
 * Query parameters are added with Uri.Builder and are percent-encoded, while path keys are
 * inserted with String.format as given. failedKeys is shared static state that
 * AwardFailureCallback adds to.
 */
package app.api;

import android.net.Uri;
import android.text.TextUtils;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import app.celebration.ui.ActionResponseDispatcher;
import app.network2.ApiRequest;
import app.di2.MainApplication;
import jsonmodel.JsonModel;
import org.greenrobot.eventbus.EventBus;
import app.newsfeed5.LikeEventHandler;
import com.android.volley.Response;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import locale.LocaleUpdateEvent;
import app.locale.LocaleManager;
import app.member2.CurrentMember;
import unnamed.MiscHelpers;
import app.portal.Language;
import app.portal.ProgramDescription;
import app.network.ErrorHandler;
import app.network.RequestDispatcher;
import app.network.RetryPolicyWithCallback;
import net.sydalor.ApiResponse;
import app.media.upload.ResultCallback;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Instrumented
public final class UserApi extends PromoProduct {

    /**
     * The set starts out holding "award", so AwardFailureCallback adding that key again leaves it
     * unchanged unless it was removed first.
     */
    public static final HashSet<String> failedKeys = new HashSet<>(java.util.Collections.singleton("award"));

    /**
     * Sends a GET (method code 0 in Volley's Request.Method) for the profile. user_pk is added
     * only when a key is given, so an empty key requests the profile path with no user parameter.
     */
    public static void fetchProfile(RequestDispatcher dispatcher, Response.ErrorListener failureCallback,
                           Response.Listener resultCallback, String profilePublicKey){
        if( !NetworkHelper.validateRequest(dispatcher, resultCallback, failureCallback) ) {
            return;
        }

        String url = NetworkHelper.buildUrl("/api/v2/user/profile");
        if (!TextUtils.isEmpty(profilePublicKey)) {
            Uri uri = Uri.parse(url);
            url = uri.buildUpon()
                    .appendQueryParameter("user_pk", profilePublicKey)
                    .build()
                    .toString();
        }
        Request request = new ApiRequest(
                0,
                url,
                null,
                resultCallback,
                failureCallback);
        // A Volley tag lets requests be cancelled as a group by this value.
        request.setTag("PROFILE");

        dispatcher.enqueue(request);
    }

    /**
     * Sends a GET on the name-pronunciation-uploads path for the key. An empty key is not rejected
     * and yields a path ending in a slash. The Uri.parse round trip returns the same string.
     */
    public static void uploadNamePronunciation(RequestDispatcher dispatcher,
                                               Response.Listener resultCallback, ErrorHandler errorHandler, String publicKey) {
        if (!NetworkHelper.validateRequest(dispatcher, resultCallback, errorHandler)) {
            return;
        }

        String uploadNmPrnnctUrl = NetworkHelper.buildUrl(String.format("/api/v5/name-pronunciation-uploads/%1$s",publicKey));
        uploadNmPrnnctUrl = Uri.parse(uploadNmPrnnctUrl).toString();

        ApiRequest apiRequest = new ApiRequest(0,
                uploadNmPrnnctUrl,
                null,
                resultCallback,
                errorHandler
        );
        dispatcher.enqueue(apiRequest);
    }

    /**
     * A null or empty key returns without enqueuing and without calling either callback.
     */
    public static void fetchPrivacy(RequestDispatcher requestDispatcher, Response.Listener resultCallback, ErrorHandler errorHandler, String publicKey) {
        if (!NetworkHelper.validateRequest(requestDispatcher, resultCallback, errorHandler)) {
            return;
        }

        if (TextUtils.isEmpty(publicKey)) return;

        String url = NetworkHelper.buildUrl(String.format("/api/v5/users/%1$s/privacy", publicKey));

        ApiRequest apiRequest = new ApiRequest(0,
                url,
                null,
                resultCallback,
                errorHandler
        );
        requestDispatcher.enqueue(apiRequest);
    }

    /**
     * Returns the enqueued request so the caller can hold or cancel it, or null when validation or
     * the key check fails. For example, userPk "u1" and menuType "main" give
     * .../api/v5/users/u1/menu?menuType=main&isMobile=true.
     */
    public static ApiRequest fetchMenu(RequestDispatcher dispatcher, ErrorHandler errorHandler,
                                       Response.Listener resultCallback,String userPk, String menuType) {
        if (!NetworkHelper.validateRequest(dispatcher, resultCallback, errorHandler)) {
            return null;
        }

        // Rejects null, blank and the literal text "null", which String.valueOf produces for a
        // null key. The error reaches errorHandler through its a().
        if ( userPk == null || userPk.isEmpty() || userPk.equals("null") || userPk.trim().isEmpty()) {
            errorHandler.onErrorResponse(new VolleyError("invalid userPk"));
            return null;
        }

        String menuUrl = NetworkHelper.buildUrl(String.format("/api/v5/users/%1$s/menu", userPk));
        menuUrl = Uri.parse(menuUrl)
                .buildUpon()
                .appendQueryParameter("menuType", menuType)
                .appendQueryParameter("isMobile", "true")
                .build()
                .toString();

        ApiRequest apiRequest = new ApiRequest(0,
                menuUrl,
                null,
                resultCallback,
                errorHandler
        );
        // Of the requests in this class, only this one turns on Volley response caching.
        apiRequest.setShouldCache(true);
        dispatcher.enqueue(apiRequest);

        return apiRequest;
    }

    /**
     * A plain GET with no parameters and no custom retry policy, so Volley's default retry
     * behaviour applies.
     */
    public static void fetchLanguages(RequestDispatcher dispatcher, Response.Listener resultCallback, ErrorHandler errorHandler) {
        if (!NetworkHelper.validateRequest(dispatcher, resultCallback, errorHandler)) {
            return;
        }

        String languageUrl = NetworkHelper.buildUrl("/api/v2/user/languages");
        ApiRequest request = new ApiRequest(0,
                languageUrl,
                null,
                resultCallback,
                errorHandler
        );

        dispatcher.enqueue(request);
    }

    /**
     * The language parameter comes from the stored settings rather than the device locale.
     */
    public static void fetchTimezones(RequestDispatcher dispatcher, Response.Listener resultCallback, ErrorHandler errorHandler){
        if ( !NetworkHelper.validateRequest(dispatcher, resultCallback, errorHandler) ) {
            return;
        }

        String timezoneUrl = NetworkHelper.buildUrl("/api/v5/timezones");
        timezoneUrl = Uri.parse(timezoneUrl)
                .buildUpon()
                .appendQueryParameter("language",
                        MainApplication.settings.getLanguage())
                .build()
                .toString();

        ApiRequest request = new ApiRequest(0,
                timezoneUrl,
                null,
                resultCallback,
                errorHandler
        );

        dispatcher.enqueue(request);
    }

    /**
     * The user key is concatenated from settings without a check, so a null key becomes the text
     * "null" in the path.
     */
    public static void fetchUserDetails(RequestDispatcher dispatcher, Response.Listener resultCallback, ErrorHandler errorHandler){
        if (!NetworkHelper.validateRequest(dispatcher, resultCallback, errorHandler)) {
            return;
        }
        String myInfoUrl = NetworkHelper.buildUrl("/api/v5/users/" + MainApplication.settings.getUserPk());

        ApiRequest apiRequest = new ApiRequest(0,
                myInfoUrl,
                null,
                resultCallback,
                errorHandler);

        dispatcher.enqueue(apiRequest);
    }

    /**
     * Sends the my_info GET with RetryPolicyWithCallback(errorHandler, 4). It then fires a
     * separate GET for the quick-login config, whose success goes to a new LikeEventHandler and
     * whose errors are dropped by EmptyErrorListener. The second request is sent only if its own
     * validateRequest call passes, and its outcome never reaches the caller's callbacks.
     */
    public static void fetchUserInfo(ErrorHandler errorHandler,
                                     RequestDispatcher dispatcher,
                                     Response.Listener resultCallback){
        if (!NetworkHelper.validateRequest(dispatcher, resultCallback, errorHandler)) {
            return;
        }

        String myInfoUrl = NetworkHelper.buildUrl("/api/v2/user/my_info");
        Request request = new ApiRequest(0,
                myInfoUrl,
                null,
                resultCallback,
                errorHandler
        );

        request.setRetryPolicy(new RetryPolicyWithCallback(errorHandler, 4));
        dispatcher.enqueue(request);

        // Calling getClass() on the result throws NullPointerException if getService returned
        // null, which stops the method before the quick-login request.
        QuickLoginManager componentBase = ServiceLocator.getService(QuickLoginManager.class);
        componentBase.getClass();
        LikeEventHandler likeEventHandler = new LikeEventHandler();
        EmptyErrorListener emptyErrorListener = new EmptyErrorListener();
        if( NetworkHelper.validateRequest(dispatcher, likeEventHandler, emptyErrorListener) ) {
            String quickLoginUrl = NetworkHelper.buildUrl("/api/v4/quickLogin/config");

            ApiRequest apiRequest = new ApiRequest(
                    0,
                    quickLoginUrl,
                    null,
                    likeEventHandler,
                    emptyErrorListener
            );

            dispatcher.enqueue(apiRequest);
        }
    }

    /**
     * Same shape as the my_info request: a GET retried through RetryPolicyWithCallback with count
     * 4.
     */
    public static void fetchCurrentProgram(ErrorHandler errorHandler,
                                           RequestDispatcher dispatcher,
                                           Response.Listener resultCallback){
        if (!NetworkHelper.validateRequest(dispatcher, resultCallback, errorHandler)) {
            return;
        }

        String currentProgramUrl = NetworkHelper.buildUrl("/api/v5/current-program");
        Request request = new ApiRequest(0,
                currentProgramUrl,
                null,
                resultCallback,
                errorHandler
        );
        request.setRetryPolicy(new RetryPolicyWithCallback(errorHandler, 4));

        dispatcher.enqueue(request);
    }

    /**
     * Wraps the ResultCallback: errors report "FAILURE" and successes go through an
     * ActionResponseDispatcher built with code 6. Uses the application-wide
     * MainApplication.dataStore instead of a passed dispatcher, with a retry count of 2.
     */
    public static void fetchRevolutRegions(String revolutSettingsPublicKey,
                                           String region,
                                           ResultCallback resultCallback) {

        ErrorHandler errorHandler = new ErrorHandler() {
            @Override
            public final void onError(VolleyError error) {
                resultCallback.onResult("FAILURE");
            }
        };

        ActionResponseDispatcher callback = new ActionResponseDispatcher(6, resultCallback);

        if ( NetworkHelper.validateRequest(MainApplication.dataStore, callback, errorHandler) ) {
            // The key and region are checked only after validation. When either is empty, the
            // method returns without calling resultCallback at all.
            if ( TextUtils.isEmpty(revolutSettingsPublicKey)
                    || TextUtils.isEmpty(region) ) {
                return;
            }

            String deleteUrl = NetworkHelper.buildUrl(
                    String.format("/api/v5/revolut-settings/%1$s/regions/%2$s",
                            revolutSettingsPublicKey, region));

            Request cancellable = new ApiRequest(0, deleteUrl, null, callback, errorHandler);
            cancellable.setRetryPolicy(new RetryPolicyWithCallback(errorHandler, 2));
            MainApplication.dataStore.enqueue(cancellable);
        }
    }

    /**
     * Each element of the data object's languages array becomes a Language built from its JSON
     * text. A missing array gives an empty list.
     */
    public static ArrayList parseLanguages(ApiResponse response) {
        ArrayList<Language> languages = new ArrayList<>();

        JSONArray languageArr = response.getData().optJSONArray("languages");
        if (languageArr != null) {
            for (int i = 0; i < languageArr.length(); i++) {

                try {
                    JSONObject streamObject = languageArr.getJSONObject(i);

                    Language language = new Language(streamObject instanceof JSONObject ?
                            JSONObjectInstrumentation.toString(streamObject) : streamObject.toString());
                    languages.add(language);
                } catch (JSONException e) {
                    MiscHelpers.logJsonError(e, new StringBuilder("failed to convert language to json object: "), "wd.u");
                }
            }
        }

        return languages;
    }

    /**
     * Uses the same per-element rule as parseLanguages and builds ProgramDescription objects.
     */
    public static ArrayList parseTimezones(ApiResponse response){
        ArrayList<ProgramDescription> timezones = new ArrayList<>();

        // Reads items from the top level of the response, not from its data object as
        // parseLanguages does.
        JSONArray timezoneArr = response.optJSONArray("items");
        if (timezoneArr != null) {
            for (int i = 0; i < timezoneArr.length(); i++) {

                try {
                    JSONObject streamObject = timezoneArr.getJSONObject(i);
                    ProgramDescription timezone = new ProgramDescription(streamObject instanceof JSONObject ?
                            JSONObjectInstrumentation.toString(streamObject) : streamObject.toString());
                    timezones.add(timezone);
                } catch (JSONException e) {
                    MiscHelpers.logJsonError(e, new StringBuilder("failed to convert timezone to json object: "), "wd.u");
                }
            }
        }

        return timezones;
    }

    /**
     * Sends a POST (method code 1) with lang_code as the body. An empty code is reported to
     * errorHandler rather than dropped.
     */
    public static void setLanguage(RequestDispatcher dispatcher, Response.Listener resultCallback,
                                   ErrorHandler errorHandler, String langCode){

        if (!NetworkHelper.validateRequest(dispatcher, resultCallback, errorHandler)) {
            return;
        }

        if (TextUtils.isEmpty(langCode)) {
            errorHandler.onErrorResponse(new VolleyError("invalid language code"));
            return;
        }

        // Uri.Builder encodes the value, so "pt-BR" stays pt-BR and "a b" becomes a%20b. getQuery
        // then gives lang_code=pt-BR without a leading question mark.
        Uri.Builder builder = new Uri.Builder();
        builder.appendQueryParameter("lang_code", langCode);
        String params = builder.build().getQuery();

        String updateLangUrl = NetworkHelper.buildUrl("/api/v2/user/set_language");

        ApiRequest apiRequest = new ApiRequest(
                1,
                updateLangUrl,
                params,
                resultCallback,
                errorHandler
        );

        dispatcher.enqueue(apiRequest);
    }

    /**
     * Writes the model to settings and to the api client, in that order, before reading
     * settings.getLanguage for the locale check. EventBus subscribers receive the stored language
     * tag.
     */
    public static void applyUserSettings(JsonModel userJsonModel){
        CurrentMember settings = MainApplication.settings;
        settings.setCurrentUser(userJsonModel);
        MainApplication.apiClient.updateUser(userJsonModel);

        String currentDeviceLangCode = LocaleManager.formatLanguageTag(Locale.getDefault());
        // A LocaleUpdateEvent is posted only when the stored language differs from the device
        // locale tag.
        if (!currentDeviceLangCode.equals(settings.getLanguage())) {
            EventBus.getDefault().post(new LocaleUpdateEvent(settings.getLanguage()));
        }
    }

    /**
     * Sends a PATCH (method code 7) with a one-field JSON body to the same privacy path
     * fetchPrivacy reads; for example, keyName "showEmail" with false gives {"showEmail":false}.
     * An empty key returns silently, while a JSONException from building the body is reported to
     * errorHandler.
     */
    public static void updatePrivacy(RequestDispatcher dispatcher,
                                     Response.Listener resultCallback,
                                     ErrorHandler errorHandler, String publicKey, String keyName, boolean isOn) {
        if ( !NetworkHelper.validateRequest(dispatcher, resultCallback, errorHandler) ) {
            return;
        }

        if (TextUtils.isEmpty(publicKey)) { return; }

        try {

            final JSONObject body = new JSONObject();
            body.put(keyName, isOn);

            String url = NetworkHelper.buildUrl(String.format("/api/v5/users/%1$s/privacy", publicKey));

            ApiRequest apiRequest = new ApiRequest(7,
                    url,
                    JSONObjectInstrumentation.toString(body),
                    resultCallback,
                    errorHandler
            );
            dispatcher.enqueue(apiRequest);

        } catch (JSONException e) {
            e.printStackTrace();
            errorHandler.onErrorResponse(new VolleyError("invalid request body json object"));
        }
    }

    /**
     * Sends a PATCH of the current user with a nested body, so "Europe/Paris" gives
     * {"timeZone":{"name":"Europe/Paris"}}. An empty name is reported to errorHandler. A
     * JSONException is only printed, and no callback fires in that case.
     */
    public static void updateTimezone(RequestDispatcher dispatcher,
                                      Response.Listener resultCallback,
                                      ErrorHandler errorHandler,
                                      String timezoneRegionName) {
        if ( !NetworkHelper.validateRequest(dispatcher, resultCallback, errorHandler) ) {
            return;
        }

        if (TextUtils.isEmpty(timezoneRegionName)) {
            errorHandler.onErrorResponse(new VolleyError("invalid time zone region name"));
            return;
        }

        try {

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("name", timezoneRegionName);
            JSONObject timezoneJson = new JSONObject();
            timezoneJson.put("timeZone", jsonObject);

            // Uses the same user key source as fetchUserDetails, so a null key becomes "null" in
            // the path.
            String chkOutUrl = NetworkHelper.buildUrl("/api/v5/users/" + MainApplication.settings.getUserPk());

            ApiRequest apiRequest = new ApiRequest(7,
                    chkOutUrl,
                    JSONObjectInstrumentation.toString(timezoneJson),
                    resultCallback,
                    errorHandler
            );

            dispatcher.enqueue(apiRequest);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
