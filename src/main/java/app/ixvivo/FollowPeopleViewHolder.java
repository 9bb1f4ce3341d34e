/*
 * Binds a follow-people list cell: the constructor finds the pill, name text and follow button
 * inside the item view and wires the button's inner click. bind fills those views from a
 * FollowPeopleMemberResult, keeps that result in member and copies the click handler into
 * onItemClick, so listeners built here can reach both later. Rows with any other data type are
 * left untouched.
 */
package app.ixvivo;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.o_2;

import app.callbacks.ClickDispatcher;
import app.osiris.RecognitionClickListener;
import databinding.OsirisFollowPeopleCellBinding;

import adapter.BindingViewHolder;

import com.valbemex.client.R;
import com.valbemex.client.osiris.follow.dto.FollowPeopleMemberResult;
import com.valbemex.client.osiris.newsfeed.dto.OsirisMember;
import com.valbemex.client.osiris.uicomponents.OsirisFollowButton;
import com.valbemex.client.view.EntityPill;
import com.google.android.material.textview.MaterialTextView;

import xq.p_2;

import kotlin.jvm.internal.Lambda;

public final class FollowPeopleViewHolder extends BindingViewHolder<Object> {
    public static final int STABILITY;

    public final OsirisFollowPeopleCellBinding binding;
    /**
     * Starts as a do-nothing two-argument function, so it is non-null before the first bind.
     */
    public kotlin.jvm.functions.Function2<? super View, Object, kotlin.Unit> onItemClick = FollowPeopleNoOpAction.INSTANCE;
    /**
     * A placeholder built from an empty OsirisMember, so member is never null before bind replaces
     * it.
     */
    public FollowPeopleMemberResult member = new FollowPeopleMemberResult(new OsirisMember(), true, false);

    static {
        STABILITY = 0;
    }

    public FollowPeopleViewHolder(View itemView) {
        super(itemView);
        // Looks up the required child views and throws if one of them is missing.
        int id = R.id.entityPill;
        EntityPill pill = (EntityPill) o_2.l(itemView, R.id.entityPill);
        if (pill != null) {
            // The root view is passed to the binding twice, as its root and as its container.
            ConstraintLayout layout = (ConstraintLayout) itemView;
            // id is moved forward before each lookup, so if a lookup returns null the exception
            // below names the view that was missing.
            id = R.id.nameOfPerson;
            MaterialTextView nameView = (MaterialTextView) o_2.l(itemView, R.id.nameOfPerson);
            if (nameView != null) {
                id = R.id.osirisFollowBtn;
                OsirisFollowButton button = (OsirisFollowButton) o_2.l(itemView, R.id.osirisFollowBtn);
                if (button != null) {
                    binding = new OsirisFollowPeopleCellBinding(layout, pill, layout, nameView, button);
                    // The click listener goes on the follow button's inner button, not on the
                    // custom view itself.
                    button.getBinding().button.setOnClickListener(new ClickDispatcher(3, this));
                    return;
                }
            }
        }
        // Reached when any lookup returned null; id then holds that view's ID.
        String resourceName = itemView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void bind(Object data) {
        if (data instanceof FollowPeopleMemberResult) {
            // The row listener captures this holder and the new data before member is replaced.
            binding.container.setOnClickListener(new RecognitionClickListener(this, 1, data));
            member = (FollowPeopleMemberResult) data;
            ((MaterialTextView) binding.nameView).setText(member.getMember().getFullName());
            ((EntityPill) binding.pill).setEntity(member.getMember());
            onItemClick = clickHandler;
            ((OsirisFollowButton) binding.button).setFollowState(member.isLoading(), member.isBeingFollowed());
        }
    }

    public static final class FollowPeopleNoOpAction extends Lambda implements p_2 {
        public static final FollowPeopleNoOpAction INSTANCE = new FollowPeopleNoOpAction();

        public FollowPeopleNoOpAction() {
            // 2 is the function's argument count, matching the view and data parameters.
            super(2);
        }

        @Override
        public final Object r0(Object view, Object data) {
            return kotlin.Unit.INSTANCE;
        }
    }
}
