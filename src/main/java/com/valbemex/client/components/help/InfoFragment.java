/*
 * Builds a help screen from a GroupList. For each ItemGroup it inflates a group row, shows or
 * hides the header and text by string resource id, and adds one button per ButtonSpec. The list
 * comes from the content field, which a caller fills before the fragment is shown, or from the
 * saved-state Bundle on recreation. Rows are appended to the help_content layout in list order.
 */
package com.valbemex.client.components.help;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.valbemex.client.R;
import com.valbemex.client.activity.BaseFragment;

import app.ui.widgets.FontLoader;
import jsonmodel.ButtonSpec;

import java.util.ArrayList;

import shop.model.GroupList;
import shop.model.ItemGroup;

/**
 * Information fragment used to display help content as groups of headers, texts and buttons.
 */
public class InfoFragment extends BaseFragment {
    /**
     * Starts as an empty GroupList, so a fragment shown without content renders no groups;
     * InformationActivity replaces it before adding the fragment.
     */
    public GroupList content = new GroupList();

    @Nullable
    @Override
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.info_fragment, container, false);
        // On recreation the list is reread from the Bundle. If that key holds nothing, content
        // becomes null and the bare layout is returned below.
        if (savedInstanceState != null) {
            int defaultName = GroupList.defaultValue;
            content = (GroupList) savedInstanceState.getSerializable("u8.b");
        }

        if (content == null) {
            return view;
        }

        ArrayList<ItemGroup> groups = content.groups;
        LinearLayout contentLayout = (LinearLayout) view.findViewById(R.id.help_content);
        for (ItemGroup group : groups) {
            Context context = contentLayout.getContext();
            // Inflated with attachToRoot false so the group can be filled in first and then
            // appended by addView at the end of the loop.
            View groupView = (LinearLayout) LayoutInflater.from(context)
                    .inflate(R.layout.info_fragment_group, contentLayout, false);
            TextView headerView = (TextView) groupView.findViewById(R.id.header);
            FontLoader.applyTypeface(headerView, 3, context.getResources().getAssets());
            TextView textView = (TextView) groupView.findViewById(R.id.event_text_view);
            FontLoader.applyTypeface(textView, 7, context.getResources().getAssets());
            LinearLayout buttonsLayout = (LinearLayout) groupView.findViewById(R.id.buttons);
            // A resource id of -1 means the group has no header or text
            int headerRes = group.row;
            if (headerRes != -1) {
                headerView.setText(headerRes);
            } else {
                headerView.setVisibility(View.GONE);
            }
            int textRes = group.column;
            if (textRes != -1) {
                textView.setText(textRes);
            } else {
                textView.setVisibility(View.GONE);
            }
            ArrayList<ButtonSpec> items = group.items;
            // A group with no buttons hides its buttons container so it takes up no space under
            // the text.
            if (items.size() == 0) {
                buttonsLayout.setVisibility(View.GONE);
            } else {
                for (ButtonSpec item : items) {
                    buttonsLayout.addView(item.createButton(buttonsLayout));
                }
            }
            contentLayout.addView(groupView);
        }
        return view;
    }
}
