/*
 * Injection interface that generatedComponent's result is cast to for
 * RefreshMemberWebviewActivity.
 */
package app.session;

import com.valbemex.client.activity.login.RefreshMemberWebviewActivity;

public interface RefreshMemberComponent {
    void inject(RefreshMemberWebviewActivity fragment);
}
