/*
 * Feeds a RecyclerView of delivery details: an email row at position 0 and an address row at
 * position 1. Each row is either filled in or replaced by an add row when its data is missing.
 * getItemViewType picks view type 0 (email), 1 (address) or 2 (add row), onCreateViewHolder
 * inflates and styles the layout for that type, and onBindViewHolder fills it. onBindViewHolder
 * casts the holder on the same conditions, so the methods must change together. The holders
 * forward taps to the AddressClickListener given to the constructor, carrying the bound email or
 * address. When the static-address launch flag matches, only the first row is listed, and it is
 * greyed out and disabled.
 */
package com.valbemex.client.activity.shop;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valbemex.client.R;
import com.valbemex.client.view.TintColourImageView;

import app.api.LaunchArgsCheck;
import app.api.ServiceLocator;
import app.di2.BuildConfig;
import app.di2.MainApplication;
import androidx.core.content.res.ResourcesCompat;
import app.data.Address;
import app.data.AddressKeys;
import app.data.BaseAddress;
import app.data.UserProfile;
import unnamed.ViewHelpers;
import app.ui.widgets.FontLoader;

public final class DeliveryDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Handed to every holder; its methods decide which screen a tap opens.
     */
    public final AddressClickListener listener;

    public final AssetManager assets;
    public final Resources resources;
    /**
     * Filled address for the second row. When it is null, that row falls back to selectedAddress
     * or to the add row.
     */
    public Address customer;
    /**
     * Filled email for the first row. A null value turns position 0 into the add-email row.
     */
    public UserProfile email;
    /**
     * Key-based address shown in the second row only when customer is null, the marketplace is
     * enabled and no physical addresses are saved. It is set from outside the constructor.
     */
    public AddressKeys selectedAddress = null;

    public DeliveryDetailsAdapter(Context ctx, Address delivery, UserProfile email,
            DeliveryDetailsClickHandler listener) {
        this.customer = delivery;
        this.email = email;
        this.listener = listener;

        this.assets = ctx.getAssets();
        this.resources = ctx.getResources();
    }

    @Override
    public final int getItemViewType(int position) {
        // With no email, position 0 becomes an "add email" row. Position 1 shows an entry when
        // a customer address is set, or when a selected address is set while the marketplace is
        // on and no addresses are saved.
        if (position == 0 && email != null) {
            return 0;
        } else if (position == 1 && (customer != null || (selectedAddress != null
                && MainApplication.isMarketplaceEnabled()
                && MainApplication.settings.getPhysicalAddresses().isEmpty()))) {
            return 1;
        } else {
            // Everything else, including position 0 with no email, is the add row.
            // onBindViewHolder tells the email and address variants apart by position.
            return 2;
        }
    }

    @Override public final int getItemCount() {
        // The row count depends only on the launch flag, never on whether an email or address
        // exists, because missing data becomes an add row rather than a missing row. With the flag
        // matched, position 1 is never created.
        final LaunchArgsCheck argsCheck = ServiceLocator.getService(LaunchArgsCheck.class);
        if (argsCheck.matchesLaunchArgs(BuildConfig.PA_FEATURE_MARKET_PLACE_STATIC_ADDRESS)) {
            return 1;
        } else {
            return 2;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Resources res = this.resources;
        // Each branch casts to the holder class that getItemViewType chose under the same
        // conditions. If the two methods drift apart, the cast throws ClassCastException.
        if (position == 0) {
            UserProfile email = this.email;
            if (email == null) {
                AddItemViewHolder cast = (AddItemViewHolder) viewHolder;

                // Email icon
                cast.iconView.setTintedImage(res.getDrawable(2131230932),
                        res.getColor(R.color.valbemexSolidGrey));

                cast.titleView.setText(res.getString(R.string.add_email));
                // Tells the shared add-row holder to report an email tap instead of an address
                // tap.
                cast.isEmailAction = true;
            } else {
                String emailStr = email.getEmailAddress();
                AddressViewHolder cast = (AddressViewHolder) viewHolder;

                // Email holders are type 0, and bindAddressHolder runs only for type 1 holders.
                // RecyclerView recycles holders by view type, so their address field stays null
                // and a tap goes to the address list rather than the edit screen.
                cast.addressEntry = this.email;

                cast.titleView.setText(R.string.email);
                cast.nameView.setText(emailStr);
            }
        } else if (position == 1) {
            if (this.customer == null) {
                // Uses the same test as getItemViewType, so the selected address is bound only
                // when the holder was created as type 1.
                boolean isPA = MainApplication.isMarketplaceEnabled() &&
                        MainApplication.settings.getPhysicalAddresses().isEmpty();
                if (isPA && selectedAddress != null) {
                    bindAddressHolder(viewHolder, true);
                } else {
                    AddItemViewHolder cast = (AddItemViewHolder) viewHolder;

                    // Address icon
                    cast.iconView.setTintedImage(res.getDrawable(2131230933),
                            res.getColor(R.color.valbemexSolidGrey));

                    cast.titleView.setText(res.getString(R.string.add_address));
                    cast.isEmailAction = false;
                }
            } else {
                // A set customer always wins over selectedAddress.
                bindAddressHolder(viewHolder, false);
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
            int viewType) {
        final AddressClickListener localListener = this.listener;
        final AssetManager am = this.assets;
        final Resources res = this.resources;
        // Type 2 serves both the add-email and the add-address rows; onBindViewHolder later
        // decides which one it is.
        if (viewType == 2) {
            View view = ViewHelpers.inflateView(parent,
                    R.layout.add_address_item, parent, false);
            AddItemViewHolder viewHolder = new AddItemViewHolder(view, localListener);

            TintColourImageView imageView = viewHolder.chevronView;
            imageView.setTintedImage(res.getDrawable(R.drawable.chevron_right),
                    res.getColor(R.color.valbemexSolidGrey));

            TextView titleView = viewHolder.titleView;
            FontLoader.applyTypeface(titleView, 3, am);
            final LaunchArgsCheck argsCheck = ServiceLocator.getService(LaunchArgsCheck.class);
            // Under the flag the only row is position 0. This greys out and disables the add-email
            // row and hides its chevron.
            if (argsCheck.matchesLaunchArgs(BuildConfig.PA_FEATURE_MARKET_PLACE_STATIC_ADDRESS)) {
                view.setEnabled(false);
                titleView.setTextColor(ResourcesCompat.getColor(res, R.color.button_disabled_color, null));
                imageView.setVisibility(View.GONE);
            }
            return viewHolder;
        } else {
            View view = ViewHelpers.inflateView(parent,
                    R.layout.address_item, parent, false);
            // Types 0 and 1 share one layout and differ only in the icon and in which detail lines
            // start visible.
            AddressViewHolder viewHolder = new AddressViewHolder(view, localListener);

            TintColourImageView chevronView = viewHolder.chevronView;
            chevronView.setVisibility(View.VISIBLE);
            chevronView.setTintedImage(res.getDrawable(R.drawable.chevron_right),
                    res.getColor(R.color.valbemexSolidGrey));

            TextView titleView = viewHolder.titleView;
            FontLoader.applyTypeface(titleView, 3, am);
            TextView nameView = viewHolder.nameView;
            FontLoader.applyTypeface(nameView, 7, am);

            TintColourImageView imageView = viewHolder.iconView;
            if (viewType == 0) {
                final LaunchArgsCheck argsCheck = ServiceLocator.getService(LaunchArgsCheck.class);
                // The filled email row gets the same disabled look when the flag matches.
                if (argsCheck.matchesLaunchArgs(BuildConfig.PA_FEATURE_MARKET_PLACE_STATIC_ADDRESS)) {
                    view.setEnabled(false);
                    titleView.setTextColor(ResourcesCompat.getColor(res, R.color.button_disabled_color, null));
                    nameView.setTextColor(ResourcesCompat.getColor(res, R.color.button_disabled_color_light, null));
                    chevronView.setVisibility(View.GONE);
                }
                // Email icon
                imageView.setTintedImage(res.getDrawable(2131230932),
                        res.getColor(R.color.valbemexSolidGrey));
            } else if (viewType == 1) {
                // Address icon
                imageView.setTintedImage(res.getDrawable(2131230933),
                        res.getColor(R.color.valbemexSolidGrey));

                // Phone, first address line and city are made visible here. bindAddressHolder may
                // hide the phone and first line again when their values are empty.
                TextView addressView = viewHolder.phoneView;
                addressView.setVisibility(View.VISIBLE);
                TextView addressOneView = viewHolder.addressOneView;
                addressOneView.setVisibility(View.VISIBLE);
                TextView cityView = viewHolder.cityView;
                cityView.setVisibility(View.VISIBLE);

                FontLoader.applyTypeface(addressView, 7, am);
                FontLoader.applyTypeface(addressOneView, 7, am);
                FontLoader.applyTypeface(cityView, 7, am);
                TextView companyView = viewHolder.companyView;
                FontLoader.applyTypeface(companyView, 7, am);
            }
            return viewHolder;
        }
    }

    /**
     * Gathers six strings from one of two sources and then writes them into the holder. When
     * isSelectedAddress is true the key-based selectedAddress is read; otherwise the customer
     * address is read, and it must then be non-null. The holder's address field is set to
     * selectedAddress or cleared, and that field is what makes a later tap open the edit screen
     * instead of the address list.
     */
    public final void bindAddressHolder(RecyclerView.ViewHolder viewHolder,
            boolean isSelectedAddress) {
        String fullName;
        String phone;
        String addressOne;
        String addressTwo;
        String city;
        String company;

        AddressViewHolder cast = (AddressViewHolder) viewHolder;
        Resources res = this.resources;
        // Each field is read through the key names that the AddressKeys object carries, with empty
        // text for missing values.
        if (isSelectedAddress && selectedAddress != null) {
            fullName = res.getString(R.string.first_name_and_last_name,
                    selectedAddress.getStringOrEmpty(selectedAddress.firstNameKey),
                    selectedAddress.getStringOrEmpty(selectedAddress.lastNameKey));
            phone = selectedAddress.getStringOrEmpty(selectedAddress.phoneKey);
            addressOne = selectedAddress.getStringOrEmpty(selectedAddress.addressOneKey);
            addressTwo = selectedAddress.getStringOrEmpty(selectedAddress.addressTwoKey);
            city = res.getString(R.string.city_province_and_postal_code,
                    selectedAddress.getStringOrEmpty(selectedAddress.cityKey),
                    selectedAddress.getStringOrEmpty(selectedAddress.subRegionNameKey),
                    selectedAddress.getStringOrEmpty(selectedAddress.postalCodeKey));
            // Drops one leading comma and trims the rest. For example, a pattern result of ",
            // Ontario A1B" becomes "Ontario A1B".
            if (city.startsWith(",")) {
                city = city.substring(1).trim();
            }
            company = selectedAddress.getStringOrEmpty(selectedAddress.companyKey);
            cast.address = selectedAddress;
        } else {
            fullName = res.getString(R.string.first_name_and_last_name,
                    this.customer.getFirstName(),
                    this.customer.getLastName());
            phone = this.customer.getPhone();
            // This branch reads by fixed key names, and through the sub-region object, instead of
            // through AddressKeys.
            addressOne = this.customer.getStringOrEmpty("address_one");
            addressTwo = this.customer.getAddressTwo();
            city = res.getString(R.string.city_province_and_postal_code,
                    this.customer.getStringOrEmpty("city"),
                    this.customer.subRegion.getStringOrEmpty("sub_region_name"),
                    this.customer.getStringOrEmpty("postal_code"));
            company = this.customer.getStringOrEmpty("company");

            cast.addressEntry = this.customer;
            // Cleared so that a recycled holder that last showed selectedAddress does not keep
            // sending taps to the edit screen.
            cast.address = null;
        }

        TextView nameView = cast.nameView;

        nameView.setText(fullName);

        cast.titleView.setText(R.string.address);

        TextView addressView = cast.phoneView;
        // Each optional line is hidden when its text is empty and made visible again otherwise,
        // because the holder may be recycled from a row where the line was hidden.
        if (phone.isEmpty()) {
            addressView.setVisibility(View.GONE);
        } else {
            addressView.setVisibility(View.VISIBLE);
            addressView.setText(phone);
        }

        TextView addressOneView = cast.addressOneView;
        if (addressOne.isEmpty()) {
            addressOneView.setVisibility(View.GONE);
        } else {
            addressOneView.setVisibility(View.VISIBLE);
            addressOneView.setText(addressOne);
        }

        TextView companyView = cast.companyView;
        if (TextUtils.isEmpty(company)) {
            companyView.setVisibility(View.GONE);
        } else {
            companyView.setVisibility(View.VISIBLE);
            companyView.setText(company);
        }

        TextView addressTwoView = cast.addressTwoView;
        if (!TextUtils.isEmpty(addressTwo)) {
            addressTwoView.setVisibility(View.VISIBLE);
            addressTwoView.setText(addressTwo);
        } else {
            addressTwoView.setVisibility(View.GONE);
        }

        // The city line is never hidden here; it stays visible as set in onCreateViewHolder.
        cast.cityView.setText(city);
    }

    /**
     * One holder class for both add rows. isEmailAction, set on each bind, decides where the tap
     * goes.
     */
    public static final class AddItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final TextView titleView;
        public final TintColourImageView iconView;
        public final TintColourImageView chevronView;
        public final AddressClickListener listener;

        public boolean isEmailAction;

        public AddItemViewHolder(View itemView, AddressClickListener listener) {
            super(itemView);

            itemView.setOnClickListener(this);

            this.iconView = (TintColourImageView) itemView.findViewById(R.id.icon_image_view);
            this.chevronView = (TintColourImageView) itemView.findViewById(R.id.chevron_image_view);
            this.titleView = (TextView) itemView.findViewById(R.id.title_text_view);
            this.listener = listener;
        }

        @Override
        public final void onClick(View view) {
            // Taps are ignored when no listener was given.
            if (listener == null) return;
            if (isEmailAction) {
                listener.onAddEmailClicked();
            } else {
                listener.onAddAddressClicked();
            }
        }
    }

    /**
     * Holder for both the email row and the address row. On a tap it passes the bound addressEntry
     * and address, and the click handler checks address first.
     */
    public static final class AddressViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final AddressClickListener listener;
        public final TextView addressOneView;
        public final TextView addressTwoView;
        public final TextView cityView;
        public final TextView titleView;
        public final TextView nameView;
        public final TextView phoneView;
        public final TextView companyView;
        public final TintColourImageView iconView;
        public final TintColourImageView chevronView;

        /**
         * Email profile or customer address last bound to this holder.
         */
        public BaseAddress addressEntry;
        /**
         * Set only when a selectedAddress is bound. A non-null value makes the click handler open
         * the edit screen.
         */
        public AddressKeys address;

        public AddressViewHolder(View itemView, AddressClickListener listener) {
            super(itemView);

            itemView.setOnClickListener(this);

            iconView = (TintColourImageView) itemView.findViewById(R.id.icon_image_view);
            chevronView = (TintColourImageView) itemView.findViewById(R.id.chevron_image_view);
            titleView = (TextView) itemView.findViewById(R.id.title_text_view);
            nameView = (TextView) itemView.findViewById(R.id.name_text_view);
            phoneView = (TextView) itemView.findViewById(R.id.phone_text_view);
            addressOneView = (TextView) itemView.findViewById(R.id.address_one_text_view);
            addressTwoView = (TextView) itemView.findViewById(R.id.address_two_text_view);
            cityView = (TextView) itemView.findViewById(R.id.city_text_view);
            companyView = (TextView) itemView.findViewById(R.id.company_text_view);
            this.listener = listener;
        }

        @Override
        public final void onClick(View view) {
            if (listener == null) return;
            listener.onAddressClicked(addressEntry, address);
        }
    }

    /**
     * Implemented by DeliveryDetailsClickHandler, the type that the adapter's constructor accepts.
     */
    public interface AddressClickListener {
        public void onAddAddressClicked();
        public void onAddEmailClicked();
        public void onAddressClicked(BaseAddress address, AddressKeys selectedAddress);
    }
}
