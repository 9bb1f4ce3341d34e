/*
 * Web-view activity base that injects its dependencies once through the component from
 * generatedComponent, triggered when a context becomes available.
 */
package app.session;

import com.valbemex.client.activity.WebViewActivity;
import com.valbemex.client.activity.login.RefreshMemberWebviewActivity;

public abstract class InjectableRefreshMemberActivity extends WebViewActivity {

    public boolean injected6;

    public InjectableRefreshMemberActivity() {
        super();
        this.injected6 = false;
        addOnContextAvailableListener(new RefreshMemberContextListener(this));
    }

    @Override
    public final void inject() {
        // injected6 stops a second call from injecting again.
        if (!this.injected6) {
            this.injected6 = true;
            ((RefreshMemberComponent) generatedComponent()).inject((RefreshMemberWebviewActivity) this);
        }
    }
}
