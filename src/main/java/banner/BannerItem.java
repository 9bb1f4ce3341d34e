/*
 * Wraps a JSON banner entry whose url serves as its identity for diffing, hashing and equality.
 * The preview url matters only when checking whether the shown content changed.
 */
package banner;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import adapter.Diffable;

import jsonmodel.JsonModel;

public final class BannerItem extends JsonModel implements Diffable {

	public static final int DEFAULT_VIEW_TYPE = 0;

	public int viewType = 1;

	public BannerItem() {
	}

	public BannerItem(JSONObject jsonObject) {
		super(jsonObject);
	}

	public BannerItem(String source) throws JSONException {
		super(source);
	}

	public String getUrl() {
		return getStringOrEmpty("url");
	}

	public String getPreviewUrl() {
		return getStringOrEmpty("previewUrl");
	}

	@Override
	public String getId() {
		// The diff identity is the url, so two entries with the same url count as the same item
		// even when their previews differ.
		return getUrl();
	}

	@Override
	public int hashCode() {
		return Objects.hashCode(getUrl());
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) return true;
		if (obj == null) return false;
		if (!(obj instanceof BannerItem)) return false;

		return getUrl().equals(((BannerItem) obj).getUrl());
	}

	@Override
	public boolean isContentSame(Object newData) {
		BannerItem other = (BannerItem) newData;
		return getUrl().equals(other.getUrl()) &&
				getPreviewUrl().equals(other.getPreviewUrl());
	}
}
