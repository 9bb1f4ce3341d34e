package p3;

import android.app.Activity;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.valbemex.client.R;

import app.api.IntentNavigator;

/**
 * A toolbar menu listener R8 merged under this name, kind picking the caller. Only kind 2 is built:
 * the login screen's help menu, whose help item opens the login information page (information
 * screen 2, as the other login screens' help items do).
 */
public final class e_2 implements Toolbar.OnMenuItemClickListener {
    public final int kind;
    public final Object target;

    public e_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        if (kind == 2 && item.getItemId() == R.id.help) {
            Activity activity = (Activity) target;
            IntentNavigator.startInformation(2, activity, activity.getIntent());
            return true;
        }
        return false;
    }
}
