package app.celebrations.state;

import com.valbemex.client.R;

/**
* Represents a state indicating an error to be displayed via a Snackbar.
* Holds the string resource ID of the error message.
*/
public final class ShowSnackBarErrorState extends CelebrationsState {
    public final int messageRes;

    /**
     * Always uses the same message resource, so every instance is equal to every other.
     */
    public ShowSnackBarErrorState() {
        super();
        messageRes = R.string.RECOGNITION_ERROR_MESSAGE_REQUEST_FAILED;
    }

    @Override public String toString() {
        return "ShowSnackBarErrorState(error=" + messageRes + ")";
    }

    /**
     * The resource id itself serves as the hash.
     */
    @Override public int hashCode() {
        return messageRes;
    }

    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ShowSnackBarErrorState)) return false;
        ShowSnackBarErrorState showSnackBarErrorState = (ShowSnackBarErrorState) other;
        if (messageRes != showSnackBarErrorState.messageRes) return false;
        return true;
    }
}
