/*
 * Answer model adding nothing to JsonModel; built empty, from a JSONObject, or from a string that
 * can throw JSONException.
 */
package survey.model;

import org.json.JSONException;
import org.json.JSONObject;

import jsonmodel.JsonModel;

public final class SurveyAnswer extends JsonModel {
    public SurveyAnswer() { }

    public SurveyAnswer(final JSONObject jsonObj)
    {
        super(jsonObj);
    }

    public SurveyAnswer(final String jsonString) throws JSONException
    {
        super(jsonString);
    }
}
