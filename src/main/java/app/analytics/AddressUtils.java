/*
 * Maps server-defined address form fields onto the camelCase keys of an AddressKeys object, and
 * checks typed values against each field's regex. Fields are found by comparing their id to an
 * input's tag or placeholder. getFieldMapping supplies the id-to-key table that resolveFieldName
 * and buildPhysicalAddress both consult with the lowercased id, falling back to the raw id.
 * buildPhysicalAddress walks the field list in order, reads each value from an Address and writes
 * it under the resolved key. No state is kept between calls.
 */
package app.analytics;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import app.address.form.TextInputField;
import app.data.Address;
import app.data.AddressKeys;
import app.form.field.LayoutField;
import app.shop.model.AddressFields;
import app.shop.model.Validation;
import kotlin.collections.MapsKt;
import jsonmodel.JsonModel;
import kotlin.jvm.internal.Intrinsics;

public final class AddressUtils {

    /**
     * Every method here is static, so this shared instance is not needed to call any of them.
     */
    public static final AddressUtils instance = new AddressUtils();

    /**
     * Any exception from put is caught and logged at info level under the fixed tag "javaClass" as
     * errorMessage plus the exception. It is not rethrown, so on failure the key is simply absent.
     */
    public static void putSafely(AddressKeys addressData, String key, String value, String errorMessage) {
        try {
            addressData.put(key, value);
        } catch (Exception e) {
            Logger.logInfoWithTag("javaClass", errorMessage + " " + e);
        }
    }

    /**
     * Returns the first field whose id equals the input's placeholder, or null when none does.
     * This lookup compares against placeholder, while the other lookups compare against inputTag.
     * areEqual is null-safe, so a null id matches a null placeholder.
     */
    public static AddressFields findMatchingField(LayoutField editTextField, List<AddressFields> addressFields) {
        for (AddressFields addressField : addressFields) {
            if (Intrinsics.areEqual(addressField.id, editTextField.placeholder)) {
                return addressField;
            }
        }
        return null;
    }

    /**
     * A new map is built on each call, keyed by lowercase ids. The "subRegionId" key is mixed
     * case, so the lowercased lookups never hit it. An id of subRegionId still comes out unchanged
     * through the fallback to the raw id.
     */
    public static final HashMap<String, String> getFieldMapping() {
        return MapsKt.hashMapOf(
                new kotlin.Pair<>("first_name", "firstName"),
                new kotlin.Pair<>("last_name", "lastName"),
                new kotlin.Pair<>("phone", "phone"),
                new kotlin.Pair<>("business_address", "businessAddress"),
                new kotlin.Pair<>("company", "company"),
                new kotlin.Pair<>("address_one", "addressOne"),
                new kotlin.Pair<>("address_two", "addressTwo"),
                new kotlin.Pair<>("city", "city"),
                new kotlin.Pair<>("sub_region_name", "subRegion"),
                new kotlin.Pair<>("region_code", "regionCode"),
                new kotlin.Pair<>("subRegionId", "subRegionId"),
                new kotlin.Pair<>("country", "country"),
                new kotlin.Pair<>("postal_code", "postalCode")
        );
    }

    /**
     * Resolution order: the field whose id equals inputTag, then the mapping for its lowercased
     * id, then its raw id, then inputTag itself. For example, id "FIRST_NAME" becomes "first_name"
     * and maps to "firstName", while id "gift_note" has no mapping and is returned as is.
     */
    public static String resolveFieldName(TextInputField addressFieldEditText, List<AddressFields> addressFields) {
        AddressFields addressField = null;
        for (AddressFields candidate : addressFields) {
            if (Intrinsics.areEqual(candidate.id, addressFieldEditText.inputTag)) {
                addressField = candidate;
                break;
            }
        }
        String res = null;
        if (addressField != null) {
            HashMap<String, String> fieldMapping = getFieldMapping();
            Locale locale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
            String id = addressField.id;
            String key = id.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(key, "this as java.lang.String).toLowerCase(locale)");
            res = fieldMapping.get(key);
            if (res == null) {
                res = id;
            }
        }

        // Reached only when no field matched inputTag. The tag is returned as the name, and a null
        // tag fails the not-null check.
        if (res == null) {
            res = addressFieldEditText.inputTag;
            Intrinsics.checkNotNullExpressionValue(res, "addressFieldEditText.inputTag");
        }
        return res;
    }

    /**
     * Returns true when no field matches the tag, the field has no validation, or its regex is
     * null or empty. Otherwise the whole value must match, because matches() anchors both ends.
     * The pattern is compiled on every call.
     */
    public static boolean matchesFieldPattern(TextInputField addressFieldEditText, List<AddressFields> addressFields) {
        String addressTag = addressFieldEditText.inputTag;
        AddressFields addressField = null;
        for (AddressFields candidate : addressFields) {
            if (Intrinsics.areEqual(candidate.id, addressTag)) {
                addressField = candidate;
                break;
            }
        }
        if (addressField != null) {
            Validation validation = addressField.validation;
            if (validation != null) {
                String regexExpression = validation.regexExpression;
                if (regexExpression != null && regexExpression.length() > 0) {
                    return Pattern.compile(regexExpression).matcher(addressFieldEditText.value).matches();
                }
            }
        }
        return true;
    }

