/*
 * Handles the response to an address removal request for an AddressActionHelper. An unsuccessful
 * response only triggers the listener's onRequestFailed. A successful one removes the address from
 * the shared CurrentMember list for its type and clears the matching default first, then triggers
 * onAddressesChanged. An address that is neither Address nor UserProfile changes no list but still
 * produces onAddressesChanged.
 */
package com.valbemex.client.activity.shop;

import app.di2.MainApplication;
import app.data.Address;
import app.data.AddressKeys;
import app.data.BaseAddress;
import app.data.UserProfile;
import app.member2.CurrentMember;
import com.android.volley.Response;
import net.sydalor.ApiResponse;
import app.analytics.DialogHelper;

public final class RemoveAddressCallback implements Response.Listener {

    public final BaseAddress address;
    public final AddressActionHelper helper;

    public RemoveAddressCallback(AddressActionHelper helper, BaseAddress address) {
        this.helper = helper;
        this.address = address;
    }

    @Override
    public final void onResponse(Object o) {
        ApiResponse apiResponse = (ApiResponse) o;
        AddressActionHelper helper = this.helper;

        DialogHelper.runIfActivityActive(helper.activity);

        if ( !apiResponse.isSuccess() ) {
            AddressActionHelper.AddressActionCallback listener = helper.listener;
            if ( listener != null ) {
                listener.onRequestFailed();
            }
            return;
        }

        BaseAddress address = this.address;
        if (address instanceof Address) {
            CurrentMember member = MainApplication.settings;
            // Removing the default physical address also resets addressKeys to a fresh
            // AddressKeys, not just the default itself.
            if ( address.equals(member.defaultPhysicalAddress) ) {
                member.defaultPhysicalAddress = null;
                member.addressKeys = new AddressKeys();
            }
            member.getPhysicalAddresses().remove(address);
        }
        else if ( address instanceof UserProfile ) {
            CurrentMember member = MainApplication.settings;
            if ( address.equals(member.defaultVirtualAddress)) {
                member.defaultVirtualAddress = null;
            }
            member.getVirtualAddresses().remove(address);

        }

        // The listener is optional, so the member's state is updated even when no callback is
        // registered.
        AddressActionHelper.AddressActionCallback listener = helper.listener;
        if (listener != null) {
            listener.onAddressesChanged();
        }

    }
}
