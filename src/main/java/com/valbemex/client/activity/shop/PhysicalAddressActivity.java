/*
 * Drives a form screen that adds or edits a physical address. onCreate reads intent extras to set
 * isEditing and to decide whether the rdmFlow path applies. That path refreshes the cart and
 * observes its summary; otherwise the screen requests the address structure for the shop's
 * supplier keys. onSubmit either builds an AddressKeys map, stores it in application settings and
 * finishes, or builds an Address and checks its second line and required fields. In that second
 * case, isSubmitting makes the first submit run server validation and the next one save.
 * onFieldsChanged clears that flag, and onActivityResult merges a chosen suggestion into the
 * address and saves it.
 */
package com.valbemex.client.activity.shop;

import app.address.form.AddressCheckBoxGroup;
import app.address.form.TextInputField;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import app.api.AddressRequests;
import app.api.NetworkHelper;
import app.api.ServiceLocator;

import app.callbacks.CallbackAdapter;
import app.callbacks.DispatchCallback;
import app.callbacks.TypedCallback;

import com.valbemex.client.R;
import com.valbemex.client.activity.BaseActivity;
import com.valbemex.client.activity.BaseFormFragment;
import com.valbemex.client.components.widget.TestableProgressBar;
import com.valbemex.client.osiris.shop.viewmodel.ShopCartViewModel;

import app.analytics.DialogHelper;
import app.analytics.Logger;
import app.analytics.AddressUtils;
import app.analytics.ViewUtils;

import app.data.Address;
import app.data.AddressForm;
import app.data.AddressKeys;
import app.data.AddressRequirement;

import app.di2.MainApplication;

import dialogs.DialogBuilder;
import dialogs.DialogDisplay;

import com.android.volley.VolleyError;

import app.form.field.FormField;
import app.form.field.FormOption;
import app.form.field.LayoutField;

import app.deeplink.ActivityResponseHandler;
import app.deeplink.ApiResponseHandler;
import app.deeplink.ValidationResponseHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Pattern;

import jsonmodel.JsonModel;

import app.network.ErrorHandler;
import app.network.RequestDispatcher;

import org.json.JSONException;

import app.network2.ApiRequest;

import app.shop3.AddressData;
import app.shop3.PhysicalAddressNetworkErrorCallback;
import app.shop3.PhysicalAddressRefreshCallback;
import app.shop3.PhysicalAddressReloadCallback;

import app.shop.model.AddressFields;
import app.shop.model.Option;
import app.shop.model.PhysicalAddressActivityExtras;

import theme.ColorUtils;

import unnamed.MiscHelpers;

public class PhysicalAddressActivity extends BaseActivity implements BaseFormFragment.FormListener {

    /**
     * onActivityResult acts only on results that carry this request code together with RESULT_OK.
     */
    public static final int physicalAddressRequestCode = 1301;
    /**
     * Matches letters, then one or more space separators, then digits alone, one or two letters
     * before digits, or digits before one or two letters; matches() needs the whole string to fit,
     * so "Apt 12" and "Unit 3B" pass while "Suite" and "Apt 12 B" fail.
     */
    public static final Pattern ADDRESS_TWO_PATTERN = Pattern.compile("\\p{L}+\\p{Zs}+(\\p{Nd}+|\\p{L}{1,2}\\p{Nd}+|\\p{Nd}+\\p{L}{1,2})");


    /**
     * Must be set before onSubmit runs, which passes it to each field's prepare and reads its
     * requirements twice.
     */
    public AddressForm addressForm;

    /**
     * Built in onCreate outside the rdmFlow path, then replaced in onSubmit by an Address made
     * from the form data that keeps the earlier pk.
     */
    public Address physicalAddress;
    /**
     * Set when the first submit starts validation; while it stays true the next submit saves
     * without validating, and onFieldsChanged resets it.
     */
    public boolean isSubmitting;
    /**
     * Picks the toolbar title and whether saveAddress edits or adds.
     */
    public boolean isEditing;
    /**
     * Read from the has_missing_field extra, false when absent.
     */
    public boolean hasMissingField;

