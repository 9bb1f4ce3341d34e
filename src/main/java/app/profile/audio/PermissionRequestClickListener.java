/*
 * Click handler for a pre-permission dialog: it dismisses the dialog first, then asks the system
 * for the record-audio permission with request code 20, whose result reaches the activity's
 * onRequestPermissionsResult.
 */
package app.profile.audio;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionRequestClickListener implements View.OnClickListener {
    public final Dialog prePermissionDialog;
    public final Activity activity;
    /**
     * SettingsOpenClickListener uses the same code, so result handlers see 20 from either path.
     */
    public final int requestCode = 20;

    public PermissionRequestClickListener(Dialog dialog, Activity activity2) {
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
        activity2.requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, this.requestCode);
    }
}
