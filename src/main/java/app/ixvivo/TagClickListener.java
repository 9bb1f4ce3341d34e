/*
 * Dispatches a click to one of four targets chosen by kind, with owner and data holding what that
 * target needs. Kind 0 calls a SocialCountViewHolder's onItemClick, and kind 1 calls a
 * CelebrationViewHolder's click listener. Kind 2 calls an announcement cell's onItemClickEvent,
 * and any other kind calls owner itself as a one-argument function.
 */
package app.ixvivo;

import android.view.View;

import com.valbemex.client.osiris.announcements.dto.Announcement;
import com.valbemex.client.osiris.uicomponents.OsirisAnnouncementListItemCell;
import com.valbemex.client.osiris.uicomponents.SocialActionLayout;

import app.newsfeed.cell.CelebrationViewHolder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Ref;

public final class TagClickListener implements View.OnClickListener {
    /**
     * owner and data must have the types that the chosen kind casts them to, or onClick throws
     * ClassCastException.
     */
    public final int kind;
    public final Object owner;
    public final Object data;

    public TagClickListener(Object owner, int kind, Object data) {
        this.kind = kind;
        this.owner = owner;
        this.data = data;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        Object data = this.data;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                {
                    SocialCountViewHolder holder = (SocialCountViewHolder) owner;
                    Function2 listener = holder.onItemClick;
                    // A null handler makes the click do nothing.
                    if (listener != null) {
                        listener.invoke(view, data);
                    }
                    return;
                }
            case 1:
                {
                    CelebrationViewHolder holder = (CelebrationViewHolder) owner;
                    // data is a mutable holder, and its element is read at click time, so a value
                    // stored after this listener was built is the one passed on.
                    Ref.ObjectRef newEvent = (Ref.ObjectRef) data;
                    int stability = CelebrationViewHolder.DEFAULT_FLAGS;
                    ((Function1) holder.getOnClickListener()).invoke(newEvent.element);
                    return;
                }
            case 2:
                {
                    OsirisAnnouncementListItemCell cell = (OsirisAnnouncementListItemCell) owner;
                    Announcement announcement = (Announcement) data;
                    int stability = OsirisAnnouncementListItemCell.STABILITY;
                    Function2 listener = cell.onItemClickEvent;
                    if (listener != null) {
                        listener.invoke(view, announcement);
                    }
                    return;
                }
            default:
                {
                    // In this case the clicked view is not passed on; only the layout taken from
                    // data is.
                    Function1 listener = (Function1) owner;
                    SocialActionLayout layout = (SocialActionLayout) data;
                    int stability = SocialActionLayout.STABILITY;
                    listener.invoke(layout);
                    return;
                }
        }
    }
}
