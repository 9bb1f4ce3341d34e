/*
 * Reacts to each outcome of a token load by updating the menu's header section at index 0 and
 * refreshing that row. Loading puts the header in its loading state, while success first stores
 * the token on the current member. Every other outcome clears the loading state. After the section
 * changes, the header cell in the binding is rebound and the adapter is told that position 0
 * changed.
 */
package menu;

import androidx.recyclerview.widget.RecyclerView;

import app.core.GenericFailure;
import app.core.Loading;
import app.core.Outcome;
import app.core.Success;
import app.di2.MainApplication;
import app.menu.repository.HeaderSpecification;
import app.ui.binding.FrameCardBinding;

import com.valbemex.client.osiris.menuscreen.dto.TokenFromV5;
import com.valbemex.client.osiris.menuscreen.ui.MenuFragment;
import com.valbemex.client.osiris.uicomponents.OsirisMenuHeaderCell;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class TokenStateHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final MenuFragment fragment;

    public TokenStateHandler(MenuFragment menuFragment) {
        super(1);
        this.fragment = menuFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        Outcome outcome = (Outcome) obj;
        Intrinsics.checkNotNullParameter(outcome, "it");
        boolean z = outcome instanceof Loading;
        MenuFragment menuFragment = this.fragment;
        if (z) {
            menuFragment.sections.set(0, new HeaderSpecification(true));
        } else if (outcome instanceof Success) {
            // Success data is cast to TokenFromV5, and the token is stored before the header cell
            // is rebound below.
            MainApplication.currentMember.token = (TokenFromV5) ((Success) outcome).data;
            menuFragment.sections.set(0, new HeaderSpecification(false));
        } else if (outcome instanceof GenericFailure) {
            menuFragment.sections.set(0, new HeaderSpecification(false));
        } else {
            menuFragment.sections.set(0, new HeaderSpecification(false));
        }
        databinding.FragmentMenuBinding frameCardBinding = menuFragment.binding;
        // With no binding, the header cell is not rebound, but the adapter is still notified.
        if (frameCardBinding != null) {
            OsirisMenuHeaderCell osirisMenuHeaderCell = (OsirisMenuHeaderCell) frameCardBinding.firstView;
            if (osirisMenuHeaderCell != null) {
                osirisMenuHeaderCell.bindContent();
            }
        }
        RecyclerView.Adapter adapter = menuFragment.menuAdapter;
        if (adapter != null) {
            adapter.notifyItemChanged(0);
            return Unit.INSTANCE;
        }
        // menuAdapter must be initialized before any outcome arrives; otherwise this throws after
        // the header section has already been replaced.
        Intrinsics.throwUninitializedPropertyAccessException("menuAdapter");
        throw null;
    }
}
