/*
 * Question model adding nothing to JsonModel; built empty, from a JSONObject, or from a string
 * that can throw JSONException.
 */
package survey.model;

import org.json.JSONException;
import org.json.JSONObject;

import jsonmodel.JsonModel;

public final class SurveyQuestion extends JsonModel {
    public SurveyQuestion() { }

    public SurveyQuestion(final JSONObject jsonObj)
    {
        super(jsonObj);
    }

    public SurveyQuestion(final String jsonString) throws JSONException
    {
        super(jsonString);
    }
}
