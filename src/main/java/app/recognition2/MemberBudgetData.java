/*
 * Wraps a member JSON document and extracts one module's recognition budget. It follows
 * memberBudget, then recognitionBudgets, then the module id as a key, and converts that object
 * into a RecognitionBudgetData. Any missing level, or a JSONException, yields null instead.
 */
package app.recognition2;

import com.valbemex.client.osiris.recognition.repository.RecognitionBudgetData;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

import app.core.JsonUtils;
import jsonmodel.JsonModel;

@Instrumented
public final class MemberBudgetData extends JsonModel {

    public MemberBudgetData() {
    }

    public final RecognitionBudgetData getRecognitionBudget(String moduleId) {
        Intrinsics.checkNotNullParameter(moduleId, "moduleId");
        try {
            JSONObject memberBudget = getJSONObject("memberBudget");
            if (memberBudget != null) {
                // org.json's getJSONObject throws JSONException when the key is absent or not an
                // object, and the catch below turns that into a null result.
                JSONObject budgets = memberBudget.getJSONObject("recognitionBudgets");
                // A module id with no entry returns null rather than throwing.
                if ((budgets == null || !budgets.has(moduleId)) ? false : true) {
                    JSONObject budget = budgets.getJSONObject(moduleId);
                    // The nested object is turned back into text because JsonUtils.fromJson is
                    // given a JSON string, not a JSONObject.
                    String json = !(budget instanceof JSONObject) ? budget.toString() : JSONObjectInstrumentation.toString(budget);
                    Intrinsics.checkNotNullExpressionValue(json, "it.getJSONObject(moduleId).toString()");
                    return (RecognitionBudgetData) JsonUtils.fromJson(RecognitionBudgetData.class, json, true);
                }
            }
        } catch (JSONException ignored) {
        }
        return null;
    }

    public MemberBudgetData(JSONObject jsonObject) {
        super(jsonObject);
        Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
    }

    public MemberBudgetData(String jsonString) throws JSONException {
        super(jsonString);
        Intrinsics.checkNotNullParameter(jsonString, "jsonString");
    }
}
