/*
 * Dispatches several callback interfaces through a single class keyed by an int type, a target
 * object and a payload. The code uses the type to choose a handler and casts target and payload to
 * match. onButtonClicked handles comment deletion for type 1 and HTTP authentication dialogs for
 * any other type. onResponse refreshes program info during startup for type 0 and loads the first
 * newsfeed page for other types. The scope callback and onClick2 ignore the type and always treat
 * target and payload as one fixed pair of types.
 */
package app.approval.points;

import android.content.DialogInterface;
import android.webkit.HttpAuthHandler;

import app.analytics.ButtonClickListener;
import app.api.QuickLoginManager;
import app.api.ServiceLocator;
import app.api.SessionManager;
import app.di2.MainApplication;
import app.di2.PreferenceKeys;
import app.media.upload.SplashRouter;
import app.feed.FeedPage;
import app.model3.Comment;
import app.network.Resource;
import app.portal.ProgramInfo;
import approvals.Nominee;
import app.paging.PagedData;
import jsonmodel.JsonModel;
import net.sydalor.ApiResponse;
import newsfeed2.PagedNewsfeedSource;
import com.android.volley.Response;

import com.valbemex.client.R;
import com.valbemex.client.activity.celebrations.CelebrationFragment;
import com.valbemex.client.activity.login.LoginWebActivity;
import com.valbemex.client.components.dialog.BaseFragmentDialog;
import com.valbemex.client.components.dialog.HttpAuthenticationDialog;

import io.sentry.q1_2;
import io.sentry.r1_2;
import io.sentry.SentryLevel;

public final class DialogCallbacks implements ButtonClickListener, BaseFragmentDialog.OnButtonClickListener, r1_2, Response.Listener {
    public final int type;
    public final Object target;
    public final Object payload;

    @Override
    public final void onButtonClicked(BaseFragmentDialog baseFragmentDialog, int i, String str) {
        int type = this.type;
        Object payload = this.payload;
        Object target = this.target;
        switch (type) {
            case 1: {
                CelebrationFragment celebrationFragment = (CelebrationFragment) target;
                Comment comment = (Comment) payload;
                int flags = CelebrationFragment.NO_FLAGS;
                // The dialog is dismissed for every button. The comment is deleted only when the
                // delete button was pressed.
                baseFragmentDialog.dismiss();
                if (i == R.string.delete_comment) {
                    celebrationFragment.deleteComment(comment);
                }
                return;
            }
            default: {
                LoginWebActivity.LoginWebClient authWebClient = (LoginWebActivity.LoginWebClient) target;
                HttpAuthHandler httpAuthHandler = (HttpAuthHandler) payload;
                int mode = LoginWebActivity.LoginWebClient.initialRetries;
                // Dismiss cancels the authentication request, and Login sends the typed username
                // and password. Both close the dialog. Quick login opens its prompt and leaves the
                // dialog open. Any other button id does nothing.
                if (i != R.string.dialog_action_dismiss) {
                    if (i != R.string.login_login_button) {
                        if (i == R.string.login_quick_login) {
                            QuickLoginManager quickLoginManager = ServiceLocator.getService(QuickLoginManager.class);
                            LoginWebActivity loginWebActivity = authWebClient.outer;
                            quickLoginManager.showLoginPrompt(loginWebActivity, loginWebActivity.getSupportFragmentManager(), loginWebActivity);
                        }
                    } else {
                        HttpAuthenticationDialog httpAuthenticationDialog = (HttpAuthenticationDialog) baseFragmentDialog;
                        httpAuthHandler.proceed(httpAuthenticationDialog.userNameInput.getText().toString(), httpAuthenticationDialog.passwordInput.getText().toString());
                        baseFragmentDialog.dismiss();
                    }
                } else {
                    httpAuthHandler.cancel();
                    baseFragmentDialog.dismiss();
                }
                return;
            }
        }
    }

    @Override
    public final void b(q1_2 scope) {
        io.sentry.android.core.internal.gestures.c_2 gestureListener = (io.sentry.android.core.internal.gestures.c_2) this.target;
        io.sentry.j0_2 transaction = (io.sentry.j0_2) this.payload;
        // The check and the set run under the same lock, so two callbacks cannot both find scope.b
        // null and both bind. The later one only logs at DEBUG level.
        synchronized (scope.n) {
            if (scope.b == null) {
                scope.b(transaction);
            } else {
                gestureListener.c.getLogger().log(SentryLevel.DEBUG, "Transaction '%s' won't be bound to the Scope since there's one already in there.", transaction.getName());
            }
        }
    }

    @Override
    public final void onResponse(Object obj) {
        int type = this.type;
        Object payload = this.payload;
        Object target = this.target;
        switch (type) {
            case 0: {
                SplashRouter splashRouter = (SplashRouter) target;
                SplashRouter.SplashStep splashStep = (SplashRouter.SplashStep) payload;
                ApiResponse apiResponse = (ApiResponse) obj;
                // A failed response leaves the stored program info unchanged, but startup still
                // goes on below.
                if (apiResponse.isSuccess()) {
                    JsonModel previousProgram = MainApplication.apiClient.getProgramInfo();
                    ProgramInfo programInfo = new ProgramInfo(apiResponse.getData(), MainApplication.apiClient.getDomain());
                    MainApplication.apiClient.setProgramInfo(programInfo);
                    // persistent sessions were just switched off: drop the stored session
                    if (previousProgram.getBoolean("allow_persistent_sessions") != programInfo.getBoolean("allow_persistent_sessions")
                            && !programInfo.getBoolean("allow_persistent_sessions")) {
                        MainApplication.removePref(PreferenceKeys.Key.PERSISTENT_SESSION);
                        ServiceLocator.getService(QuickLoginManager.class).quickLoginActive = false;
                        ServiceLocator.getService(SessionManager.class).getClass();
                        SessionManager.resetSession(true);
                    }
                }
                // These steps run whether or not the request succeeded. The region is flagged
                // ready before checkRegion and finishStartup run, so startup can go on.
                splashRouter.regionReady = true;
                splashRouter.checkRegion(splashStep);
                splashRouter.finishStartup(splashStep);
                return;
            }
            default: {
                PagedNewsfeedSource pagedNewsfeedSource = (PagedNewsfeedSource) target;
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) payload;
                ApiResponse apiResponse = (ApiResponse) obj;
                // The whole response is wrapped in one FeedPage and published as page 1, so any
                // paging state held in the source restarts from the beginning.
                FeedPage feedPage = new FeedPage(apiResponse);
                // Restarts paging at page 1 and passes a success Resource wrapping the first page
                // to liveData.k.
                pagedNewsfeedSource.page = 1;
                liveData.setValue(Resource.success(new PagedData(feedPage, 1)));
                return;
            }
        }
    }

    @Override
    public final void onClick2(DialogInterface dialogInterface, int i) {
        // Restores the nominee's original points into the input. Setting the text fires the row's
        // PointEditWatcher again, which reports the restored value.
        PointEditWatcher pointEditWatcher = (PointEditWatcher) this.target;
        Nominee nominee = (Nominee) this.payload;
        pointEditWatcher.holder.pointsInput.setText(String.valueOf(nominee.getDetails().getPoints()));
    }

    public DialogCallbacks(Object obj, int i, Object obj2) {
        this.type = i;
        this.target = obj;
        this.payload = obj2;
    }
}
