/*
 * Carries one flag, showLoader, as a value type; the no-argument constructor sets it to true.
 */
package app.newsfeed.recognition;

public final class RecognitionMediaUploadStatusData {
    public final boolean showLoader;

    public RecognitionMediaUploadStatusData() {
        this(true);
    }

    public RecognitionMediaUploadStatusData(boolean showLoader) {
        this.showLoader = showLoader;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecognitionMediaUploadStatusData)) {
            return false;
        }
        return this.showLoader==((RecognitionMediaUploadStatusData) obj).showLoader;
    }
    /**
     * Returns 1 for true and 0 for false, in line with equals, which compares only this flag; the
     * second return is reached only when the flag is false, so it always yields 0.
     */
    public final int hashCode() {
        boolean showLoader = this.showLoader;
        if (showLoader) {
            return 1;
        }
        return showLoader ? 1 : 0;
    }

    public final String toString() {
        return "RecognitionMediaUploadStatusData(showLoader=" + this.showLoader + ')';
    }
}
