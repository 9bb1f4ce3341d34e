/*
 * Shows a list of address suggestions and returns the one the user taps. onCreate turns the
 * JsonModel list from the physical_address_list extra into Address objects and gives the adapter a
 * copy of that list. A tap sets RESULT_OK with the address under selected_physical_address and
 * finishes; that is the key PhysicalAddressActivity.onActivityResult reads. Only the click
 * callback acts, and the other listener methods are empty.
 */
package com.valbemex.client.activity.shop;

import app.analytics.ViewUtils;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valbemex.client.R;
import com.valbemex.client.activity.BaseActivity;

import app.data.Address;
import app.data.AddressKeys;
import app.data.BaseAddress;

import app.di2.MainApplication;

import java.util.ArrayList;
import java.util.List;

import jsonmodel.JsonModel;

import theme.ColorUtils;

/**
 * Display physical address options which can be selected.
 */
public class PhysicalAddressValidationActivity extends BaseActivity {

    /**
     * Filled only when the intent and its physical_address_list extra are both present.
     */
    public List<Address> physicalAddresses;

    public RecyclerView recyclerView;
    public AddressListAdapter addressAdapter;

    @Override
    public final void updateUi() {
        // setup toolbar
        Resources resources = getResources();
        final int colorOnPrimary = ColorUtils.getColorOnPrimaryWithContrastCheck(MainApplication.apiClient);

        toolbarHelper.setTitle(colorOnPrimary, resources.getString(R.string.address));
        toolbarHelper.setBackgroundColor(Color.TRANSPARENT);
        toolbarHelper.navigationListener = this;
        toolbarHelper.showBackIcon(colorOnPrimary);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() != null) {
            ArrayList<JsonModel> physicalAddressJsonList = getIntent().getParcelableArrayListExtra("physical_address_list");
            if (physicalAddressJsonList != null) {
                // convert physical address json models to address objects
                physicalAddresses = JsonModel.convertAJSONObjectArray(Address.class, physicalAddressJsonList);
            }
        }
        setContentView(R.layout.activity_physical_address_validation);

        recyclerView = (RecyclerView) findViewById(R.id.physical_address_list);

        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        // The click listener is a field, so it already exists when the adapter is built here.
        addressAdapter = new AddressListAdapter(this, false, false, false, addressListener);
        addressAdapter.headerText = getString(R.string.address_validation_header);
        recyclerView.setAdapter(addressAdapter);
        // show address list
        addressAdapter.submitList(new ArrayList<>(physicalAddresses));
    }

    public final AddressListAdapter.AddressClickListener addressListener = new AddressListAdapter.AddressClickListener() {
        @Override
        public final void onAddressClicked(BaseAddress address, AddressKeys addressKeys) {
            // option selected
            Intent resultIntent = new Intent();
            // The key must match the one PhysicalAddressActivity reads.
            resultIntent.putExtra("selected_physical_address", address);

            setResult(Activity.RESULT_OK, resultIntent);
            finish();
        }

        @Override
        public final void onAddEmailClicked() {
        }

        @Override
        public final void onAddAddressClicked() {
        }

        @Override
        public final void onDetailsClicked(AppCompatImageButton toggleButton, BaseAddress address) {
        }
    };

    @Override
    public void onNavigationClick(View v) {
        ViewUtils.hideKeyboardForView(this, v);
        super.onNavigationClick(v);
    }
}
