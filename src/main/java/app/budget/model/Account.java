package app.budget.model;

import app.analytics.Logger;

import android.content.res.Resources;

import com.valbemex.client.R;

import java.text.NumberFormat;

import org.json.JSONException;
import org.json.JSONObject;

import jsonmodel.JsonModel;

/**
 * Base account over a JSON object. Subclasses move balance, pk, type and name to other fields.
 */
public class Account extends JsonModel {

    public static final String UNLIMITED = "UNLIMITED";

    public Account() {
        super();
    }

    public Account(JSONObject data) {
        super(data);
    }

    public Account(String json) throws JSONException {
        super(json);
    }

    /**
     * returns a display name for the account,
     * taking both the account name and balance (or infinity)
     * into account
     *
     * @param res used to format the text
     * @return string containing the account name and balance
     */
    public final String getDisplayName(Resources res) {

        // Grouping uses the default locale, so 12345 becomes 12,345 in English, while the outer
        // format uses the resources' locale.
        String balance = NumberFormat.getInstance().format(getBalance());

        // getBalance is still called for unlimited accounts; its result is then replaced by the
        // infinity sign.
        if (isUnlimited()) {
            balance = "\u221E"; // infinity symbol
        }

        String name = getName(res);
        String format = res.getString(R.string.recognition_account_name);

        // The format arguments are the name first, then the balance.
        return String.format(res.getConfiguration().locale, format, name, balance);

    }

    /**
     * provides a name for this account,
     * this method can be overridden
     *
     * @param res the android resources object
     * @return the string name of this account
     */
    public String getName(Resources res) {
        return getStringOrEmpty("name");
    }

    /**
     * returns true if this account has unlimited balance
     * this is calculated using the "budget" attribute
     * an unlimited account will have the text "UNLIMITED" as its budget attribute.
     *
     * @return true if the account has no limit, and false if it has a limit
     */
    public boolean isUnlimited() {
        String budget = getStringOrEmpty("budget");
        return UNLIMITED.equals(budget);
    }

    /**
     * sets the balance for this account
     *
     * @param balance the new balance
     */
    public void setBalance(int balance) {
        // Writes a flat top-level balance; subclasses that nest the balance override this.
        try {
            put("balance", balance);
        } catch (JSONException e) {
            Logger.logDebugWithTag("n8.c", "unable to update account with balance " + balance + ": " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * gets the pk of the module
     *
     * @return module pk
     */
    public final String getModulePk() {
        return getStringOrEmpty("module_pk");
    }

    /**
     * Returns the pk of this account.
     *
     * @return account pk
     */
    public String getAccountPk() {
        return getStringOrEmpty("account_pk");
    }

    /**
     * gets the account balance
     *
     * @return balance
     */
    public int getBalance() {
        // Reads the flat balance field that setBalance writes.
        return getInt("balance");
    }

    /**
     * returns the type of the account
     *
     * @return type
     */
    public String getType() {
        return "ACCOUNT";
    }

}
