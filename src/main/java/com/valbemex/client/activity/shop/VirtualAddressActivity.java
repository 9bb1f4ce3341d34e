/*
 * Form screen for adding or editing an email (virtual) address. onCreate reads the intent extras
 * and chooses edit mode when email_to_edit carries data. It wraps the UserProfile in a UserAccount
 * with labels and header text, then builds the header, email, confirmation and default-checkbox
 * fields for an AddressFormFragment. The fragment reports back through FormListener. onSubmit
 * rebuilds the profile from the fields, keeps the old pk under address_pk, validates the email,
 * then sends an edit or add request behind a progress dialog. onReset simply closes the screen.
 */
package com.valbemex.client.activity.shop;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;

import androidx.compose.ui.platform.r2_2;

import app.api.AddressRequests;
import app.api.ServiceLocator;
import app.api.ToastHelper;
import app.di2.MainApplication;
import app.approvals.ApiResponseCallback;
import app.celebration.ui.ActionResponseDispatcher;
import app.data.FormFieldJson;
import app.data.UserAccount;
import app.data.UserProfile;
import app.address.form.MatchingTextInputField;
import app.address.form.OptionGroupField;
import app.address.form.RadioOptionField;
import app.address.form.TextInputField;
import app.form.field.FormField;
import app.form.field.HeaderField;
import app.shop3.AddressData;
import app.shop3.VirtualAddressObserver;
import app.shop3.VirtualAddressRefreshCallback;
import theme.ColorUtils;
import app.analytics.DialogHelper;
import app.analytics.ViewUtils;

import com.valbemex.client.R;
import com.valbemex.client.activity.BaseActivity;
import com.valbemex.client.activity.BaseFormFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import jsonmodel.JsonModel;

import org.json.JSONException;

public class VirtualAddressActivity extends BaseActivity implements BaseFormFragment.FormListener
{

