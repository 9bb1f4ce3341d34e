package app.profile.audio;

import android.content.Context;

public final class ContextAvailableListener implements c.b_2 {
    public final InjectableProfileActivity owner;

    public ContextAvailableListener(InjectableProfileActivity injectableProfileActivity) {
        this.owner = injectableProfileActivity;
    }

    @Override
    public final void a(Context context) {
        this.owner.inject();
    }
}
