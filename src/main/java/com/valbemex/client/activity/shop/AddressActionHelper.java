/*
 * Keeps the address and confirmation flag for one host activity and opens either the virtual or
 * the physical address screen for them. The constructor adopts the activity as its callback only
 * when it implements AddressActionCallback, so listener can stay null and callers must check it.
 * persistAddress picks the screen from isVirtual; the physical path always passes false where the
 * virtual path passes confirmed.
 */
package com.valbemex.client.activity.shop;

import com.valbemex.client.activity.BaseActivity;

import app.api.IntentNavigator;
import app.api.ServiceLocator;
import app.shop.model.PhysicalAddressActivityExtras;
import app.shop3.AddressData;

public final class AddressActionHelper
{
    public final BaseActivity activity;
    public AddressActionCallback listener;
    public boolean confirmed;
    public AddressData address;


    public AddressActionHelper(BaseActivity baseActivity)
    {
        activity = baseActivity;
        if ( activity instanceof AddressActionCallback) {
            listener = (AddressActionCallback) activity;
        }
    }

    public final void persistAddress(BaseActivity baseActivity, boolean isVirtual) {

        if ( isVirtual ) {
            IntentNavigator service = ServiceLocator.getService(IntentNavigator.class);
            AddressData address = this.address;
            boolean confirmed = this.confirmed;

            IntentNavigator.startVirtualAddress(baseActivity, null, address, confirmed);
        }
        else {
            IntentNavigator service = ServiceLocator.getService(IntentNavigator.class);
            PhysicalAddressActivityExtras extras = new PhysicalAddressActivityExtras(null, false);
            AddressData address = this.address;

            IntentNavigator.startPhysicalAddress(baseActivity, extras, null, address, false);
        }
    }

    /**
     * RemoveAddressCallback calls onRequestFailed when a removal response is unsuccessful and
     * onAddressesChanged after the shared address lists are updated.
     */
    public interface AddressActionCallback {
        void onSelectionComplete();
        void onAddressesChanged();
        void onRequestFailed();
    }

}
