/*
 * Injection interface that generatedComponent's result is cast to for PairActivity.
 */
package app.session;

import com.valbemex.client.activity.login.PairActivity;

public interface PairActivityComponent {
    void inject(PairActivity pairActivity);
}
