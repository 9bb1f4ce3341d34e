/*
 * Shows one flat list of search tiles in a shared accent color and icon, using the sectioned
 * adapter's layouts and binding. The list goes in as a single untitled section, so no header row
 * appears and every position is a tile. getView lets the base class bind each tile, then restyles
 * its icon and title.
 */
package app.usersearch;

import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.valbemex.client.R;

import java.util.List;

public final class SearchTileAdapter extends SectionedAdapter {

    public final Resources resources;
    /**
     * -1 hides the tile icon; any other value is set as the image and tinted with accentColor.
     */
    public int iconRes;
    public int accentColor;

    public boolean showDivider;

    public SearchTileAdapter(FragmentActivity context, List list) {

        super(context);
        iconRes = 0;
        accentColor = -1;
        showDivider = false;
        resources = context.getResources();
        addSection(null, list);
        // grey40 replaces the -1 placeholder here, so tiles are grey unless a caller changes
        // accentColor later.
        accentColor = resources.getColor(R.color.grey40);
    }

    public View getView(int position, View view, ViewGroup parent) {

        View tileView = super.getView(position, view, parent);
        int itemType = getItemViewType(position);
        if (tileView == null) {
            return tileView;
        }

        if (itemType == 2) {
            // Only freshly inflated tiles get the divider background replaced.
            if (view == null && showDivider) {
                Drawable drawable = resources.getDrawable(R.drawable.transparent_rect);
                tileView.findViewById(R.id.tile_divider).setBackground(drawable);
            }
            SectionedAdapter.ViewHolder h = (SectionedAdapter.ViewHolder)tileView.getTag();
            if (iconRes == -1) {
                h.icon.setVisibility(View.GONE);
            }
            else {
                h.icon.setImageResource(iconRes);
                if (h.icon.getDrawable() != null) {
                    // mutate keeps the tint on this tile's drawable instead of the state shared
                    // with other views that load the same resource.
                    h.icon.getDrawable().mutate().setColorFilter(accentColor, PorterDuff.Mode.SRC_IN);
                }
            }
            h.title.setTextColor(accentColor);
        }
        return tileView;
    }
}
