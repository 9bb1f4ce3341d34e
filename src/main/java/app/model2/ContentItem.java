package app.model2;

import android.graphics.Bitmap;

/**
 * Shared view of listable content: a key, a formatted title, an image reference and a bitmap
 * override.
 */
public interface ContentItem {
    enum TitleFormat {
        FULL_FORMAT,
        LONG_FORMAT,
        SHORT_FORMAT
    }
    public String getPK();
    public String getTitle(ContentItem.TitleFormat format);
    public String getImage();
    public Bitmap getOverrideImage();
}
