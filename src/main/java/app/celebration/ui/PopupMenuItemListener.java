package app.celebration.ui;

import android.view.MenuItem;
import androidx.appcompat.widget.PopupMenu;

import com.valbemex.client.R;
import com.valbemex.client.activity.celebrations.CelebrationFragment;
import com.valbemex.client.activity.newsfeed.EventFragment;
import com.valbemex.client.components.dialog.BaseFragmentDialog;

import androidx.lifecycle.MutableLiveData;

import app.api.EventRequests;
import app.api.UserApi;
import app.data.TeyosOrder;
import app.di2.MainApplication;
import app.media.upload.IterableFailureHandler;
import app.media.upload.LanguageApplyCallback;
import app.media.upload.NewsfeedMenuHandler;
import app.media.upload.ProgramCallback;
import app.media.upload.SessionRetryManager;
import app.model3.Comment;
import app.network.Resource;
import app.shop3.CartResponseHandler;
import net.sydalor.ApiResponse;
import com.android.volley.Response;

/**
 * One listener class for several callers; kind tells which owner and value it holds:
 * 0 the delete-comment dialog of a CelebrationFragment (value: the Comment), or the favourite
 * request of an EventFragment (value: the FavoriteState asked for);
 * 1 the member info that a SessionRetryManager asks for (value: its SessionCallback);
 * 2 the action menu of an event's details (value: the NewsfeedEventUiData);
 * 3 a Teyos checkout (owner: the checkout parameters, value: the checkout result live data).
 */
public final class PopupMenuItemListener implements PopupMenu.OnMenuItemClickListener, Response.Listener<ApiResponse>, BaseFragmentDialog.ButtonClickListener {
    public final Object owner;
    public final int kind;
    public final Object value;

    public PopupMenuItemListener(Object owner, int kind, Object value) {
        this.owner = owner;
        this.kind = kind;
        this.value = value;
    }

    /** Edit and report, as on the newsfeed's own event menu. */
    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        return new NewsfeedMenuHandler(this.owner, this.value).onMenuItemClick(item);
    }

    /** Deletes the comment only on the dialog's delete button; every button closes the dialog. */
    @Override
    public final void onButtonClicked(BaseFragmentDialog dialog, int buttonTextId, String tag) {
        dialog.dismiss();
        if (buttonTextId == R.string.delete_comment) {
            ((CelebrationFragment) this.owner).deleteComment((Comment) this.value);
        }
    }

    @Override
    public final void onResponse(ApiResponse response) {
        switch (this.kind) {
            case 0: {
                // The event takes the state asked for once the server has stored it.
                EventFragment fragment = (EventFragment) this.owner;
                if (response.isSuccess()) {
                    fragment.event.favourite = this.value == EventRequests.FavoriteState.FAVORITED;
                    fragment.updateFavoriteState();
                }
                return;
            }
            case 1: {
                // The member is known again: their settings apply, then their profile (the session's
                // profile and the messaging SDK's user) and the program are loaded; the program's
                // callback lets the session proceed. Any failure counts as a session failure.
                SessionRetryManager manager = (SessionRetryManager) this.owner;
                SessionRetryManager.SessionCallback callback = (SessionRetryManager.SessionCallback) this.value;
                if (!response.isSuccess()) {
                    manager.onSessionFailed(callback);
                    return;
                }
                UserApi.applyUserSettings(response.getData());
                UserApi.fetchCurrentProgram(new LanguageApplyCallback(manager, callback), MainApplication.dataStore,
                        new ProgramCallback(manager, 1, callback));
                UserApi.fetchProfile(MainApplication.dataStore, new IterableFailureHandler(new NewsfeedMenuHandler(manager, callback)),
                        new CartResponseHandler(manager, 2, new NewsfeedMenuHandler(manager, callback)), null);
                return;
            }
            default: {
                // The order the server returns, or a failure with the order's error code.
                TeyosOrder order = new TeyosOrder(response.getData());
                ((MutableLiveData) this.value).setValue(response.isSuccess() ? Resource.success(order) : Resource.failure(order));
            }
        }
    }
}
