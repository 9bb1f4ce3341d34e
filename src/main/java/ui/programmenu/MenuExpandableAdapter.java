/*
 * Adapts a list of MenuItem2 groups to an expandable list. The children of each group are its
 * getSubMenuItems entries. Group and child rows reuse convertView, keeping a MenuViewHolder in the
 * view tag to avoid repeated lookups. Group rows show a bold title and an indicator that is hidden
 * for groups without children and switches drawable when expanded. Ids are plain positions, and
 * hasStableIds reports false.
 */
package ui.programmenu;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.portal.MenuItem2;

import com.valbemex.client.R;

import java.util.ArrayList;
import java.util.List;

public final class MenuExpandableAdapter extends BaseExpandableListAdapter {

    public final Context context;
    public List<MenuItem2> groups;

    /**
     * The given list itself becomes groups, not a copy. Its elements are treated as MenuItem2
     * wherever they are read.
     */
    public MenuExpandableAdapter(final Context context, ArrayList menu) {
        this.context = context;
        this.groups = menu;
    }

    //Getting SubMenuItem at specific position of group
    @Override
    public final MenuItem2 getChild(int groupPosition, int childPosition) {
        // Each sub-item is cast to MenuItem2, so an element of another type throws
        // ClassCastException here.
        return (MenuItem2) this.groups.get(groupPosition).getSubMenuItems().get(childPosition);
    }

    @Override
    public long getChildId(final int groupPosition, final int childPosition) {
        // The id is the position within the group only, so the same id appears in every group.
        return childPosition;
    }

    @Override
    public View getChildView(final int groupPosition,
                             final int childPosition,
                             final boolean isLastChild,
                             final View convertView,
                             final ViewGroup parent) {
        final MenuItem2 item = this.getChild(groupPosition, childPosition);
        final MenuViewHolder holder;
        final View newView;

        // A new row gets a holder stored as its tag. A recycled row gets its holder back from the
        // tag, which the new-row branch must always set.
        if (convertView == null) {
            newView = LayoutInflater.from(this.context).
                    inflate(R.layout.expandable_list_item, parent, false);
            holder = new MenuViewHolder();
            //initializing holder
            holder.titleView = newView.findViewById(R.id.expandable_list_item);
            newView.setTag(holder);
        } else {
            holder = (MenuViewHolder) convertView.getTag();
            newView = convertView;
        }
        //setting menu item title
        holder.titleView.setText(item.getTitle());
        return newView;
    }

    @Override
    public int getChildrenCount(final int groupPosition) {
        // A group with no sub-items gives 0 here, and getGroupView then hides its indicator.
        return this.groups.get(groupPosition).getSubMenuItems().size();
    }

    @Override
    public Object getGroup(final int groupPosition) {
        return this.groups.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return this.groups.size();
    }

    @Override
    public long getGroupId(final int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(final int groupPosition,
                             final boolean isExpanded,
                             final View convertView,
                             final ViewGroup parent) {
        final MenuItem2 menuItem = (MenuItem2) this.getGroup(groupPosition);
        final MenuViewHolder holder;
        final View newView;

        if (convertView == null) {
            newView = LayoutInflater.from(this.context).
                    inflate(R.layout.expandable_list_group,
                    parent, false);
            holder = new MenuViewHolder();
            holder.titleView = newView.
                    findViewById(R.id.expandable_list_title);
            holder.indicatorView = newView.
                    findViewById(R.id.indicator);
            newView.setTag(holder);
        } else {
            holder = (MenuViewHolder) convertView.getTag();
            newView = convertView;
        }

        // Bold is reapplied on every bind, so recycled rows keep the group style.
        holder.titleView.setTypeface(null, Typeface.BOLD);
        holder.titleView.setText(menuItem.getTitle());
        //do we have children?
        holder.indicatorView.setVisibility(
                this.getChildrenCount(groupPosition) == 0 ?
                        View.INVISIBLE : View.VISIBLE);
        // The drawable follows the expanded state passed in, so it updates whenever the list
        // redraws the group.
        holder.indicatorView.setImageResource(isExpanded ?
                R.drawable.group_indicator_expanded : R.drawable.group_indicator_closed
        );
        return newView;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are positions, not item identities, so they are declared unstable.
        return false;
    }

    @Override
    public boolean isChildSelectable(final int groupPosition,
                                     final int childPosition) {
        // Every child row can be selected, so child clicks are delivered.
        return true;
    }

    /**
     * Holds the row's views after the first lookup; indicatorView is only set for group rows.
     */
    public static final class MenuViewHolder {
        public TextView titleView;
        public ImageView indicatorView;
    }
}
