/*
 * Survey instance model on JsonModel whose only accessor reads surveyInstanceId as an int.
 */
package survey.model;

import org.json.JSONException;
import org.json.JSONObject;

import jsonmodel.JsonModel;

public final class SurveyInstance extends JsonModel {
    public SurveyInstance() { }

    public SurveyInstance(final JSONObject json)
    {
        super(json);
    }

    public SurveyInstance(final String string) throws JSONException
    {
        super(string);
    }

    /** Returns an optional "surveyInstanceId" attribute. */
    public int getSurveyInstanceId()
    {
        // 0 is the fallback value handed to optInt.
        return optInt("surveyInstanceId", 0);
    }

}
