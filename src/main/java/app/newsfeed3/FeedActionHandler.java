package app.newsfeed3;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.valbemex.client.R;
import com.valbemex.client.activity.newsfeed.EventFragment;
import com.valbemex.client.components.dialog.BaseFragmentDialog;
import com.valbemex.client.osiris.profile.ui.PersonalInformationFragment;
import com.google.android.material.search.SearchView;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import app.analytics.ButtonClickListener;
import app.menu.InsetsCompat;
import app.profile.ProfileDirectory;
import app.ui.InsetsHelper;

import kotlin.Unit;

// Dialog, insets and cursor callbacks; kind selects the dialog button action.

public final class FeedActionHandler
        implements BaseFragmentDialog.ButtonClickListener,
                   ButtonClickListener,
                   ProfileDirectory.ProfileListener,
                   InsetsHelper.InsetsListener {

    /**
     * kind only picks the onClick2 branch; target must be the type each callback casts to, or a
     * ClassCastException follows.
     */
    public final int kind;
    public final Object target;

    public FeedActionHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onButtonClicked(BaseFragmentDialog dialog, int which, String tag) {
        EventFragment host = (EventFragment) this.target;
        dialog.dismiss();
        // getActivity is null once the fragment is detached, so back navigation is skipped then.
        if (host.getActivity() != null) {
            host.getActivity().onBackPressed();
        }
    }

    @Override
    public final InsetsCompat onApplyWindowInsets(View view, InsetsCompat insets, InsetsHelper.InsetsInfo padding) {
        SearchView host = (SearchView) this.target;
        View toolbarView = host.E;
        boolean rtl = InsetsHelper.isRtl(toolbarView);
        // Start and end map to left and right by layout direction. E.g. start 8, end 16, inset
        // left 24 in RTL gives left 24 + 16 = 40.
        int origStart = rtl ? padding.end : padding.start;
        int origEnd = rtl ? padding.start : padding.end;
        int left = insets.getLeft() + origStart;
        int right = insets.getRight() + origEnd;
        toolbarView.setPadding(left, padding.top, right, padding.bottom);
        return insets;
    }

    @Override
    public final Object apply(Object input) {
        Map host = (Map) this.target;
        // Reads from the cursor's current position to the end; the cursor is neither rewound nor
        // closed here.
        Cursor cursor = (Cursor) input;
        // Groups the cursor rows (id, key, value) into sets keyed by id
        while (cursor.moveToNext()) {
            long id = cursor.getLong(0);
            Set set = (Set) host.get(id);
            // The first row for an id creates its set; later rows with that id add to the same
            // set.
            if (set == null) {
                set = new HashSet<>();
                host.put(id, set);
            }
            set.add(new ProfileDirectory.Entry(cursor.getString(1), cursor.getString(2)));
        }
        // The grouping is left in the target map; the return value is always null.
        return null;
    }

    @Override
    public final void onClick2(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 1: {
                PersonalInformationFragment host = (PersonalInformationFragment) this.target;
                // Negative dismisses, positive calls q, and any other button does nothing.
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
                // The dialog is dismissed for every button before acting.
                dialog.dismiss();
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.google.zxing.client.android"));
                    intent.setPackage("com.android.vending");
                    Unit result;
                    // resolveActivity is null when nothing can handle the intent, e.g. no Play
                    // Store; result stays null and the error toast shows.
                    if (intent.resolveActivity(host.getPackageManager()) != null) {
                        host.startActivity(intent);
                        result = Unit.INSTANCE;
                    } else {
                        result = null;
                    }
                    if (result == null) {
                        Toast.makeText(host, host.getString(R.string.SYSTEM_UNKNOWN_ERROR), Toast.LENGTH_SHORT).show();
                    }
                }
                return;
            }
        }
    }
}
