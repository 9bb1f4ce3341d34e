package app.budget.model;

import android.content.res.Resources;

import com.valbemex.client.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * represents a shared budget account, named after its owner
 */
public final class SharedBudgetAccount extends Account {

    /**
     * default constructor
     */
    public SharedBudgetAccount() {
        super();
    }

    /**
     * converts a JSONObject into a SharedBudgetAccount
     *
     * @param obj the JSONObject
     */
    public SharedBudgetAccount(JSONObject obj) {
        super(obj);
    }

    /**
     * converts a string of json data into a SharedBudgetAccount
     *
     * @param json the json data
     * @throws JSONException if the data is incorrect
     */
    public SharedBudgetAccount(String json) throws JSONException {
        super(json);
    }

    /**
     * Only the name changes; balance and unlimited still use Account's flat balance and budget
     * fields.
     */
    public String getName(Resources res) {

        String firstName = getStringOrEmpty("owner_first_name");
        String lastName = getStringOrEmpty("owner_last_name");

        String nameFormat = res.getString(R.string.budget_list_shared_budget_account_name);

        // The format receives the first name, then the last name, using the resources' locale
        // rather than the default.
        return String.format(res.getConfiguration().locale, nameFormat, firstName, lastName);

    }

}
