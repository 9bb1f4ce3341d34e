/*
 * Fills the menu's profile header from a HeaderSpecification and the current member held by
 * MainApplication. The loading flag picks between progress spinners and point numbers. Once
 * loaded, the member's redeem-only flag picks between a single balance figure and the pair of
 * points-to-award and balance figures, each pair entry with a spoken description. A second pass,
 * run whether or not loading, shows or hides the token controls, the divider and the points views
 * from the token provider id and the points-hidden flag, so it can override visibility set by the
 * first pass. Click listeners are set last, on every bind.
 */
package app.menu.cells;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.TokenProviderConfig;

import com.valbemex.client.R;
import com.valbemex.client.osiris.uicomponents.OsirisMenuProfileCell;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import adapter.BindingViewHolder;

import app.callbacks.ClickDispatcher;
import app.callbacks.ClickListener;
import app.member2.CurrentMember;
import app.di2.MainApplication;
import app.menu.repository.HeaderSpecification;
import databinding.OsirisMenuProfileCellBinding;
import app.osiris.ActionClickListener;
import app.osiris.OsirisUiUtils;
import app.budget.model.Account;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

public final class MenuProfileViewHolder extends BindingViewHolder<Object> {
    public final OsirisMenuProfileCell profileCell;

    public MenuProfileViewHolder(View view) {
        super(view);
        this.profileCell = (OsirisMenuProfileCell) view;
    }