    /**
     * Builds one AddressKeys from an Address. Each field in addressFieldsList order adds its value
     * under its mapped key, so a later field with the same key overwrites an earlier one.
     */
    public static final AddressKeys buildPhysicalAddress(Address physicalAddress, List addressFieldsList) {
        Intrinsics.checkNotNullParameter(addressFieldsList, "addressFieldsList");
        Intrinsics.checkNotNullParameter(physicalAddress, "physicalAddress");
        AddressKeys rdmPhysicalAddress = new AddressKeys();
        HashMap fieldMapping = getFieldMapping();
        for (AddressFields addressField : (Iterable<AddressFields>) addressFieldsList) {
            List<String> excludes = addressField.excludes;
            // A field is skipped only when its own excludes list contains its own kind; a null
            // excludes list keeps it.
            if (excludes == null || !excludes.contains(addressField.kind)) {
                Locale locale = Locale.getDefault();
                Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
                String mappingKey = addressField.id.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(mappingKey, "this as java.lang.String).toLowerCase(locale)");
                // For example, "postal_code" maps to "postalCode". An id with no entry, such as
                // "sub_region_fk", keeps its raw id as the key.
                String fieldKey = (String) fieldMapping.get(mappingKey);
                if (fieldKey == null) {
                    fieldKey = addressField.id;
                }
                Locale fieldLocale = Locale.getDefault();
                Intrinsics.checkNotNullExpressionValue(fieldLocale, "getDefault()");
                String fieldId = addressField.id.toLowerCase(fieldLocale);
                Intrinsics.checkNotNullExpressionValue(fieldId, "this as java.lang.String).toLowerCase(locale)");
                String subRegionId = "";
                String value;
                // Known ids read the same-named key from the Address. Sub-region ids read the
                // nested subRegion object. Both region_code and country read region_code. Any
                // other id is read by its raw, not lowercased, id.
                if (Intrinsics.areEqual(fieldId, "first_name")) {
                    value = physicalAddress.getStringOrEmpty("first_name");
                } else if (Intrinsics.areEqual(fieldId, "last_name")) {
                    value = physicalAddress.getStringOrEmpty("last_name");
                } else if (Intrinsics.areEqual(fieldId, "address_one")) {
                    value = physicalAddress.getStringOrEmpty("address_one");
                } else if (Intrinsics.areEqual(fieldId, "address_two")) {
                    value = physicalAddress.getStringOrEmpty("address_two");
                } else if (Intrinsics.areEqual(fieldId, "company")) {
                    value = physicalAddress.getStringOrEmpty("company");
                } else if (Intrinsics.areEqual(fieldId, "city")) {
                    value = physicalAddress.getStringOrEmpty("city");
                } else if (Intrinsics.areEqual(fieldId, "postal_code")) {
                    value = physicalAddress.getStringOrEmpty("postal_code");
                } else if (Intrinsics.areEqual(fieldId, "phone")) {
                    value = physicalAddress.getStringOrEmpty("phone");
                } else if (Intrinsics.areEqual(fieldId, "sub_region_name") || Intrinsics.areEqual(fieldId, "sub_region_fk")) {
                    JsonModel subRegion = physicalAddress.subRegion;
                    value = subRegion.getStringOrEmpty("sub_region_name");
                    subRegionId = subRegion.getStringOrEmpty("sub_region_pk");
                } else if (Intrinsics.areEqual(fieldId, "region_code") || Intrinsics.areEqual(fieldId, "country")) {
                    value = physicalAddress.getStringOrEmpty("region_code");
                } else {
                    value = physicalAddress.getStringOrEmpty(addressField.id);
                }
                try {
                    // A field keyed "country" also writes its value under "regionCode", so both
                    // keys end up holding the same region code.
                    if (Intrinsics.areEqual("country", fieldKey)) {
                        rdmPhysicalAddress.put("regionCode", value);
                    }
                    // subRegionId is non-empty only for the two sub-region ids, so other fields
                    // never write it.
                    if (subRegionId != null && subRegionId.length() != 0) {
                        rdmPhysicalAddress.put("subRegionId", subRegionId);
                    }
                    rdmPhysicalAddress.put(fieldKey, value);
                } catch (Exception e) {
                    Logger.logException(AddressUtils.class.getName(), "Error while entering data to rdmPhysicalAddress in ShopUtils", e);
                }
            }
        }
        return rdmPhysicalAddress;
    }
}
