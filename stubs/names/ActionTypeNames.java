package names;

/**
 * R8's name() for the recognition upload tab's action enum it unboxed to an int
 * (app.newsfeed.recognition.RecognitionUploadTabData: 1 NONE, 2 OPEN_MEDIA_STORAGE, 3 CAPTURE_PHOTO_VIDEO,
 * 4 OPEN_APP_SETTINGS, 5 REMOVE_SELECTED_ITEM; any other number reads as "null").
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