    @Override // adapter.BindingViewHolder
    public final void bind(Object o) {
        HeaderSpecification headerSpecification = (HeaderSpecification) o;
        OsirisMenuProfileCell cell = this.profileCell;
        OsirisMenuProfileCellBinding binding = cell.binding;
        ((MaterialCardView) binding.menuCard)
                .setLayoutDirection(cell.getContext().getResources().getConfiguration().getLayoutDirection());
        CircularProgressIndicator awardProgress = (CircularProgressIndicator) binding.pointsToAwardProgressbar;
        awardProgress.setIndicatorColor(OsirisUiUtils.getAppBarColor());
        CircularProgressIndicator balanceProgress = (CircularProgressIndicator) binding.pointsBalanceProgressbar;
        balanceProgress.setIndicatorColor(OsirisUiUtils.getAppBarColor());
        // While loading, spinners replace both numbers; the containers themselves are not changed
        // by this step.
        boolean loading = headerSpecification.loading;
        awardProgress.setVisibility(loading ? View.VISIBLE : View.GONE);
        balanceProgress.setVisibility(loading ? View.VISIBLE : View.GONE);
        TextView pointsToAward = binding.pointsToAward;
        pointsToAward.setVisibility(!loading ? View.VISIBLE : View.GONE);
        TextView pointsBalance = (TextView) binding.pointsBalance;
        pointsBalance.setVisibility(!loading ? View.VISIBLE : View.GONE);
        View pointsToAwardContainer = binding.pointsToAwardContainer;
        View pointsBalanceContainer = binding.pointsBalanceContainer;
        if (!loading) {
            CurrentMember member = MainApplication.currentMember;
            // For a redeem-only member the balance title and value are written into the
            // points-to-award slot and the balance container is hidden; no content descriptions
            // are set on this path.
            if (member.isRedeemOnly()) {
                // Only the balance is shown, in the points-to-award slot
                OsirisUiUtils.hide(pointsBalanceContainer);
                String title = cell.getContext().getString(R.string.osiris_menu_points_balance);
                binding.pointsToAwardTitle.setText(title);
                pointsToAward.setText(OsirisMenuProfileCell.formatPoints(member.getPointsBalance()));
            } else {
                int budgetCount = member.getBudgetSummary().getInt("budget_count");
                ArrayList budgets = MainApplication.currentMember.getBudget().getAllAccounts();
                boolean hasUnlimitedBudget = false;
                // A null or empty account list leaves hasUnlimitedBudget false; the scan stops at
                // the first unlimited account.
                if (budgets != null && !budgets.isEmpty()) {
                    Iterator iterator = budgets.iterator();
                    while (iterator.hasNext()) {
                        if (((Account) iterator.next()).isUnlimited()) {
                            hasUnlimitedBudget = true;
                            break;
                        }
                    }
                }
                int size = budgets != null ? budgets.size() : 0;
                // Points to award show only when budgets exist and the member does not hold
                // exactly one unlimited account. For example, budget_count 2 with a single
                // unlimited account gives size 1 and hasUnlimitedBudget true, so the container is
                // hidden; with two accounts, one unlimited, size is 2 and it is shown;
                // budget_count 0 always hides it.
                if (budgetCount > 0 && (size != 1 || !hasUnlimitedBudget)) {
                    pointsToAwardContainer.setVisibility(View.VISIBLE);
                    pointsToAward.setText(OsirisMenuProfileCell.formatPoints(MainApplication.currentMember.getBudgetSummary().getPointsToAward()));
                } else {
                    OsirisUiUtils.hide(pointsToAwardContainer);
                }
                CurrentMember currentMember = MainApplication.currentMember;
                pointsBalance.setText(OsirisMenuProfileCell.formatPoints(currentMember.getPointsBalance()));
                // Reads the visibility just set above, so the points-to-award description is
                // written only when that figure is on screen.
                if (pointsToAwardContainer.getVisibility() == View.VISIBLE) {
                    Locale locale = cell.getResources().getConfiguration().locale;
                    String format = cell.getResources()
                            .getString(R.string.osiris_menu_points_to_award_accessibility);
                    pointsToAwardContainer.setContentDescription(String.format(locale, format, pointsToAward.getText()));
                }
                // The balance description formats the balance again rather than reading the text
                // view, using the configuration locale.
                Locale locale = cell.getResources().getConfiguration().locale;
                String format = cell.getResources()
                        .getString(R.string.osiris_menu_points_balance_accessibility);
                pointsBalanceContainer.setContentDescription(String.format(locale, format,
                        OsirisMenuProfileCell.formatPoints(currentMember.getPointsBalance())));
            }
        }
        boolean pointsHidden = MainApplication.currentMember.isPointsHidden();
        // A provider id above 0 counts as having tokens; this block runs even while loading and
        // may hide containers the loaded branch just showed.
        boolean hasTokens = TokenProviderConfig.getProviderId() > 0;
        View menuDivider = binding.menuDivider;
        View tokenArrowButton = binding.tokenArrowButton;
        View redeemTokenButton = binding.redeemTokenButton;
        if (hasTokens) {
            // With tokens but hidden points, only the divider and both points containers go; the
            // token buttons stay visible.
            if (pointsHidden) {
                OsirisUiUtils.hide(menuDivider);
                OsirisUiUtils.hide(pointsToAwardContainer);
                OsirisUiUtils.hide(pointsBalanceContainer);
            } else {
                menuDivider.setVisibility(View.VISIBLE);
            }
            redeemTokenButton.setVisibility(View.VISIBLE);
            ImageView tokenArrow = (ImageView) tokenArrowButton;
            tokenArrow.setVisibility(View.VISIBLE);
            redeemTokenButton.setOnClickListener(new ClickDispatcher(8, cell));
            tokenArrow.setOnClickListener(new ClickListener(7, cell));
        } else {
            OsirisUiUtils.hide(redeemTokenButton);
            ImageView tokenArrow = (ImageView) tokenArrowButton;
            OsirisUiUtils.hide(tokenArrow);
            OsirisUiUtils.hide(menuDivider);
            // Without tokens, hidden points remove the whole points card rather than single
            // containers.
            if (pointsHidden) {
                MaterialCardView pointsCard = (MaterialCardView) binding.pointsCard;
                OsirisUiUtils.hide(pointsCard);
            }
        }
        // The points-to-award container gets its listener even when hidden, so it is ready if a
        // later bind shows it.
        pointsToAwardContainer.setOnClickListener(new ActionClickListener(headerSpecification, 2, cell));
        cell.setOnItemClickEvent(clickHandler);
    }
}
