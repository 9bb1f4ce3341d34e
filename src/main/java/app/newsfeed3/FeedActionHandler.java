/*
 * Handles dialog button presses for different hosts, casting target according to the callback and
 * kind. onButtonClicked treats target as an EventFragment and sends a back press to its activity.
 * onClick2 uses kind 1 for a PersonalInformationFragment and any other kind for an
 * AppCompatActivity.
 */
package app.newsfeed3;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.valbemex.client.R;
import com.valbemex.client.activity.newsfeed.EventFragment;
import com.valbemex.client.components.dialog.BaseFragmentDialog;
import com.valbemex.client.osiris.profile.ui.PersonalInformationFragment;

import app.analytics.ButtonClickListener;

import kotlin.Unit;

// Dialog callbacks; kind selects the dialog button action. R8 had merged two library lambdas into
// this class as well (Material SearchView's toolbar insets listener, and a cursor grouping of rows
// into sets by id); nothing builds them here, so they were dropped.

public final class FeedActionHandler
        implements BaseFragmentDialog.ButtonClickListener,
                   ButtonClickListener {

    public final int kind;
    /**
     * Must be of the type the chosen callback casts to, or the first click throws
     * ClassCastException.
     */
    public final Object target;

    public FeedActionHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onButtonClicked(BaseFragmentDialog dialog, int which, String tag) {
        EventFragment host = (EventFragment) this.target;
        dialog.dismiss();
        // getActivity returns null once the fragment is detached, so the back press is skipped in
        // that case.
        if (host.getActivity() != null) {
            host.getActivity().onBackPressed();
        }
    }

    @Override
    public final void onClick2(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 1: {
                PersonalInformationFragment host = (PersonalInformationFragment) this.target;
                // Negative dismisses the dialog when one is given, positive navigates up without
                // dismissing, and any other button does nothing.
                if (which != DialogInterface.BUTTON_NEGATIVE) {
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        androidx.appcompat.widget.l_2.n(host).navigateUp();
                    }
                } else if (dialog != null) {
                    dialog.dismiss();
                }
                return;
            }
            default: {
                Context host = (AppCompatActivity) this.target;
                // The dialog is dismissed for every button; only the positive button goes on to
                // build and launch the intent.
                dialog.dismiss();
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.google.zxing.client.android"));
                    // setPackage limits resolution to one package, so resolveActivity returns null
                    // when that package cannot handle the intent; checking first avoids the
                    // ActivityNotFoundException that startActivity would throw.
                    intent.setPackage("com.android.vending");
                    Unit result;
                    if (intent.resolveActivity(host.getPackageManager()) != null) {
                        host.startActivity(intent);
                        result = Unit.INSTANCE;
                    } else {
                        result = null;
                    }
                    // A null result means nothing resolved the intent, and the user sees a short
                    // unknown-error toast instead.
                    if (result == null) {
                        Toast.makeText(host, host.getString(R.string.SYSTEM_UNKNOWN_ERROR), Toast.LENGTH_SHORT).show();
                    }
                }
                return;
            }
        }
    }
}
