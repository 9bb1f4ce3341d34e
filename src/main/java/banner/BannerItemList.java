/*
 * Holds a JSON payload whose items array is parsed into banner entries on first request and then
 * cached in a public field.
 */
package banner;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import jsonmodel.JsonModel;

public final class BannerItemList extends JsonModel {

	public BannerItemList() {
	}

	public BannerItemList(JSONObject jsonObject) {
		super(jsonObject);
	}

	public BannerItemList(String source) throws JSONException {
		super(source);
	}

	/**
	 * Cache for getItems. While it is null the next call parses the array, and a value assigned
	 * here from outside is returned as is, without parsing.
	 */
	public List<BannerItem> items;
	public List<BannerItem> getItems() {
		// Parse once, then drop the raw JSON array
		if (items == null) {
			items = getAJSONObjectArray(BannerItem.class, "items");
			remove("items");
		}
		return items;
	}
}
