/*
 * Wraps one recognition module's JSON so that list code can read its id, name, type flags, custom
 * fields and invalid-state details. Every getter reads a key from the JSON through JsonModel when
 * called, so nothing is cached. The selected and fields members are plain fields that the JSON
 * does not hold. For diffing, getId gives the identity, and isContentSame compares only name and
 * id.
 */
package com.valbemex.client.osiris.recognition.dto;

import adapter.Diffable;

import java.util.Collection;
import java.util.List;

import kotlin.collections.EmptyList;

import org.json.JSONException;
import org.json.JSONObject;

import jsonmodel.JsonModel;

import kotlin.jvm.internal.Intrinsics;

import app.recognition2.RecognitionItemData;
import app.recognition2.RecognitionOptionData;

public final class RecognitionModule extends JsonModel implements Diffable {

    /**
     * UI-side selection flag that starts false. It is never read from or written to the JSON, and
     * isContentSame ignores it.
     */
    public boolean selected;

    public RecognitionModule() {}

    @Override
    public final String getId() {
        String stringOrEmpty = getStringOrEmpty("id");
        // The Kotlin intrinsic throws if the lookup returns null, so callers always receive a
        // non-null string.
        Intrinsics.checkNotNullExpressionValue(stringOrEmpty, "getStringOrEmpty(KEY_ID)");
        return stringOrEmpty;
    }

    @Override
    public final boolean isContentSame(Object item) {
        Intrinsics.checkNotNullParameter(item, "item");
        if (!(item instanceof RecognitionModule)) {
            return false;
        }
        // Only name and id are compared. Two modules that differ only in selected, fields,
        // moduleType or any other key count as the same content.
        if (!Intrinsics.areEqual(getName(), ((RecognitionModule) item).getName()) || !Intrinsics.areEqual(getId(), ((RecognitionModule) item).getId())) {
            return false;
        }
        return true;
    }

    public final String getName() {
        String stringOrEmpty = getStringOrEmpty("name");
        Intrinsics.checkNotNullExpressionValue(stringOrEmpty, "getStringOrEmpty(KEY_NAME)");
        return stringOrEmpty;
    }

    /**
     * Starts as Kotlin's shared immutable empty list, so it is non-null until something assigns
     * it. The JSON does not back it.
     */
    public List<? extends UIField> fields = EmptyList.INSTANCE;

    public final boolean hasCustomFields() {
        Collection<RecognitionItemData> customFields = getAJSONObjectArray(RecognitionItemData.class, "customFields");
        Intrinsics.checkNotNullExpressionValue(customFields, "getCustomFields()");
        // True when the customFields array yields at least one item. An empty array gives false.
        return !customFields.isEmpty();
    }

    public final boolean isPointBased() {
        String stringOrEmpty = getStringOrEmpty("moduleType");
        Intrinsics.checkNotNullExpressionValue(stringOrEmpty, "getStringOrEmpty(KEY_MODULE_TYPE)");
        // Exact, case-sensitive match. "POINT-BASED" gives true, while "point-based" or
        // "POINT_BASED" give false.
        return Intrinsics.areEqual(stringOrEmpty, "POINT-BASED");
    }

    public final boolean isPrivacyOptionAllowed() {
        String stringOrEmpty = getStringOrEmpty("allowPrivacyOption");
        Intrinsics.checkNotNullExpressionValue(stringOrEmpty, "getStringOrEmpty(KEY_ALLOW_PRIVACY_OPTION)");
        // Only the exact string "1" allows the option. "true", "yes" or "0" all give false.
        return Intrinsics.areEqual(stringOrEmpty, "1");
    }

    public RecognitionModule(JSONObject jsonObject) {
        // Java requires the super call first, so this null check runs only after JsonModel has
        // already received the object.
        super(jsonObject);
        Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
    }

    public RecognitionModule(String jsonString) throws JSONException {
        // A malformed string makes the superclass parse throw JSONException before the null check
        // is reached.
        super(jsonString);
        Intrinsics.checkNotNullParameter(jsonString, "jsonString");
    }

    public final RecognitionOptionData getInvalidInfo() {
        return getAJSONObject(RecognitionOptionData.class, "isInvalid");
    }
}
