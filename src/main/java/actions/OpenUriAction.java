package actions;

import android.os.Bundle;

import com.valbemex.client.R;

import java.util.HashMap;

import androidx.navigation.NavDirections;

/**
 * Action to the notification content web screen with a notification's link as uriData (the
 * graph's redirect_to_notificationContentWebFragment); an unset link is written as null.
 */
public final class OpenUriAction implements NavDirections {
    /** Values must be Strings. */
    public final HashMap arguments = new HashMap();

    @Override
    public int getActionId() {
        return R.id.redirect_to_notificationContentWebFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        result.putString("uriData", getUriData());
        return result;
    }

    public String getUriData() {
        return (String) this.arguments.get("uriData");
    }
}
