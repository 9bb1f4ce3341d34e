package com.valbemex.client.activity.celebrations;

import com.valbemex.client.activity.BaseActivity;

import app.di2.ActivityInjectorBase;

/**
 * Hilt base for CelebrationInviteUserActivity: once its context is available, the activity
 * component injects it through its own injector method.
 */
public abstract class HiltCelebrationInviteActivity extends BaseActivity {

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            ((ActivityInjectorBase) componentManager()).injectActivity((CelebrationInviteUserActivity) this);
        }
    }
}