    public ShopCartViewModel shopCartViewModel;

    /**
     * AddressUtils matches and names form fields against this list in the rdmFlow branch of
     * onSubmit.
     */
    public List<AddressFields> addressFieldList;
    /**
     * The rdmFlow path runs only when this is non-null, its isRdmFlow is true and the marketplace
     * is enabled.
     */
    public PhysicalAddressActivityExtras rdmFlow;

    /**
     * Supplies the physical_only and virtual_only flags and the supplierFks list.
     */
    public AddressData shopSettings;
    public AddressRequests addressRepository;

    @Override
    public final void updateUi() {
        Resources res = getResources();
        final int colorOnPrimaryWithContrastCheck = ColorUtils.getColorOnPrimaryWithContrastCheck(MainApplication.apiClient);
        toolbarHelper.setBackgroundColor(Color.TRANSPARENT);
        toolbarHelper.navigationListener = this;
        toolbarHelper.showBackIcon(colorOnPrimaryWithContrastCheck);
        if (isEditing) {
            toolbarHelper.setTitle(colorOnPrimaryWithContrastCheck, res.getString(R.string.edit_address));
        } else {
            toolbarHelper.setTitle(colorOnPrimaryWithContrastCheck, res.getString(R.string.add_address));
        }
    }

    /**
     * physical_only is checked first, so it wins when both flags are true; with neither flag the
     * combined header is used.
     */
    public final String getFormHeader() {
        if (shopSettings.getBoolean("physical_only")) {
            return getString(R.string.address_form_header_only_physical);
        }
        if (shopSettings.getBoolean("virtual_only")) {
            return getString(R.string.address_form_header_only_virtual);
        }
        return getString(R.string.address_form_header_both_physical_virtual);
    }

    /**
     * Keys are field identifiers; company and address_two are wrapped in the optional-label
     * format, region_name gets the country label and code gets the province label.
     */
    public final Map<String, String> getFormFieldLabels() {
        HashMap<String, String> labels = new HashMap<>();

        labels.put("first_name", getString(R.string.first_name_label));
        labels.put("last_name", getString(R.string.last_name_label));
        labels.put("company", getString(R.string.optional_label, getString(R.string.company_name_label)));
        labels.put("phone", getString(R.string.phone_number_label));
        labels.put("address_one", getString(R.string.address_one_label));
        labels.put("address_two", getString(R.string.optional_label, getString(R.string.address_two_label)));
        labels.put("city", getString(R.string.city_label));
        labels.put("postal_code", getString(R.string.postal_code_label));
        labels.put("region_name", getString(R.string.country_label));
        labels.put("code", getString(R.string.province_label));
        labels.put("default_address", getString(R.string.is_default_address_label));
        labels.put("business_address", getString(R.string.is_business_address_label));

        return labels;
    }

    /**
     * Shows progress before the request; success goes to the DispatchCallback, while a failure
     * hides the progress and shows the system network error.
     */
    public final void loadSupplierRegions() {
        setProgressVisible(true);
        AddressRequests addressRequests = addressRepository;
        RequestDispatcher dispatcher = MainApplication.requestDispatcher;
        DispatchCallback successCallback = new DispatchCallback(3, this);
        ErrorHandler errorHandler = new ErrorHandler() {
            @Override
            public final void onError(VolleyError requestError) {
                setProgressVisible(false);
                showSystemNetworkError();
            }
        };
        List<Object> supplierFks = shopSettings.getListFromJsonArray("supplierFks");
        ArrayList<String> supplierFkStrings = new ArrayList<>(supplierFks.size());
        for (Object supplierFk : supplierFks) {
            // Each supplier key becomes a string, with null entries turned into "", so [12, null]
            // is sent as ["12", ""].
            supplierFkStrings.add(Objects.toString(supplierFk, ""));
        }
        addressRequests.formatAddressStructure(dispatcher, successCallback, errorHandler, supplierFkStrings);
    }