    public static final int DEFAULT_VALUE = 0;
    public AddressData addressData;
    public AddressRequests addressRequests;
    public UserAccount userAccount;
    public UserProfile userProfile;
    public boolean editMode;
    public boolean isFromPlaceOrder = false;

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delivery_address);

        overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);

        addressRequests = ServiceLocator.getService(AddressRequests.class);
        // The extra defaults to the current value, false, when it is absent.
        isFromPlaceOrder = getIntent().getBooleanExtra("is_from_place_order", isFromPlaceOrder);

        int i = AddressData.defaultValue;
        // addressData must hold the physical_only flag that is read below to choose the header
        // text.
        addressData = JsonModel.convertJSONObject(AddressData.class,getIntent().getParcelableExtra("u7.v"), true);

        JsonModel virtualAddress = (JsonModel) getIntent().getParcelableExtra("email_to_edit");
        // Edit mode needs both a non-null extra and a model with data. An empty model is treated
        // as adding a new email.
        editMode = virtualAddress != null && virtualAddress.hasData();
        if (editMode) {
            userProfile = new UserProfile(virtualAddress);
        } else {
            userProfile = new UserProfile();
        }

        userAccount = new UserAccount();
        userAccount.profile = userProfile;
        // The verified flag drives the default checkbox below. Coming from place order presets it
        // to "False"; otherwise it is preset to "True".
        userAccount.verified = isFromPlaceOrder;

        boolean physicalMerchandiseOnly =
                addressData.getBoolean("physical_only");

        userAccount.headerText = physicalMerchandiseOnly
                ? getString(R.string.email_form_header_only_physical)
                : getString(R.string.email_form_header);
        // Labels are keyed by the same keys the form fields are created with, so each field finds
        // its label.
        HashMap<String, String> labelMap = new HashMap<>();
        labelMap.put("email_address" , getString(R.string.email_address));
        labelMap.put("confirm_email_address" , getString(R.string.confirm_email_address));
        labelMap.put("default_address" , getString(R.string.is_default_email_label));
        userAccount.labelMap = labelMap;

        List<FormField> fields = new ArrayList<>();
        // The header field is added only when there is header text, so the email field is
        // otherwise first.
        if (!TextUtils.isEmpty(userAccount.headerText)) {
            fields.add(new HeaderField(userAccount.createHeader()));
        }
        TextInputField emailField = new TextInputField(FormFieldJson.createSingleLineEditText(true, true, "email_address",
                userAccount.labelMap.get("email_address"), false, true, 1));
        // In edit mode this prefills the existing email. For a new profile, it is whatever an
        // empty UserProfile returns.
        emailField.setValue(userAccount.profile.getEmailAddress());
        fields.add(emailField);
        // The confirmation field takes the email field as its reference field.
        fields.add(new MatchingTextInputField(FormFieldJson.createSingleLineEditText(true, true, "confirm_email_address",
                userAccount.labelMap.get("confirm_email_address"), false, true, 1), emailField));
        FormField defaultField = new OptionGroupField(FormFieldJson.createCheckBoxGroup(false, false, "default_address",
                Collections.singletonList(userAccount.labelMap.get("default_address"))));
        ((RadioOptionField) defaultField.options.get(0)).setValue(userAccount.verified ? "False" : "True");
        fields.add(defaultField);

        BaseFormFragment form = new AddressFormFragment();
        form.fields = fields;
        form.formListener = this;
        form.locked = true;

        // The form is placed in input_form_container under its class-name tag.
        r2_2.g(getSupportFragmentManager(),
                form, "com.valbemex.client.activity.shop.AddressFormFragment", R.id.input_form_container, false);
    }

    @Override
    public final void updateUi()
    {
        Resources resources = getResources();
        int colour = ColorUtils.getToolbarColour(MainApplication.apiClient);

        // A background colour of 0 is fully transparent. The back icon and title use the
        // configured toolbar colour.
        toolbarHelper.setBackgroundColor(0);
        toolbarHelper.navigationListener = this;
        toolbarHelper.showBackIcon(colour);
        if ( editMode ) {
            toolbarHelper.setTitle(colour, resources.getString(R.string.edit_email));
        }
        else {
            toolbarHelper.setTitle(colour, resources.getString(R.string.add_email));
        }
    }

    @Override
    public void onNavigationClick(View v) {
        // The keyboard is hidden before navigating so it does not stay open over the previous
        // screen.
        ViewUtils.hideKeyboardForView(this, v);
        super.onNavigationClick(v);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_right);
    }

    @Override
    public final void onFieldsChanged() {

    }

    @Override
    public final void onReset() {
        finish();
    }

    @Override
    public final void onSubmit(List<FormField> formFields) {
        // The pk is read before userProfile is replaced, because the profile rebuilt from the form
        // fields starts from a new JsonModel.
        String oldAddressPk = userProfile.getPk();

        JsonModel formResult = new JsonModel();
        for (FormField formField : formFields) {
            // Each field writes its value into formResult, with userAccount passed to it as
            // context.
            formField.prepare(formResult, userAccount);
        }
        userProfile = new UserProfile(formResult);
        try {
            // A JSONException is only printed, so submission goes on without address_pk.
            userProfile.put("address_pk", oldAddressPk);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        final String emailAddress = userProfile.getEmailAddress();
        // The email must be non-empty and match Patterns.EMAIL_ADDRESS. If it does not, only a
        // toast is shown and the form stays open with no request sent.
        boolean validAddress = !TextUtils.isEmpty(emailAddress) && Patterns.EMAIL_ADDRESS.matcher(emailAddress).matches();
        if ( validAddress ) {
            DialogHelper.showProgressDialog(this, true);
            // Editing and adding go through different request methods, each with its own response
            // and refresh callbacks bound to this activity.
            if ( editMode ) {
                addressRequests.editAddress(MainApplication.dataStore, new ApiResponseCallback(4, this), new VirtualAddressObserver(this), userProfile);
            }
            else {
                addressRequests.addAddress(MainApplication.dataStore, new ActionResponseDispatcher(4, this), new VirtualAddressRefreshCallback(this), userProfile);
            }
        }
        else {
            ToastHelper toastHelper = ServiceLocator.getService(ToastHelper.class);
            toastHelper.showResText(R.string.invalid_email_address, 1);
        }
    }
}
