/*
 * Value holder for a profile list entry: an id, text and image resource ids, a count, a data
 * string and an icon type.
 */
package app.profile.audio;

import java.util.Comparator;

public final class ProfileData {
    public final int profileId;
    /**
     * mainTextId and mainText are the only fields that are not final, so either one can be changed
     * after construction.
     */
    public int mainTextId;
    public String mainText;
    public final int secondaryTextId;
    public final int imageResourceId;
    public final int imageBackgroundColorResourceId;
    public final int count;
    public final String data;
    public final int iconType;

    /**
     * Use this constructor for resource-based text: mainTextId is set and mainText stays null.
     * Note that iconType comes before count among the arguments.
     */
    public ProfileData(int profileId, int mainTextId, int secondaryTextId,
                       int imageResourceId, int imageBackgroundColorResourceId, int iconType, int count, String data) {
        this.profileId = profileId;
        this.mainTextId = mainTextId;
        this.secondaryTextId = secondaryTextId;
        this.imageResourceId = imageResourceId;
        this.imageBackgroundColorResourceId = imageBackgroundColorResourceId;
        this.count = count;
        this.data = data;
        this.iconType = iconType;
    }

    /**
     * Use this constructor for literal text: mainText is set and mainTextId stays 0.
     */
    public ProfileData(int profileId, String mainText, int secondaryTextId,
                       int imageResourceId, int imageBackgroundColorResourceId, int iconType, int count, String data) {
        this.profileId = profileId;
        this.mainText = mainText;
        this.secondaryTextId = secondaryTextId;
        this.imageResourceId = imageResourceId;
        this.imageBackgroundColorResourceId = imageBackgroundColorResourceId;
        this.count = count;
        this.data = data;
        this.iconType = iconType;
    }

    @Override
    public String toString() {
        // Text values are shown in quotes, so a null mainText prints as 'null'; secondaryTextId is
        // printed under the label secondaryText.
        return "ProfileData{" +
                "id=" + profileId +
                ", mainTextId=" + mainTextId +
                ", data='" + data + '\'' +
                ", mainText='" + mainText + '\'' +
                ", secondaryText=" + secondaryTextId +
                ", imageResourceId=" + imageResourceId +
                ", imageBackgroundColorResourceId=" + imageBackgroundColorResourceId +
                ", count=" + count +
                ", order=" + 0 +
                ", iconType=" + iconType +
                '}';
    }

    public static final class ProfileDataComparator implements Comparator<ProfileData> {

        @Override
        public final int compare(ProfileData profileData, ProfileData profileData1) {
            profileData.getClass();
            profileData1.getClass();
            return 0;
        }
    }
}
