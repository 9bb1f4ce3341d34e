/*
 * Parses a modules payload into Module objects and attaches to each module the accounts it may
 * spend from. getModules does the work once and caches the list in the modules field, and later
 * calls return that cache and ignore their argument. The nominee accounts come from the accounts
 * object, keyed by module pk. Each one is swapped for the matching budget summary account when
 * that summary account is usable. constructCompleteObject writes the parsed list back under
 * modules.
 */
package app.member2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.budget.model.Account;
import app.budget.model.TypedAccount;
import app.criteria.Module;
import jsonmodel.JsonModel;

public final class ModuleAccounts extends JsonModel {

    public List<Module> modules;

    public ModuleAccounts() {
        super();
    }

    public ModuleAccounts(String jsonString) throws JSONException {
        super(jsonString);
    }

    public ModuleAccounts(JSONObject json) {
        super(json);
    }

    @Override
    public final JsonModel constructCompleteObject() {
        // If nothing is cached yet, passing null builds the nominees from the listed accounts
        // alone, with no summary lookup.
        insert("modules", getModules(null));
        return this;
    }

    // region [Sub-Methods]: Data Properties

    public final List<Module> getModules(final BudgetSummary budgetSummary) {
        if (modules == null) {
            modules = getAJSONObjectArray(Module.class, "modules");

            // The raw array is dropped once it is parsed, so the modules field is the only copy
            // until constructCompleteObject inserts it back.
            remove("modules");

            // Prepare eligible spend accounts per module.
            JSONObject allModuleAccounts = getJSONObject("accounts");
            if (allModuleAccounts != null) {
                for (Module module : modules) {
                    String modulePk = module.getModulePk();
                    try {
                        JSONArray accounts = allModuleAccounts.getJSONObject(modulePk).getJSONArray("available_spend_accounts");

                        ArrayList<Account> nominees = new ArrayList<>();
                        for (int i = 0; i < accounts.length(); ++i) {
                            TypedAccount account = convertJSONObject(TypedAccount.class, accounts.opt(i), false);
                            Account summaryAccount = null;
                            if (account != null) {
                                if (budgetSummary != null) {
                                    summaryAccount = budgetSummary.findAccount(account.getAccountPk());
                                }

                                // only include nominee account that are spendable
                                if (summaryAccount != null)  {
                                    // Example: a listed balance of 0 with a summary balance of 0
                                    // picks the summary object. A listed balance of 50 with a
                                    // summary balance of 0 falls through and keeps the listed
                                    // account.
                                    if (summaryAccount.getBalance() > 0    // Account has spendable balance OR
                                            || account.getBalance() == 0)  // listed account has no balance
                                    {
                                        nominees.add(summaryAccount);
                                        continue;  // pick account summary object
                                    }
                                }
                                nominees.add(account);  // pick the object from modules/wallets response
                            }
                        }

                        // An empty result leaves nominees as the module had it.
                        if (!nominees.isEmpty()) {
                            module.nominees = nominees;
                        }
                    }
                    catch (JSONException e) {
                        // module has no usable spend accounts entry; leave it unchanged
                    }
                }
            }
        }

        return modules;
    }

    // endregion
}
