/*
 * Builds form-encoded query strings for adding and editing physical and virtual delivery
 * addresses, and sends them and a supplier-list format lookup through a RequestDispatcher.
 * addAddress and editAddress pick the physical or virtual builder by the address's runtime type.
 * They pass the builder's encoded query and an /api/v2/address URL to a new ApiRequest and enqueue
 * it. Each sender first runs NetworkHelper.validateRequest and reports null input to the error
 * handler as a VolleyError. findInvalidAddressField sends nothing; it checks an address's extra
 * fields against a list of rules.
 */
package app.api;

import android.net.Uri;
import android.text.TextUtils;

import java.util.Iterator;
import java.util.List;

import app.data.Address;
import app.data.AddressRequirement;
import app.data.BaseAddress;
import app.data.SimpleRecord;
import app.data.UserProfile;
import app.network2.ApiRequest;
import com.android.volley.Response;
import jsonmodel.JsonModel;
import app.analytics.AppLogger;
import app.network.ErrorHandler;
import app.network.RequestDispatcher;
import pairing.util.PairingUtils;
import com.android.volley.VolleyError;

public final class AddressRequests extends ApiHelper {

    /**
     * Flag true marks a new address with new_physical=1 and sends no address_pk; false names the
     * stored address by its pk for an edit. Example: editing a default address gives
     * address_pk=<pk>&default_address=1&first_name=... in that order.
     */
    public static Uri.Builder buildPhysicalAddressQuery(Address address, boolean flag) {
        Uri.Builder builder = new Uri.Builder();
        if (flag) {
            builder.appendQueryParameter("new_physical", "1");
        } else {
            builder.appendQueryParameter("address_pk", address.getPk());
        }
        String s;
        if (address.isDefaultAddress()) {
            s = "1";
        } else {
            s = "0";
        }
        builder.appendQueryParameter("default_address", s);
        builder.appendQueryParameter("first_name", address.getFirstName());
        builder.appendQueryParameter("last_name", address.getLastName());
        builder.appendQueryParameter("phone", address.getPhone());
        builder.appendQueryParameter("company", address.getStringOrEmpty("company"));
        builder.appendQueryParameter("address_one", address.getStringOrEmpty("address_one"));
        builder.appendQueryParameter("address_two", address.getAddressTwo());
        builder.appendQueryParameter("city", address.getStringOrEmpty("city"));
        builder.appendQueryParameter("postal_code", address.getStringOrEmpty("postal_code"));
        // Region fields come from the address's contact model. Sub-region fields are only sent
        // when that model exists, so a sub-region without a region is dropped.
        JsonModel region = address.contact;
        if (region != null) {
            builder.appendQueryParameter("region_name", region.getStringOrEmpty("region_name"));
            builder.appendQueryParameter("region_code", region.getStringOrEmpty("region_code"));
            JsonModel subregion = address.subRegion;
            if (subregion != null) {
                builder.appendQueryParameter("sub_region_fk", subregion.getStringOrEmpty("sub_region_fk"));
                builder.appendQueryParameter("sub_region_name", subregion.getStringOrEmpty("sub_region_name"));
            }
        }
        // Each key of the additional data becomes a bracketed parameter: key floor with value 3 is
        // sent as additional_address_data[floor]=3, with the brackets percent-encoded in the final
        // query.
        if (address.getAdditionalAddressData() != null && address.getAdditionalAddressData().hasData()) {
            String s1;
            // The loop's update clause does the append. The body reads the next key into s and
            // builds the name s1, then the update appends that pair before hasNext is tested
            // again, so each key is sent once.
            for (Iterator<String> iterator = address.getAdditionalAddressData().keys();
                 iterator.hasNext();
                 builder.appendQueryParameter(s1, address.getAdditionalAddressData().getStringOrEmpty(s))) {
                s = (String) iterator.next();
                s1 = PairingUtils.concatThree("additional_address_data[", s, "]");
            }

        }
        return builder;
    }

    /**
     * Virtual addresses carry only the email. Flag true sends new_virtual=1; false sends
     * is_virtual=true plus address_pk, so the request names that record.
     */
    public static Uri.Builder buildVirtualAddressQuery(UserProfile virtualaddress, boolean flag) {
        Uri.Builder builder = new Uri.Builder();
        if (flag) {
            builder.appendQueryParameter("new_virtual", "1");
        } else {
            builder.appendQueryParameter("is_virtual", "true");
            builder.appendQueryParameter("address_pk", virtualaddress.getPk());
        }
        String s;
        if (virtualaddress.isDefaultAddress()) {
            s = "1";
        } else {
            s = "0";
        }
        builder.appendQueryParameter("default_address", s);
        builder.appendQueryParameter("email_address", virtualaddress.getEmailAddress());
        return builder;
    }

