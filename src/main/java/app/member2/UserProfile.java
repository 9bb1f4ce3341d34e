/*
 * Models a member whose JSON may name each field under any of several keys. Each key array lists
 * the alternatives, and its first entry is the key this class writes. The pk, group pks and image
 * path are derived on first read and cached in fields. constructCompleteObject writes the cached
 * group list and image back under the first keys. Equality and hashing use the pk alone, and the
 * names feed the titles and initials that the ContentItem interface asks for.
 */
package app.member2;

import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import app.analytics.Logger;
import app.api.NetworkHelper;
import app.criteria.Module;
import app.model2.ContentItem;
import app.model2.ContentItem.TitleFormat;
import jsonmodel.JsonModel;

public class UserProfile extends JsonModel implements ContentItem {

    /**
     * matches() needs the whole URL to fit, so a user icon path must end in .jpg to be filtered
     * out.
     */
    public static final Pattern USER_ICON_PATTERN =
            Pattern.compile(".*/icons/user/.*icon.*\\.jpg");

    public static final String[] PK_KEYS = {"user_pk", "pk", "userPK", "id"};
    public static final String[] FIRST_NAME_KEYS = {"firstName", "first_name"};
    public static final String[] IMAGE_KEYS = {"image_path", "profile_picture", "pic_url_large", "pic_url", "largeImagePath", "profileImageUrl", "iconMed"};
    public static final String[] PREFERRED_FIRST_NAME_KEYS = {"preferredFirstName", "preferred_first_name"};
    public static final String[] LAST_NAME_KEYS = {"lastName", "last_name"};
    public static final String[] FULL_NAME_KEYS = {"fullName", "full_name", "name"};
    public static final String[] GROUP_KEYS = {"groupsPKs", "groups"};

    public List<String> groupPks;
    public String imagePath;
    String userPk;

    public UserProfile() {
    }

    public UserProfile(String jsonString) throws JSONException {
        super(jsonString);
    }

    public UserProfile(JSONObject json) {
        super(json);
    }

    public static String filterDefaultImage(String imagePath) {
        if (TextUtils.isEmpty(imagePath)) {
            return "";
        }

        Uri uri = Uri.parse(imagePath);
        // A path with no scheme is relative and is expanded into a full URL before the checks
        // below.
        if (uri.getScheme() == null) {
            imagePath = NetworkHelper.buildUrl(imagePath); // construct full URL
        }

        // Images under platform system content, or matching the user icon pattern, yield an empty
        // string, the same result as having no image.
        if (!imagePath.contains("/platform_content/system/") && !USER_ICON_PATTERN.matcher(imagePath).matches()) {
            Logger.logWarning("m8.f", "If user profile web default image is shown, the image url path has changed again. Please update regex!");
            return imagePath;
        } else {
            return "";
        }
    }
    
    public void populateFrom(WorkProfile workProfile) {
        // The pk is copied only when the work profile has one, so an existing pk survives. The
        // other fields are overwritten even with empty values.
        if (!TextUtils.isEmpty(workProfile.getStringOrEmpty("pk"))) {
            getStringOrEmpty(PK_KEYS, true);
            insert(PK_KEYS[0], workProfile.getStringOrEmpty("pk"));
        }

        getStringOrEmpty(FIRST_NAME_KEYS, true);
        insert(FIRST_NAME_KEYS[0], workProfile.getStringOrEmpty("first_name"));

        getStringOrEmpty(LAST_NAME_KEYS, true);
        insert(LAST_NAME_KEYS[0], workProfile.getStringOrEmpty("last_name"));

        getStringOrEmpty(FULL_NAME_KEYS, true);
        insert(FULL_NAME_KEYS[0], workProfile.getStringOrEmpty("name"));

        // Clearing the cache makes getGroupPks re-split the newly inserted groups string.
        groupPks = null;
        getStringOrEmpty(GROUP_KEYS, true);
        insert(GROUP_KEYS[0], workProfile.getStringOrEmpty("groups"));

        imagePath = filterDefaultImage(workProfile.getStringOrEmpty(IMAGE_KEYS, true));
    }

    @Override
    public JsonModel constructCompleteObject() {
        List<String> groupPks = getGroupPks();
        if (groupPks.size() > 0) {
            // Groups are written as one comma-joined string, the same form that getGroupPks splits
            // on.
            insert(GROUP_KEYS[0], TextUtils.join(",", groupPks));
        }

        if (!TextUtils.isEmpty(getImage())) {
            insert(IMAGE_KEYS[0], getImage());
        }

        return this;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || !(obj instanceof UserProfile)) {
            return false;
        }

        UserProfile that = (UserProfile) obj;

