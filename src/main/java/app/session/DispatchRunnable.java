/*
 * Deferred work for two screens in one Runnable type, where kind picks which casts and calls run.
 * target and extra must have the types that kind expects, or run throws ClassCastException.
 */
package app.session;

import app.api.QuickLoginManager;
import app.api.ServiceLocator;

import app.di2.MainApplication;

import app.programconfig.ProgramConfigHolder;

import com.valbemex.client.activity.login.PasscodeFragment;
import com.valbemex.client.osiris.globalsearch.ui.GlobalSearchFragment;
import com.valbemex.client.osiris.globalsearch.viewmodel.GlobalSearchViewModel;
import com.valbemex.client.osiris.newsfeed.dto.NewsfeedEventUiData;

import net.sydalor.ApiResponse;

/**
 * Runnable chosen by kind: 0 applies quick-login settings and continues login, 1 puts an updated
 * event into the global search results.
 */
public final class DispatchRunnable implements Runnable {

    public final Object target;
    public final Object extra;
    public final int kind;

    public DispatchRunnable(Object target, int kind, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void run() {
        Object t = this.target;
        // Any kind other than 0 or 1 makes run do nothing.
        switch (this.kind) {
            case 0: {
                PasscodeFragment fragment = (PasscodeFragment) t;
                ApiResponse response = (ApiResponse) this.extra;
                ServiceLocator.getService(QuickLoginManager.class);
                // The program config is derived from the login response, not read back from
                // storage.
                ProgramConfigHolder settings = QuickLoginManager.getQuickLoginSettings(response);
                // Settings are stored before exitAndNotify runs.
                MainApplication.settings.setProgramConfig(settings);
                fragment.exitAndNotify();
                return;
            }
            case 1: {
                GlobalSearchFragment fragment = (GlobalSearchFragment) t;
                NewsfeedEventUiData data = (NewsfeedEventUiData) this.extra;
                // The view model is fetched when run executes, so it is the one the fragment holds
                // at that moment.
                GlobalSearchViewModel model = fragment.getViewModel();
                model.updateEvent(data);
                return;
            }
        }
    }
}
