/*
 * Wraps a product JSON object that may arrive in several shapes. The key arrays list the
 * alternative names for the same value, and the multi-key getStringOrEmpty reads them. Identity
 * follows the pk found through PK_KEYS: hashCode, equals and hasData all use it. The public
 * mutable fields hold screen state on the object beside the JSON, and nothing in this class writes
 * them back into it. updateFrom merges another product's keys into this one.
 */
package app.data;

import android.text.TextUtils;

import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

import text.MessageBuilder;

import jsonmodel.JsonModel;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.MiscHelpers;

public final class Product extends JsonModel {
    /**
     * getPk reads through these names, so they decide product equality and hashing.
     */
    public static final String[] PK_KEYS = {
            "productPk",
            "product_pk",
            "id"
    };
    public static final String[] ID_KEYS = {
            "productId",
            "productExternalId",
            "product_id"
    };
    public static final String[] BRAND_KEYS = {
            "prodBrand",
            "brand_name",
            "brand"
    };
    public static final String[] NAME_KEYS = {
            "prodName",
            "name"
    };
    public static final String[] DESCRIPTION_KEYS = {
            "prodDescription",
            "description"
    };
    public static final String[] NOTES_KEYS = {
            "externalNotes",
            "notes"
    };
    /**
     * getThumbnailUrl falls back to the images array when none of these names gives a URL.
     */
    public static final String[] THUMBNAIL_KEYS = {
            "thumbnailUrl",

            "product_image"
    };
    public static final String[] TAGS_KEYS = {
            "prodTags",
            "product_tags"
    };
    public static final String[] PRODUCT_KEYS = {
            "products",
            "items",
    };
    /**
     * isVirtual is true when either this key or the legacy key below holds true.
     */
    private static final String K_PRODUCT_VIRTUAL = "is_virtual";
    private static final String K_PRODUCT_VIRTUAL_LEGACY = "isVirtual";
    private static final String K_PRODUCT_UNITS = "unitsLeft";
    private static final String K_MARKETPLACE_PLUS = "isMarketplacePlus";

    /**
     * Matches an img tag with a quoted src. Group 1 is the whole tag and group 2 is the src value.
     * For <IMG alt='x' src="a.png"> group 2 is a.png; the match ignores case, and single or double
     * quotes both work.
     */
    public static final Pattern IMAGE_TAG_PATTERN = Pattern.compile(
            "(<img[^>]+src\\s*=\\s*['\"]([^'\"]+)['\"][^>]*>)", Pattern.CASE_INSENSITIVE
    );

    /**
     * Kept only on the object; getPendingQuantity reads the JSON key instead and never consults
     * this field.
     */
    public int pendingQuantityValue = 0;
    public boolean selected = false;
    public String brand, notes, tags;
    public boolean virtual;
    public int cartQuantity = 0;

    public final int getQuantity() { return this.getInt("quantity"); }
    public final boolean isMarketplacePlus() { return this.getBoolean(K_MARKETPLACE_PLUS); }
    /**
     * Returns -1 when the key is absent, so callers can tell a missing value from a stored 0.
     */
    public final int getPendingQuantity() {
        if (this.has("pendingQuantity")) {
            return this.getInt("pendingQuantity");
        }
        return -1;
    }
    public final int getPrice() { return this.getInt("price"); }
    public final int getOldPrice() { return this.getInt("oldPrice"); }
    public final String getName() { return this.getStringOrEmpty(NAME_KEYS); }
    public final String getPk() { return this.getStringOrEmpty(PK_KEYS); }
    public final String getBrand() {
        return this.getStringOrEmpty(BRAND_KEYS);
    }
    public final String getNotes() { return this.getStringOrEmpty(NOTES_KEYS); }
    public final boolean isVirtual() {
        return this.getBoolean(K_PRODUCT_VIRTUAL) || this.getBoolean(K_PRODUCT_VIRTUAL_LEGACY);
    }
    /**
     *
     * @return
     * The number of units left of this product
     */
    public final int getUnitsLeft() { return this.getInt(K_PRODUCT_UNITS); }


    public Product(final String jsonText) throws JSONException { super(jsonText); }
    public Product(final JSONObject json) {
        super(json);
    }
    public Product() { }

    /**
     * Thumbnail key first, then the large entry of the first image. For example, with no thumbnail
     * key and images [{large:"L1"},{large:"L2"}], the result is "L1". Later images are never
     * tried.
     */
    public final String getThumbnailUrl() {
        String url = this.getStringOrEmpty(THUMBNAIL_KEYS);
        if (TextUtils.isEmpty(url)) {
            final List<ProductImage> images = this.getAJSONObjectArray(
                ProductImage.class,
                "images");
            // An empty images list uses a blank ProductImage, so get(0) is never called on an
            // empty list.
            final ProductImage image = images.isEmpty() ? new ProductImage() : images.get(0);
            url = image.getStringOrEmpty("large");
        }
        return url;
    }

    /**
     * Uses the same pk as equals, so equal products hash alike; a missing pk hashes to 0.
     */
    @Override
    public final int hashCode() {
        final String pk = this.getPk();
        if (TextUtils.isEmpty(pk)) {
            return 0;
        }
        return pk.hashCode();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Only other Product instances can match; an address or other model with the same pk value
        // is never equal.
        if (o == null || ! (o instanceof Product)) {
            return false;
        }
        final Product other = (Product) o;
        return this.getPk().equals(other.getPk());
    }

    @Override
    public final boolean hasData() {
        return !TextUtils.isEmpty(this.getPk());
    }

    /**
     * Requires non-empty notes that contain at least one img tag anywhere in the text; find does
     * not need the whole string to match.
     */
    public final boolean hasImageTag() {
        return !TextUtils.isEmpty(this.getNotes()) &&
                IMAGE_TAG_PATTERN.matcher(this.getNotes()).find();
    }

    /**
     * Copies every key of other onto this product, replacing existing values. Keys that only this
     * product has are kept. A null argument leaves the product unchanged. A key that fails is
     * logged, and the loop goes on with the rest.
     */
    public final void updateFrom(final Product other) {
        if (other == null) {
            return;
        }

        final Iterator<String> keys = other.keys();

        while (keys.hasNext()) {
            final String key = keys.next();
            try {
                // Update the value
                this.put(key, other.get(key));
            } catch(JSONException e) {
                MiscHelpers.logJsonError(e, MessageBuilder.build("unable to update value for key  ", key, ": "), "q8.p");
            }
        }
    }

    /** Records whether the user agreed to the product's notes, under the key the cart reads. */
    public final void updateUserNotesAcceptedState(final boolean accepted) {
        // A JSONException is logged, not thrown, so the stored flag may stay at its old value.
        try {
            this.put("userHasAgreedToNotes", accepted);
        } catch (JSONException e) {
            MiscHelpers.logJsonError(e, MessageBuilder.build("unable to update value for key  ", "userHasAgreedToNotes", ": "), "q8.p");
        }
    }
}