        // Two profiles are equal when their pks match, whatever their other fields hold. hashCode
        // uses the same pk and gives 0 when it is empty.
        return getUserPk().equals(that.getUserPk());
    }

    @Override
    public final int hashCode() {
        final String userPk = getUserPk();
        if (TextUtils.isEmpty(userPk)) {
            return 0;
        }

        return userPk.hashCode();
    }

    @Override
    public final String getPK() {
        return getUserPk();
    }

    @Override
    public final String getTitle(TitleFormat titleFormat) {
        if (TitleFormat.FULL_FORMAT == titleFormat) {
            return getFullName();
        }

        // Example: first name Ann with last name Lee gives Ann L for LONG_FORMAT and AL otherwise.
        // First name Ann with no last name gives AN. First name Al gives only A, because the
        // second letter is taken only for names longer than two characters.
        String firstName = getFirstName();
        String lastName = getStringOrEmpty(LAST_NAME_KEYS);

        if (TitleFormat.LONG_FORMAT == titleFormat) {
            if (!lastName.isEmpty()) {
                return firstName + " " + lastName.charAt(0);
            } else {
                return firstName;
            }
        }

        String stringResult = "";
        if (!firstName.isEmpty()) {
            stringResult = stringResult + firstName.charAt(0);
        }

        if (!lastName.isEmpty()) {
            stringResult = stringResult + lastName.charAt(0);
        } else if (firstName.length() > 2) {
            stringResult = stringResult + firstName.charAt(1);
        }

        // The first character of the full name serves as the initial only when no name letter was
        // found.
        if (stringResult.isEmpty() && !getFullName().isEmpty()) {
            stringResult = stringResult + getFullName().charAt(0);
        }

        return stringResult.toUpperCase(Locale.getDefault());
    }

    @Override
    public final String getImage() {
        Bitmap overrideImage = getOverrideImage();
        // An override bitmap takes precedence, and the empty path tells callers to use it.
        // Subclasses can supply one by overriding getOverrideImage.
        if (overrideImage == null) {
            return getImagePath();
        }

        return "";
    }

    @Override
    public Bitmap getOverrideImage() {
        return null;
    }

    public final boolean sharesGroupWith(final Module module) {
        if (module == null) {
            return false;
        }

        List<String> moduleGroupPks = module.getDerivedGroups();
        List<String> userGroupPks = getGroupPks();

        // Returns true on the first module group the member also belongs to. An empty list on
        // either side gives false.
        for (String moduleGroupPk : moduleGroupPks) {
            if (userGroupPks.contains(moduleGroupPk)) {
                return true;
            }
        }

        return false;
    }

    public final String getFirstName() {
        String preferredFirstName = getStringOrEmpty(PREFERRED_FIRST_NAME_KEYS);
        if (!TextUtils.isEmpty(preferredFirstName)) {
            return preferredFirstName;
        }

        return getStringOrEmpty(FIRST_NAME_KEYS);
    }

    public final String getFullName() {
        String firstName = getFirstName();
        String lastName = getStringOrEmpty(LAST_NAME_KEYS);

        if (!TextUtils.isEmpty(firstName)) {
            // trim drops the trailing space when the last name is empty, so Ann with an empty last
            // name gives Ann.
            return String.format("%s %s", firstName, lastName).trim();
        } else {
            return getStringOrEmpty(FULL_NAME_KEYS);
        }
    }

    public final void setFullName(String fullName) {
        try {
            put(FULL_NAME_KEYS[0], fullName);
        }
        catch (JSONException ignored) {
            ignored.printStackTrace();
        }
    }

    public final String getImagePath() {
        if (imagePath == null) {
            imagePath = filterDefaultImage(getStringOrEmpty(IMAGE_KEYS, true));
        }

        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public final List<String> getGroupPks() {
        if (groupPks == null) {
            String groupPks = getStringOrEmpty(GROUP_KEYS, true);

            if (!TextUtils.isEmpty(groupPks)) {
                // Arrays.asList yields a fixed-size list, so callers can't add to or remove from
                // the parsed result, only from the empty fallback. The items are not trimmed.
                this.groupPks = Arrays.asList(groupPks.split(","));
            } else {
                this.groupPks = new ArrayList<>();
            }
        }

        return groupPks;
    }

    public final String getUserPk() {
        if (userPk == null) {
            try {
                for (String key : PK_KEYS) {
                    // The pk is normalised into user_pk. If that key is absent, the first
                    // alternative present is moved there with remove, so an id of 42 becomes
                    // user_pk 42.
                    if (!has(PK_KEYS[0]) && has(key)) {
                        put(PK_KEYS[0], remove(key));
                        break;
                    }
                }
            }
            catch (JSONException e) {
                Logger.logInfoWithTag("m8.f", e.getMessage());
            }

            userPk = getString(PK_KEYS[0], true, true);
        }

        return userPk;
    }

    /** The member's pk, under the names part of the code reads it by. */
    public final String getPk() {
        return getPK();
    }

    public final String getMemberId() {
        return getUserPk();
    }

    public final String getIdentifier() {
        return getUserPk();
    }

    /** A module is open to a member who shares one of its groups. */
    public final boolean isEligibleFor(final Module module) {
        return sharesGroupWith(module);
    }
}
