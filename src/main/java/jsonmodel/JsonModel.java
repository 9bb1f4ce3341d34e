/*
 * Extends org.json's JSONObject with lenient reads, reflective conversion to typed models and
 * Parcelable support. Numeric and boolean getters return 0 or a default instead of throwing, and
 * the one-argument getString always throws, so callers must use the three-argument form. Nested
 * objects become JsonModel subclasses through their public JSONObject constructor, with an
 * optional fallback to the no-argument constructor. constructCompleteObject runs before a model is
 * parcelled or nested through insert, and the base version returns the object unchanged.
 * Parcelling writes the JSON text, and CREATOR parses it back into a plain JsonModel.
 */
package jsonmodel;

import app.analytics.Logger;
import app.di2.MainApplication;

import android.content.res.Resources;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.valbemex.client.R;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.Period;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonModel extends JSONObject implements Parcelable {
    public static final String TAG = "i8.b";

    /**
     * Parses the text written by writeToParcel. The result is always a base JsonModel, whatever
     * subclass was written, and a parse failure is logged and returns null.
     */
    public static final Creator<JsonModel> CREATOR = new Creator<JsonModel>() {
        @Override
        public JsonModel createFromParcel(Parcel p) {
            try {
                return new JsonModel(p);
            } catch (Exception e) {
                Logger.logInfoWithTag(TAG, e.getMessage());
            }
            return null;
        }

        @Override
        public JsonModel[] newArray(int i) {
            return new JsonModel[i];
        }
    };

    public JsonModel() {
        super();
    }

    /**
     * Copies the keys one at a time, so a key whose put fails is printed and skipped while the
     * rest are kept. A null argument leaves the model empty.
     */
    public JsonModel(JSONObject jsonObject) {
        if (jsonObject == null) return;
        Iterator<String> keyIterator = jsonObject.keys();
        while (keyIterator.hasNext()) {
            String key = keyIterator.next();
            try {
                this.put(key, jsonObject.get(key));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * getConstructor finds only a public no-argument constructor. Each reflective failure is
     * logged and the method returns null.
     */
    public static <T extends JsonModel> T buildEmptyObject(Class<T> clazz) {
        try {
            return clazz.getConstructor().newInstance();
        } catch (NoSuchMethodException ne) {
            Logger.logDebugWithTag(TAG, "unable to get constructor for class [" + clazz + "]: " + ne.getMessage());
        } catch (InstantiationException ie) {
            Logger.logDebugWithTag(TAG, "failed to create new instance of type [" + clazz + "]: " + ie.getMessage());
        } catch (IllegalAccessException ae) {
            Logger.logDebugWithTag(TAG, "constructor of new instance not accessible [" + clazz + "]: " + ae.getMessage());
        } catch (InvocationTargetException te) {
            Logger.logDebugWithTag(TAG, "failed to call constructor of type [" + clazz + "]: " + te.getMessage());
        }
        return null;
    }

    public JsonModel(String string) throws JSONException {
        super(string);
    }

    private JsonModel(Parcel parcel) throws JSONException {
        super(parcel.readString());
    }

    /**
     * Elements that fail conversion are dropped with no empty fallback, so three inputs with one
     * failure give a list of two, in the same order.
     */
    public static <T extends JsonModel> List<T> convertAJSONObjectArray(Class<T> clazz, List<JsonModel> jsonObjects) {
        List<T> array = new ArrayList<>();

        for (JsonModel jsonModel : jsonObjects) {
            T obj = convertJSONObject(clazz, jsonModel, false);
            if (obj != null) {
                array.add(obj);
            }
        }
        return array;
    }

    private static void reportConvertJSONObject(Exception e) {
        Logger.logDebugWithTag(TAG,
                "exception: " + e.getMessage() + " - " + e.getClass());
    }

    @SuppressWarnings("unchecked")
    public static <T extends JsonModel> T convertJSONObject(Class<T> clazz, Object object, boolean initializedObjects) {
        T obj = null;
        if (object instanceof JSONObject) {
            try {

                obj = clazz.getConstructor(JSONObject.class).newInstance((JSONObject) object);
            } catch (NoSuchMethodException ne) {
                reportConvertJSONObject(ne);
            } catch (InstantiationException ie) {
                reportConvertJSONObject(ie);
            } catch (IllegalAccessException ae) {
                reportConvertJSONObject(ae);
            } catch (InvocationTargetException te) {
                reportConvertJSONObject(te);
            }
        }

        if (obj == null && initializedObjects) obj = buildEmptyObject(clazz);

        return obj;
    }

    @Override
    public long getLong(String s) {
        // A numeric string such as "42" is converted by JSONObject. Any failure yields 0, so a
        // stored 0 and a missing key look the same to callers.
        try {
            return super.getLong(s);
        } catch (JSONException e) {
            // Key is missing or its value is not a number.
            Logger.logDebugWithTag(TAG, "Failed to parse long value for key " + s);
            return 0;
        }
    }

    @Override
    public int getInt(String s) {
        // Unlike getLong, nothing is logged: a missing, null or non-numeric value all become 0.
        return super.optInt(s, 0);
    }

    @Override
    public String getString(String key) throws JSONException {
        throw new JSONException("use getString(key, autoConvert, nullable");
    }

    // a value of "null" (in any case) is returned as an empty string;
    // a missing key gives null only when nullable is set and autoConvert is not
    public String getString(String key, boolean autoConvert, boolean nullable) {
        Object value = super.opt(key);
        String strValue = null;
        if (value != null) {
            if (value instanceof String) {
                strValue = (String) value;
            } else if (autoConvert) {
                strValue = value.toString();
            }
            if (strValue != null && strValue.equalsIgnoreCase("null")) {
                return "";
            }
        } else if (autoConvert || !nullable) return "";
        return strValue;
    }

    // by default autoConvert = true
    public String getStringOrEmpty(String key) {
        // Because autoConvert is true here, the result is never null: missing or JSON-null values
        // give "" and other values are stringified.
        return getStringOrEmpty(key, false, true);
    }

    public String getStringOrEmpty(String key, boolean removeIt, boolean autoConvert) {
        // The result is null only when the value exists, is not a String and autoConvert is false.
        String str = getString(key, autoConvert, false);
        // The value is read before removal, so removing the key never affects the returned string.
        if (removeIt) remove(key);
        return str;
    }

    public String getStringOrEmpty(String[] keys) {
        return getStringOrEmpty(keys, false);
    }

    // returns the first non-empty value among the keys
    public String getStringOrEmpty(String[] keys, boolean removeIt) {
        // With removeIt set, every key tried is removed, up to and including the first non-empty
        // one. For keys {a, b} with a "" and b "x", the result is "x" and both are removed; an
        // empty array returns "".
        String str = "";
        for (String key : keys) {
            str = getStringOrEmpty(key, removeIt, true);
            if (!TextUtils.isEmpty(str)) return str;
        }
        return str;
    }

    public String removeString(String keys) {
        // The key is removed whatever its type, but only a String value is returned; any other
        // value is lost and null comes back.
        Object object = remove(keys);
        return object instanceof String ? (String) object : null;
    }

    public <T extends JsonModel> T getAJSONObject(Class<T> clazz, String key, boolean initializeObjects) {
        // This overload removes the key before converting, so a second call for the same key finds
        // nothing.
        return convertJSONObject(clazz, remove(key), initializeObjects);
    }

    public <T extends JsonModel> T getAJSONObject(Class<T> clazz, String key) {
        // Reads without removing and always falls back to a no-argument instance.
        return convertJSONObject(clazz, opt(key), true);
    }

    public <T extends JsonModel> T getAJSONObject(Class<T> clazz, String[] keys, boolean initializeObjects) {
        // The first present key wins. With none present it uses keys[0], which then converts null,
        // and an empty array throws ArrayIndexOutOfBoundsException there.
        for (int i = 0; i < keys.length; i++) if (has(keys[i])) return getAJSONObject(clazz, keys[i], initializeObjects);
        return getAJSONObject(clazz, keys[0], initializeObjects);
    }

    @Override
    public JSONObject getJSONObject(String keys) {
        // Returns null instead of throwing when the key is missing or holds something other than
        // an object.
        return super.optJSONObject(keys);
    }

    /**
     * A missing or non-array value gives an empty list, and elements that are not objects or fail
     * conversion are skipped.
     */
    public <T extends JsonModel> List<T> getAJSONObjectArray(Class<T> clazz, String key) {
        List<T> list = new ArrayList<>();
        Object object = opt(key);
        if (object instanceof JSONArray) {
            JSONArray jsonArrays = (JSONArray) object;
            for (int i = 0; i < jsonArrays.length(); i++) {
                T obj = convertJSONObject(clazz, jsonArrays.opt(i), false);
                if (obj != null) list.add(obj);
            }
        }
        return list;
    }

    /**
     * Overriding this changes what writeToParcel and the model and list insert methods store.
     */
    public JsonModel constructCompleteObject() {
        return this;
    }

    /**
     * The hook runs only for its side effects; its return values are discarded, so the list keeps
     * the original models.
     */
    private <T extends JsonModel> List<T> getCompleteListOfObjects(List<T> models) {
        for (T model : models) {
            model.constructCompleteObject();
        }
        return models;
    }

    public void insert(String key, String value) {
        // A null value leaves any existing entry untouched rather than storing or clearing
        // anything.
        if (value == null) return;
        try {
            this.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void insert(String key, JsonModel model) {
        if (model == null) return;
        try {
            // Stores the object returned by the hook, which may differ from the model passed in.
            this.put(key, model.constructCompleteObject());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void insert(String key, int value) {
        try {
            this.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void insert(String key, Object value) {
        if (value == null) return;
        try {
            // A NaN or infinite Double makes put throw; the exception is printed and the key keeps
            // its previous value.
            this.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void insert(String key, boolean value) {
        try {
            this.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public <T extends JsonModel> void insert(String key, List<T> list) {
        if (list == null) return;
        try {
            this.put(key, new JSONArray(getCompleteListOfObjects(list)));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void insert(String key, JSONArray array) {
        if (array == null) return;
        try {
            this.put(key, array);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * A null defaultValue throws NullPointerException when unboxed. Other value types, such as
     * Long, keep the default.
     */
    public boolean getBooleanOrDefault(String key, Boolean defaultValue) {
        boolean boolValue = defaultValue;
        Object object = opt(key);
        if (object != null) {
            if (object instanceof Boolean)
                boolValue = (boolean) object;
            else if (object instanceof String) {
                // unrecognised strings keep the default value
                String str = ((String) object).toLowerCase(Locale.US);
                // Matching is case-insensitive, and any other string keeps the default, so "false"
                // with a default of true still returns true.
                if (str.compareTo("y") == 0 || str.compareTo("1") == 0 || str.compareTo("true") == 0)
                    boolValue = true;
            } else if (object instanceof Integer) {
                if ((Integer) object > 0)
                    boolValue = true;
                else
                    boolValue = false;
            } else if (object instanceof Double) {
                if ((Double) object > 0)
                    boolValue = true;
                else
                    boolValue = false;
            }
        }
        return boolValue;
    }

    public Double getDoubleOrEmpty(String key) {
        double value = 0;
        try {
            // getDouble is not overridden, so a missing or non-numeric value throws here and is
            // turned into 0; the boxed result is never null.
            value = getDouble(key);
        } catch (JSONException e) {
            Logger.logDebugWithTag(TAG, "Failed to parse double value for key " + key);
        }
        return value;
    }

    @Override
    public boolean getBoolean(String key) {
        // Interprets strings and numbers like getBooleanOrDefault, with false for missing or
        // unrecognised values.
        return getBooleanOrDefault(key, false);
    }

    public boolean hasData() {
        return length() > 0;
    }

    /**
     * True when any one key is present; an empty array gives false.
     */
    public boolean has(String[] keys) {
        for (String key : keys) if (has(key)) return true;
        return false;
    }

    public static String getFormattedTime(Resources res, long time) {
        return getFormattedTime(res, time, false);
    }

    /**
     * Converts epoch milliseconds into the zone from settings, then picks the largest unit. Years
     * come from calendar dates; days, hours and minutes come from elapsed time. For example, 90
     * minutes ago gives 0 days and 1 hour, so the hours string is used with 1. For notifications,
     * anything under 10 minutes shows the "now" string. A future time makes every count negative,
     * so it falls through to "now" or one minute.
     */
    public static String getFormattedTime(Resources res, long time, boolean notification) {
        LocalDateTime timestamp = LocalDateTime.ofInstant(Instant.ofEpochMilli(time), MainApplication.settings.getZoneId());
        LocalDateTime now = LocalDateTime.now(MainApplication.settings.getZoneId());

        Period period = Period.between(timestamp.toLocalDate(), now.toLocalDate());
        Duration duration = Duration.between(timestamp, now);

        if (period.getYears() > 0)// show years
            return String.format(res.getConfiguration().locale, res.getString(R.string.newsfeed_timestamp_years), period.getYears());
        else if (duration.toDays() > 0) // show days
            return String.format(res.getConfiguration().locale, res.getString(R.string.newsfeed_timestamp_days), duration.toDays());
        else if (duration.toHours() > 0) // show hours
            return String.format(res.getConfiguration().locale, res.getString(R.string.newsfeed_timestamp_hours), duration.toHours());
        else if (duration.toMinutes() > 0) // show minutes
            if (notification && duration.toMinutes() < 10)
                return res.getString(R.string.notification_timestamp_now);
            else
                return String.format(res.getConfiguration().locale, res.getString(R.string.newsfeed_timestamp_minutes), duration.toMinutes());
        else if (notification)
            return res.getString(R.string.notification_timestamp_now);
        else // show one minute
            return String.format(res.getConfiguration().locale, res.getString(R.string.newsfeed_timestamp_minutes), 1);
    }

    /**
     * Only Integer elements are kept, so Long, Double and numeric strings such as "3" are skipped.
     */
    public List<Integer> getListOfIntegerFromJsonArray(String fieldName) {
        ArrayList<Integer> integerList = new ArrayList<>();
        Object object = opt(fieldName);
        if (object instanceof JSONArray) {
            JSONArray array = (JSONArray) object;
            int count = array.length();
            for (int i = 0; i < count; i++) {
                Object objectAtIndex = array.opt(i);
                if (objectAtIndex instanceof Integer) {
                    integerList.add((Integer) objectAtIndex);
                }
            }
        }
        return integerList;
    }

    public List<Object> getListFromJsonArray(String fieldName) {
        ArrayList<Object> objectsList = new ArrayList<>();
        Object object = opt(fieldName);
        if (object instanceof JSONArray) {
            JSONArray array = (JSONArray) object;
            int count = array.length();
            for (int i = 0; i < count; i++) {
                Object objectAtIndex = array.opt(i);
                // Null elements are skipped, so the list can be shorter than the array.
                if (objectAtIndex != null) {
                    objectsList.add(objectAtIndex);
                }
            }
        }
        return objectsList;
    }

    public long optLong(String[] keys, long defaultValue) {
        // Only the first present key is read, so if its value is not numeric the default is
        // returned without trying later keys.
        for (String key : keys) if (has(key)) return super.optLong(key, defaultValue);
        return defaultValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Writes the hook's result as JSON text, which the parcel constructor reads back through
        // CREATOR.
        parcel.writeString(constructCompleteObject().toString());
    }
}
