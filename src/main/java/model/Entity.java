package model;

import android.graphics.Bitmap;

import app.model2.ContentItem;

import java.util.Locale;

import jsonmodel.JsonModel;

/**
 * The entity an inbox message shows in its pill (a member, program or other content): its
 * "pk", its "name" as the title (two upper-case letters in the short format, as JsonContentItem)
 * and its "imageUrl" as the image.
 */
public class Entity extends JsonModel implements ContentItem {
    public Entity() {
    }

    public Entity(org.json.JSONObject object) {
        super(object);
    }

    public final String getImageUrl() {
        return getStringOrEmpty("imageUrl");
    }

    public final void setImageUrl(String imageUrl) {
        insert("imageUrl", imageUrl);
    }

    @Override
    public final String getImage() {
        return getImageUrl();
    }

    @Override
    public final Bitmap getOverrideImage() {
        return null;
    }

    @Override
    public final String getPK() {
        return getStringOrEmpty("pk");
    }

    @Override
    public final String getTitle(TitleFormat format) {
        String title = getStringOrEmpty("name");
        if (format == TitleFormat.SHORT_FORMAT && title.length() > 2) {
            title = title.substring(0, 2).toUpperCase(Locale.getDefault());
        }
        return title;
    }
}
