/*
 * Binds an Account into a two-text row: the account's display name as content and its balance,
 * formatted for the app's current locale, as caption.
 */
package app.menu.cells;

import android.view.View;
import android.widget.TextView;

import com.valbemex.client.osiris.uicomponents.PointsToAwardItemCell;

import adapter.BindingViewHolder;

import app.budget.model.Account;
import app.locale.LocaleManager;
import app.ui.binding.TextRowBinding;

import java.text.NumberFormat;

public final class PointsToAwardViewHolder extends BindingViewHolder<Object> {
    public final PointsToAwardItemCell pointsCell;

    public PointsToAwardViewHolder(View view) {
        super(view);
        this.pointsCell = (PointsToAwardItemCell) view;
    }

    @Override // adapter.BindingViewHolder
    public final void bind(Object o) {
        Account account = (Account) o;
        PointsToAwardItemCell cell = this.pointsCell;
        TextRowBinding binding = cell.binding;
        ((TextView) binding.contentLayout).setText(account.getDisplayName(cell.getResources()));
        // Number formatting adds locale grouping, e.g. a balance of 12345 shows as 12,345 in US
        // English and 12.345 in German.
        String points = NumberFormat.getNumberInstance(LocaleManager.getCurrentLocale()).format(Integer.valueOf(account.getBalance()));
        binding.caption.setText(points);
    }
}
