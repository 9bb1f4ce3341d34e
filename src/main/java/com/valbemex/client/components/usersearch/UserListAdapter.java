/*
 * Backs the list shown before any search: a section of selected entities followed by a section of
 * recent ones. Each person tile is bound by the base adapter first, then marked by whether its
 * entity is in selectedEntities. Unselected tiles get the add icon and grey text, and selected
 * tiles get the remove icon in the brand color. Each marked tile's accessibility label names the
 * add or remove action. The fragment passes its own selectedPills list in as selectedEntities, so
 * changes it makes to that list change how a row looks the next time it is bound.
 */
package com.valbemex.client.components.usersearch;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.di2.MainApplication;
import app.model2.ContentItem;

import com.valbemex.client.R;

import theme.ColorUtils;

import java.util.ArrayList;
import java.util.List;

import accessibility.InputFocusHelper;

/**
 * Custom adapter for the selected and recent entities.  Adds add and remove icons
 * for selecting and deselecting entities.
 */
public final class UserListAdapter extends UserSearchAdapter 
{

    /**
     * Membership is checked with contains, so entities match by equals; when this is null every
     * person tile is treated as recent.
     */
    public final List<? extends ContentItem> selectedEntities;  //entities that are currently selected.  Those not in this
    // list are considered 'recent'
    public int addIconResId = 0;
    /**
     * A value of -1 hides the icon on selected tiles, and addIconResId does the same for
     * unselected ones; the fragment sets both after building the adapter.
     */
    public int removeIconResId = 0;
    public final Resources resources;
    /** Set false when the list is built; the search reads it when the selected section empties. */
    public boolean visible;

    //-Public methods------------------------

    public UserListAdapter(Context context, ArrayList recent, List selected, SearchSelectionListener listener)
    {
        super(context, listener);

        selectedEntities = selected;
        resources = context.getResources();

        // Order sets the section indexes: selected is section 0 and recent is section 1, which the
        // fragment's updateSection depends on.
        addSection(selected);
        addSection(recent);

        visible = false;
    }

    @Override
    public final void onBindViewHolder(BaseTileHolder holder, int position)
    {
        // The base class binds the tile first; this method only overrides the icon, its tint, the
        // name color and the accessibility label.
        super.onBindViewHolder(holder, position);

        if (holder instanceof PersonTileHolder)
        {
            TextView nameView = ((PersonTileHolder) holder).nameView;
            View itemView = ((PersonTileHolder) holder).itemView;
            AppCompatImageView iconView = ((PersonTileHolder) holder).tileIcon;
            final Resources res = resources;

            // Entities not in the selected list get the add styling, even when they appear in the
            // selected section as well.
            if (selectedEntities == null || !selectedEntities.contains(((PersonTileHolder) holder).entity))
            {
                if (addIconResId != -1)
                {
                    iconView.setVisibility(View.VISIBLE);
                    iconView.setImageResource(addIconResId);
                    // mutate gives this drawable its own state, so the tint does not spread to
                    // other views that load the same resource.
                    iconView.getDrawable().mutate().setColorFilter(res.getColor(R.color.grey60), PorterDuff.Mode.SRC_IN);

                    // Lets accessibility services announce the add action for the whole row, not
                    // just the icon.
                    InputFocusHelper.attachDelegate(itemView, new SectionHeaderAccessibilityDelegate(res.getString(R.string.add_user_to_list)));
                }
                else
                {
                    iconView.setVisibility(View.GONE);
                }

                nameView.setTextColor(res.getColor(R.color.grey60));
            }
            else
            {
                if (removeIconResId != -1)
                {
                    iconView.setVisibility(View.VISIBLE);
                    iconView.setImageResource(removeIconResId);
                    // Selected rows are tinted with the brand color of the current API client, not
                    // a fixed resource color.
                    iconView.getDrawable().mutate().setColorFilter(ColorUtils.getBrandColor(MainApplication.apiClient), PorterDuff.Mode.SRC_IN);

                    InputFocusHelper.attachDelegate(itemView, new SectionHeaderAccessibilityDelegate(res.getString(R.string.remove_user_from_list)));
                }
                else
                {
                    iconView.setVisibility(View.GONE);
                }

                // Selected names use the program's background color, in contrast to the grey60
                // used for recent rows.
                nameView.setTextColor(MainApplication.apiClient.getProgram().getColors().getBackground());
            }
        }
    }
}
