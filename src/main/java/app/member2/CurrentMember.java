/*
 * Keeps the logged-in member's profile as a JSON model, together with session state the screens
 * share, such as menus, addresses picked for checkout and check-in flags. Many profile values
 * arrive as raw JSON under a key and are parsed into a typed field the first time they are used.
 * Most of those getters then remove the raw key, so the field is the only copy until
 * constructCompleteObject inserts the parsed objects back. Server replies go through applyJson or
 * applyUpdate, which call clearCacheForKey before inserting each key, so the next getter reparses
 * instead of returning a stale object. clearSession drops the parsed fields and every key, while
 * the access token and program config stay mirrored in encrypted preferences that it leaves in
 * place; only applyJson and applyUpdate are synchronized, and the lazy getters are not.
 */
package app.member2;

import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import com.google.common.base.MoreObjects;
import com.google.common.base.Strings;
import com.google.common.primitives.Longs;
import app.analytics.Logger;
import app.api.NetworkHelper;
import app.budget.model.Account;
import app.campaign.CampaignGroup;
import app.criteria.Module;
import app.data.Address;
import app.data.AddressKeys;
import app.data.BaseAddress;
import app.data.PaymentToken;
import app.di2.MainApplication;
import app.di2.PreferenceKeys;
import app.model2.ContentItem;
import app.model3.NewsfeedEvent;
import app.model3.NewsfeedModule;
import app.portal.MenuItem2;
import app.programconfig.ProgramConfigHolder;
import app.session.SessionExpiryHelper;
import app.shop3.Cart;
import jsonmodel.JsonModel;
import messages.Message2;
import survey.model.SurveyInstance;
import survey.model.SurveyQuestion;
import unnamed.MiscHelpers;

import com.valbemex.client.dto.newsfeed.Celebration;
import com.valbemex.client.osiris.menuscreen.dto.TokenFromV5;

