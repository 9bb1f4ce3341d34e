package model;

import org.json.JSONException;
import org.json.JSONObject;

import jsonmodel.JsonModel;

/**
 * An announcement's uploaded file (its "fileUpload" object): the list screens read its "url" as the
 * announcement's image.
 */
public final class FileUpload extends JsonModel {
    public FileUpload() { }
    public FileUpload(JSONObject json) { super(json); }
    public FileUpload(String jsonString) throws JSONException { super(jsonString); }
}
