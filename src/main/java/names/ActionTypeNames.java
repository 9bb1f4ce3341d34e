package names;

/**
 * The constant names of the recognition upload tab's action type, an enum R8 unboxed to an int (its
 * ordinal plus one, 0 for null), for RecognitionUploadTabData's toString.
 */
public final class ActionTypeNames {
    private ActionTypeNames() {
    }

    public static String getName(int actionType) {
        switch (actionType) {
            case 1:
                return "NONE";
            case 2:
                return "OPEN_MEDIA_STORAGE";
            case 3:
                return "CAPTURE_PHOTO_VIDEO";
            case 4:
                return "OPEN_APP_SETTINGS";
            case 5:
                return "REMOVE_SELECTED_ITEM";
            default:
                return "null";
        }
    }
}
