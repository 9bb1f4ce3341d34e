/*
 * Models a budget as an Account whose balance sits in a nested "budget_remaining" object under
 * "points" instead of in a top-level "balance" field. getBalance and setBalance both go through
 * that nested object, and the inherited display name picks up the balance from them.
 */
package app.budget.model;

import app.analytics.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class BudgetAccount extends Account {

    public BudgetAccount() {
        super();
    }

    public BudgetAccount(JSONObject obj) {
        super(obj);
    }

    public BudgetAccount(String json) throws JSONException {
        super(json);
    }

    @Override
    public final void setBalance(int balance) {
        // Nothing is written when "budget_remaining" is absent or not an object, so the call does
        // nothing and getBalance stays 0.
        Object budgetRemainingObj = opt("budget_remaining");
        if (budgetRemainingObj != null && budgetRemainingObj instanceof JSONObject) {
            JSONObject budgetRemaining = (JSONObject) budgetRemainingObj;
            try {
                budgetRemaining.put("points", balance);
            } catch (JSONException e) {
                Logger.logDebugWithTag("n8.a", "unable to update account with balance " + balance + ": " + e.getMessage());
                e.printStackTrace();
            }
        }
    }

    @Override
    public String getAccountPk() {
        return getStringOrEmpty("budget_pk");
    }

    @Override
    public final int getBalance() {
        Object budgetRemainingObj = opt("budget_remaining");
        if (budgetRemainingObj != null && budgetRemainingObj instanceof JSONObject) {
            JSONObject budgetRemaining = (JSONObject) budgetRemainingObj;
            // A missing or non-numeric "points" reads as 0.
            return budgetRemaining.optInt("points", 0);
        } else {
            return 0;
        }
    }

    @Override
    public String getType() {
        return "BUDGET";
    }

}
