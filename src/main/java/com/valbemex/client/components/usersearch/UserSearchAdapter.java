/*
 * Turns a list of sections of content items into flat RecyclerView rows of four view types: 0
 * separator, 1 empty-state tile, 2 person tile and 3 footer tile. A separator row sits before
 * section 1 only when section 0 is non-empty, and getItemCount, getItemViewType, getItem and the
 * index lookups walk the sections in the same way, so their position mapping has to stay in step.
 * onCreateViewHolder picks a layout from the view type and onBindViewHolder fills empty and person
 * tiles through getItem. Taps on a person tile reach the UserSearchFragment behind the listener,
 * and replaceTile swaps one item for several and notifies the change.
 */
package com.valbemex.client.components.usersearch;

import app.analytics.Logger;
import app.ui.widgets.FontLoader;
import app.model2.ContentItem;
import app.model2.JsonContentItem;
import unnamed.WidgetHelpers;
import text.ColorUtils;

import android.content.Context;
import android.content.res.AssetManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.valbemex.client.R;
import com.valbemex.client.view.EntityPill;

import java.util.ArrayList;
import java.util.List;

public class UserSearchAdapter extends RecyclerView.Adapter<UserSearchAdapter.BaseTileHolder> {
    private static final String TAG = "com.valbemex.client.components.usersearch.c";
    public final AssetManager assets;
    /**
     * When this is non-null and no section has any row, getItemCount reports one row, which is
     * shown as the empty tile with this text.
     */
    public String emptyText;
    public final LayoutInflater inflater;
    public final SearchSelectionListener listener;
    /**
     * Section order matters, because only the boundary between section 0 and section 1 can get a
     * separator row.
     */
    public final ArrayList<List<ContentItem>> sections = new ArrayList<>();
    public boolean lookingForPeople = true;

    public static class BaseTileHolder extends RecyclerView.ViewHolder {
        public BaseTileHolder(View itemView) {
            super(itemView);
        }
    }

    public final class SectionHeaderAccessibilityDelegate extends r3.a_2 {
        public String text = "";

        public SectionHeaderAccessibilityDelegate(String header) {
            this.text = header;
        }

        @Override
        public final void d(s3.e_2 info, View view) {
            AccessibilityNodeInfo nodeInfo = info.a;
            a.onInitializeAccessibilityNodeInfo(view, nodeInfo);
            String str = this.text;
            // With empty header text no action is added, and the node keeps only what the default
            // initialization gave it.
            if (str.isEmpty()) {
                return;
            }
            // announce the text as the label of the click action
            info.b(new s3.e_2.a_2(16, str));
        }
    }

    /**
     * Any implementation passed to the adapter must be a UserSearchFragment, because
     * PersonTileHolder.onClick casts the listener to that class.
     */
    public interface SearchSelectionListener {
    }

    public static final class EmptyTileHolder extends BaseTileHolder {
        public final TextView textView;

        public EmptyTileHolder(View itemView, AssetManager assets) {
            super(itemView);
            TextView textView = (TextView) itemView.findViewById(R.id.text_view);
            this.textView = textView;
            // The long toast is shown each time an empty holder is created, not each time one is
            // bound.
            Toast.makeText(textView.getContext(), textView.getContext().getString(R.string.user_search_empty_label), 1).show();
            FontLoader.applyTypeface(textView, 7, assets);
        }
    }

    public static final class FooterTileHolder extends BaseTileHolder {
        public FooterTileHolder(View itemView, AssetManager assets) {
            super(itemView);
            FontLoader.applyTypeface((TextView) itemView.findViewById(R.id.footer_text_view), 7, assets);
        }
    }

    public static final class PersonTileHolder extends BaseTileHolder implements View.OnClickListener {
        /**
         * Set in onBindViewHolder, so a recycled holder always reports the item it shows now. It
         * is null before the first bind.
         */
        public ContentItem entity;
        public final SearchSelectionListener listener;
        public final EntityPill pill;
        public final AppCompatImageView tileIcon;
        public final TextView nameView;
        public final TextView hierarchyView;

        public PersonTileHolder(View itemView, AssetManager assets, SearchSelectionListener listener) {
            super(itemView);
            this.listener = listener;
            this.pill = (EntityPill) itemView.findViewById(R.id.nominee_pill);
            this.tileIcon = (AppCompatImageView) itemView.findViewById(R.id.tile_icon);
            this.nameView = (TextView) itemView.findViewById(R.id.nominee_name);
            this.hierarchyView = (TextView) itemView.findViewById(R.id.hierarchy_text);
            FontLoader.applyTypeface(this.nameView, 7, assets);
            FontLoader.applyTypeface(this.hierarchyView, 7, assets);
            itemView.setOnClickListener(this);
        }

