/*
 * An Observer whose kind field picks one of three handlers and fixes target's type. Kind 0 stores
 * an Integer config id on an approval count fragment and reloads counts. Kind 1 applies a Resource
 * to a paged approval item list, where resource.type 1 shows progress, 2 delivers a page and 3
 * reports an error. Every other kind takes an Outcome for a physical address screen. A Success
 * there turns the address field list into form fields, prefilled from the address in the
 * activity's extras, and installs them in an AddressFormFragment; a GenericFailure shows a network
 * error.
 */
package app.callbacks;

import android.app.Dialog;
import android.view.ViewGroup;

import androidx.compose.ui.platform.r2_2;
import androidx.lifecycle.Observer;

import app.analytics.Logger;
import app.locale.LocaleManager;
import app.core.GenericFailure;
import app.core.Outcome;
import app.core.Success;
import app.data.AddressForm;
import app.data.FormFieldJson;
import app.form.field.FormField;
import app.form.field.LayoutField;
import app.address.form.AddressCheckBoxGroup;
import app.address.form.RegionField;
import app.address.form.TextInputField;
import jsonmodel.JsonModel;
import app.network.Resource;
import app.shop.model.AddressFields;
import app.shop.model.Option;
import app.shop.model.PhysicalAddressActivityExtras;
import app.shop.model.Validation;
import types.EventTypes;

import com.valbemex.client.R;
import com.valbemex.client.activity.BaseFormFragment;
import com.valbemex.client.activity.approvals.ui.ApprovalCountFragment;
import com.valbemex.client.activity.approvals.ui.ApprovalItemListFragment;
import com.valbemex.client.activity.shop.AddressFormFragment;
import com.valbemex.client.activity.shop.PhysicalAddressActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Each cast happens inside onChanged, so an instance built with a target that does not match its
 * kind fails with ClassCastException on the first emitted value, not at construction.
 */
public final class TypedCallback implements Observer {
    /**
     * Only 0 and 1 have their own cases; any other value goes to the address-form default.
     */
    public final int kind;
    public final Object target;

