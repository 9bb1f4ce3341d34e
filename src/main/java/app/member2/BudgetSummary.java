/*
 * Turns a budget summary's JSON into typed accounts and back again. Each getter parses its key on
 * first call and caches the result in its field. For the two budget lists and the shared accounts
 * it then removes the raw key, so later reads come only from the cache. getAllAccounts joins the
 * purchase, shared, group and recognition accounts in that order, and findAccount searches that
 * list. constructCompleteObject calls the getters and writes the cached lists back into the JSON,
 * using toJson to rebuild keyed objects for the recognition and group lists.
 */
package app.member2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.analytics.Logger;
import app.budget.model.Account;
import app.budget.model.BudgetAccount;
import app.budget.model.BudgetModule;
import app.budget.model.SharedBudgetAccount;
import jsonmodel.JsonModel;

public final class BudgetSummary extends JsonModel {
   public ArrayList<BudgetModule> recognitionBudgets;
   public ArrayList<BudgetAccount> groupBudgets;
   public Account pointsPurchaseAccount;
   public List<SharedBudgetAccount> sharedPurchasePointAccounts;

   /**
    * Order matters: findAccount returns the first match, so the purchase account wins over shared,
    * group and recognition entries with the same pk. A null purchase account is left out rather
    * than added as null.
    */
   public final ArrayList<Account> getAllAccounts() {
      ArrayList accounts = new ArrayList();
      ArrayList groups;
      if (this.getPointsPurchaseAccount() != null) {
         groups = accounts;
         Account account = this.getPointsPurchaseAccount();
         groups.add(account);
      }

      for(SharedBudgetAccount a : this.getSharedPurchasePointAccounts()) {
         accounts.add(a);
      }

      for(BudgetAccount a : (ArrayList<BudgetAccount>)this.getGroupBudgets()) {
         accounts.add(a);
      }

      for(BudgetModule b : (ArrayList<BudgetModule>)this.getRecognitionBudgets()) {
         accounts.add(b);
      }

      return accounts;
   }

   @Override
   public final JsonModel constructCompleteObject() {
      // Calling the getters here first parses and caches any lists not yet read. Since those
      // getters remove the raw keys, these inserts put the data back, with toJson keying the two
      // budget lists by pk.
      this.insert("recognition_budgets", toJson(this.getRecognitionBudgets()));
      this.insert("group_budgets", toJson(this.getGroupBudgets()));
      this.insert("shared_purchase_point_accounts", this.getSharedPurchasePointAccounts());
      this.insert("points_purchase_account", this.getPointsPurchaseAccount());
      // Rewrites budget_count with its current integer value.
      this.insert("budget_count", this.getInt("budget_count"));
      return this;
   }

   // Collects the values of a keyed JSON object into an array; anything else gives an empty array.
   public static JSONArray valuesToArray(Object obj) {
      JSONArray array = new JSONArray();
      // Example: {"x": a, "y": b} gives [a, b] in the key iteration order; null, a JSONArray or
      // any other value gives [].
      if (obj instanceof JSONObject) {
         JSONObject jsonObj = (JSONObject)obj;
         Iterator i = jsonObj.keys();

         while(i.hasNext()) {
            array.put(jsonObj.opt((String)i.next()));
         }
      }

      return array;
   }

   public final ArrayList getRecognitionBudgets() {
      // Parsed once: entries that do not convert to a BudgetModule are dropped. The raw key is
      // removed afterwards, so the cached list is the only copy until constructCompleteObject
      // writes it back.
      if (this.recognitionBudgets == null) {
         JSONArray array = valuesToArray(this.opt("recognition_budgets"));
         this.recognitionBudgets = new ArrayList();

         for(int i = 0; i < array.length(); ++i) {
            BudgetModule account = JsonModel.convertJSONObject(BudgetModule.class, array.opt(i), false);
            if (account != null) {
               this.recognitionBudgets.add(account);
            }
         }

         this.remove("recognition_budgets");
      }

      return this.recognitionBudgets;
   }

