/*
 * One click listener class that covers five targets, chosen by kind: an announcement cell, a
 * newsfeed cell's video, an image tile cell, a platform notification cell, and a social action
 * layout. Kinds 0, 2 and 3 forward the clicked view and their payload to the cell's optional
 * two-argument callback, and do nothing when none is set. Kind 1 toggles the video between playing
 * and paused. Any other kind passes the layout to a one-argument listener. target and payload are
 * untyped, so the kind must match the objects passed in, or the casts throw ClassCastException.
 */
package app.newsfeed4;

import android.view.View;

import com.valbemex.client.osiris.announcements.dto.Announcement;
import com.valbemex.client.osiris.uicomponents.OsirisAnnouncementListItemCell;
import com.valbemex.client.osiris.uicomponents.OsirisNewsfeedCell;
import com.valbemex.client.osiris.uicomponents.OsirisRecognitionGiphyImageViewTileCell;
import com.valbemex.client.osiris.uicomponents.PlatformNotificationCell;
import com.valbemex.client.osiris.uicomponents.SocialActionLayout;

import databinding.OsirisNewsfeedCellBinding;

import banner.BannerItem;

import app.notifications2.NotificationInboxMessage;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class MultiActionClickListener implements View.OnClickListener {
    /**
     * Values 0 to 3 pick one of the cell cases. Every other value takes the default branch, which
     * treats target as a Function1 and payload as a SocialActionLayout.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    /**
     * Arguments come in the order target, kind, payload.
     */
    public MultiActionClickListener(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void onClick(View currentView) {

        switch (this.kind) {
            case 0: {
                OsirisAnnouncementListItemCell target = (OsirisAnnouncementListItemCell)
                        this.target;
                Announcement payload = (Announcement) this.payload;

                int index = OsirisAnnouncementListItemCell.DEFAULT_INDEX;

                Intrinsics.checkNotNullParameter(target, "this$0");
                Intrinsics.checkNotNullParameter(payload, "$announcement");

                // The callback is read at click time, so one set on the cell after this listener
                // was attached is used.
                Function2 listener = target.onItemClickEvent;

                if (listener != null) {
                    Intrinsics.checkNotNullExpressionValue(currentView, "it");
                    listener.invoke(currentView, payload);
                }
                break;
            }
            case 1 : {
                // In this case target is the view binding and the cell comes in as payload, the
                // reverse of the cell cases around it.
                OsirisNewsfeedCellBinding target = (OsirisNewsfeedCellBinding) this.target;
                OsirisNewsfeedCell payload = (OsirisNewsfeedCell) this.payload;

                int index = OsirisNewsfeedCell.ZERO;

                Intrinsics.checkNotNullParameter(target, "$this_apply");
                Intrinsics.checkNotNullParameter(payload, "this$0");

                // Toggles video playback and shows the play icon while paused.
                if (target.eventVideoPlayer.isPlaying()) {
                    // Pausing shows the play button again, so the user can see the video is
                    // stopped.
                    payload.binding.eventVideoPlayer.pause();
                    // 0 is View.VISIBLE, the counterpart of the GONE used when playback starts.
                    payload.binding.eventPlayButton.setVisibility(0);
                } else {
                    payload.binding.eventVideoPlayer.start();
                    payload.binding.eventPlayButton.setVisibility(View.GONE);
                }
                break;
            }

            case 2: {
                OsirisRecognitionGiphyImageViewTileCell target = (OsirisRecognitionGiphyImageViewTileCell) this.target;
                BannerItem payload = (BannerItem) this.payload;

                int index = OsirisRecognitionGiphyImageViewTileCell.DEFAULT_INDEX;

                Intrinsics.checkNotNullParameter(target, "this$0");
                Intrinsics.checkNotNullParameter(payload, "$giphyImage");

                // Here the callback is fetched through a getter rather than a field read as in the
                // other cases. It is still fetched on every click.
                Function2 listener = target.getOnItemClickEvent();
                if (listener != null) {
                    Intrinsics.checkNotNullExpressionValue(currentView, "it");
                    listener.invoke(currentView, payload);
                }
                break;
            }
            case 3: {
                PlatformNotificationCell target =
                        (PlatformNotificationCell) this.target;
                NotificationInboxMessage payload =
                        (NotificationInboxMessage) this.payload;

                int index = PlatformNotificationCell.NO_VALUE;

                Intrinsics.checkNotNullParameter(target, "this$0");
                Intrinsics.checkNotNullParameter(payload, "$inboxMessage");

                // NotificationViewHolder attaches this case to the label pill. The inbox message
                // therefore reaches the cell's itemClickListener with the pill as the view.
                Function2 listener = target.itemClickListener;
                if (listener != null) {
                    Intrinsics.checkNotNullExpressionValue(currentView, "it");
                    listener.invoke(currentView, payload);
                }
                break;
            }

            default: {
                // Here target is the listener itself and payload is the layout that gets passed to
                // it. Both must be non-null.
                Function1 listener = (Function1) this.target;
                SocialActionLayout payload = (SocialActionLayout) this.payload;

                int index = SocialActionLayout.UNSET;

                Intrinsics.checkNotNullParameter(listener, "$listener");
                Intrinsics.checkNotNullParameter(payload, "this$0");

                // Unlike the cell cases, the clicked view is not passed on. Only the layout is.
                listener.invoke(payload);
            }
        }
    }
}
