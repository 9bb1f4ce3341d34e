/*
 * Click handler that dismisses the pre-permission dialog and opens the system app details screen
 * for the fixed package, starting it for a result with request code 20.
 */
package app.profile.audio;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.api.IntentNavigator;
import app.api.ServiceLocator;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsOpenClickListener implements View.OnClickListener {
    public final Dialog prePermissionDialog;
    public final Activity activity;
    public final int requestCode = 20;

    public SettingsOpenClickListener(Dialog dialog, Activity activity2) {
        this.prePermissionDialog = dialog;
        this.activity = activity2;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.prePermissionDialog;
        Intrinsics.checkNotNullParameter(dialog, "$prePermissionDialog");
        Activity activity2 = this.activity;
        Intrinsics.checkNotNullParameter(activity2, "$activity");
        dialog.dismiss();
        // The located IntentNavigator is only null-checked through getClass and not otherwise
        // used.
        ServiceLocator.get(IntentNavigator.class).getClass();
        // Opens this app's system settings page
        Intent intent = new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.parse("package:com.valbemex.client"));
        // The result returns to the activity's onActivityResult with code 20, the same value
        // PermissionRequestClickListener uses for its permission request.
        activity2.startActivityForResult(intent, this.requestCode);
    }
}
