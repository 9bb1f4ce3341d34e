/*
 * Shows the member's physical addresses or email profiles in a RecyclerView, with an optional
 * header row and an optional add footer row. When headerText is non-empty, the header takes
 * position 0 and every list item moves down one position. The footer, when showAddFooter is set,
 * is always the last position. getItemViewType marks these rows as 2 for the header, 1 for the
 * footer and 0 for items, and onCreateViewHolder builds the matching holder for each. Each item
 * row shows a tinted selection icon when it equals the member's default address, and taps on a row
 * reach the AddressClickListener through AddressViewHolder.
 */
package com.valbemex.client.activity.shop;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.di2.MainApplication;
import app.data.Address;
import app.data.BaseAddress;
import app.data.UserProfile;
import app.ui.widgets.FontLoader;
import app.member2.CurrentMember;

import com.valbemex.client.R;
import com.valbemex.client.view.TintColourImageView;

import java.util.List;
import java.util.Objects;

import unnamed.ViewHelpers;

public final class AddressListAdapter extends ListAdapter<BaseAddress, RecyclerView.ViewHolder>
{

    /**
     * Identity is the pk. Contents compare pk, first name, last name, phone and, for addresses,
     * the street, city, postal code and company lines shown in the row.
     */
    public final static DiffUtil.ItemCallback DIFF_CALLBACK = new DiffUtil.ItemCallback() {

        // equals is called on the old item's pk, so that pk must not be null; the new pk may be
        // null.
        @Override
        public boolean areItemsTheSame(Object o, Object o1) {
            return ((BaseAddress) o).getPk().equals(((BaseAddress) o1).getPk());
        }

        @Override
        public boolean areContentsTheSame(Object o, Object o1) {
            // When either item is not an Address, only the pk, names and phone decide; the
            // address-line comparison is skipped.
            BaseAddress oldItem = (BaseAddress) o;
            BaseAddress newItem = (BaseAddress) o1;

            return Objects.equals(oldItem.getPk(), newItem.getPk()) &&
                    Objects.equals(oldItem.getFirstName(), newItem.getFirstName()) &&
                    Objects.equals(oldItem.getLastName(), newItem.getLastName()) &&
                    Objects.equals(oldItem.getPhone(), newItem.getPhone()) &&
                    (!(oldItem instanceof Address) || !(newItem instanceof Address) ||
                            addressLinesSame((Address) oldItem, (Address) newItem));
        }

    };

    /**
     * Objects.equals treats two nulls as equal, so two addresses that both lack a line still match
     * on it.
     */
    private static boolean addressLinesSame(Address a, Address b) {
        return Objects.equals(a.getStringOrEmpty("address_one"), b.getStringOrEmpty("address_one")) &&
                Objects.equals(a.getAddressTwo(), b.getAddressTwo()) &&
                Objects.equals(a.getStringOrEmpty("city"), b.getStringOrEmpty("city")) &&
                Objects.equals(a.getStringOrEmpty("postal_code"), b.getStringOrEmpty("postal_code")) &&
                Objects.equals(a.getStringOrEmpty("company"), b.getStringOrEmpty("company"));
    }

    /**
     * Chooses the footer label (add email versus add address) and is copied to the footer holder
     * on each bind.
     */
    public final boolean emailMode;
    public final Resources resources;
    public final AddressClickListener listener;
    public final boolean showAddFooter;
    public final boolean showDetailsButton;
    public final AssetManager assets;
    /**
     * A non-empty value adds a header row at position 0. Assigning this field notifies nothing by
     * itself, so rows already on screen keep their old positions until they are bound again.
     */
    public String headerText;

    public AddressListAdapter(Context context, boolean emailMode, boolean showAddFooter, boolean showDetailsButton, AddressClickListener clickListener) {
        super(DIFF_CALLBACK);
        resources = context.getResources();
        listener = clickListener;
        assets = context.getAssets();
        this.emailMode = emailMode;
        this.showAddFooter = showAddFooter;
        this.showDetailsButton = showDetailsButton;
    }

