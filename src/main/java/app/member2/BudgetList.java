/*
 * Holds a list of item strings; the constructors hand a JSONObject or JSON text to JsonModel's
 * constructors.
 */
package app.member2;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import jsonmodel.JsonModel;

public final class BudgetList extends JsonModel {
   public ArrayList<String> items;

   public BudgetList() {
   }

   public BudgetList(JSONObject obj) {
      super(obj);
   }

   public BudgetList(String str) throws JSONException {
      super(str);
   }
}