    /**
     * Returns without enqueuing when validateRequest fails, and reports a null address to
     * errorhandler instead of building a query.
     */
    public static void addAddress(RequestDispatcher requestdispatcher, Response.Listener resultcallback, ErrorHandler errorhandler, BaseAddress baseaddress) {
        if (!NetworkHelper.validateRequest(requestdispatcher, resultcallback, errorhandler)) {
            return;
        }

        if (baseaddress == null) {
            errorhandler.onErrorResponse(new VolleyError("null address to add"));
            return;
        }

        Uri.Builder builder;
        // Any BaseAddress that is not an Address is cast to UserProfile; another subtype would
        // throw ClassCastException.
        if (baseaddress instanceof Address) {
            builder = buildPhysicalAddressQuery((Address) baseaddress, true);
        } else {
            builder = buildVirtualAddressQuery((UserProfile) baseaddress, true);
        }

        // The builder holds only query parameters, so getEncodedQuery gives just the
        // percent-encoded name=value pairs joined by &.
        String query = builder.build().getEncodedQuery();
        String url = NetworkHelper.buildUrl("/api/v2/address/add");
        ApiRequest apirequest = new ApiRequest(1, url, query, resultcallback, errorhandler);
        requestdispatcher.enqueue(apirequest);
    }

    /**
     * Unlike addAddress, an edit also needs a non-empty pk, because the query names the stored
     * record by address_pk. TextUtils.isEmpty treats a null pk as empty, so that case is reported
     * too.
     */
    public static void editAddress(RequestDispatcher requestdispatcher, Response.Listener resultcallback, ErrorHandler errorhandler, BaseAddress baseaddress) {
        if (!NetworkHelper.validateRequest(requestdispatcher, resultcallback, errorhandler)) {
            return;
        }

        if (baseaddress == null || TextUtils.isEmpty(baseaddress.getPk())) {
            errorhandler.onErrorResponse(new VolleyError("null address to edit or empty address pk"));
            return;
        }

        Uri.Builder builder;
        if (baseaddress instanceof Address) {
            builder = buildPhysicalAddressQuery((Address) baseaddress, false);
        } else {
            builder = buildVirtualAddressQuery((UserProfile) baseaddress, false);
        }

        String query = builder.build().getEncodedQuery();
        String url = NetworkHelper.buildUrl("/api/v2/address/edit");
        ApiRequest apirequest = new ApiRequest(1, url, query, resultcallback, errorhandler);
        requestdispatcher.enqueue(apirequest);
    }

    /**
     * Returns the enqueued request, or null when validation fails or the list is null. Elements
     * must be Strings, or the cast in the loop throws ClassCastException.
     */
    public static ApiRequest formatAddressStructure(RequestDispatcher requestdispatcher, Response.Listener resultcallback, ErrorHandler errorhandler, List list) {
        if (!NetworkHelper.validateRequest(requestdispatcher, resultcallback, errorhandler)) {
            return null;
        }

        if (list == null) {
            errorhandler.onErrorResponse(new VolleyError("null supplier fk list"));
            return null;
        }

        Uri.Builder builder = new Uri.Builder();
        int level = AppLogger.LOG_LEVEL_NONE;
        StringBuffer stringbuffer = new StringBuffer();
        // Joins with commas and adds no trailing comma: ["12", "34"] gives "12,34". An empty list
        // sends supplier_pks with an empty value.
        for (int i = 0; i < list.size(); i++) {
            if (i != 0) {
                stringbuffer.append(",");
            }

            stringbuffer.append((String) list.get(i));
        }

        builder.appendQueryParameter("supplier_pks", stringbuffer.toString());
        String s = builder.build().getEncodedQuery();
        String s1 = NetworkHelper.buildUrl("/api/v2/address/format_address_structure");
        ApiRequest apirequest = new ApiRequest(1, s1, s, resultcallback, errorhandler);
        requestdispatcher.enqueue(apirequest);
        return apirequest;
    }

    // Returns the validation rule of the first required field that is empty or breaks it,
    // an empty record when there is no additional address data, or null when all pass.
    public static SimpleRecord findInvalidAddressField(Address address, List address_requirements) {
        // This test runs first, so a null address with no rules still gives null.
        if (address_requirements == null || address_requirements.isEmpty()) {
            return null;
        }

        // A null address is treated like one without additional data and gets the empty record.
        if (address == null) {
            return new SimpleRecord();
        }

        JsonModel jsoncontainer = address.getAdditionalAddressData();
        if (jsoncontainer == null || !jsoncontainer.hasData()) {
            return new SimpleRecord();
        }

        Iterator iterator = address_requirements.iterator();
        while (iterator.hasNext()) {
            // Rules run in list order and the first failure wins. A rule whose validation does not
            // set required is skipped, even when it has a regexp or maxLength.
            AddressRequirement addressrequirement = (AddressRequirement) iterator.next();
            SimpleRecord simplerecord = addressrequirement.getAJSONObject(SimpleRecord.class, "validation");
            if (!simplerecord.getBoolean("required"))
                continue;
            // The requirement's id names the key in the additional data. A missing key reads as
            // empty and so fails as a required field.
            String value = jsoncontainer.getStringOrEmpty(addressrequirement.getStringOrEmpty("id"));
            if (TextUtils.isEmpty(value)) {
                return simplerecord;
            }
            String s = simplerecord.getStringOrEmpty("regexp");
            // String.matches needs the whole value to match: with regexp \d{5}, "12345" passes and
            // "12345a" fails.
            if (!TextUtils.isEmpty(s) && !value.matches(s)) {
                return simplerecord;
            }
            int maxlength = simplerecord.getInt("maxLength");
            // A maxLength of zero or less turns this check off. With maxLength 5, "123456" (length
            // 6) returns the rule.
            if (maxlength > 0 && value.length() > maxlength) {
                return simplerecord;
            }
        }

        return null;
    }
}
