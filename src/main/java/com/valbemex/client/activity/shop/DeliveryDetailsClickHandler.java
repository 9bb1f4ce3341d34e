/*
 * Turns taps on delivery-detail rows into navigation from the given activity. Each handler asks
 * the activity for fresh cart parameters through buildCartParams at tap time. It passes them to
 * the screen it opens through the IntentNavigator service: the physical address screen for adding
 * or editing an address, the virtual address screen for adding an email, or AddressListActivity
 * for a filled row.
 */
package com.valbemex.client.activity.shop;

import android.content.Intent;

import app.api.IntentNavigator;
import app.api.ServiceLocator;
import app.di2.MainApplication;
import app.data.AddressKeys;
import app.data.BaseAddress;
import app.data.UserProfile;
import app.shop.model.PhysicalAddressActivityExtras;
import app.shop3.AddressData;

public final class DeliveryDetailsClickHandler implements DeliveryDetailsAdapter.AddressClickListener {

    public final DeliveryDetailsBaseActivity activity;

    public DeliveryDetailsClickHandler(DeliveryDetailsBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAddAddressClicked() {
        DeliveryDetailsBaseActivity activity = this.activity;
        // Both branches open the same screen. The flag given to PhysicalAddressActivityExtras is
        // true only when the marketplace is enabled and no physical addresses are saved, the same
        // condition under which the adapter shows selectedAddress.
        if (MainApplication.isMarketplaceEnabled() &&
                MainApplication.settings.getPhysicalAddresses().isEmpty()) {
            IntentNavigator intentNav = ServiceLocator.getService(IntentNavigator.class);
            PhysicalAddressActivityExtras extras = new PhysicalAddressActivityExtras(null, true);
            AddressData cartParams = activity.buildCartParams();
            intentNav.startPhysicalAddress(activity, extras, null, cartParams, false);
        } else {
            IntentNavigator intentNav = ServiceLocator.getService(IntentNavigator.class);
            PhysicalAddressActivityExtras extras = new PhysicalAddressActivityExtras(null, false);
            AddressData cartParams = activity.buildCartParams();
            intentNav.startPhysicalAddress(activity, extras, null, cartParams, false);
        }
    }

    @Override
    public final void onAddEmailClicked() {
        IntentNavigator intentNav = ServiceLocator.getService(IntentNavigator.class);
        DeliveryDetailsBaseActivity activity = this.activity;
        AddressData cartParams = activity.buildCartParams();
        intentNav.startVirtualAddress(activity, null, cartParams, false);
    }

    @Override
    public final void onAddressClicked(BaseAddress address, AddressKeys selectedAddress) {
        DeliveryDetailsBaseActivity activity = this.activity;
        // A non-null selectedAddress comes only from a row bound to the key-based address, so that
        // address is opened for editing directly. Other rows open the list.
        if (selectedAddress != null) {
            IntentNavigator intentNav = ServiceLocator.getService(IntentNavigator.class);
            PhysicalAddressActivityExtras extras = new PhysicalAddressActivityExtras(selectedAddress, true);
            AddressData cartParams = activity.buildCartParams();
            intentNav.startPhysicalAddress(activity, extras, null, cartParams, false);
        } else {
            // The email row carries a UserProfile, so its list is opened with is_virtual set to
            // true.
            boolean isVirtualAddress = address instanceof UserProfile;
            IntentNavigator intentNav = ServiceLocator.getService(IntentNavigator.class);
            AddressData cartParams = activity.buildCartParams();
            Intent addressListIntent = new Intent(activity, AddressListActivity.class);
            addressListIntent.putExtra("is_virtual", isVirtualAddress);
            addressListIntent.putExtra("is_from_place_order", false);
            addressListIntent.putExtra("u7.v", cartParams);
            intentNav.startActivitySafely(activity, addressListIntent);
        }
    }
}
