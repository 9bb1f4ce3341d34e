package app.activity.callbacks;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.valbemex.client.activity.BaseActivity;
import com.valbemex.client.activity.BottomNavigationActivity;
import com.valbemex.client.activity.profile.ProfileActivity;
import com.valbemex.client.activity.settings.SettingsActivity;
import com.valbemex.client.components.help.InformationActivity;
import com.valbemex.client.osiris.uicomponents.ProfileRecognitionMomentsCell;

import app.api.IntentNavigator;
import app.api.ServiceLocator;
import app.di2.MainApplication;
import kotlin.jvm.functions.Function2;

/**
 * Unlike ClickDispatcher, the constructor takes the target first and the kind second. R8 had
 * merged an upload image cell's retry into it as kind 3; nothing builds it for that, and the
 * views it touches are not in the cell's layout, so it is not kept.
 */
public final class ClickRouter implements View.OnClickListener {
    public final int kind;
    public final KeyEvent.Callback target;

    public ClickRouter(KeyEvent.Callback callback, int i) {
        this.kind = i;
        this.target = callback;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Any kind other than 0 to 2 is treated as a recognition-moments cell.
        switch (this.kind) {
            case 0:
                {
                    BaseActivity activity = (BottomNavigationActivity) this.target;
                    boolean defaultFlag = BottomNavigationActivity.DEFAULT_FLAG;
                    activity.onBackPressed();
                    return;
                }
            case 1:
                {
                    ProfileActivity activity = (ProfileActivity) this.target;
                    int defaultValue = ProfileActivity.DEFAULT_FLAG;
                    ServiceLocator.get(IntentNavigator.class);
                    // Settings is opened through IntentNavigator, not by calling startActivity
                    // directly.
                    IntentNavigator.startActivity(activity, new Intent(activity, SettingsActivity.class));
                    return;
                }
            case 2:
                {
                    InformationActivity activity = (InformationActivity) this.target;
                    int defaultValue = InformationActivity.DEFAULT_FRAGMENT_TYPE;
                    ServiceLocator.get(IntentNavigator.class);
                    String stringOrEmpty = MainApplication.getSettings().getStringOrEmpty("support_email");
                    // Fall back to the default support address when none is configured
                    String email = TextUtils.isEmpty(stringOrEmpty) ? "support@helpdesk.example" : stringOrEmpty;
                    IntentNavigator.sendEmail(activity, email, null);
                    return;
                }
            default:
                {
                    ProfileRecognitionMomentsCell cell = (ProfileRecognitionMomentsCell) this.target;
                    int defaultValue = ProfileRecognitionMomentsCell.DEFAULT_VALUE;
                    Function2 listener = cell.itemClickListener;
                    // With no itemClickListener set, the click is dropped silently.
                    if (listener != null) {
                        listener.invoke(view, "viewMoreRecognitionMoments");
                    }
                    return;
                }
        }
    }
}
