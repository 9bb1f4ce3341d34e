/*
 * Wraps a module's JSON. It builds the sorted form fields for the module screen, caches criteria
 * and derived groups taken out of the JSON, and checks nominee account balances against point
 * costs. getCriteria and getDerivedGroups remove their key on first call and keep the parsed value
 * in a field, so constructCompleteObject is what puts them back into the JSON. The nominees list
 * is set from outside. The threshold and nominee methods treat a null list as having no accounts.
 */
package app.criteria;

import app.analytics.Logger;

import app.budget.model.Account;
import app.enums.EventTypes;
import app.form.field.FormField;
import app.form.field.NumberRangeField;
import app.form.field.Orderable;
import app.form.field.RatingField;
import app.form.field.ValueListField;
import app.member2.UserProfile;
import app.search.config.HintTextConfig;
import app.search.config.QuickFilterConfig;
import app.search.config.SearchFilterConfig;
import support.WidgetTypes;

import jsonmodel.JsonModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class Module extends JsonModel {
    /**
     * Stays null when the JSON has no "custom_fields" object, so that case is looked up again on
     * every call.
     */
    public ArrayList customFields;
    public ArrayList<String> derivedGroups;
    public ArrayList fields;
    /**
     * Set when the point input or a required custom field has an unsupported type. getFields then
     * stops adding fields at that point.
     */
    public boolean missingRequired = false;
    public NumberRangeField pointField;
    public String pointText;
    /** The module's "choose a value" text in the member's language, read once by the module screen. */
    public String displayName;

    public Module() {
    }

    public Module(JSONObject jSONObject) {
        super(jSONObject);
    }

    public Module(String str) throws JSONException {
        super(str);
    }

    /**
     * Builds the list once and caches it. If building stops early, the partial list stays cached
     * unsorted, and later calls return it as it is.
     */
    public final List<FormField> getFields() {
        if (this.fields == null) {
            this.fields = new ArrayList();
            // The point input itself comes first when the module uses a textbox or dropdown
            if (isSimplePointType()) {
                // A label code of 0 adds no point field and moves straight on to the custom
                // fields.
                int fromLabel = WidgetTypes.fromLabel(getStringOrEmpty("module_point_type"));
                if (fromLabel != 0) {
                    int fromCode = EventTypes.fromCode(fromLabel);
                    // Code 7 builds a value list and code 8 a rating field, both from "point_info"
                    // and remembered as pointField. Any other code returns the list built so far.
                    if (fromCode == 7) {
                        this.pointField = new ValueListField(new JsonModel(getJSONObject("point_info")), isPointBased());
                        this.fields.add((ValueListField) this.pointField);
                    } else if (fromCode != 8) {
                        Logger.logDebugWithTag("a9.d", "Unknown custom field");
                        this.missingRequired = true;
                        return this.fields;
                    } else {
                        this.pointField = new RatingField(new JsonModel(getJSONObject("point_info")), isPointBased());
                        this.fields.add((RatingField) this.pointField);
                    }
                }
            }
            List<JsonModel> list = getCustomFields();
            if (list != null) {
                for (JsonModel jsonModel : list) {
                    int fromLabel2 = WidgetTypes.fromLabel(jsonModel.getStringOrEmpty("type_display"));
                    if (fromLabel2 != 0) {
                        int fromCode2 = EventTypes.fromCode(fromLabel2);
                        // Codes 0 and 3 give hint text, 4 gives a search filter and 5 gives a
                        // quick filter.
                        if (fromCode2 == 0 || fromCode2 == 3) {
                            this.fields.add(new HintTextConfig(jsonModel));
                        } else if (fromCode2 == 4) {
                            this.fields.add(new SearchFilterConfig(jsonModel));
                        } else if (fromCode2 != 5) {
                            // An unsupported field only stops the build when it is required
                            Logger.logDebugWithTag("a9.d", "Unknown custom field");
                            boolean z = jsonModel.getBoolean("required");
                            this.missingRequired = z;
                            if (z) {
                                return this.fields;
                            }
                        } else {
                            this.fields.add(new QuickFilterConfig(jsonModel));
                        }
                    }
                }
            }
            ArrayList arrayList = this.fields;
            // Every element must be Orderable for the comparator's casts. Collections.sort is
            // stable, so fields with equal display order keep the order they were added in, with
            // the point field ahead of custom fields.
            Collections.sort(arrayList, new FieldOrderComparator());
        }
        return this.fields;
    }

    public final ArrayList getDerivedGroups() {
        if (this.derivedGroups == null) {
            ArrayList arrayList = new ArrayList();
            this.derivedGroups = arrayList;
            // The key is removed from the JSON. A missing or non-array entry leaves an empty
            // cached list, and non-string entries are logged and skipped.
            Object remove = remove("derived_groups");
            if (remove instanceof JSONArray) {
                JSONArray jSONArray = (JSONArray) remove;
                for (int i = 0; i < jSONArray.length(); i++) {
                    Object opt = jSONArray.opt(i);
                    if (opt instanceof String) {
                        this.derivedGroups.add((String) opt);
                    } else {
                        Logger.logError("a9.d", "value in derived groups is not a string");
                    }
                }
            }
        }
        return this.derivedGroups;
    }

    public final String getModulePk() {
        return getStringOrEmpty("module_pk");
    }

    /**
     * Non-point modules always pass. Otherwise an unlimited account passes, or any balance that is
     * above 0 and at least i. For example, balances [0, 5] pass for i = 3 because of the 5, while
     * i = 0 still needs a balance above 0.
     */
    public final boolean meetsPointThreshold(int i) {
        if (!isPointBased()) {
            return true;
        }
        List<Account> list = this.nominees;
        if (list == null) {
            return false;
        }
        for (Account account : list) {
            if (account.isUnlimited()) {
                return true;
            }
            int balance = account.getBalance();
            if (balance > 0 && balance >= i) {
                return true;
            }
        }
        return false;
    }

    /** Whether the recognition flow lists this module (see RecognitionFlowFilter). */
    public final boolean isRecognitionFlow() {
        return !getBoolean("doNotShowInRecognitionFlow");
    }

    public final boolean isPointBased() {
        return getStringOrEmpty("module_type").equals("POINT-BASED");
    }

    @Override
    public final JsonModel constructCompleteObject() {
        // Both getters run here, so values that were never read are parsed before being written
        // back. A JSONException from put is only logged, and the object is returned either way.
        insert("criteria", getCriteria());
        JSONArray jSONArray = new JSONArray(getDerivedGroups());
        try {
            put("derived_groups", jSONArray);
            return this;
        } catch (JSONException unused) {
            Logger.logDebugWithTag("a9.d", "unable to save derived groups");
            return this;
        }
    }

    // The required amount is the member count times the smallest criterion value (at least 1 each)
    public final boolean meetsMinimumMembers(List<UserProfile> list) {
        // Only the first account is checked. Null or empty nominees fail, and an unlimited first
        // account passes. A non-point module needs 0, so only a negative balance fails.
        List<Account> list2 = this.nominees;
        if (list2 != null && !list2.isEmpty()) {
            Account account = list2.get(0);
            if (!account.isUnlimited()) {
                int balance = account.getBalance();
                int i;
                if (!isPointBased()) {
                    i = 0;
                } else {
                    int i1 = list != null ? list.size() : 0;
                    int i2 = Integer.MAX_VALUE;
                    for (Criterion criterion : getCriteria()) {
                        if (criterion != null) {
                            // Each criterion counts as at least 1, so a missing or zero value
                            // still costs 1 per member. With no criteria, i2 stays
                            // Integer.MAX_VALUE.
                            i2 = Math.min(i2, Math.max(1, criterion.getCriterionPointValue().optInt("formatted_value", 0)));
                        }
                    }
                    // The product is taken in long and capped, so it cannot overflow. For example,
                    // 3 members with a smallest value of 50 need 150. Zero members need 0, and one
                    // member with no criteria needs Integer.MAX_VALUE.
                    i = (int) Math.min(Integer.MAX_VALUE, (long) i1 * i2);
                }
                if (balance < i) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    public final boolean isSimplePointType() {
        return getStringOrEmpty("module_point_type").equals("textbox") || getStringOrEmpty("module_point_type").equals("dropdown");
    }

    // An unlimited account wins outright, otherwise the one with the highest balance
    public final Account findBestNominee() {
        // Level 0 keeps accounts with a non-negative balance or an unlimited flag, and only for
        // point-based modules, so a non-point module gets null.
        ArrayList nomineesAboveLevel = getNomineesAboveLevel(0);
        if (!nomineesAboveLevel.isEmpty()) {
            Account account = (Account) nomineesAboveLevel.get(0);
            Iterator it = nomineesAboveLevel.iterator();
            while (it.hasNext()) {
                Account account2 = (Account) it.next();
                if (account2.isUnlimited()) {
                    return account2;
                }
                // Only a strictly higher balance replaces the current pick, so ties keep the
                // earlier account. For example, balances [4, 9, 9] give the first 9.
                if (account2.getBalance() > account.getBalance()) {
                    account = account2;
                }
            }
            return account;
        }
        return null;
    }

    /**
     * Returns an empty list for a non-point module or null nominees. Unlimited accounts are
     * included whatever their balance.
     */
    public final ArrayList getNomineesAboveLevel(int i) {
        ArrayList arrayList = new ArrayList();
        List<Account> list = this.nominees;
        if (list != null && isPointBased()) {
            for (Account account : list) {
                if (account.getBalance() >= i || account.isUnlimited()) {
                    arrayList.add(account);
                }
            }
        }
        return arrayList;
    }

    public List<Criterion> criteria;
    public List<Account> nominees;

    public final List<Criterion> getCriteria() {
        if (this.criteria == null) {
            // The key is removed once the list is parsed, so the cached list is what
            // constructCompleteObject writes back.
            this.criteria = getAJSONObjectArray(Criterion.class, "criteria");
            remove("criteria");
        }
        return this.criteria;
    }

    public final List<JsonModel> getCustomFields() {
        ArrayList arrayList = this.customFields;
        if (arrayList != null) {
            return arrayList;
        }
        // Without a "custom_fields" object, a new empty list is returned and nothing is cached.
        JSONObject optJSONObject = optJSONObject("custom_fields");
        if (optJSONObject == null) {
            return new ArrayList();
        }
        try {
            this.customFields = new ArrayList();
            // The order follows the object's key iteration, and getFields sorts afterwards. On a
            // JSONException, the entries added so far are kept and returned.
            Iterator it = optJSONObject.keys();
            while (it.hasNext()) {
                this.customFields.add(new JsonModel(optJSONObject.getJSONObject((String) it.next())));
            }
        } catch (JSONException unused) {
        }
        return this.customFields;
    }

    public static final class FieldOrderComparator implements Comparator {
        @Override
        public final int compare(Object obj, Object obj2) {
            // Sorts by ascending display order. Integer.compare avoids the overflow that
            // subtracting the two values could cause.
            return Integer.compare(((Orderable) obj).getDisplayOrder(), ((Orderable) obj2).getDisplayOrder());
        }
    }
}
