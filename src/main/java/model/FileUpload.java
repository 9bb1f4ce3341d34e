package model;

import org.json.JSONException;
import org.json.JSONObject;

import jsonmodel.JsonModel;

/**
 * An uploaded file as a reply names it (an announcement's "fileUpload": its "url"); all reads go
 * through JsonModel.
 */
public final class FileUpload extends JsonModel {
    public FileUpload() {
    }

    public FileUpload(JSONObject json) {
        super(json);
    }

    public FileUpload(String jsonString) throws JSONException {
        super(jsonString);
    }
}
