/*
 * Lists the user's saved postal addresses, or email entries when started with is_virtual, and lets
 * the user pick one or open a per-item menu. onCreate reads the intent flags, builds the
 * RecyclerView and an AddressActionHelper, then setupAdapter fills the list from
 * MainApplication.settings. A pick stores the default address and goes through the helper's
 * listener to onSelectionComplete, which calls onNavigationClick. Add actions go through the
 * helper, and onAddressesChanged reloads the list from settings.
 */
package com.valbemex.client.activity.shop;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.j1_2;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valbemex.client.R;
import com.valbemex.client.activity.BaseActivity;
import com.valbemex.client.activity.ToolbarHelper;

import app.callbacks.ContextCallback;
import app.data.Address;
import app.data.AddressKeys;
import app.data.BaseAddress;
import app.data.UserProfile;
import app.di2.MainApplication;
import app.shop3.AddressData;
import app.shop3.AddressListDividerDecoration;

import theme.ColorUtils;

import java.util.ArrayList;

import jsonmodel.JsonModel;

public class AddressListActivity extends BaseActivity implements AddressActionHelper.AddressActionCallback,
        AddressListAdapter.AddressClickListener {


  public static final int REQUEST_CODE = 0;
  public AddressListAdapter addressAdapter;
  public ToolbarHelper toolbarHelper2;
  public RecyclerView addressList;
  public boolean allowDetails = true;
  public boolean isVirtual = false;

  public boolean isFromPlaceOrder = false;

  public AddressActionHelper itemSelectionHelper;

  @Override
  public final void updateUi() {
    final int toolbarBgColor = ColorUtils.resolveColor(MainApplication.apiClient);

    // isVirtual is read from the intent in onCreate; until then it is false and the title shows
    // the address string.
    final String toolbarTitle = isVirtual ? getResources().getString(R.string.email) : getResources().getString(R.string.address);

    toolbarHelper2.navigationListener = this;
    toolbarHelper2.showBackIcon(toolbarBgColor);
    toolbarHelper2.setTitle(toolbarBgColor, toolbarTitle);

    toolbarHelper2.setBackgroundColor(-1);

    // setupAdapter builds a new adapter on every call, so the list is re-read from settings and
    // earlier adapter state is dropped.
    setupAdapter();
  }

  public final void setupAdapter() {
    // allowDetails is fixed when the adapter is constructed, so the marketplace check in onCreate
    // has to run before this call.
    addressAdapter = new AddressListAdapter(this, isVirtual, allowDetails, true, this);
    addressList.setAdapter(addressAdapter);
    // A fresh ArrayList is made on each call, so the adapter gets its own list rather than the one
    // settings returned.
    addressAdapter.submitList(isVirtual ? new ArrayList<BaseAddress>(MainApplication.settings.getVirtualAddresses()) : new ArrayList<BaseAddress>(MainApplication.settings
            .getAddresses()));
  }

  @Override
  public final void onAddressClicked( final BaseAddress objAddress, AddressKeys addressKeys) {
    // UserProfile entries go to defaultVirtualAddress. Every other BaseAddress is cast to
    // Address, so any other subtype throws ClassCastException.
    if(itemSelectionHelper != null){
      if(objAddress instanceof UserProfile) {
        MainApplication.settings.defaultVirtualAddress = (UserProfile) objAddress;
      } else {
        MainApplication.settings.defaultPhysicalAddress = (Address) objAddress;
      }
      // Without a listener, the default is still saved but the selection is not completed.
      final AddressActionHelper.AddressActionCallback callback = itemSelectionHelper.listener;
      if (callback != null) {
        callback.onSelectionComplete();
      }
    }
  }

  @Override
  public final void onDetailsClicked( AppCompatImageButton localImageButton, BaseAddress address) {
    // The popup is anchored to the tapped item's button, and a ContextCallback built from this
    // activity and the address is attached before it is shown.
    j1_2 menu = new j1_2(this, localImageButton, 8388613);
    menu.getMenuInflater().inflate(R.menu.address_list_item_menu, menu.getMenu());
    menu.d= new ContextCallback(this, address);
    menu.show();
  }

  @Override
  public final void onBackPressed() {
    super.onBackPressed();
    overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_right);
  }

  @Override
  public final void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_address_list);
    overridePendingTransition(R.anim.slide_in_from_right,R.anim.slide_out_to_left);

    final Intent startingIntent = getIntent();
    // The current field values are the defaults, so a missing extra leaves the flag false.
    isVirtual = startingIntent.getBooleanExtra("is_virtual", isVirtual);
    isFromPlaceOrder = startingIntent.getBooleanExtra("is_from_place_order",
            isFromPlaceOrder);

    // The parcelable extra is converted to AddressData and handed to the helper below.
    AddressData address = JsonModel.convertJSONObject(AddressData.class,
        startingIntent.getParcelableExtra("u7.v"), true);


    toolbarHelper2 = new ToolbarHelper((Toolbar) findViewById(R.id.toolbar), getResources());
    addressList = (RecyclerView) findViewById(R.id.address_list);
    addressList.setLayoutManager(new LinearLayoutManager(this));
    addressList.setOverScrollMode(2);
    addressList.addItemDecoration(new AddressListDividerDecoration(this, isVirtual), -1);

    itemSelectionHelper = new AddressActionHelper(this);
    // The helper receives isFromPlaceOrder as confirmed, and the intent's address, before any
    // click can reach it.
    itemSelectionHelper.confirmed = isFromPlaceOrder;
    itemSelectionHelper.address = address;

    // In marketplace builds the details menu is hidden for postal addresses only; email lists keep
    // it.
    if(MainApplication.isMarketplaceEnabled() && !isVirtual){
      allowDetails = false;
    }
    setupAdapter();
  }

  @Override
  public final void onSelectionComplete() {
    onNavigationClick(null);
  }

  @Override
  public final void onAddressesChanged() {
    if (addressAdapter != null) {
      // The adapter is created in onCreate, and this check covers calls made before that.
      addressAdapter.submitList(isVirtual ? new ArrayList<>(MainApplication.settings.getVirtualAddresses()) : new ArrayList<BaseAddress>(MainApplication.settings
              .getAddresses()));
    }
  }

  @Override
  public final void onRequestFailed() {
    showSystemNetworkError();
  }

  @Override
  public final void onAddAddressClicked() {
    // Both add actions call the same helper method, and isVirtual decides which kind of entry is
    // saved.
    itemSelectionHelper.persistAddress(AddressListActivity.this, isVirtual);
  }

  @Override
  public final void onAddEmailClicked() {
    itemSelectionHelper.persistAddress(AddressListActivity.this, isVirtual);
  }

}
