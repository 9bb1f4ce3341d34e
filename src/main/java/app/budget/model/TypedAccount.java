/*
 * An Account whose kind comes from its own "type" field, whose key is "pk", and whose balance sits
 * in a nested "balance" object under "points". isUnlimited compares that type with "UNLIMITED"
 * instead of reading "budget", so an account typed "UNLIMITED" shows the infinity symbol in the
 * inherited display name.
 */
package app.budget.model;

import app.analytics.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public final class TypedAccount extends Account {

    public TypedAccount() {
        super();
    }

    public TypedAccount(JSONObject obj) {
        super(obj);
    }

    public TypedAccount(String json) throws JSONException {
        super(json);
    }

    @Override
    public boolean isUnlimited() {
        return getType().equals(Account.UNLIMITED);
    }

    @Override
    public void setBalance(int balance) {
        // If "balance" is a plain number or missing, the update is dropped, because only an
        // existing nested object is written to.
        Object balanceObj = opt("balance");
        if (balanceObj != null && balanceObj instanceof JSONObject) {
            JSONObject balanceJson = (JSONObject) balanceObj;
            try {
                balanceJson.put("points", balance);
            } catch (JSONException e) {
                Logger.logDebugWithTag("n8.b", "unable to update account with balance " + balance + ": " + e.getMessage());
                e.printStackTrace();
            }
        }
    }

    @Override
    public int getBalance() {
        Object balanceObj = opt("balance");
        if (balanceObj != null && balanceObj instanceof JSONObject) {
            JSONObject balance = (JSONObject) balanceObj;
            // An absent or non-numeric "points" yields 0.
            return balance.optInt("points", 0);
        } else {
            return 0;
        }
    }

    @Override
    public String getAccountPk() {
        return getStringOrEmpty("pk");
    }

    @Override
    public String getType() {
        return getStringOrEmpty("type");
    }

}