    /**
     * Saves the address to the server, editing the existing one or adding a new one.
     */
    public final void saveAddress() {
        // Both branches show a progress dialog first; editing pairs ApiResponseHandler with a
        // refresh callback, adding pairs ActivityResponseHandler with a reload callback.
        if (isEditing) {
            // create/change an address
            DialogHelper.showProgressDialog(this, true);
            addressRepository.editAddress(MainApplication.requestDispatcher,
                    new ApiResponseHandler(4, this),
                    new PhysicalAddressRefreshCallback(this),
                    physicalAddress);
        } else {
            // create/change an address
            DialogHelper.showProgressDialog(this, true);
            addressRepository.addAddress(
                    MainApplication.requestDispatcher,
                    new ActivityResponseHandler(this, 1),
                    new PhysicalAddressReloadCallback(this), physicalAddress);
        }
    }

    @Override
    public final void onReset() {
        // Asks for confirmation with cancel and exit actions; cancelDialogListener handles the
        // answer.
        DialogHelper.showDialogWithListener(this, R.string.cancel_add_address_warning,
                new int[]{R.string.dialog_action_cancel, R.string.dialog_action_exit}, cancelDialogListener);
    }

    @Override
    public final void onSubmit(List<FormField> formFields) {
        // Same condition that onCreate uses to choose the rdmFlow path.
        boolean isRdmFlow = rdmFlow != null && rdmFlow.isRdmFlow && MainApplication.isMarketplaceEnabled();
        if (isRdmFlow) {
            // stop checking at the first invalid field
            boolean isFormValid = true;
            // The break at the top of the loop stops at the first failure, so for fields A valid,
            // B invalid, C, field C is never checked.
            for (FormField formField : formFields) {
                if (!isFormValid) {
                    break;
                }
                if (formField instanceof TextInputField) {
                    isFormValid = AddressUtils.matchesFieldPattern((TextInputField) formField, addressFieldList);
                } else if (formField instanceof AddressCheckBoxGroup) {
                    AddressCheckBoxGroup checkBoxGroup = (AddressCheckBoxGroup) formField;
                    // A checkbox group's text field is checked only when its first option's value
                    // is exactly "True"; the comparison is case-sensitive.
                    if ("True".equals(((FormOption) checkBoxGroup.options.get(0)).value)) {
                        isFormValid = AddressUtils.matchesFieldPattern(checkBoxGroup.editTextField, addressFieldList);
                    }
                }
            }
            if (!isFormValid) {
                // Returns without finishing, so the user can correct the form and submit again.
                Toast.makeText(this, "Form validation failed", Toast.LENGTH_SHORT).show();
                return;
            }

            // build the RDM address from the form fields
            AddressKeys rdmAddress = new AddressKeys();
            for (FormField formField : formFields) {
                if (formField instanceof TextInputField) {
                    // The key comes from matching the field against addressFieldList; putSafely
                    // gets the message prefix to use for logging.
                    String key = AddressUtils.resolveFieldName((TextInputField) formField, addressFieldList);
                    String value = formField.getValue();
                    AddressUtils.putSafely(rdmAddress, key, value, "RDM flow error, cannot enter AddressFieldEditText key/value, exception: ");
                    continue;
                }
                if (formField instanceof AddressCheckBoxGroup) {
                    AddressCheckBoxGroup checkBoxGroup = (AddressCheckBoxGroup) formField;
                    // A null inputTag becomes "" before lookup; the tag is lower-cased with the
                    // default locale and replaced by its mapped name when the mapping has one,
                    // otherwise the raw tag is kept.
                    String checkBoxKey = "";
                    if (checkBoxGroup.inputTag != null) {
                        checkBoxKey = checkBoxGroup.inputTag;
                    }
                    String mappedKey = AddressUtils.getFieldMapping().get(checkBoxKey.toLowerCase(Locale.getDefault()));
                    if (mappedKey != null) {
                        checkBoxKey = mappedKey;
                    }
                    ArrayList options = checkBoxGroup.options;
                    boolean isChecked;
                    // isChecked is true only when the first option's value equals "True"; an empty
                    // list or an exception while reading leaves it false.
                    if (!options.isEmpty()) {
                        try {
                            String optionValue = ((FormOption) options.get(0)).value;
                            isChecked = "True".equals(optionValue);
                        } catch (Exception e) {
                            Logger.logInfoWithTag(AddressUtils.class.getName(),
                                    "Error in findCheckBoxDataRDM() while finding value for checkbox, exception: " + e);
                            isChecked = false;
                        }
                    } else {
                        isChecked = false;
                    }
                    TextInputField editText = checkBoxGroup.editTextField;
                    String editTextKey = AddressUtils.resolveFieldName(editText, addressFieldList);
                    String editTextValue = editText.value;
                    try {
                        // Each checkbox group adds two entries: its boolean under checkBoxKey and
                        // its text field's value under that field's resolved key.
                        rdmAddress.put(checkBoxKey, isChecked);
                    } catch (Exception e) {
                        Logger.logInfoWithTag("javaClass",
                                "RDM flow error, cannot enter AddressCheckBoxEditTextGroup key/value, exception:  " + e);
                    }
                    AddressUtils.putSafely(rdmAddress, editTextKey, editTextValue,
                            "RDM flow error, cannot enter AddressCheckBoxEditTextGroup key/value, exception: ");
                    continue;
                }
                if (formField instanceof LayoutField) {
                    LayoutField layoutField = (LayoutField) formField;
                    AddressFields addressField = AddressUtils.findMatchingField(layoutField, addressFieldList);
                    String key;
                    // The key is the matched field's id, mapped through the field mapping when
                    // possible; with no matching field it falls back to the layout's placeholder.
                    if (addressField != null) {
                        key = addressField.id;
                        String mappedKey = AddressUtils.getFieldMapping().get(key.toLowerCase(Locale.getDefault()));
                        if (mappedKey != null) {
                            key = mappedKey;
                        }
                    } else {
                        key = null;
                    }
                    if (key == null) {
                        key = layoutField.placeholder;
                    }
                    // The stored value is the first child's value.
                    String value = layoutField.children.get(0).getValue();
                    AddressUtils.putSafely(rdmAddress, key, value, "");
                    // Repeats the same match to look for a sub-region: the first option whose name
                    // equals the first child's value supplies subRegionId, so a child "Ontario"
                    // with option name "Ontario" and value 9 stores "9".
                    AddressFields regionField = AddressUtils.findMatchingField(layoutField, addressFieldList);
                    if (regionField != null) {
                        List<FormField> childrenFields = layoutField.children;
                        FormField firstChild = childrenFields.isEmpty() ? null : childrenFields.get(0);
                        if (firstChild != null) {
                            String childValue = firstChild.getValue();
                            Option selectedOption = null;
                            for (Option option : regionField.options) {
                                if (Objects.equals(option != null ? option.name : null, childValue)) {
                                    selectedOption = option;
                                    break;
                                }
                            }
                            if (selectedOption != null) {
                                String subRegionId = String.valueOf(selectedOption.value);
                                try {
                                    rdmAddress.put("subRegionId", subRegionId);
                                } catch (Exception e) {
                                    Logger.logInfoWithTag(AddressUtils.class.getName(),
                                            "RDM flow error, cannot enter subRegionId, exception: " + e);
                                }
                            }
                        }
                    }
                    continue;
                }
                // Fields of any other type are only logged and add nothing.
                Logger.logMessage("ShopUtils.kt: We somehow reached the else part of the during the transformation function related to RDM");
            }
            try {
                // regionCode copies whatever was stored under country.
                rdmAddress.put("regionCode", rdmAddress.get("country"));
            } catch (Exception e) {
                Logger.logInfoWithTag("javaClass", "RDM flow error, cannot enter regionCode, exception: " + e);
            }
            // The built map is handed back through application settings and the screen closes,
            // skipping the validate and save steps below.
            MainApplication.settings.rdmAddress = rdmAddress;
            finish();
            return;
        }

        // The pk is read before physicalAddress is replaced, so the rebuilt address can carry it
        // as address_pk.
        String pk = physicalAddress.getPk();

        // Initialize the model
        JsonModel json = new JsonModel();
        // Each field writes its own value into the shared JSON model, using addressForm.
        for (FormField formField : formFields) {
            formField.prepare(json, addressForm);
        }

        physicalAddress = new Address(json);
        try {
            physicalAddress.put("address_pk", pk);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Address searchAddress = physicalAddress;
        List<AddressRequirement> additionalFieldList = addressForm.getRequirements();
        // additionalAddressData is created if missing, then filled only with non-empty values for
        // each requirement id; a requirement tax_id with value "123" is copied, and an empty one
        // is skipped.
        if (searchAddress.additionalAddressData == null) {
            searchAddress.additionalAddressData = new JsonModel();
        }

        for (AddressRequirement field : additionalFieldList) {
            String fieldId = field.getStringOrEmpty("id");
            String searchKey = searchAddress.getStringOrEmpty(fieldId);
            if (!TextUtils.isEmpty(searchKey)) {
                try {
                    searchAddress.additionalAddressData.put(fieldId, searchKey);
                } catch (JSONException e) {
                    Logger.logInfoWithTag("q8.j", "Failed to add additionalField id " + fieldId + " with value " + searchKey);
                }
            }
        }


        // The second address line is checked only when non-empty; a mismatch shows an error and
        // stops before the requirement check and any network call.
        if (!TextUtils.isEmpty(physicalAddress.getAddressTwo())) {
            String address2 = physicalAddress.getAddressTwo();
            if (!ADDRESS_TWO_PATTERN.matcher(address2).matches()) {
                showErrorDialog(R.string.address_two_error_message, 0);
                return;
            }
        }
        // A null result means every requirement passed; otherwise its errorMessage is shown, or a
        // default message when that text is empty.
        JsonModel invalidAttribute = addressRepository.findInvalidAddressField(physicalAddress, addressForm.getRequirements());
        if (invalidAttribute != null) {
            String errorMessage = invalidAttribute.getStringOrEmpty("errorMessage");
            if (TextUtils.isEmpty(errorMessage)) {
                showErrorDialog(R.string.additional_address_field_default_error_message, -1);
            } else {
                // Shows the requirement's own errorMessage as the dialog text.
                DialogBuilder dialogBuilder = DialogBuilder.create(this);
                dialogBuilder.message = errorMessage;
                dialogBuilder.gravity = -1;
                DialogDisplay.show(dialogBuilder.build());
            }

        } else if (isSubmitting) {
            // don't complete verification on the 2nd click (already done),
            // user confirmed address override
            saveAddress();

        } else {
            // The flag is set before the request is sent, so a later submit saves unless
            // onFieldsChanged clears it first.
            isSubmitting = true;
            // validate address on the 1st click
            DialogHelper.showProgressDialog(this, true);
            RequestDispatcher dispatcher = MainApplication.requestDispatcher;
            ValidationResponseHandler responseHandler = new ValidationResponseHandler(this, 2);
            ErrorHandler errorHandler = new PhysicalAddressNetworkErrorCallback(this);
            Address addressToValidate = physicalAddress;
            // Nothing is sent unless validateRequest returns true; a null address is reported to
            // the error handler as a VolleyError instead.
            if (NetworkHelper.validateRequest(dispatcher, responseHandler, errorHandler)) {
                if (addressToValidate == null) {
                    errorHandler.onErrorResponse(new VolleyError("null address to validate"));
                } else {
                    // The second argument is true when the address has no pk.
                    String encodedQuery = AddressRequests.buildPhysicalAddressQuery(addressToValidate,
                            TextUtils.isEmpty(addressToValidate.getPk())).build().getEncodedQuery();
                    String url = NetworkHelper.buildUrl("/api/v2/address/validate");
                    dispatcher.add(new ApiRequest(1, url, encodedQuery, responseHandler, errorHandler));
                }
            }
        }
    }

    /**
     * Created with the activity; onReset and onBackPressed both pass it to the exit confirmation.
     */
    public final CallbackAdapter cancelDialogListener = new CallbackAdapter(3, this);

    @Override
    public final void onFieldsChanged() {
        // user changed the physical address, must validate again
        isSubmitting = false;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == physicalAddressRequestCode && resultCode == RESULT_OK) {
            JsonModel selectedAddress = data.getParcelableExtra("selected_physical_address");

            Address currentAddr = physicalAddress;
            try {
                currentAddr.put("address_one", selectedAddress.getStringOrEmpty("address_one"));
                currentAddr.put("city", selectedAddress.getStringOrEmpty("city"));
                currentAddr.put("postal_code", selectedAddress.getStringOrEmpty("postal_code"));
                currentAddr.subRegion.updateSubRegion(selectedAddress);
            } catch (JSONException e) {
                MiscHelpers.logJsonError(e, new StringBuilder("Failed to update the current physical address with json: "), "q8.j");
            }

            saveAddress();
        }
    }