        @Override // android.view.View.OnClickListener
        public final void onClick(View v) {
            SearchSelectionListener selectionListener = this.listener;
            if (selectionListener != null) {
                // The fragment's listener gets the tapped item and then the fragment closes unless
                // keepOpenAfterSelection is set.
                ContentItem selected = this.entity;
                UserSearchFragment fragment = (UserSearchFragment) selectionListener;
                UserSearchFragment.SelectionListener userSelectedListener = fragment.selectionListener;
                if (userSelectedListener != null) {
                    userSelectedListener.onEntitySelected(fragment, selected);
                    if (!fragment.keepOpenAfterSelection) {
                        fragment.close();
                    }
                }
                // Clearing runs even when the fragment has no selection listener. It works by
                // sending a click on the fragment's clear button.
                if (fragment.clearAfterSelection) {
                    fragment.onClick(fragment.clearButton);
                }
            }
        }
    }

    public UserSearchAdapter(Context context, SearchSelectionListener listener) {
        this.listener = listener;
        // This string is the standard Context.LAYOUT_INFLATER_SERVICE name.
        this.inflater = (LayoutInflater) context.getSystemService("layout_inflater");
        this.assets = context.getAssets();
    }

    public final void addSection(List<ContentItem> section) {
        // A null section is logged and dropped, so sections never holds null. An empty list is
        // kept and adds no rows.
        if (section == null) {
            Logger.logDebugWithTag(TAG, "section list is null " + section);
            return;
        }
        this.sections.add(section);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        int count = 0;
        int separators = 0;
        int section = 0;
        while (true) {
            ArrayList<List<ContentItem>> arrayList = this.sections;
            if (section >= arrayList.size()) {
                break;
            }
            // The separator counts as a row but not toward the 50 results below. Sizes [3, 47]
            // give 3 + 1 + 47 = 51 rows, which becomes 52 with the footer.
            if (isSeparatorBefore(section)) {
                count++;
                separators++;
            }
            count += arrayList.get(section).size();
            section++;
        }
        // If every section is empty, or there are none, a non-null emptyText yields a single row.
        // Without it the count stays 0.
        if (count == 0 && this.emptyText != null) {
            count = 1;
        }
        // a full page of 50 results gets an extra footer tile
        return count - separators == 50 ? count + 1 : count;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemViewType(int position) {
        ArrayList<List<ContentItem>> arrayList;
        boolean isEmptyTile;
        boolean isFooter;
        // remaining is the position minus the rows of the sections already passed. With sizes [3,
        // 47], position 3 leaves 0 after section 0 and hits the separator (type 0). Position 4
        // leaves 1, drops to 0 past the separator and falls inside section 1 (type 2).
        int remaining = position;
        int section = 0;
        while (true) {
            arrayList = this.sections;
            if (section >= arrayList.size()) {
                break;
            }
            if (isSeparatorBefore(section)) {
                if (remaining == 0) {
                    return 0;
                }
                remaining--;
            }
            // The lower bound keeps a position that sits before this section from being read as a
            // person tile.
            if (remaining >= 0 && remaining < arrayList.get(section).size()) {
                return 2;
            }
            remaining -= arrayList.get(section).size();
            section++;
        }
        // The empty tile is only possible at position 0 with a count of exactly 1. If that single
        // row is an item, the loop has already returned 2.
        if (position != 0 || getItemCount() != 1 || this.emptyText == null) {
            isEmptyTile = false;
        } else {
            isEmptyTile = true;
        }
        if (isEmptyTile) {
            return 1;
        }
        // The footer is the row after the last item, the one getItemCount adds after a full page
        // of 50 results.
        if (remaining != 0 || position != getItemCount() - 1) {
            isFooter = false;
        } else {
            isFooter = true;
        }
        if (isFooter) {
            return 3;
        }
        // Any position past the rows, the empty tile and the footer throws.
        throw new IndexOutOfBoundsException(WidgetHelpers.buildString("position [", position, "] not found in adapter data set of size ").append(getItemCount()).toString());
    }

    /**
     * Uses the same walk as getItemViewType, but it is only reached for empty and person tiles
     * from onBindViewHolder. The separator and the footer are never fetched this way.
     */
    public final Object getItem(int position) {
        int remaining = position;
        int section = 0;
        while (true) {
            ArrayList<List<ContentItem>> arrayList = this.sections;
            if (section >= arrayList.size()) {
                break;
            }
            if (isSeparatorBefore(section)) {
                remaining--;
            }
            if (remaining < arrayList.get(section).size()) {
                return arrayList.get(section).get(remaining);
            }
            remaining -= arrayList.get(section).size();
            section++;
        }
        if (position == 0 && getItemCount() == 1 && this.emptyText != null) {
            // The empty tile's item is the emptyText string itself, which onBindViewHolder shows
            // through toString.
            return this.emptyText;
        }
        throw new IndexOutOfBoundsException(WidgetHelpers.buildString("Invalid position ", position, " for data of size ").append(getItemCount()).toString());
    }

    /**
     * Returns the flat adapter position of the first section holding an equal item, counting the
     * separator, or -1. An item at index 5 of section 1 after a section 0 of 3 gives 3 + 1 + 5 =
     * 9.
     */
    public final int indexOfItem(ContentItem other) {
        int section = 0;
        int returnVal = 0;
        while (true) {
            ArrayList<List<ContentItem>> arrayList = this.sections;
            if (section >= arrayList.size()) {
                return -1;
            }
            if (isSeparatorBefore(section)) {
                returnVal++;
            }
            if (arrayList.get(section).contains(other)) {
                return arrayList.get(section).indexOf(other) + returnVal;
            }
            returnVal += arrayList.get(section).size();
            section++;
        }
    }

    /**
     * Same as indexOfItem, but a match only counts in sectionIndex, so an equal item in an earlier
     * section is skipped. The section 1 check applies the same rule as isSeparatorBefore.
     */
    public final int indexOfItemInSection(ContentItem other, int sectionIndex) {
        int section = 0;
        int returnVal = 0;
        while (true) {
            ArrayList<List<ContentItem>> arrayList = this.sections;
            if (section >= arrayList.size()) {
                return -1;
            }
            if (section == 1 && arrayList.get(section - 1).size() > 0) {
                returnVal++;
            }
            if (arrayList.get(section).contains(other) && section == sectionIndex) {
                return arrayList.get(section).indexOf(other) + returnVal;
            }
            returnVal += arrayList.get(section).size();
            section++;
        }
    }

    /**
     * The short-circuit means sections.get(0) is read only for section 1, so section 0 needs no
     * separate check.
     */
    public final boolean isSeparatorBefore(int section) {
        return section == 1 && this.sections.get(section - 1).size() > 0;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(BaseTileHolder holder, int position) {
        // Separator and footer holders have static layouts and need no binding.
        if (holder instanceof EmptyTileHolder) {
            EmptyTileHolder emptyTileHolder = (EmptyTileHolder) holder;
            emptyTileHolder.textView.setText(getItem(position).toString());
        } else if (holder instanceof PersonTileHolder) {
            ContentItem item = (ContentItem) getItem(position);
            PersonTileHolder personTileHolder = (PersonTileHolder) holder;
            String title = item.getTitle(ContentItem.TitleFormat.FULL_FORMAT);
            personTileHolder.nameView.setText(title);
            personTileHolder.pill.setEntity(item);
            personTileHolder.entity = item;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final BaseTileHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view;
        BaseTileHolder holder;
        // Types 0 to 3 from getItemViewType map to the separator, empty, person and footer
        // layouts. Any other value gives null.
        if (viewType != 0) {
            if (viewType != 1) {
                if (viewType != 2) {
                    if (viewType != 3) {
                        holder = null;
                    } else {
                        view = this.inflater.inflate(R.layout.search_footer_tile, viewGroup, false);
                        holder = new FooterTileHolder(view, this.assets);
                    }
                } else {
                    view = this.inflater.inflate(R.layout.search_tile, viewGroup, false);
                    holder = new PersonTileHolder(view, this.assets, this.listener);
                }
            } else {
                view = this.inflater.inflate(R.layout.search_empty_tile, viewGroup, false);
                holder = new EmptyTileHolder(view, this.assets);
            }
        } else {
            view = this.inflater.inflate(R.layout.section_separator, viewGroup, false);
            holder = new BaseTileHolder(view);
        }
        return holder;
    }

    public final void replaceTile(int sectionIndex, JsonContentItem oldEntity, List<ContentItem> newEntities) {
        int indexOfItemInSection = indexOfItemInSection(oldEntity, sectionIndex);
        // -1 covers both an item that is not in this section and a section index past the end, and
        // in either case nothing changes.
        if (indexOfItemInSection == -1) {
            Logger.logError(TAG, "unable to replace tile as the tile is not found");
            return;
        }
        List<ContentItem> list = this.sections.get(sectionIndex);
        int listIndex = list.indexOf(oldEntity);
        // Each insert goes after the previous one, so the new entities keep their order just
        // before oldEntity. That index is oldEntity's index within the section list.
        for (ContentItem contentItem : newEntities) {
            list.add(listIndex++, contentItem);
        }
        list.remove(oldEntity);
        // The new entities take over oldEntity's flat position. If oldEntity was at row 4 and two
        // entities replace it, row 4 is reported removed and rows 4 to 5 inserted.
        notifyItemRemoved(indexOfItemInSection);
        int size = newEntities.size();
        notifyItemRangeInserted(indexOfItemInSection, size);
    }

    @Override
    public final String toString() {
        String data = "";
        // Each section gets a header line, and each item's full-format title is joined on with a
        // four-space string through ColorUtils.joinToBuilder and ends with a newline.
        for (int section = 0; section < this.sections.size(); section++) {
            data = data + "section " + section + " : \n";
            List<ContentItem> list = this.sections.get(section);
            for (int item = 0; item < list.size(); item++) {
                StringBuilder builder = ColorUtils.joinToBuilder(data, "    ");
                builder.append(list.get(item).getTitle(ContentItem.TitleFormat.FULL_FORMAT));
                builder.append("\n");
                data = builder.toString();
            }
        }
        return data;
    }
}
