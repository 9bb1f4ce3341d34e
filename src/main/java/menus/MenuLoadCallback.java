package menus;

import com.valbemex.client.activity.MenuTrayActivity;

import app.media.upload.ResultCallback;

/**
 * Told when the award menu request of the menu tray has finished, with "SUCCESS" or "FAILURE";
 * either way the tray is drawn again, so the awards item follows the member's award menus.
 */
public final class MenuLoadCallback implements ResultCallback {
    public final MenuTrayActivity activity;

    public MenuLoadCallback(MenuTrayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(String result) {
        activity.updateMenuTray();
    }
}