   public final ArrayList getGroupBudgets() {
      // Same lazy parse and key removal as getRecognitionBudgets, but producing BudgetAccount
      // entries.
      if (this.groupBudgets == null) {
         JSONArray array = valuesToArray(this.opt("group_budgets"));
         this.groupBudgets = new ArrayList();

         for(int i = 0; i < array.length(); ++i) {
            BudgetAccount b = JsonModel.convertJSONObject(BudgetAccount.class, array.opt(i), false);
            if (b != null) {
               this.groupBudgets.add(b);
            }
         }

         this.remove("group_budgets");
      }

      return this.groupBudgets;
   }

   public final Account getPointsPurchaseAccount() {
      // Unlike the list getters this keeps the raw key, so a null result is looked up again on
      // every call.
      if (this.pointsPurchaseAccount == null) {
         this.pointsPurchaseAccount = this.getAJSONObject(Account.class, "points_purchase_account", false);
      }

      return this.pointsPurchaseAccount;
   }

   public final List<SharedBudgetAccount> getSharedPurchasePointAccounts() {
      if (this.sharedPurchasePointAccounts == null) {
         // The raw key is removed after conversion, as for the two budget lists.
         this.sharedPurchasePointAccounts = this.getAJSONObjectArray(SharedBudgetAccount.class, "shared_purchase_point_accounts");
         this.remove("shared_purchase_point_accounts");
      }

      return this.sharedPurchasePointAccounts;
   }

   public final int getTotalToGive() {
      return this.getInt("total_to_give");
   }

   // Matches either the account pk or, for recognition budgets, the budget pk.
   public final Account findAccount(String accountPk) {
      // Searches in getAllAccounts order. Example: a recognition budget with account pk "A" and
      // budget pk "B" is found by either "A" or "B", while other accounts match only their account
      // pk. Returns null when nothing matches.
      Iterator iterator = this.getAllAccounts().iterator();

      while(true) {
         while(true) {
            Account account;
            do {
               if (!iterator.hasNext()) {
                  return null;
               }

               account = (Account)iterator.next();
            } while(!account.getAccountPk().equals(accountPk) && (!(account instanceof BudgetModule) || !((BudgetModule)account).getBudgetPk().equals(accountPk)));

            return account;
         }
      }
   }

   // Rebuilds the keyed object form: recognition budgets by module pk, others by account pk.
   public static JsonModel toJson(ArrayList accounts) {
      JsonModel obj = new JsonModel();
      Iterator iterator = accounts.iterator();

      while(iterator.hasNext()) {
         // Every element must be a BudgetAccount. A BudgetModule is keyed by its module pk and
         // anything else by its account pk.
         BudgetAccount account = (BudgetAccount)iterator.next();

         try {
            if (!(account instanceof BudgetModule)) {
               obj.put(account.getAccountPk(), account);
            } else {
               obj.put(account.getModulePk(), account);
            }
         } catch (JSONException e) {
            Logger.logDebugWithTag("m8.b", "unable to add cached recognition account back into object: " + account.getModulePk());
            e.printStackTrace();
         }
      }

      return obj;
   }

   public BudgetSummary() {
   }

   public BudgetSummary(JSONObject obj) {
      super(obj);
   }

   public BudgetSummary(String str) throws JSONException {
      super(str);
   }

   // The members above under the names part of the code uses.

   public final int getPointsToAward() {
      // All three point aliases read total_to_give through getTotalToGive.
      return getTotalToGive();
   }

   public final int getPoints() {
      return getTotalToGive();
   }

   public final int getAvailablePoints() {
      return getTotalToGive();
   }

   public final ArrayList<Account> getAccounts() {
      return getAllAccounts();
   }

   public final Account getPurchaseAccount() {
      return getPointsPurchaseAccount();
   }
}
