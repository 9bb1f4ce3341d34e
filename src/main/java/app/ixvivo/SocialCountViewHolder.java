/*
 * Binds a list cell that shows one member from a SocialCountResult as an entity pill and a full
 * name. The constructor fails fast if either child view is missing. bind routes pill clicks
 * through TagClickListener kind 0, which calls onItemClick with the clicked view and the bound
 * data.
 */
package app.ixvivo;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.o_2;

import com.valbemex.client.R;
import com.valbemex.client.osiris.follow.dto.SocialCountResult;
import com.valbemex.client.osiris.newsfeed.dto.OsirisMember;
import com.valbemex.client.view.EntityPill;
import com.google.android.material.textview.MaterialTextView;

import adapter.BindingViewHolder;

import app.ui.binding.VariantLayoutBinding;

import xq.p_2;

import kotlin.jvm.internal.Lambda;

public final class SocialCountViewHolder extends BindingViewHolder<Object> {

    public final VariantLayoutBinding binding;
    /**
     * A do-nothing default until bind copies in clickHandler.
     */
    public kotlin.jvm.functions.Function2<? super View, Object, kotlin.Unit> onItemClick = SocialCountNoOpAction.INSTANCE;

    public SocialCountViewHolder(View itemView) {
        super(itemView);
        // Looks up the required child views and throws if one of them is missing.
        int id = R.id.entityPill;
        EntityPill pill = (EntityPill) o_2.l(itemView, R.id.entityPill);
        if (pill != null) {
            // id tracks the lookup in progress, so the exception below names the missing view.
            id = R.id.nameOfPerson;
            MaterialTextView nameView = (MaterialTextView) o_2.l(itemView, R.id.nameOfPerson);
            if (nameView != null) {
                binding = new VariantLayoutBinding((ConstraintLayout) itemView, pill, nameView, 1);
                new SocialCountResult(new OsirisMember());
                return;
            }
        }
        String resourceName = itemView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void bind(Object data) {
        if (data instanceof SocialCountResult) {
            SocialCountResult result = (SocialCountResult) data;
            ((MaterialTextView) binding.footerView).setText(result.getMember().getFullName());
            ((EntityPill) binding.contentView).setEntity(result.getMember());
            // The listener reads onItemClick only at click time, so the handler set here, or a
            // later one, is what gets called.
            onItemClick = clickHandler;
            ((EntityPill) binding.contentView).setOnClickListener(
                    new TagClickListener(this, 0, data));
        }
    }

    public static final class SocialCountNoOpAction extends Lambda implements p_2 {
        public static final SocialCountNoOpAction INSTANCE = new SocialCountNoOpAction();

        public SocialCountNoOpAction() {
            super(2);
        }

        @Override
        public final Object r0(Object view, Object data) {
            return kotlin.Unit.INSTANCE;
        }
    }
}
