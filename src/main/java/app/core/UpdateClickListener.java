package app.core;

import android.view.View;

import com.valbemex.client.osiris.common.InAppUpdate;

/**
 * A click listener which is triggered in the "in-app update" when the "update" button is clicked.
 */

public final class UpdateClickListener implements android.view.View.OnClickListener {
    @Override
    public final void onClick(View v) {
        // Asks the update manager to finish installing an update that has already been downloaded.
        InAppUpdate.Companion.getAppUpdateManager().completeUpdate();
    }
}
