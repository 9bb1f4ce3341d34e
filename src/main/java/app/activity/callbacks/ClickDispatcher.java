package app.activity.callbacks;

import android.content.Intent;
import android.view.View;

import com.valbemex.client.activity.BottomNavigationActivity;
import com.valbemex.client.activity.WebViewActivity;
import com.valbemex.client.components.help.InformationActivity;

import app.api.IntentNavigator;
import app.api.ServiceLocator;


/**
 * kind picks both the action and the type target is cast to, so the two must be paired correctly
 * when constructing.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickDispatcher(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // R8 had merged three more click handlers into it (a global search filter chip's removal,
        // the marketplace-plus dialog of a product title, a Material search view step); nothing
        // builds it for them, so they are not kept.
        switch (this.kind) {
            case 0:
                {
                    BottomNavigationActivity activity = (BottomNavigationActivity) this.target;
                    boolean defaultFlag = BottomNavigationActivity.DEFAULT_FLAG;
                    ServiceLocator.get(IntentNavigator.class);
                    IntentNavigator.launch(activity, null);
                    return;
                }
            case 1:
                ((WebViewActivity.ValbemexWebViewClient) this.target).activity.webView.reload();
                return;
            case 2:
                {
                    InformationActivity activity = (InformationActivity) this.target;
                    int defaultValue = InformationActivity.DEFAULT_FRAGMENT_TYPE;
                    ServiceLocator.get(IntentNavigator.class);
                    // The new intent is built from the current one, flagged with the login extra,
                    // and this screen is finished so it is not left underneath.
                    Intent intent = IntentNavigator.createPlatformLoginIntent(activity, activity.getIntent());
                    intent.putExtra("VALBEMEX_LOGIN", 1);
                    activity.startActivity(intent);
                    activity.finish();
                    return;
                }
        }
    }
}
