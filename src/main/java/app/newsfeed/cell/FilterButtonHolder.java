/*
 * Binds one news-feed filter to a MaterialButton in a recycler list. The constructor wraps the
 * item view in a MenuButtonBinding and starts with a no-op click callback. bind then casts the
 * data to a filter response, sets the label, outline and click listener, and colors the button by
 * state. Selected filters get a filled app-bar background with white text. Unselected ones get a
 * plain background with app-bar text. A global-search filter overrides both with fixed secondary
 * colors.
 */
package app.newsfeed.cell;

import android.content.res.ColorStateList;
import android.view.View;

import com.valbemex.client.R;
import com.valbemex.client.osiris.newsfeed.dto.NewsFeedFilterResponseData;
import com.google.android.material.button.MaterialButton;

import adapter.BindingViewHolder;
import app.di2.MainApplication;
import app.ui.binding.MenuButtonBinding;
import app.ui.cells.ClickDispatcher;
import androidx.core.content.ContextCompat;
import kotlin.Unit;
import app.osiris.OsirisUiUtils;
import kotlin.jvm.functions.Function2;

public final class FilterButtonHolder extends BindingViewHolder {
    public final MenuButtonBinding binding;
    public Function2<? super View, Object, Unit> onClick;

    public static final int VIEW_TYPE = 0;

    public FilterButtonHolder(View itemView) {
        super(itemView);
        // The item view must be a MaterialButton, or the cast throws ClassCastException when the
        // holder is built.
        MaterialButton button = (MaterialButton)itemView;
        this.binding = new MenuButtonBinding(button, button, 1);
        // Starting with the shared no-op keeps onClick non-null before the first bind.
        this.onClick = NoOpFilterCallback.INSTANCE;
    }

    @Override
    public void bind(Object data) {
        NewsFeedFilterResponseData item = (NewsFeedFilterResponseData)data;

        this.onClick = clickHandler;
        MenuButtonBinding binding = this.binding;
        MaterialButton button2 = (MaterialButton)binding.root;
        button2.setText(item.getFilterName());
        button2.setStrokeColor(ColorStateList.valueOf(OsirisUiUtils.getAppBarColor()));
        // A new listener is built on every bind, so a recycled holder reports the filter it now
        // shows, not one it showed earlier.
        button2.setOnClickListener(new ClickDispatcher(this, 1, item));
        // Selection only swaps which of the two colors fills the background and which colors the
        // text; the outline keeps the app-bar color in both cases.
        if(!item.getIsUserSelected()) {
            MainApplication mainApplication = MainApplication.instance;
            button2.setBackgroundColor(ContextCompat.getColor(mainApplication, R.color.odstColorBackground1));
            button2.setTextColor(OsirisUiUtils.getAppBarColor());
        } else {

            button2.setBackgroundColor(OsirisUiUtils.getAppBarColor());
            MainApplication mainApplication2 = MainApplication.instance;
            int color = ContextCompat.getColor(mainApplication2, R.color.white);
            button2.setTextColor(color);
        }

        // This check runs after the selection colors, so its background, stroke and text colors
        // win whether or not the item is selected.
        if(item.isGlobalSearch()) {
            MainApplication mainApplication3 = MainApplication.instance;
            int color1 = ContextCompat.getColor(mainApplication3, R.color.odstColorSecondary2);
            button2.setBackgroundColor(color1);
            MainApplication strokeContext = MainApplication.instance;
            int color2 = ContextCompat.getColor(strokeContext, R.color.odstColorSecondary1);
            button2.setStrokeColor(ColorStateList.valueOf(color2));
            MainApplication mainApplication4 = MainApplication.instance;
            int color3 = ContextCompat.getColor(mainApplication4, R.color.odstTextColor1);
            button2.setTextColor(color3);
        }
    }
}