    @Override
    public final void onBackPressed() {

        DialogHelper.showDialogWithListener(this, R.string.cancel_add_address_warning,
                new int[]{R.string.dialog_action_cancel, R.string.dialog_action_exit}, cancelDialogListener);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delivery_address);
        overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);

        shopCartViewModel = new ViewModelProvider(this).get(ShopCartViewModel.class);
        addressRepository = ServiceLocator.getService(AddressRequests.class);
        hasMissingField = getIntent().getBooleanExtra("has_missing_field", false);
        shopSettings = JsonModel.convertJSONObject(AddressData.class, getIntent().getParcelableExtra("u7.v"), true);
        progressBar = (TestableProgressBar) findViewById(R.id.progress_bar);

        // Handle RDM flow
        rdmFlow = getIntent().getParcelableExtra("rdm_flow");

        // On the rdmFlow path, an address to edit only sets isEditing; otherwise a non-null
        // address_to_edit extra with data gives an edit copy, and anything else gives an empty
        // Address.
        if (rdmFlow != null && rdmFlow.isRdmFlow && MainApplication.isMarketplaceEnabled()
                && rdmFlow.addressToEdit != null) {
            isEditing = true;

        } else {
            JsonModel addressToEdit = getIntent().getParcelableExtra("address_to_edit");
            isEditing = addressToEdit != null && addressToEdit.hasData();
            if (isEditing) {
                physicalAddress = new Address(addressToEdit);
            } else {
                physicalAddress = new Address();
            }
        }

        // The rdmFlow path shows progress, refreshes the cart for the current member's group keys
        // and observes the cart summary; otherwise the supplier regions are loaded.
        boolean isRdmFlow = rdmFlow != null && rdmFlow.isRdmFlow && MainApplication.isMarketplaceEnabled();

        if (isRdmFlow) {
            setProgressVisible(true);
            List<String> groups = MainApplication.settings.getCurrentMember().getGroupPks();
            shopCartViewModel.refreshCart(groups);
            shopCartViewModel.cartSummary.observe(this, new TypedCallback(2, this));
        } else {
            loadSupplierRegions();
        }
    }

    @Override
    public void onNavigationClick(View view) {
        ViewUtils.hideKeyboardForView(this, view);
        onBackPressed();
    }
}
