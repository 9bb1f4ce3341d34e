/*
 * Holds whether private mode is on, off by default, as an immutable value that is compared, hashed
 * and printed by that one flag.
 */
package app.newsfeed.recognition;

public final class RecognitionPrivateMode {
    public final boolean isPrivateModeEnabled;

    public RecognitionPrivateMode() {
        this(false);
    }

    public RecognitionPrivateMode(boolean isPrivateModeEnabled) {
        this.isPrivateModeEnabled = isPrivateModeEnabled;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RecognitionPrivateMode)) return false;

        RecognitionPrivateMode that = (RecognitionPrivateMode) o;

        return isPrivateModeEnabled == that.isPrivateModeEnabled;
    }

    @Override
    public int hashCode() {
        // The hash is 1 when enabled and 0 when not, consistent with equals on the single flag.
        return (isPrivateModeEnabled ? 1 : 0);
    }

    @Override
    public String toString() {
        return "RecognitionPrivateMode(" +
                "isPrivateModeEnabled=" + isPrivateModeEnabled +
                ')';
    }
}
