/*
 * Binds an inbox message into a platform notification cell. Each bind sets a white background,
 * tints the unread icon, fills the badge by message type, formats the creation date, sets the
 * subject, shows the unread icon unless the message is marked read, and wires click handling. The
 * announcement, achievement, award and celebration types each build a pill with their own icon, a
 * background in the app bar color and a white icon layer. Every other type loads the message's
 * image URL into the badge. The item view must be a PlatformNotificationCell and the bound object
 * a NotificationInboxMessage, since both are cast without checks.
 */
package app.notification;

import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import adapter.BindingViewHolder;

import app.newsfeed4.MultiActionClickListener;

import app.notifications2.NotificationInboxMessage;

import app.osiris.OsirisUiUtils;

import app.pill.PillBuilder;
import app.pill.PillLayers;

import app.ui.binding.CardPillBinding;

import com.valbemex.client.R;
import com.valbemex.client.osiris.uicomponents.PlatformNotificationCell;
import com.valbemex.client.view.EntityPill;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationViewHolder extends BindingViewHolder<Object> {
    public final PlatformNotificationCell cell;

    public NotificationViewHolder(View itemView) {
        super(itemView);
        // The cast ties this holder to PlatformNotificationCell item views. Any other view throws
        // ClassCastException at construction.
        this.cell = (PlatformNotificationCell) itemView;
    }

    @Override
    public void bind(Object target) {
        PlatformNotificationCell cell = this.cell;
        CardPillBinding binding = cell.binding;

        // The background is set on every bind, so a recycled cell shows white regardless of what
        // it last displayed.
        cell.setBackgroundColor(ContextCompat.getColor(
                cell.getContext(),
                R.color.white
        ));

        ((ImageView) binding.icon).setColorFilter(
                OsirisUiUtils.getAppBarColor(),
                PorterDuff.Mode.SRC_IN
        );

        NotificationInboxMessage inboxMessage = (NotificationInboxMessage) target;
        String imageUrl = inboxMessage.imageUrl;

        // A String switch matches with equals, so a type differing only in case, such as "Award",
        // falls to the default branch and loads the image.
        switch (inboxMessage.type) {
            case "announcement": {
                PillBuilder builder = new PillBuilder(
                        this.cell.getContext(),
                        R.drawable.platform_announcement_icon,
                        (EntityPill) binding.badge
                );
                // All four icon cases color their layers the same way; only the drawable differs.
                builder.layer("background").color = OsirisUiUtils.getAppBarColor();
                PillLayers.Layer iconLayer = builder.layer("icon");
                iconLayer.color = ResourcesCompat.getColor(cell.getResources(), R.color.white, null);
                break;
            }
            case "achievement": {
                PillBuilder builder = new PillBuilder(
                        this.cell.getContext(),
                        R.drawable.notification_achievements_icon,
                        (EntityPill) binding.badge
                );
                builder.layer("background").color = OsirisUiUtils.getAppBarColor();
                PillLayers.Layer iconLayer = builder.layer("icon");
                iconLayer.color = ResourcesCompat.getColor(cell.getResources(), R.color.white, null);
                break;
            }
            case "award": {
                PillBuilder builder = new PillBuilder(this.cell.getContext(),
                        R.drawable.notification_awards_icon,
                        (EntityPill) binding.badge
                );
                builder.layer("background").color = OsirisUiUtils.getAppBarColor();
                PillLayers.Layer iconLayer = builder.layer("icon");
                iconLayer.color = ResourcesCompat.getColor(cell.getResources(), R.color.white, null);
                break;
            }
            case "celebration": {
                PillBuilder builder = new PillBuilder(
                        this.cell.getContext(),
                        R.drawable.notification_celebration_icon,
                        (EntityPill) binding.badge
                );
                builder.layer("background").color = OsirisUiUtils.getAppBarColor();
                PillLayers.Layer iconLayer = builder.layer("icon");
                iconLayer.color = ResourcesCompat.getColor(cell.getResources(), R.color.white, null);
                break;
            }
            // The notification type, the recognition type and any unlisted type all load imageUrl
            // into the badge in the same way.
            case "notification": ((EntityPill) binding.badge).loadImage(imageUrl);
                break;
            case "recognition": ((EntityPill) binding.badge).loadImage(imageUrl);
                break;
            default: ((EntityPill) binding.badge).loadImage(imageUrl);
                break;
        }

        String timeStamp;
        String dateCreated = inboxMessage.dateCreated;
        // Only an empty date is skipped; a missing date is still passed on as text.
        if (dateCreated != null && dateCreated.length() == 0) {
            timeStamp = "";
        } else {
            Resources resources = cell.getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "resources");
            // The input pattern expects milliseconds and a literal Z. The output shows the full
            // month name, a two-digit day and the year.
            timeStamp = OsirisUiUtils.formatDate(
                    resources,
                    String.valueOf(dateCreated),
                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                    "MMMM dd, yyyy",
                    8
            );
        }

        // The subject goes straight into the title view.
        binding.title.setText(inboxMessage.subject);
        ((TextView) binding.subtitle).setText(timeStamp);
        // The tint set at the top of bind uses SRC_IN, so the icon keeps its shape but is filled
        // in the app bar color.
        ImageView icon = (ImageView) binding.icon;

        // Comparing with Boolean.TRUE counts a null flag as unread. The icon therefore shows
        // unless the message is explicitly marked read.
        boolean isRead = Intrinsics.areEqual(inboxMessage.isReadByUser, Boolean.TRUE);

        icon.setVisibility(isRead ? View.GONE : View.VISIBLE);

        // A new listener is made on every bind, so a recycled row's pill always carries the
        // message bound now. Kind 3 routes the click to the cell's itemClickListener.
        binding.labelPill.setOnClickListener(
                new MultiActionClickListener(cell, 3, inboxMessage)
        );
        // The cell's item click event is reassigned on every bind, to the holder's clickHandler.
        cell.setOnItemClickEvent(this.clickHandler);
    }
}