import java.time.Instant;
import java.time.ZoneId;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CurrentMember extends UserProfile {
    /**
     * Null until hasMyTeam, getAllContacts or constructCompleteObject parses "my_team";
     * clearCacheForKey and clearSession set it back to null, which forces a reparse.
     */
    public List<UserProfile> myTeam;
    public List<UserProfile> myConnections;
    /**
     * Parsed from "newsfeeds" on the first getNewsfeedList call, and that key is then removed from
     * the JSON; mergeNewsfeeds updates this object in place.
     */
    public NewsfeedList newsfeedList;
    public boolean loaded=false;

    /**
     * Parsed from "boost"; hasAffordableAccount fills its items list once and reuses it until this
     * field is reset.
     */
    public BudgetList boost;
    public BudgetSummary budget;
    public List<UserProfile> recentlyRecognized;
    /**
     * Parsed from "celebration" by getCelebrations, which also reorders the list in place on every
     * call.
     */
    private List<Celebration> celebrations;
    public ProgramConfigHolder programConfigHolder;
    public ModuleAccounts moduleAccounts;
    public TokenFromV5 token = null;

    /**
     * When set, getDefaultVirtualAddress returns this instead of picking from
     * virtual_address_list; defaultPhysicalAddress does the same for the physical list.
     */
    public app.data.UserProfile defaultVirtualAddress;
    public Address defaultPhysicalAddress;
    public List<app.data.UserProfile> virtualAddresses;
    public List<Address> physicalAddresses;
    public Cart cart;
    public ProfileDetails pointsSettings;

    /**
     * Volatile, so a write made on one thread is seen by the others; applyJson and clearSession
     * set it to null.
     */
    public volatile NewsfeedModule newsfeedModule;
    public Bitmap overrideImage;
    public List<CampaignGroup> resultsDriver;
    public ZoneId zoneId;
    /**
     * getMenuItems reads only menuItemCache, and returns an empty list while it is null.
     */
    public List<MenuItem2> menuItems, favouriteMenuItems, menuItemCache;
    public List<Message2> messages;
    public Hierarchy hierarchy;
    /**
     * hasListenCheckIns counts check-ins as available only when this instance's id is above zero.
     */
    public SurveyInstance surveyInstance = new SurveyInstance();
    public SurveyQuestion surveyQuestion = new SurveyQuestion();
    public AddressKeys addressKeys = new AddressKeys();
    public ProfileFeatures features;

    public final AtomicBoolean loading =new AtomicBoolean(false);

    /** features, under the name the Kotlin settings screens read and write */
    public ProfileFeatures getProfileFeatures() {
        return features;
    }

    public void setProfileFeatures(ProfileFeatures profileFeatures) {
        this.features = profileFeatures;
    }

    public String getAccessToken() {
        // A non-empty "oauth_access_token" that differs from the cached token replaces it and is
        // written to encrypted preferences. A later profile without the key then falls back to the
        // stored token.
        String at = this.getStringOrEmpty("oauth_access_token");
        if(at.isEmpty()){
            // The preference default makes this empty when no token was ever saved.
            accessToken = MainApplication.getEncryptedPref(PreferenceKeys.ACCESS_TOKEN,"");
        }else if(!accessToken.equals(at)){
            accessToken =at;
            MainApplication.setEncryptedPref(PreferenceKeys.ACCESS_TOKEN,at);
        }
        return accessToken;
    }

    public boolean isShopMenuHidden() {
        // A missing key means the shop menu is shown.
        if(has("hide_shop_menu_item")){
            return getBoolean("hide_shop_menu_item");
        }
        return false;
    }

    /**
     * The points balance is hidden when the program's points settings ("non_valbemex_points_settings",
     * parsed once into pointsSettings as the menu tray does) say hide_balance.
     */
    public boolean isPointsHidden() {
        // Parsed once and the raw key removed, so later calls read the cached object;
        // clearCacheForKey("non_valbemex_points_settings") forces a reparse.
        if (pointsSettings == null) {
            pointsSettings = getAJSONObject(ProfileDetails.class, "non_valbemex_points_settings", true);
            remove("non_valbemex_points_settings");
        }
        return pointsSettings.getBoolean("hide_balance");
    }

    /**
     * A member whose profile says recognition_disabled may not give recognition; a missing key means
     * recognition is allowed.
     */
    public boolean isRecognitionDisabled() {
        return getBoolean("recognition_disabled");
    }

    public boolean hasPrepaidCard() {
        return has("has_prepaid_card") && getBoolean("has_prepaid_card");
    }

    /**
     * The value getAccessToken compares the profile's token against and returns. It starts empty,
     * so the first non-empty server token is always stored.
     */
    public String accessToken = "";


    /**
     * Merges a server reply into this profile key by key. A null reply is ignored, and keys
     * missing from the reply keep their values.
     */
    public synchronized void applyJson(final JsonModel json) {
        if(json==null) return;
        // These two flags are dropped first, so they stay set only when this reply carries them
        // again; isInactive depends on "activation".
        remove("require_new_password");
        remove("activation");//cleanup.

        this.newsfeedModule = null;
        for (Iterator<String> it = json.keys(); it.hasNext(); ){
            String key = it.next();
            // Clearing first matters: otherwise a typed field parsed from the old value would keep
            // being returned after insert replaces the raw key.
            this.clearCacheForKey(key);
            this.insert(key, json.opt(key));
        }
    }
    /**
     * Like applyJson, but when the reply's "newsfeeds" has data, it is first merged into the
     * current newsfeed list by mergeNewsfeeds.
     */
    public synchronized void applyUpdate(final JsonModel json) {
        if(json==null) return;
        NewsfeedList newsfeeds = json.getAJSONObject(NewsfeedList.class, "newsfeeds",true);
        if(newsfeeds.hasData()) mergeNewsfeeds(newsfeeds);

        applyJson(json);
        Logger.logInfoWithTag("m8.d", "updated member has language: " + getLanguageCode());
    }



    /**
     * Local modules that the server no longer has are dropped, modules on both sides gain the
     * server events they lack, and server-only modules are added. Modules are removed from
     * fromServer as they are handled, so the caller's object is changed.
     */
    public void mergeNewsfeeds(final NewsfeedList fromServer) {
        NewsfeedList newsfeedList = this.getNewsfeedList();

        String defaultNewsfeedPk = fromServer.getStringOrEmpty("default_newsfeed_pk");
        List<NewsfeedModule> old = newsfeedList.getNewsfeeds();
        // Counting down means that removing the module at i does not shift the modules below i
        // that are still to be visited.
        for(int i=old.size();--i>=0;) {
            NewsfeedModule m = old.get(i);
            NewsfeedModule profile = fromServer.getNewsfeedByPk(m.getModulePk());
            if(profile==null){
                newsfeedList.removeNewsfeed(m.getModulePk());
                continue;
            }
            for(NewsfeedEvent e : profile.getEvents()){
                // contains relies on NewsfeedEvent equality, so an event already held is not added
                // twice; new events go to the end.
                if(!m.getEvents().contains(e)){
                    m.getEvents().add(e);
                }
            }
            // Removed here so that the loop below adds only modules the member did not have.
            fromServer.removeNewsfeed(profile.getModulePk());//merged profile.

        }
        // What is left in fromServer now is only modules the member lacked; each one is added and
        // then removed from fromServer.
        List<NewsfeedModule> mm = fromServer.getNewsfeeds();
        for(int i=mm.size();--i>=0;){
            newsfeedList.updateNewsfeed(mm.get(i));
            fromServer.removeNewsfeed(mm.get(i).getModulePk());
        }
        //keep old default if one is set.
        if(TextUtils.isEmpty(newsfeedList.getStringOrEmpty("default_newsfeed_pk"))){
            newsfeedList.setDefaultNewsfeedPk(defaultNewsfeedPk);
        }
    }

    /**
     * Needs both a session that has not been reset and an "id" cookie. The method is static and
     * does not read this member's fields.
     */
    public static boolean isLoggedIn() {
        return !SessionExpiryHelper.isSessionReset() &&
            MainApplication.cookieStore.get("id") != null;
    }

    /**
     * Whether the app holds no program to log in to. The login screens ask it before anyone has
     * logged in, and after a log out, while the app stays paired.
     */
    public boolean isLoggedOut() {
        return !MainApplication.apiClient.getProgram().hasData();
    }

    /**
     * The member's language as a tag such as "en-US" (the locale the backend keeps for the
     * member); empty before the member is loaded.
     */
    public String getLanguage() {
        return getStringOrEmpty("localeId");
    }

    /**
     * Whether the program offers check-ins (the listen service) to this member.
     */
    public boolean isListenEnabled() {
        return getBoolean("isListenCheckInsEnabled");
    }

    /**
     * Takes the member's fields from the user info reply, each replacing the stored value and the
     * value parsed from it.
     */
    public void setCurrentUser(JsonModel user) {
        // Unlike applyJson, this is not synchronized and does not check for a null user. It also
        // keeps "require_new_password" and "activation" and leaves newsfeedModule as it is.
        Iterator<String> keys = user.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            clearCacheForKey(key);
            insert(key, user.opt(key));
        }
    }

    /**
     * Forgets the member: every stored field and every value parsed from one.
     */
    public void clearCache() {
        // The keys are copied first because removing entries while iterating keys() would change
        // the map being walked.
        List<String> keys = new ArrayList<>();
        Iterator<String> it = keys();
        while (it.hasNext()) {
            keys.add(it.next());
        }
        for (String key : keys) {
            clearCacheForKey(key);
            remove(key);
        }
    }

    /**
     * True when some budget module listed in boost's p2p_include_budget has an account that is
     * unlimited or holds at least amount. For example, amount 50 with nominee balances 20 and 60
     * gives true at the second account.
     */
    public boolean hasAffordableAccount(int amount) {

        boolean b = false;
        if(boost==null) {
            this.boost = getAJSONObject(BudgetList.class, "boost", true);
            remove("boost");
        }
        // Built only once: blank ids are skipped, and a missing array makes the JSONException
        // leave an empty list, which later calls reuse without rereading.
        if(boost.items==null){
            boost.items = new ArrayList<>();
            try{
                JSONArray array = boost.getJSONArray("p2p_include_budget");
                for(int i=0;i<array.length();i++){
                    if(!TextUtils.isEmpty(array.optString(i))) {
                        boost.items.add(array.optString(i));
                    }
                }
            }catch (JSONException e){
                e.printStackTrace();
            }
        }
        for(String bm : boost.items) {
            Module module = null;
            // Looks up the boost pk among the member's modules; a pk with no matching module adds
            // nothing.
            for(Module m : this.getModules()){
                if(m.getModulePk().equals(bm)){
                    module = m;
                    break;
                }
            }
            if(module!=null) {
                List<Account> accounts = module.nominees;
                if(accounts!=null) {
                    for (int i = 0; i < accounts.size(); i++) {
                        Account account = accounts.get(i);
                        if (account.isUnlimited()  || account.getBalance() >= amount) {
                            b = true;
                            // Setting i to the size ends the inner loop after the first affordable
                            // account.
                            i = accounts.size();
                        }
                    }
                }
            }
        }
        return b;
    }

    public boolean hasVisibleModules() {

        // False for redeem-only members even when modules exist.
        return !this.getModules().isEmpty() && !isRedeemOnly();
    }


    /**
     * Ends the member's session by dropping every parsed field listed here and every JSON key.
     * Fields not touched here, such as features, menus, messages, survey state and the accessToken
     * cache, keep their values.
     */
    public void clearSession(){
        this.budget = null;
        this.myTeam = null;
        this.myConnections = null;
        this.recentlyRecognized = null;
        this.moduleAccounts = null;
        this.overrideImage = null;
        this.celebrations = null;
        this.cart = null;
        this.physicalAddresses = null;
        this.virtualAddresses = null;
        this.pointsSettings = null;
        this.programConfigHolder = null;
        this.hierarchy = null;

        this.newsfeedModule = null;
        this.addressKeys = null;
        this.token = null;


        this.clearCacheForKey("user_pk");
        // getNewsfeedList is called before the keys go, so a still-raw "newsfeeds" is parsed
        // before pruning.
        this.getNewsfeedList().pruneNewsfeeds(true);
        // Keys are copied before removal so that the iteration is not disturbed.
        Iterator<String> it =this.keys();
        ArrayList array = new ArrayList();
        while (it.hasNext()){
            array.add(it.next());
        }
        for(int i=0;i<array.size();i++){
            this.remove((String)array.get(i));
        }
        // Without a last-read message id, getUnreadMessageCount counts every unread message again.
        MainApplication.removePref(PreferenceKeys.LAST_MESSAGE_ID);
        this.remove("newsfeeds");

        if(this.newsfeedList!=null) newsfeedList.pruneNewsfeeds(false);
        this.newsfeedList = null;
    }

    /**
     * Removes the first token in array whose pk is tokenPk, which changes the caller's list, and
     * stores what is left under key. Returns false and stores nothing when no token matches; every
     * element must be a PaymentToken, or the cast throws.
     */
    public boolean removeTokenByPk(String key, int tokenPk, List array) {
        PaymentToken token = null;
        for(Iterator it = array.iterator(); it.hasNext(); ) {
            PaymentToken token2 = (PaymentToken) it.next();
            if(token2.getTokenPk() == tokenPk) {
                token = token2;
                break;
            }
        }
        if(token!=null) {
            array.remove(token);
            // The remaining tokens are written as a JSONArray built from the list, replacing the
            // old value under key.
            JSONArray jsonArray = new JSONArray(array);

            try {
                put(key, jsonArray);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return true;
        }
        return false;
    }

    public boolean isCelebrationsEnabled() {
        return this.getBoolean("isCelebrationsEnabled");
    }

    /** The id the analytics client is told the member by; empty when the member has none. */
    public String getAnalyticsId() {
        return this.getStringOrEmpty("analyticsId");
    }

    /** A guest member (no team, no approvals, no home tab); a missing key reads as false. */
    public boolean isGuest() {
        return this.getBoolean("isGuest");
    }

    /** Set when the program turns announcements off for this member; a missing key reads as false. */
    public boolean isAnnouncementsDisabled() {
        return this.getBoolean("isAnnouncementsDisabled");
    }

    /**
     * Reads "language_code", which is a different key from the "localeId" that getLanguage
     * returns.
     */
    public String getLanguageCode() {
        return this.getStringOrEmpty("language_code");
    }

    public CurrentMember(){}

    /**
     * Builds the member from an already parsed JSON object; the String constructor below parses
     * text and throws JSONException on bad input.
     */
    public CurrentMember(JSONObject jsonObject) {
        super(jsonObject);
    }

    public CurrentMember(final String data) throws JSONException {
        super(data);
    }


    /**
     * A null holder is replaced by an empty one, so the field is never null after this call.
     */
    public void setProgramConfig(ProgramConfigHolder configHolder) {

        if(configHolder ==null) {
            configHolder = new ProgramConfigHolder();
        }
        programConfigHolder = configHolder;
        // Persisted so that getProgramConfigHolder can rebuild the config after clearSession nulls
        // the field.
        MainApplication.setEncryptedPref(PreferenceKeys.PROGRAM_CONFIG, configHolder.toString());

    }

    /**
     * Drops every image key before writing "image_path", so only the new url remains under any
     * image key. A JSONException is logged, and the url is then not stored.
     */
    @Override
    public void setImagePath(final String url) {
        for(String s: UserProfile.IMAGE_KEYS){
            remove(s);
        }
        this.clearCacheForKey("image_path");
        try {
            this.put("image_path", url);
        }catch (JSONException e){MiscHelpers.logJsonError(e,new StringBuilder("unable to update set image path: [" + url + "] "), "m8.d");
        }
    }

    @Override
    public void populateFrom(WorkProfile settings) {
        super.populateFrom(settings);
        // An empty style is stored as empty, and one with a scheme is stored unchanged.
        String backgroundStyle = settings.getStringOrEmpty("profile_background_style");
        // a value without a scheme is a relative path
        insert("background_picture",
                backgroundStyle.length() != 0 && Uri.parse(backgroundStyle).getScheme() == null
                        ? NetworkHelper.buildUrl(backgroundStyle) : backgroundStyle);
    }


    /**
     * Puts the parsed objects back under their keys, so the whole profile, including values the
     * getters had removed, can be read as one JSON model. Fields not yet parsed are parsed first,
     * and the method returns this member.
     */
    @Override
    public JsonModel constructCompleteObject() {
        if(myTeam==null) {
            myTeam = this.getAJSONObjectArray(UserProfile.class, "my_team");
            remove("my_team");
        }
        this.insert("my_team", myTeam);

        if(myConnections==null) {
            myConnections = this.getAJSONObjectArray(UserProfile.class, "my_connections");
            remove("my_connections");
        }
        this.insert("my_connections", myConnections);

        if(recentlyRecognized==null) {
            recentlyRecognized = this.getAJSONObjectArray(UserProfile.class, "recently_recognized");
            remove("recently_recognized");
        }
        this.insert("recently_recognized", recentlyRecognized);

        this.insert("p2p_modules", this.getModuleAccounts());
        this.insert("budget", this.getBudget());


        if(boost==null) {
            this.boost = getAJSONObject(BudgetList.class, "boost", true);
            remove("boost");
        }
        this.insert("boost", boost);


        if(pointsSettings==null) {
            pointsSettings = this.getAJSONObject(ProfileDetails.class, "non_valbemex_points_settings", true);
            remove("non_valbemex_points_settings");
        }
        this.insert("non_valbemex_points_settings", pointsSettings);

        this.insert("newsfeeds", this.getNewsfeedList());
        this.insert("results_driver", this.getResultsDriver());
        this.insert("celebration", this.getCelebrations());
        this.insert("shopping_cart", this.getCart());
        this.insert("physical_address_list", this.getPhysicalAddresses());
        this.insert("virtual_address_list", this.getVirtualAddresses());
        return this;
    }

    /**
     * Forgets the typed value parsed from key k, so the next getter reparses it, and returns true
     * when k maps to a cached value. A pk key clears userPk and an image key clears imagePath; the
     * image keys are checked only when k is not a pk key.
     */
    public boolean clearCacheForKey(final String k) {
        boolean r = false;
        for(String s:UserProfile.PK_KEYS){
            if(k.equals(s)) {
                this.userPk = null;
                r=true;
                break;
            }
        }
        if(!r) {
            for(String s:UserProfile.IMAGE_KEYS){
                if(k.equals(s)) {
                    this.imagePath= null;
                    r = true;
                    break;
                }
            }
        }
        switch (k){
            case "budget":
                budget = null;
                return true;
            case "p2p_modules":
                moduleAccounts = null;
                return true;
            case "recently_recognized":
                recentlyRecognized = null;
                return true;
            case "celebration":
                celebrations = null;
                return true;
            case "shopping_cart":
                cart = null;
                return true;
            case "physical_address_list":
                physicalAddresses = null;
                return true;
            case "virtual_address_list":
                virtualAddresses = null;
                return true;
            case "non_valbemex_points_settings":
                pointsSettings = null;
                return true;
            case "newsfeeds":
                newsfeedList = null;
                return true;
            case "results_driver":
                resultsDriver = null;
                return true;
            case "my_team":
                myTeam = null;
                return true;
            case "my_connections":
                myConnections = null;
                return true;
            case "boost":
                boost= null;
                return true;
            case "primary_hierarchy":
                hierarchy = null;
                return true;
            // A key with no cached field returns whether it matched a pk or image key.
            default:
                return r;
        }
    }


    /**
     * Modules come from the p2p module accounts combined with the budget, and both are parsed
     * lazily.
     */
    public List<Module> getModules() {
        return this.getModuleAccounts().getModules(getBudget());
    }


    public ModuleAccounts getModuleAccounts() {
        if(moduleAccounts ==null) {
            // remove both returns the raw value and deletes it; a missing or non-object value
            // yields an empty ModuleAccounts.
            Object o = this.remove("p2p_modules");
            if(o instanceof  JSONObject){
                this.moduleAccounts = new ModuleAccounts((JSONObject) o);
            }else {
                this.moduleAccounts = new ModuleAccounts();
            }
        }
        return moduleAccounts;
    }

    public String getPrimaryHierarchyName() {
        if(this.hierarchy== null)
            this.hierarchy = this.getAJSONObject(Hierarchy.class,"primary_hierarchy", true);
        // Unlike most getters, this one does not remove "primary_hierarchy", so the raw value
        // stays in the JSON; the name is looked up through the keys in Hierarchy.fieldNames.
        return this.hierarchy.getStringOrEmpty(Hierarchy.fieldNames);
    }

    public List<Address> getPhysicalAddresses() {
        if(physicalAddresses==null){
            this.physicalAddresses = this.getAJSONObjectArray(Address.class, "physical_address_list");
            remove("physical_address_list");
        }
        return physicalAddresses;
    }

    public List<app.data.UserProfile> getVirtualAddresses() {
        if(virtualAddresses==null){
            this.virtualAddresses = this.getAJSONObjectArray(app.data.UserProfile.class, "virtual_address_list");
            remove("virtual_address_list");
        }
        return virtualAddresses;
    }

    public BudgetSummary getBudget() {
        if(budget ==null) {
            // Same pattern as getModuleAccounts: a missing or non-object "budget" gives an empty
            // summary.
            Object o = this.remove("budget");
            if(o instanceof JSONObject){
                this.budget = new BudgetSummary((JSONObject) o);
            }else {
                this.budget = new BudgetSummary();
            }
        }
        return budget;
    }

    public NewsfeedList getNewsfeedList() {
        if(newsfeedList ==null) {
            Object o = this.remove("newsfeeds");
            if(o instanceof JSONObject){
                this.newsfeedList = new NewsfeedList((JSONObject) o);
            }else {
                this.newsfeedList = new NewsfeedList();
            }
        }
        return newsfeedList;
    }



    /**
     * True only when the budget has an unlimited account and budget_count is exactly 1. For
     * example, one unlimited account with budget_count 2 gives false.
     */
    public boolean hasSingleUnlimitedBudget(){
        boolean b=false;
        for(Account a: getBudget().getAllAccounts()){
            if(a.isUnlimited()){
                // budget is non-null here because the getBudget call in the loop header filled it.
                if(budget.getInt("budget_count") == 1){
                    b=true;
                    break;
                }
            }
        }
        return b ;
    }


    /**
     * Moves birthday cards to the front of the cached list in place and returns it. For example,
     * [A, B, C] with only B a birthday card: at i=1, B is moved, giving [B, A, C].
     */
    public List<Celebration> getCelebrations() {
        if(celebrations == null) {
            celebrations = this.getAJSONObjectArray(Celebration.class, "celebration");
            remove("celebration");
        }
        int size = celebrations.size()-1;
        int p =0;
        // p counts the birthday cards already moved to the front, and the loop stops above them so
        // they are not visited again.
        for(int i=size;i>p;i--){
            Celebration c = celebrations.get(i);
            if(c.getCardType()==Celebration.CardType.BirthdayCard) {
                p++;
                celebrations.remove(c);
                celebrations.add(0, c);
                // After the move, the element that was at i-1 sits at i, so i++ undoes the loop's
                // i-- and that slot is checked again.
                i++;
            }
        }
        return celebrations;
    }

    /**
     * Unlike most getters, this one does not remove "shopping_cart" after parsing.
     */
    public Cart getCart() {
        if(cart==null){
            cart = this.getAJSONObject(Cart.class, "shopping_cart", true);
        }

        return cart;
    }

    /**
     * Builds a copy holding only the basic identity fields.
     */
    public UserProfile toSlimMember(){
        UserProfile member = new UserProfile();

        try {
            // Each name goes under the first key of its key array.
            member.put("user_pk", this.getUserPk());
            member.put(UserProfile.PREFERRED_FIRST_NAME_KEYS[0], getFirstName());
            member.put(UserProfile.FULL_NAME_KEYS[0], getFullName());
            member.put("image_path", getImage());

            member.put(UserProfile.FIRST_NAME_KEYS[0], this.getStringOrEmpty(UserProfile.FIRST_NAME_KEYS));
            member.put(UserProfile.LAST_NAME_KEYS[0], this.getStringOrEmpty(UserProfile.LAST_NAME_KEYS));


        } catch (JSONException e) {

            // A failed put is logged, and the partly filled profile is still returned.
            Logger.logDebugWithTag("m8.d", "unable to generate slim current member: " + e);
            e.printStackTrace();
        }
        return member;
    }

    public List<Message2> getMessages() {
        if(messages==null){
            messages = new ArrayList<>();
        }

        return messages;
    }

    /**
     * Counts unread messages; when a last message id is stored, only newer messages count. For
     * example, last id "10" with unread 9, unread 11 and read 12 gives 1.
     */
    public int getUnreadMessageCount() {
        int f = 0;
        List<Message2> filter = new ArrayList<>();
        String lastId = MainApplication.getStringPref(PreferenceKeys.LAST_MESSAGE_ID);
        if (TextUtils.isEmpty(lastId)) {

            for(Message2 m: this.getMessages()){
                if(!m.getBoolean("read")){
                    f++;
                }
            }
            return f;
        }
        for(Message2 m: this.getMessages()){
            // Ids are compared as numbers, so every message id and the stored id must parse as a
            // long, or NumberFormatException is thrown.
            if(Long.parseLong(m.getId())> Long.parseLong(lastId)){
                filter.add(m);
            }
        }
        for(Message2 m: filter){
            if(!m.getBoolean("read")){
                f++;
            }

        }
        return f;
    }

    public List<CampaignGroup> getResultsDriver(){
        if(resultsDriver==null){
            resultsDriver = this.getAJSONObjectArray(CampaignGroup.class, "results_driver");
            remove("results_driver");
        }
        return resultsDriver;
    }

    /**
     * The empty list returned while the cache is null is not stored, so items added to it are
     * lost.
     */
    public List<MenuItem2> getMenuItems() {
        if(menuItemCache ==null){
            return new ArrayList<>();
        }else {
            return menuItemCache;
        }
    }

    /**
     * The member's key, under the name the newsfeed and shop read it.
     */
    public String getMemberPk() {
        return getUserPk();
    }

    /**
     * Whether the program lets this member award points through the given action (1 is boost).
     */
    public boolean isPointActionEnabled(int action) {
        // action is boxed to an Integer, so contains compares by value.
        return getListOfIntegerFromJsonArray("point_actions").contains(action);
    }

    /**
     * Whether points are given by hand only, which keeps the boost option off.
     */
    public boolean isAllowManualPointsEnabled() {
        return getBoolean("allow_manual_points");
    }

    public boolean isPointsExempt(){
        // Only status 1 counts as exempt.
        return this.getInt("pointsExemptStatus")==1;
    }

    public int getPointBalance() {
        return this.getInt("point_balance");
    }

    public boolean isMyTeamReportEnabled() {
        return has("is_my_team_report_enabled") &&
                getBoolean("is_my_team_report_enabled");
    }

    public String getProfileImageUrl() {
        return this.getString("profileImageUrl", false, true );
    }

    /**
     * Keeps modules whose isRecognitionFlow is true; getFilteredModules applies it.
     */
    private static class RecognitionFlowFilter implements Predicate<Module> {
        @Override
        public boolean test(Module m) {
            return m.isRecognitionFlow();
        }
    }

    public List<Module> getFilteredModules() {
        return (List) this.getModules().stream().filter(new RecognitionFlowFilter())
                .collect(Collectors.toList());


    }

    /**
     * Never returns null. The holder is restored from the config that setProgramConfig saved in
     * encrypted preferences, and an empty one is used when nothing was saved or the saved text
     * fails to parse.
     */
    public ProgramConfigHolder getProgramConfigHolder(){
        if(programConfigHolder ==null) {
            String str = MainApplication.getEncryptedPref(PreferenceKeys.PROGRAM_CONFIG, "");
            ProgramConfigHolder programConfigHolder = new ProgramConfigHolder();
            try {
                programConfigHolder = TextUtils.isEmpty(str) ? new ProgramConfigHolder() :
                        new ProgramConfigHolder(str);
                this.programConfigHolder = programConfigHolder;
            } catch (JSONException e) {
                // The parse error is only logged, and the empty holder made above is kept.
                Logger.logInfo(e.getMessage());
            }
            this.programConfigHolder = programConfigHolder;
        }
        return programConfigHolder;
    }

    public CampaignGroup findResultsDriver(String name){
        // A null name returns null; otherwise the first group whose name matches exactly is
        // returned.
        if(name==null) return null;
        List<CampaignGroup> groups = getResultsDriver();
        for(CampaignGroup g: groups){
            if(name.equals(g.getName())) return g;
        }
        return null;
    }
    public boolean isRedeemOnly() {
        return this.getBoolean("redeem_only");
    }



    /**
     * Joins the TEYOS and normal tokens into a new list sorted by PaymentToken's natural order;
     * the stored JSON is not changed.
     */
    public ArrayList getTokens() {
        ArrayList ts = new ArrayList();


        List teyos = getAJSONObjectArray(PaymentToken.class, "TEYOS_tokens");
        List normal = getAJSONObjectArray(PaymentToken.class, "normal_tokens");
        ts.clear();
        ts.addAll(teyos);
        ts.addAll(normal);
        Collections.sort(ts);
        return ts;
    }


    /**
     * True when two-factor auth is on and was enabled after the last recorded login, or when no
     * login time is stored; both values are read as epoch seconds. For example, last login 1000
     * and enabled at 2000 gives true, last login 3000 gives false, and a missing or non-numeric
     * enabled date always gives false.
     */
    public boolean needsTwoFactorAuth(){

        String pref = this.getTwoFactorAuthEnabledDate();
        JsonModel programConfig = this.getProgramConfigHolder().getProgramConfig();
        // The member's flag decides only when it is true; otherwise the program config's flag is
        // used.
        boolean is2faEnabled = this.getBoolean("isTwoFactorAuthEnabled")? this.getBoolean("isTwoFactorAuthEnabled") : programConfig.getBoolean("isTwoFactorAuthEnabled");
        // A missing or non-numeric stored login time becomes 0, which the check below treats as
        // never logged in.
        long lastLoggedTime = MoreObjects.firstNonNull(Longs.tryParse(Strings.nullToEmpty(MainApplication.getEncryptedPref(PreferenceKeys.LAST_LOGIN_TIME, ""))), 0L);
        long lastTwoFacAuthEnabledDate = MoreObjects.firstNonNull(Longs.tryParse(Strings.nullToEmpty(pref)), 0L);

        return is2faEnabled && lastTwoFacAuthEnabledDate > 0 && (
            (Instant.ofEpochSecond(lastLoggedTime).isBefore(Instant.ofEpochSecond(lastTwoFacAuthEnabledDate))) ||
                    lastLoggedTime <= 0
        );

    }

    public String getTwoFactorAuthEnabledDate() {
        JsonModel programConfig = this.getProgramConfigHolder().getProgramConfig();

        // The member's date wins when non-empty; otherwise the program config's date is used.
        return TextUtils.isEmpty(this.getStringOrEmpty("twoFactorAuthEnabledDate"))? programConfig.getStringOrEmpty("twoFactorAuthEnabledDate") : this.getStringOrEmpty("twoFactorAuthEnabledDate");
    }

    //tenant-userpk
    public String getCompanyUserKey() {
        // Empty unless both the current tenant id and the user pk are known.
        if(MainApplication.apiClient.getCurrentTenant().getTenantId().isEmpty() || this.getUserPk().isEmpty()){
            return "";
        }

        return MainApplication.apiClient.getCurrentTenant().getTenantId() + '-' + this.getUserPk();
    }
    public Address getDefaultPhysicalAddress() {
        if(defaultPhysicalAddress !=null) return  defaultPhysicalAddress;

        return (Address) CurrentMember.getDefaultOrFirst(this.getPhysicalAddresses());
    }

    /**
     * Returns the first element marked default, else the first element, else null for a null or
     * empty list; the elements must be BaseAddress instances.
     */
    public static BaseAddress getDefaultOrFirst(List array) {
        BaseAddress a;
        if(array==null || array.isEmpty()) return null;
        a = null;
        for(Object o : array){
            BaseAddress ba = (BaseAddress) o;
            if(ba.isDefaultAddress()){
                a = ba;
                break;
            }
        }
        if(a==null) a = (BaseAddress) array.get(0);
        return a;
    }

    public boolean hasListenCheckIns(){
        // A null surveyInstance is replaced by a fresh one only for this check; the field stays
        // null.
        return  this.getBoolean("isListenCheckInsEnabled") && (surveyInstance == null ? new SurveyInstance() : surveyInstance).getSurveyInstanceId() > 0 && !isRedeemOnly();
    }

    public SurveyQuestion getSurveyQuestion() {
        // Never returns null, but a fresh question made here is not stored.
        return (surveyQuestion == null ? new SurveyQuestion() : surveyQuestion);
    }

    @Override
    public Bitmap getOverrideImage() {
        return overrideImage;
    }

    public app.data.UserProfile getDefaultVirtualAddress() {
        if(defaultVirtualAddress!=null) return defaultVirtualAddress;

        return (app.data.UserProfile) CurrentMember.getDefaultOrFirst(this.getVirtualAddresses());
    }

    public ZoneId getZoneId() {
        if(this.zoneId ==null){
            return ZoneId.systemDefault();
        }
        return zoneId;
    }

    /**
     * An unknown or null zone id falls back to the system default instead of letting ZoneId.of
     * throw.
     */
    public void setZoneId(String zone) {
        this.zoneId = ZoneId.getAvailableZoneIds().contains(zone) ?
            ZoneId.of(zone) : ZoneId.systemDefault();
    }

    /**
     * Joins connections, team and recently recognized members, in that order, and drops duplicates
     * by equality; the first occurrence keeps its place.
     */
    public List<? extends  ContentItem> getAllContacts() {
        if(myConnections==null) {
            myConnections = this.getAJSONObjectArray(UserProfile.class, "my_connections");
            remove("my_connections");
        }
        Set set = new LinkedHashSet(myConnections);
        if(myTeam==null) {
            myTeam = this.getAJSONObjectArray(UserProfile.class, "my_team");
            remove("my_team");
        }

        set.addAll(myTeam);

        if(recentlyRecognized==null) {
            recentlyRecognized = this.getAJSONObjectArray(UserProfile.class, "recently_recognized");
            remove("recently_recognized");
        }
        set.addAll(recentlyRecognized);
        return new ArrayList<>(set);
    }

    /** Award menu items from the "award" menu request, filtered as the menu shows them. */
    public List<MenuItem2> awardItems;
    /** Menu items of the other content requests and the extra items the menu adds. */
    public List<MenuItem2> staticContentItems, otherContentItems, extraMenuItems;
    /**
     * The address that the marketplace redeem (RDM) flow's address form filled, keyed by its field
     * keys: the physical address screen hands it over here and finishes.
     */
    public AddressKeys rdmAddress = new AddressKeys();
    /** The addresses picked for the order being checked out. */
    public Address deliveryAddress;
    public app.data.UserProfile deliveryProfile;
    /** The addresses picked on the address list. */
    public Address selectedAddress;
    public app.data.UserProfile selectedVirtualAddress;
    /** The newsfeed module being filled before it is shown. */
    public NewsfeedModule pendingModule;
    /** Set when the session-expired flow has run, so it runs once. */
    public final AtomicBoolean sessionExpiredHandled = new AtomicBoolean(false);
    /** Check-in (survey) state worked out by the newsfeed and the check-in manager. */
    public boolean allieCheckInAvailable, surveyAvailable, checkInAllowed, allieBadge;
    /**
     * getUserDataJson, getPreferences and getSurveyPayload all return this same object.
     */
    public SurveyQuestion askMeLater = new SurveyQuestion();

    public List<MenuItem2> getAwardMenus() {
        // As with getMenuItems, the empty list returned while awardItems is null is not stored.
        if (awardItems == null) {
            return new ArrayList<>();
        }
        return awardItems;
    }

    /** The member's pk, under the names the callers use. */
    public String getCurrentMemberId() {
        return getUserPk();
    }

    public String getUserId() {
        return getUserPk();
    }

    public String getCurrentUserPk() {
        return getUserPk();
    }

    public String getGuid() {
        return getUserPk();
    }

    public String getUuid() {
        return getUserPk();
    }

    /**
     * The program pk and the member pk joined by "-"; empty when either is unknown.
     */
    public String getProgramAndMemberPk() {
        String programPk = MainApplication.apiClient.getProgram().getProgramPk();
        if (programPk.isEmpty() || this.getUserPk().isEmpty()) {
            return "";
        }
        return programPk + '-' + this.getUserPk();
    }

    /** This member, where the callers need it as a plain profile. */
    public UserProfile getProfile() {
        return this;
    }

    public UserProfile asMember() {
        return this;
    }

    public UserProfile getCurrentUser() {
        return this;
    }

    public CurrentMember getCurrentMember() {
        return this;
    }

    /** A member whose account is not activated yet (the server sends "activation"). */
    public boolean isInactive() {
        // applyJson removes "activation" before merging, so after a reply without that key this is
        // false.
        return has("activation");
    }

    public boolean isSessionActive() {
        // isLoggedIn is static and reads the session and cookie store, not this member.
        return isLoggedIn();
    }

    public boolean isAuthenticated() {
        return isLoggedIn();
    }

    public int getPointsBalance() {
        return getPointBalance();
    }

    public int getNotificationCount() {
        return getUnreadMessageCount();
    }

    public BudgetSummary getBudgetSummary() {
        return getBudget();
    }

    public BudgetSummary getBudgetInfo() {
        return getBudget();
    }

    /** The default delivery addresses: physical, and virtual (an e-mail address). */
    public Address getAddress() {
        return getDefaultPhysicalAddress();
    }

    public Address getPhysicalAddress() {
        return getDefaultPhysicalAddress();
    }

    public app.data.UserProfile getUserProfile() {
        return getDefaultVirtualAddress();
    }

    public app.data.UserProfile getVirtualAddress() {
        return getDefaultVirtualAddress();
    }

    public List<Address> getAddresses() {
        return getPhysicalAddresses();
    }

    public Address getSelectedAddress() {
        return selectedAddress;
    }

    public List<CampaignGroup> getCampaignGroups() {
        return getResultsDriver();
    }

    public CampaignGroup findCampaignGroup(String name) {
        return findResultsDriver(name);
    }

    public Cart getCartInfo() {
        return getCart();
    }

    public Cart getShoppingCart() {
        return getCart();
    }

    public Cart getValues() {
        return getCart();
    }

    /** The program's config as the member's session holds it. */
    public JsonModel getProgramSettings() {
        return getProgramConfigHolder().getProgramConfig();
    }

    public List<PaymentToken> getTeyosTokens() {
        return getAJSONObjectArray(PaymentToken.class, "TEYOS_tokens");
    }

    public List<UserProfile> getRecentRecipients() {
        if (recentlyRecognized == null) {
            recentlyRecognized = this.getAJSONObjectArray(UserProfile.class, "recently_recognized");
            remove("recently_recognized");
        }
        return recentlyRecognized;
    }

    public List<? extends ContentItem> getAllRecipients() {
        return getAllContacts();
    }

    public String getHierarchyLabel() {
        return getPrimaryHierarchyName();
    }

    public String getDefaultName() {
        return getFullName();
    }

    /** A redeem-only member sees the shop alone. */
    public boolean isShopOnly() {
        return isRedeemOnly();
    }

    public boolean isShopEnabled() {
        return !isShopMenuHidden();
    }

    public boolean isShopDisabled() {
        return isShopMenuHidden();
    }

    /** The member's own recipient display, the default for a card that comes without one. */
    public Object getDefaultRecipientDisplay() {
        return opt("recipientDisplayDTO");
    }

    /** Order history is shown unless hide_order_history is set, as the menu tray reads it. */
    public boolean isOrderHistoryAvailable() {
        return !getBoolean("hide_order_history");
    }

    /** Allie is the check-in assistant. */
    public boolean isAllieEnabled() {
        return isListenEnabled();
    }

    public boolean hasAllie() {
        return hasListenCheckIns();
    }

    public ZoneId getTimeZone() {
        return getZoneId();
    }

    public void setTimeZoneName(String zone) {
        setZoneId(zone);
    }

    public void setTimeZoneKey(String zone) {
        setZoneId(zone);
    }

    public void setTimezone(String zone) {
        setZoneId(zone);
    }

    /** Takes the fields of a reply that carries the member (a boost gives the new balances). */
    public void storeModel(JsonModel json) {
        applyJson(json);
    }

    public void updateFromData(JsonModel json) {
        applyUpdate(json);
    }

    public void reset() {
        clearSession();
    }

    /** Checked-in (redeem-only) mode: the member sees the shop alone, without the bottom bar. */
    public boolean isCheckedIn() {
        return isRedeemOnly();
    }

    public boolean isCatalogEnabled() {
        return getBoolean("isCatalogEnabled");
    }

    public boolean isBottomBarEnabled() {
        return getBoolean("isBottomBarEnabled");
    }

    /** Upcoming celebrations follow the celebrations setting. */
    public boolean isUpcomingEnabled() {
        return isCelebrationsEnabled();
    }

    public boolean hasCelebrations() {
        // Hidden for members not yet activated, even when the setting is on.
        return isCelebrationsEnabled() && !isInactive();
    }

    /** The survey offer, the preferences reply and the active survey under the names the
     * screens use. */
    public boolean getShowSurvey() {
        // Set through setShowSurvey; nothing in this class derives it from the JSON.
        return surveyAvailable;
    }

    public void setShowSurvey(boolean showSurvey) {
        this.surveyAvailable = showSurvey;
    }

    public SurveyQuestion getUserDataJson() {
        return askMeLater;
    }

    public SurveyQuestion getPreferences() {
        return askMeLater;
    }

    public SurveyQuestion getSurveyPayload() {
        return askMeLater;
    }

    public SurveyInstance getActiveSurvey() {
        return surveyInstance;
    }

    public boolean hasAllieCheckIn() {
        return hasListenCheckIns();
    }

    public boolean isProgramAdmin() {
        return getBoolean("isProgramAdmin");
    }

    public boolean isPendingApproval() {
        return getBoolean("isPendingApproval");
    }

    /** A member with a team of their own (the "my_team" list is not empty). */
    public boolean hasMyTeam() {
        // Shares the myTeam cache with getAllContacts and constructCompleteObject.
        if (myTeam == null) {
            myTeam = this.getAJSONObjectArray(UserProfile.class, "my_team");
            remove("my_team");
        }
        return !myTeam.isEmpty();
    }

    /**
     * A manager: the menu tray's name for a member with a team of their own (the menu screen asks
     * hasMyTeam for the same My Team entry).
     */
    public boolean isManager() {
        return hasMyTeam();
    }

    /** The points balance (point_balance), under the name the points summary reads. */
    public int getPosBalance() {
        return getPointBalance();
    }

    /**
     * The budget whose points are still to award, under the name the points summary reads (its
     * getPoints is the total to give, shown as "points to award").
     */
    public BudgetSummary getPendingPoints() {
        return getBudget();
    }

    public boolean hasCards() {
        return hasPrepaidCard();
    }

    public boolean hasMonetaryBalance() {
        return getBoolean("hasMonetaryBalance");
    }

    public List<MenuItem2> getProgramAwardList() {
        return getAwardMenus();
    }

    /** The custom content items the menu fetched for this member. */
    public List<JSONObject> customContentItems = new ArrayList<>();

    public void updateFromJson(JsonModel json) {
        applyUpdate(json);
    }

    /** The id the analytics and messaging clients are told the member by. */
    public String getUserIdentifier() {
        return getAnalyticsId();
    }

    /** Whether this member may not order the restricted brand's products. */
    public boolean isBrandRestricted() {
        return getBoolean("isBrandRestricted");
    }

    public boolean isMarketplaceRestricted() {
        return getBoolean("isMarketplaceRestricted");
    }
}
