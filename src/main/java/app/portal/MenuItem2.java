/*
 * Models a navigation menu item read from JSON, with a title, a url and child items. The children
 * come from the JSON subMenuItems array and from a locally held list.
 */
package app.portal;

import java.util.ArrayList;
import java.util.List;

import jsonmodel.JsonModel;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * navigation bar menu item model 
 *
 */
public final class MenuItem2 extends JsonModel {
    public final ArrayList<MenuItem2> subItems = new ArrayList<>();

    public MenuItem2() {
        super();
    }

    public MenuItem2(String json) throws JSONException {
        super(json);
    }

    public MenuItem2(JSONObject json) {
        super(json);
    }

    public List<MenuItem2> getSubMenuItems() {
        List<MenuItem2> list = new ArrayList<>();
        // The empty list made above is replaced by the parsed array. On each call, any items in
        // subItems are appended after the JSON ones.
        list = getAJSONObjectArray(MenuItem2.class, "subMenuItems");
        if (!subItems.isEmpty()) {
            list.addAll(subItems);
        }
        return list;
    }

    public String getTitle() {
        return getStringOrEmpty("title");
    }

    public String getUrl() {
        return getStringOrEmpty("url");
    }

    public String getDisplayName() {
        return getTitle();
    }

    public List<MenuItem2> getChildren() {
        return getSubMenuItems();
    }
}
