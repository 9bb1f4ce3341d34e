/*
 * Shows search results as one section, the list the fragment refills after each search. Each
 * person tile gets an icon and name tinted with iconColor, grey40 unless changed. User profiles
 * also get a comma-separated line of their hierarchy values. The hierarchy line is hidden when
 * empty and for entities that are not user profiles.
 */
package com.valbemex.client.components.usersearch;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.member2.Hierarchy;
import app.member2.UserProfile;
import app.model2.ContentItem;

import com.valbemex.client.R;

import java.util.List;

/**
 * Custom adapter for search results.  Adds a tinted icon and the hierarchy text to person tiles.
 */
public final class UserSearchResultAdapter extends UserSearchAdapter
{

    /**
     * The fragment sets this to its add icon; -1 hides the icon on every person tile.
     */
    public int iconResId = 0;
    /**
     * The constructor replaces this initial value with the grey40 color; it tints both the icon
     * and the name.
     */
    public int iconColor = -1;

    //-Public methods------------------------

    public UserSearchResultAdapter(Context context, List<ContentItem> results, SearchSelectionListener listener)
    {
        super(context, listener);
        Resources res = context.getResources();

        // The results list is the only section, so adapter positions index straight into it.
        addSection(results);
        iconColor = res.getColor(R.color.grey40);
    }

    @Override
    public final void onBindViewHolder(BaseTileHolder holder, int position)
    {
        super.onBindViewHolder(holder, position);

        if (holder instanceof PersonTileHolder)
        {
            int icon = iconResId;
            int color = iconColor;

            if (icon == -1)
            {
                ((PersonTileHolder) holder).tileIcon.setVisibility(View.GONE);
            }
            else
            {
                AppCompatImageView iconView = ((PersonTileHolder) holder).tileIcon;

                iconView.setImageResource(icon);
                // mutate keeps the tint on this tile's drawable only, not on others that share the
                // resource.
                iconView.getDrawable().mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN);
            }

            ((PersonTileHolder) holder).nameView.setTextColor(color);
            Object entity = getItem(position);

            // Only user profiles carry hierarchies; any other entity has the line hidden, since a
            // reused tile may still show an earlier user's text.
            if (entity instanceof UserProfile)
            {
                StringBuilder sb = new StringBuilder();
                // The separator is empty before the first value and ", " after it, so values "A"
                // and "B" give "A, B".
                String comma = "";

                for (Object item : ((UserProfile) entity).getAJSONObjectArray(Hierarchy.class, "hierarchies"))
                {
                    Hierarchy hierarchy = (Hierarchy) item;
                    sb.append(comma);
                    sb.append(hierarchy.getStringOrEmpty("value"));

                    if (comma.isEmpty())
                    {
                        comma = ", ";
                    }
                }

                String hierarchies = sb.toString();
                TextView hierarchyView = ((PersonTileHolder) holder).hierarchyView;

                // Visibility is set both ways because tiles are reused between positions.
                if (TextUtils.isEmpty(hierarchies))
                {
                    hierarchyView.setVisibility(View.GONE);
                }
                else
                {
                    hierarchyView.setVisibility(View.VISIBLE);
                    hierarchyView.setText(hierarchies);
                }
            }
            else
            {
                ((PersonTileHolder) holder).hierarchyView.setVisibility(View.GONE);
            }
        }
    }
}
