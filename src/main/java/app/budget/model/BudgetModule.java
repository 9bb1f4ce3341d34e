package app.budget.model;

import android.content.res.Resources;

import adapter.Diffable;

import org.json.JSONException;
import org.json.JSONObject;

public final class BudgetModule extends BudgetAccount implements Diffable {

    /**
     * default constructor
     */
    public BudgetModule() {
        super();
    }

    /**
     * converts a JSONObject into a BudgetModule
     *
     * @param obj the JSONObject
     */
    public BudgetModule(JSONObject obj) {
        super(obj);
    }

    /**
     * converts a string of json data into a BudgetModule
     *
     * @param json the json data
     * @throws JSONException if the data is incorrect
     */
    public BudgetModule(String json) throws JSONException {
        super(json);
    }

    /**
     * The id and the account pk both resolve to module_pk, so the two are always equal.
     */
    @Override
    public String getId() {
        return getModulePk();
    }

    @Override
    public boolean isContentSame(Object data) {
        // Casts without checking, so any argument that is not a BudgetModule throws; only
        // module_pk is compared.
        Account data2 = (BudgetModule) data;
        return getModulePk().equals(data2.getModulePk());
    }

    public String getAccountPk() {
        return getModulePk();
    }

    public String getName(Resources res) {
        return getStringOrEmpty("module_name");
    }

    public String getType() {
        return "BUDGET";
    }

    /**
     * Reaches BudgetAccount's budget_pk, which getAccountPk here hides.
     */
    public String getBudgetPk() {
        return super.getAccountPk();
    }

}
