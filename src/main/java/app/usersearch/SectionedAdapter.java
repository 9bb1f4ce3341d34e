/*
 * Flattens a list of sections, each an optional title plus a list of items, into the single
 * position range an AdapterView expects. sections and sectionTitles are parallel lists kept
 * aligned by addSection. getCount, getItem and getItemViewType all walk them in the same order: a
 * header row for each visible section, then that section's items. getView inflates a layout per
 * row type once, caches its widgets in the view tag, and rebinds them on every call.
 */
package app.usersearch;

import android.content.Context;
import android.content.res.AssetManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.valbemex.client.R;
import com.valbemex.client.view.EntityPill;

import app.model2.ContentItem;

import app.ui.widgets.FontLoader;

import unnamed.WidgetHelpers;

import java.util.ArrayList;
import java.util.List;

public class SectionedAdapter extends BaseAdapter 
{
    public final ArrayList sections;
    public final ArrayList sectionTitles;
    public final boolean skipEmptySections = true;
    public final LayoutInflater inflater;
    public final AssetManager assets;
    
    public boolean selectable;

    public SectionedAdapter(Context context) 
    {
        selectable = true;
        sections = new ArrayList();
        sectionTitles = new ArrayList();
        inflater = (LayoutInflater) context.getSystemService("layout_inflater");
        assets = context.getAssets();
    }

    /**
     * Header rows are never clickable; item rows are clickable only while selectable is true.
     */
    public final boolean isEnabled(int i)
    {
        return getItemViewType(i) == 2 && selectable;
    }

    public final void addSection(String s, List list)
    {
        if(list == null)
        {
            throw new IllegalArgumentException("Section list can not be null");
        } else
        {
            sections.add(list);
            sectionTitles.add(s);
            return;
        }
    }

    // A section shows a header row when it has a title and, unless the flag is set, items.
    public final boolean isSectionVisible(int i)
    {
        boolean flag;
        boolean flag1;
        if(sectionTitles.get(i) != null)
            flag = true;
        else
            flag = false;
        // skipEmptySections is final and true, so this test always passes and any titled section
        // shows its header even with no items.
        if(skipEmptySections || ((List)sections.get(i)).size() > 0)
            flag1 = true;
        else
            flag1 = false;
        return flag && flag1;
    }

    /**
     * Example: a titled section with 2 items followed by an untitled one with 3 gives 1 + 2 + 3 =
     * 6 rows.
     */
    public final int getCount()
    {
        int i = 0;
        for(int j = 0; j < sections.size(); j++)
        {
            if(isSectionVisible(j))
                i++;
            i += ((List)sections.get(j)).size();
        }

        return i;
    }

    /**
     * Walks the sections, spending one position on each visible header and then the section's
     * items. With the example above, position 0 returns the first title, and position 3 passes
     * that header and its 2 items, leaving 0 in the second section, so it returns that section's
     * first item.
     */
    public final Object getItem(int i)
    {
        int j = i;
        int k = 0;
        do
        {
            if(k >= sections.size())
                break;
            if(isSectionVisible(k) && --j == -1)
                return sectionTitles.get(k);
            if(j < ((List)sections.get(k)).size())
                return ((List)sections.get(k)).get(j);
            j -= ((List)sections.get(k)).size();
            k++;
        } while(true);
        if(i == 0)
            getCount();
        // Positions at or beyond getCount fall out of the loop and end here.
        throw new IndexOutOfBoundsException(WidgetHelpers.buildString("Invalid position ", i, " for data of size ").append(getCount()).toString());
    }

    public final long getItemId(int i)
    {
        return (long)i;
    }

    /**
     * Uses the same walk as getItem, returning 0 for a header row and 2 for an item row.
     */
    public final int getItemViewType(int i)
    {
        int j = i;
        int k = 0;
        while(k < sections.size()) 
        {
            if(isSectionVisible(k) && --j == -1)
                return 0;
            if(j < 0 || j >= ((List)sections.get(k)).size())
            {
                j -= ((List)sections.get(k)).size();
                k++;
            } else
            {
                return 2;
            }
        }
        if(i == 0)
            getCount();
        throw new IndexOutOfBoundsException(WidgetHelpers.buildString("position [", i, "] not found in adapter data set of size ").append(getCount()).toString());
    }

    /**
     * Recycling is kept per type, and getView keys its layouts on the values 0, 1 and 2.
     */
    public final int getViewTypeCount()
    {
        return 3;
    }

    public View getView(int i, View view, ViewGroup viewgroup)
    {
        int j = getItemViewType(i);
        // A recycled view already carries the tag its type set up, because views are only handed
        // back for rows of the same view type.
        if(view == null)
        {
            switch(j)
            {
            default:
                break;

            case 0:
                view = inflater.inflate(R.layout.search_header, viewgroup, false);
                TextView textview = (TextView)view.findViewById(R.id.search_header);
                FontLoader.applyTypeface(textview, 7, assets);
                view.setTag(textview);
                break;

            case 2:
                view = inflater.inflate(R.layout.search_tile, viewgroup, false);
                SectionedAdapter.ViewHolder viewholder = new SectionedAdapter.ViewHolder();
                viewholder.title = (TextView)view.findViewById(R.id.nominee_name);
                FontLoader.applyTypeface(viewholder.title, 7, assets);
                viewholder.pill = (EntityPill)view.findViewById(R.id.nominee_pill);
                viewholder.icon = (ImageView)view.findViewById(R.id.tile_icon);
                view.setTag(viewholder);
                break;

            case 1:
                view = inflater.inflate(R.layout.search_empty_tile, viewgroup, false);
                TextView textview1 = (TextView)view.findViewById(R.id.text_view);
                FontLoader.applyTypeface(textview1, 7, assets);
                view.setTag(textview1);
                break;
            }
        }
        switch(j) {
        case 0:
            ((TextView)view.getTag()).setText(getItem(i).toString());
            break;
        case 1:
            ((TextView)view.getTag()).setText(getItem(i).toString());
            break;
        case 2:
            SectionedAdapter.ViewHolder viewholder1 = (SectionedAdapter.ViewHolder)view.getTag();
            // Item rows require the section lists to hold ContentItem objects, and any other type
            // fails this cast.
            ContentItem contentitem = (ContentItem)getItem(i);
            viewholder1.title.setText(contentitem.getTitle(ContentItem.TitleFormat.FULL_FORMAT));
            viewholder1.pill.setEntity(contentitem);
            // Replaces the item a recycled holder carried with the one now bound to this row.
            viewholder1.item = contentitem;
            break;
        }

        return view;
    }

    /**
     * Caches a tile's widgets and current item in the view tag, so rebinding a recycled tile skips
     * findViewById.
     */
    public static final class ViewHolder
    {

        public ContentItem item;
        public ImageView icon;
        public EntityPill pill;
        public TextView title;

    }
}