    /**
     * GONE collapses the row's space. Visibility is also set back to VISIBLE because a recycled
     * holder may have hidden this view for an earlier item.
     */
    public static void setTextOrHide(TextView textView, String text) {
        if ( TextUtils.isEmpty(text) ) {
            textView.setVisibility(View.GONE);
        }
        else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(text);
        }
    }

    /**
     * Adds the header and footer rows to the list size. Example: 3 addresses with a header and
     * footer gives 5.
     */
    @Override
    public final int getItemCount() {
        int count = super.getItemCount();
        if ( !TextUtils.isEmpty(headerText) ) {
            count++;
        }
        return showAddFooter ? count + 1 : count;
    }

    /**
     * The differ reports list indexes, which are one row short when the header shows, so the rows
     * are bound again instead.
     */
    @Override
    public final void onCurrentListChanged(List<BaseAddress> previousList, List<BaseAddress> currentList) {
        // Without a header, the differ's own positions match adapter positions, so its
        // fine-grained updates are left alone.
        if ( !TextUtils.isEmpty(headerText) ) {
            notifyDataSetChanged();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position)
    {
        // The header check comes first, so position 0 is never treated as the footer while a
        // header shows.
        if ( position == 0 && !TextUtils.isEmpty(headerText) ) {
            HeaderViewHolder viewHolder1 = (HeaderViewHolder) viewHolder;
            viewHolder1.headerLabel.setText(headerText);
            return;
        }

        // The footer is detected from the raw adapter position, before any header shift. Example:
        // with a header, 3 items and a footer, the count is 5 and the footer is position 4.
        boolean isFooter = position == getItemCount() - 1 && showAddFooter;
        Resources resources = this.resources;

        if ( isFooter ) {
            DeliveryDetailsAdapter.AddItemViewHolder footerViewHolder = (DeliveryDetailsAdapter.AddItemViewHolder) viewHolder;
            footerViewHolder.iconView.setVisibility(View.GONE);
            footerViewHolder.isEmailAction = emailMode;
            if ( emailMode ) {
                footerViewHolder.titleView.setText(resources.getString(R.string.add_email));
            }
            else {
                footerViewHolder.titleView.setText(resources.getString(R.string.add_address));
            }
            return;
        }

        // Converts the adapter position to a list index. Example: position 1 with a header shows
        // item 0.
        if ( !TextUtils.isEmpty(headerText) ) {
            position--;
        }

        BaseAddress addressObj = getItem(position);
        if ( addressObj instanceof Address ) {
            AddressViewHolder addressViewHolder = (AddressViewHolder) viewHolder;

            Address address = (Address) addressObj;
            // Trimming turns a result made only of whitespace into an empty string, which
            // setTextOrHide then hides.
            String name = resources.getString(R.string.first_name_and_last_name, address.getFirstName(), address.getLastName()).trim();

            String phone = address.getPhone();
            String streetNumber = address.getStringOrEmpty("address_one");
            String streetName = address.getAddressTwo();
            // subRegion is read directly, so an Address bound here must have a non-null subRegion.
            String cityProvinceAndPostalCode = resources.getString(R.string.city_province_and_postal_code,
                    address.getStringOrEmpty("city"),
                    address.subRegion.getStringOrEmpty("sub_region_name"),
                    address.getStringOrEmpty("postal_code")).trim();
            String company = address.getStringOrEmpty("company");

            // The holder keeps the bound item so that clicks report the address shown in that row.
            addressViewHolder.boundItem = address;
            CurrentMember member = MainApplication.settings;
            // An address counts as selected when it equals the member's default physical address
            // in the shared settings.
            boolean isSelected = address.equals(member.getDefaultPhysicalAddress());
            TintColourImageView icon = addressViewHolder.selectionIcon;
            if ( isSelected ) {
                icon.setVisibility(View.VISIBLE);
            }
            else {
                // INVISIBLE rather than GONE keeps the icon's space, so selected and unselected
                // rows line up.
                icon.setVisibility(View.INVISIBLE);
            }

            setTextOrHide(addressViewHolder.nameView, name);
            setTextOrHide(addressViewHolder.phoneView, phone);
            setTextOrHide(addressViewHolder.companyView, company);
            setTextOrHide(addressViewHolder.addressOneView, streetNumber);
            setTextOrHide(addressViewHolder.addressTwoView, streetName);
            setTextOrHide(addressViewHolder.cityView, cityProvinceAndPostalCode);
            // Visibility is set again here together with the tint. The selected icon uses the same
            // drawable id as in onCreateViewHolder, but with the brand primary colour instead of
            // grey.
            if ( address.equals(member.getDefaultPhysicalAddress()) ) {
                icon.setVisibility(View.VISIBLE);
                Drawable drawable = resources.getDrawable(2131230937);
                int themeColour = MainApplication.apiClient.getConfiguration().getBranding().getPrimaryColour();
                icon.setTintedImage(drawable, themeColour);

            }
            else {
                icon.setVisibility(View.INVISIBLE);
            }
        }
        else if ( addressObj instanceof UserProfile ) {
            // Email profiles reuse the address row layout. Every address-only line is hidden
            // explicitly because the holder may be recycled from an address row.
            AddressViewHolder addressViewHolder = (AddressViewHolder) viewHolder;

            UserProfile email = (UserProfile) addressObj;
            String emailAddress = email.getEmailAddress();
            addressViewHolder.boundItem = email;
            addressViewHolder.nameView.setText(emailAddress);
            addressViewHolder.phoneView.setVisibility(View.GONE);
            addressViewHolder.addressOneView.setVisibility(View.GONE);
            addressViewHolder.addressTwoView.setVisibility(View.GONE);
            addressViewHolder.cityView.setVisibility(View.GONE);
            addressViewHolder.companyView.setVisibility(View.GONE);

            // For email rows, selection compares against the member's default virtual address
            // instead of the physical one.
            UserProfile selectedEmail = MainApplication.settings.getDefaultVirtualAddress();
            boolean isSelected = email.equals(selectedEmail);
            TintColourImageView icon = addressViewHolder.selectionIcon;
            if ( isSelected ) {
                icon.setVisibility(View.VISIBLE);
                icon.setTintedImage(resources.getDrawable(2131230937), MainApplication.apiClient.getConfiguration().getBranding().getPrimaryColour());
            }
            else {
                icon.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public final int getItemViewType(int position) {

        // Must agree with the checks in onBindViewHolder. Example: a header, an empty list and a
        // footer give position 0 type 2 and position 1 type 1.
        if ( position == 0 && !TextUtils.isEmpty(headerText) ) {
            return 2;
        }
        return (position == getItemCount() - 1 && showAddFooter) ? 1 : 0;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        AssetManager assets = this.assets;

        if (viewType == 2) {
            View rootView = ViewHelpers.inflateView(parent, R.layout.address_list_header, parent, false);
            HeaderViewHolder viewHolder = new HeaderViewHolder(rootView);
            // Every text view in this adapter goes through FontLoader with the assets captured at
            // construction.
            FontLoader.applyTypeface(viewHolder.headerLabel, 7, assets);

            return viewHolder;
        }

        AddressClickListener listener = this.listener;

        Resources resources = this.resources;
        // The footer holder gets the same click listener as item rows, and its chevron and title
        // are tinted grey once here rather than on each bind.
        if (viewType == 1) {
            View rootView = ViewHelpers.inflateView(parent, R.layout.add_address_item, parent, false);
            DeliveryDetailsAdapter.AddItemViewHolder viewHolder = new DeliveryDetailsAdapter.AddItemViewHolder(rootView, listener);

            Drawable drawable = resources.getDrawable(R.drawable.chevron_right);
            int themeColour = resources.getColor(R.color.valbemexSolidGrey);
            viewHolder.chevronView.setTintedImage(drawable, themeColour);

            TextView textView = viewHolder.titleView;
            FontLoader.applyTypeface(textView, 3, assets);
            textView.setTextColor(resources.getColor(R.color.grey40));

            return viewHolder;
        }
        else {
            View rootView = ViewHelpers.inflateView(parent, R.layout.address_list_item, parent, false);
            AddressViewHolder viewHolder = new AddressViewHolder(rootView, listener);

            // Every item starts with a grey-tinted selection icon. onBindViewHolder tints it with
            // the brand colour only for the selected row.
            Drawable drawable = resources.getDrawable(2131230937);
            int themeColour = resources.getColor(R.color.valbemexGrey);
            viewHolder.selectionIcon.setTintedImage(drawable, themeColour);

            // When the details button is enabled it is tinted and given an accessibility action.
            // When it is disabled it is removed from layout with GONE.
            if ( showDetailsButton ) {
                AppCompatImageButton moreButton = viewHolder.moreButton;
                moreButton.getDrawable().setColorFilter(resources.getColor(R.color.valbemexSolidGrey), PorterDuff.Mode.SRC_IN);
                ViewCompat.setAccessibilityDelegate(moreButton, new ExpandHintDelegate(resources.getString(R.string.more_details_expand)));
            }
            else {
                viewHolder.moreButton.setVisibility(View.GONE);
            }

            FontLoader.applyTypeface(viewHolder.nameView, 7, assets);
            FontLoader.applyTypeface(viewHolder.phoneView, 7, assets);
            FontLoader.applyTypeface(viewHolder.addressOneView, 7, assets);
            FontLoader.applyTypeface(viewHolder.addressTwoView, 7, assets);
            TextView textView = viewHolder.cityView;
            FontLoader.applyTypeface(textView, 7, assets);
            // The city view's typeface is applied twice, with the same arguments both times.
            FontLoader.applyTypeface(textView, 7, assets);
            FontLoader.applyTypeface(viewHolder.companyView, 7, assets);

            return viewHolder;
        }
    }

    /**
     * Adds a labelled click action so that accessibility services announce the hint for the
     * details button. An empty hint leaves the node as the superclass set it.
     */
    public final class ExpandHintDelegate extends AccessibilityDelegateCompat {

        public String hint = "";

        public ExpandHintDelegate(String hint ) {
            this.hint = hint;
        }

        @Override
        public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
            super.onInitializeAccessibilityNodeInfo(host, info);
            if ( !hint.isEmpty() ) {
                // 16 is the click action; the hint becomes its spoken label
                info.addAction(new AccessibilityNodeInfoCompat.AccessibilityActionCompat(16, hint));
            }
        }
    }

    /**
     * Extends the delivery-details listener, whose onAddressClicked this adapter also calls, with
     * a callback for the details button.
     */
    public interface AddressClickListener extends DeliveryDetailsAdapter.AddressClickListener {

        void onDetailsClicked(AppCompatImageButton button, BaseAddress address);

    }

    /**
     * One click handler serves both the whole row and its details button, and tells them apart by
     * which view was clicked.
     */
    public static final class AddressViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final AddressClickListener clickListener;

        public final TintColourImageView selectionIcon;
        public final AppCompatImageButton moreButton;
        public final TextView nameView;
        public final TextView phoneView;
        public final TextView addressOneView;
        public final TextView addressTwoView;
        public final TextView cityView;
        public final TextView companyView;

        public BaseAddress boundItem;

        public AddressViewHolder(View itemView, AddressClickListener clickListener) {
            super(itemView);
            itemView.setOnClickListener(this);

            selectionIcon = itemView.findViewById(R.id.select_image);

            moreButton = itemView.findViewById(R.id.image_button);
            // The listener is attached even when the button is later hidden with GONE, which
            // simply makes it unreachable.
            moreButton.setOnClickListener(this);

            nameView = itemView.findViewById(R.id.name_text_view);
            phoneView = itemView.findViewById(R.id.phone_text_view);
            addressOneView = itemView.findViewById(R.id.address_one_text_view);
            addressTwoView = itemView.findViewById(R.id.address_two_text_view);
            cityView = itemView.findViewById(R.id.city_text_view);
            companyView = itemView.findViewById(R.id.company_text_view);

            this.clickListener = clickListener;
        }

        /**
         * A null listener makes every tap a no-op. boundItem is whatever item was bound last, and
         * is null before the first bind.
         */
        @Override
        public final void onClick(View clickedView) {
            AddressClickListener clickListener = this.clickListener;
            if ( clickListener == null ) {
                return;
            }

            if ( clickedView == moreButton ) {
                clickListener.onDetailsClicked(moreButton, boundItem);
                return;
            }

            // The row tap passes null as the second argument.
            clickListener.onAddressClicked(boundItem, null);
        }

    }

    public final static class HeaderViewHolder extends RecyclerView.ViewHolder {

        public final TextView headerLabel;

        public HeaderViewHolder(View view) {
            super(view);

            // The header row holds a single label, filled with headerText on each bind.
            headerLabel = view.findViewById(R.id.address_list_header);
        }

    }

}