    public TypedCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    ApprovalCountFragment fragment = (ApprovalCountFragment) this.target;
                    fragment.approvalConfigId = (Integer) obj;
                    fragment.loadCounts();
                    break;
                }
            case 1:
                {
                    ApprovalItemListFragment fragment = (ApprovalItemListFragment) this.target;
                    Resource resource = (Resource) obj;
                    // A null Resource is ignored: no dialog dismissal, no list change and no
                    // pre-draw listener.
                    if (resource != null) {
                        List list2 = (List) resource.value;
                        // A null value counts as an empty page, so addAll below never receives
                        // null.
                        if (list2 == null) {
                            list2 = Collections.emptyList();
                        }
                        int type = resource.type;
                        fragment.adapter.notifyDataSetChanged();
                        Dialog dialog = fragment.loadingDialog;
                        // While the loading dialog shows, only the dialog is dismissed and the
                        // refresh indicator is left alone. Otherwise the indicator spins only for
                        // type 1 on page 0.
                        if (dialog != null && dialog.isShowing()) {
                            fragment.loadingDialog.dismiss();
                        } else {
                            fragment.refreshLayout.setRefreshing(type == 1 && fragment.pageNumber == 0);
                        }
                        // 0 and 8 are View.VISIBLE and View.GONE, so the footer spinner shows only
                        // for type 1 on a later page.
                        fragment.footerProgress.setVisibility(type == 1 && fragment.pageNumber > 0 ? 0 : 8);
                        // items accumulates across pages; it is changed in place and resubmitted
                        // to the adapter.
                        ArrayList displayList = fragment.items;
                        if (type == 2) {
                            // Page 0 replaces the list and later pages append. Example: page 0
                            // with 20 items, then page 1 with 5, gives 25.
                            if (fragment.pageNumber == 0) {
                                displayList.clear();
                            }
                            displayList.addAll(list2);
                            fragment.adapter.submitList(displayList);
                            fragment.setLoadingState(displayList.isEmpty());
                        } else if (type == 3) {
                            // An error keeps the items already shown. The loading state is set
                            // from whether any exist before the unknown-error message is passed to
                            // accept.
                            fragment.setLoadingState(displayList.isEmpty());
                            fragment.accept(R.string.SYSTEM_UNKNOWN_ERROR);
                        }
                        ((ViewGroup) fragment.getView().getParent()).getViewTreeObserver()
                                .addOnPreDrawListener(new PreDrawTransitionStarter(fragment));
                        // This runs for every non-null emission, type 1 included, and each
                        // emission adds another PreDrawTransitionStarter.
                        fragment.shadowHelper.loading = false;
                    }
                    break;
                }
            default:
                {
                    // Any kind other than 0 and 1 lands here, so target must be a
                    // PhysicalAddressActivity.
                    PhysicalAddressActivity activity = (PhysicalAddressActivity) this.target;
                    Outcome outcome = (Outcome) obj;
                    // An Outcome that is neither Success nor GenericFailure changes nothing, not
                    // even the progress indicator.
                    if (outcome instanceof Success) {
                        activity.setProgressVisible(false);
                        activity.addressFieldList = (List) ((Success) outcome).data;
                        (activity.addressForm = new AddressForm()).headerText = activity.getFormHeader();
                        activity.addressForm.labelMap = activity.getFormFieldLabels();
                        AddressForm builder = activity.addressForm;
                        builder.highlightMissing = activity.hasMissingField;
                        builder.missingFieldColor = activity.getResources().getColor(R.color.missingField);
                        if (activity.isEditing) {
                            activity.addressForm.address = activity.physicalAddress;
                        }
                        // Checkbox field, paired with the following field of display type 4
                        JsonModel checkBoxField = null;
                        // storedAddress is a new JsonModel parsed from the extras' address text.
                        // It is null when there are no extras or no address, or parsing throws,
                        // and then no field is prefilled.
                        JsonModel storedAddress;
                        try {
                            PhysicalAddressActivityExtras extras = activity.rdmFlow;
                            if (extras != null) {
                                JsonModel address = extras.addressToEdit;
                                if (address != null) {
                                    String addressJson = address.toString();
                                    storedAddress = new JsonModel(addressJson);
                                } else {
                                    storedAddress = null;
                                }
                            } else {
                                storedAddress = null;
                            }
                        } catch (Exception e) {
                            // The exception is logged and the form is still built, just without
                            // prefilled values.
                            Logger.error(PhysicalAddressActivity.class.getName(),
                                    "Error converting AJSONObject to RDMPhysicalAddress", e);
                            storedAddress = null;
                        }
                        AddressForm factory = activity.addressForm;
                        List<AddressFields> fields = activity.addressFieldList;
                        // Elements follow the order of addressFieldList, except that a checkbox
                        // enters only as a group with the display-type-4 field after it.
                        ArrayList<FormField> elements = new ArrayList<>();
                        for (AddressFields field : fields) {
                            List<String> excludedValues = field.excludes;
                            // A field is skipped when its own kind is in its excludes list; a null
                            // list keeps it.
                            if (excludedValues != null ? excludedValues.contains(field.kind) : false) {
                                continue;
                            }
                            String value = field.label;
                            String key = field.id;
                            int displayType = field.inputType;
                            Validation validation = field.validation;
                            // Display type 4 is tested before fieldType. Such a field is added
                            // only inside an AddressCheckBoxGroup with the most recent checkbox,
                            // and is dropped if none has been seen yet. checkBoxField is never
                            // cleared, so later type-4 fields pair with the same checkbox.
                            if (displayType == 4) {
                                TextInputField input = new TextInputField(FormFieldJson.createTextField(key, value, true, validation.isRequired));
                                if (storedAddress != null) {
                                    input.setValue(storedAddress.getStringOrEmpty(key));
                                }
                                if (checkBoxField != null) {
                                    elements.add(new AddressCheckBoxGroup(checkBoxField, input));
                                }
                                continue;
                            }
                            // The branches below handle indexes 0 (text field), 1 (checkbox), 2
                            // (single-line input) and 3 (dropdown row); any other index skips the
                            // field.
                            int typeIndex = EventTypes.ordinal(field.fieldType);
                            if (typeIndex != 0) {
                                if (typeIndex != 1) {
                                    if (typeIndex != 2) {
                                        if (typeIndex != 3) {
                                            continue;
                                        }
                                        ArrayList<FormField> rowElements = new ArrayList<>(2);
                                        String storedValue = storedAddress != null ? storedAddress.getStringOrEmpty(key) : "";
                                        List<Option> options;
                                        // Every option name goes into optionValues in order. value
                                        // starts as the field label and becomes the last option
                                        // name equal to the stored value. Example: options A and B
                                        // with stored B select B; stored C leaves the label.
                                        ArrayList optionValues = new ArrayList<>((options = field.options).size());
                                        for (Option option : options) {
                                            optionValues.add(option.name);
                                            String optionValue = option.name;
                                            if (Objects.equals(optionValue, storedValue)) {
                                                value = optionValue;
                                            }
                                        }
                                        // The dropdown's label comes from labelMap's "code" entry,
                                        // not from the field's own label.
                                        RegionField dropdown = new RegionField(
                                                FormFieldJson.createSelectBox(validation.isRequired, factory.labelMap.get("code"), optionValues));
                                        dropdown.setValue(value);
                                        rowElements.add(dropdown);
                                        // The dropdown sits alone in a layout row whose
                                        // placeholder is the field id.
                                        LayoutField row = new LayoutField(FormFieldJson.createLayoutItem(), rowElements);
                                        row.placeholder = key;
                                        elements.add(row);
                                        continue;
                                    }
                                    // Index 2 fields are added directly, prefilled from the stored
                                    // address under the field id.
                                    FormField element = new TextInputField(
                                            FormFieldJson.createSingleLineEditText(true, validation.isRequired, key, value, true, false, 1));
                                    if (storedAddress != null) {
                                        element.setValue(storedAddress.getStringOrEmpty(key));
                                    }
                                    elements.add(element);
                                    continue;
                                }
                                // A checkbox adds nothing by itself. It waits for the next
                                // display-type-4 field, and a later checkbox replaces one that was
                                // never paired.
                                checkBoxField = FormFieldJson.createCheckBoxGroup(validation.isRequired, true, field.id,
                                        Collections.singletonList(value));
                                continue;
                            }
                            // For index 0, the third argument is false only for the "country" key.
                            JsonModel textField = FormFieldJson.createTextField(key, value, !key.equals("country"), validation.isRequired);
                            FormField element = new TextInputField(textField);
                            if (storedAddress != null) {
                                element.setValue(storedAddress.getStringOrEmpty(key));
                            }
                            // Country is always overwritten with the current locale's country,
                            // even when the stored address supplied one.
                            if (key.equals("country")) {
                                element.setValue(LocaleManager.getCurrentLocale().getCountry());
                            }
                            elements.add(element);
                        }
                        // The fragment takes the built elements, reports to the activity through
                        // formListener, and starts with locked set to true.
                        BaseFormFragment fragment = new AddressFormFragment();
                        fragment.fields = elements;
                        fragment.formListener = activity;
                        fragment.locked = true;
                        r2_2.g(activity.getSupportFragmentManager(), fragment,
                                "com.valbemex.client.activity.shop.AddressFormFragment", R.id.input_form_container,
                                false);
                        // hasMissingField also set highlightMissing above. The dialog is requested
                        // after the form fragment, so it opens over the built form.
                        if (activity.hasMissingField) {
                            activity.showErrorDialog(R.string.address_missing_required_fields, 0);
                        }
                    } else if (outcome instanceof GenericFailure) {
                        // Progress is hidden before the network error shows, and no form is built.
                        activity.setProgressVisible(false);
                        activity.showSystemNetworkError();
                    }
                    break;
                }
        }
    }
}
