/*
 * Serves as a single Volley response listener whose kind, fixed at construction, picks which
 * branch handles the reply. It also sets how target and the response are cast; every branch treats
 * the response as an ApiResponse. The branches close the approval details screen, forward a reply
 * to the approvals view model, or advance the passcode screen. Others build the physical-address
 * form from server data, or finish an image upload by saving the photo or background. Each call
 * runs exactly one branch and returns.
 */
package app.callbacks;

import android.net.Uri;
import android.text.TextUtils;

import androidx.compose.ui.platform.r2_2;

import com.valbemex.client.R;
import com.valbemex.client.activity.BaseFormFragment;
import com.valbemex.client.activity.approvals.ui.ApprovalItemDetailsFragment;
import com.valbemex.client.activity.login.PasscodeFragment;
import com.valbemex.client.activity.shop.AddressFormFragment;
import com.valbemex.client.activity.shop.PhysicalAddressActivity;

import app.address.form.AddressCheckBoxGroup;
import app.address.form.OptionGroupField;
import app.address.form.RadioOptionField;
import app.address.form.RegionField;
import app.address.form.TextInputField;
import app.api.NetworkHelper;
import app.api.ServiceLocator;
import app.api.UserApi;
import app.approvals.ApprovalsViewModel;
import app.data.AddressForm;
import app.data.AddressRequirement;
import app.data.FormFieldJson;
import app.data.SubRegion;
import app.form.field.FormField;
import app.form.field.HeaderField;
import app.form.field.LayoutField;
import app.media.upload.ImageUploader;
import app.network.RequestDispatcher;
import app.network2.ApiRequest;
import app.session.DispatchRunnable;
import enums.EventTypes;
import jsonmodel.JsonModel;
import jsonmodel.JsonModelVariantOne;
import net.sydalor.ApiResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;
import com.android.volley.Response;

public final class DispatchCallback implements Response.Listener {
    /**
     * Its runtime type must match kind: 0 details fragment, 1 approvals view model, 2 passcode
     * fragment, 3 address activity, anything else an upload request; a mismatch throws
     * ClassCastException in onResponse.
     */
    public final Object target;
    public final int kind;

    /**
     * Argument order is kind first, then target.
     */
    public DispatchCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onResponse(Object o) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            // Whatever the reply says, the progress dialog is dismissed and the top back-stack
            // entry is popped, returning from the details screen.
            case 0:
                {
                    ApprovalItemDetailsFragment approvalItemDetailsFragment = (ApprovalItemDetailsFragment) target;
                    ApiResponse apiResponse = (ApiResponse) o;
                    approvalItemDetailsFragment.progressDialog.dismiss();
                    approvalItemDetailsFragment.getActivity().getSupportFragmentManager().popBackStack();
                    return;
                }
            case 1:
                ApprovalsViewModel approvalsViewModel = (ApprovalsViewModel) target;
                ApiResponse response = (ApiResponse) o;
                // postValue hands the response to the main thread, so observers of responses get
                // it on a later main-loop pass rather than inside this call.
                approvalsViewModel.responses.postValue(response);
                return;
            case 2:
                {
                    PasscodeFragment passcodeFragment = (PasscodeFragment) target;
                    ApiResponse passcodeResponse = (ApiResponse) o;
                    PasscodeFragment.PasscodeKey[] keys = PasscodeFragment.keys;
                    // The stage is set before the runnable is built, so the runnable sees stage 2
                    // when it runs.
                    passcodeFragment.setStage(2);
                    // Kept on the fragment, not only posted, so the fragment holds a reference to
                    // the pending step.
                    passcodeFragment.pendingAction = new DispatchRunnable(passcodeFragment, 0, passcodeResponse);
                    // When the fragment is inactive the runnable is stored but not posted here;
                    // when active it runs after a 100 ms delay.
                    if (passcodeFragment.isActive()) {
                        passcodeFragment.handler.postDelayed(passcodeFragment.pendingAction, 100L);
                    }
                    return;
                }
            case 3:
                {
                    PhysicalAddressActivity activity = (PhysicalAddressActivity) target;
                    ApiResponse addressResponse = (ApiResponse) o;
                    Pattern pattern = PhysicalAddressActivity.ADDRESS_TWO_PATTERN;
                    // The progress indicator is hidden before the success check, so both the form
                    // path and the error path clear it.
                    activity.setProgressVisible(false);
                    if (addressResponse.isSuccess()) {
                        activity.addressForm = new AddressForm(addressResponse.getData());
                        activity.addressForm.headerText = activity.getFormHeader();
                        activity.addressForm.labelMap = activity.getFormFieldLabels();
                        AddressForm form = activity.addressForm;
                        form.highlightMissing = activity.hasMissingField;
                        form.missingFieldColor = activity.getResources().getColor(R.color.missingField);
                        // When editing, the activity's existing address replaces the form's, so
                        // every field value below comes from the address being edited.
                        if (activity.isEditing) {
                            activity.addressForm.address = activity.physicalAddress;
                        }
                        form = activity.addressForm;

                        ArrayList<FormField> fields = new ArrayList<>();
                        // An empty or null header text adds no header field.
                        if (!TextUtils.isEmpty(form.headerText)) {
                            fields.add(new HeaderField(form.createHeader()));
                        }
                        FormField firstName = new TextInputField(
                                FormFieldJson.createTextField("first_name", form.labelMap.get("first_name"), true, true));
                        firstName.setValue(form.address.getFirstName());
                        fields.add(firstName);
                        FormField lastName = new TextInputField(
                                FormFieldJson.createTextField("last_name", form.labelMap.get("last_name"), true, true));
                        lastName.setValue(form.address.getLastName());
                        fields.add(lastName);
                        FormField phone = new TextInputField(
                                FormFieldJson.createSingleLineEditText(true, true, "phone", form.labelMap.get("phone"), true, false, 1));
                        phone.setValue(form.address.getPhone());
                        fields.add(phone);
                        TextInputField company = new TextInputField(
                                FormFieldJson.createTextField("company", form.labelMap.get("company"), true, false));
                        company.setValue(form.address.getStringOrEmpty("company"));
                        // The company input is not added on its own; it goes into the
                        // business_address checkbox group as that group's companion field.
                        fields.add(new AddressCheckBoxGroup(FormFieldJson.createCheckBoxGroup(false, true, "business_address",
                                Collections.singletonList((String) form.labelMap.get("business_address"))), company));
                        FormField addressOne = new TextInputField(
                                FormFieldJson.createTextField("address_one", form.labelMap.get("address_one"), true, true));
                        addressOne.setValue(form.address.getStringOrEmpty("address_one"));
                        fields.add(addressOne);
                        FormField addressTwo = new TextInputField(
                                FormFieldJson.createTextField("address_two", form.labelMap.get("address_two"), true, false));
                        addressTwo.setValue(form.address.getAddressTwo());
                        fields.add(addressTwo);

                        // City and region share one row
                        ArrayList<FormField> cityRow = new ArrayList<>(2);
                        FormField city = new TextInputField(
                                FormFieldJson.createTextField("city", form.labelMap.get("city"), true, true));
                        city.setValue(form.address.getStringOrEmpty("city"));
                        cityRow.add(city);
                        SubRegion selectedRegion = form.address.subRegion;
                        // Starts as the label text for "code" and is replaced only if a sub-region
                        // equals the address's selected one. Example: sub-regions with codes X and
                        // Y, selected equals the Y region, gives value "Y"; with no match the
                        // label text stays as the value.
                        String regionCode = form.labelMap.get("code");
                        // Sub-regions are parsed from "sub_regions" once and cached on the form
                        // for later calls.
                        if (form.subRegions == null) {
                            form.subRegions = form.getAJSONObjectArray(SubRegion.class, "sub_regions");
                        }
                        List<SubRegion> subRegions = form.subRegions;
                        ArrayList<String> regionCodes = new ArrayList<>(subRegions.size());
                        for (SubRegion subRegion : subRegions) {
                            regionCodes.add(subRegion.getStringOrEmpty("code"));
                            if (subRegion.equals(selectedRegion)) {
                                regionCode = subRegion.getStringOrEmpty("code");
                            }
                        }
                        RegionField region = new RegionField(
                                FormFieldJson.createSelectBox(true, form.labelMap.get("code"), regionCodes));
                        region.setValue(regionCode);
                        cityRow.add(region);
                        fields.add(new LayoutField(FormFieldJson.createLayoutItem(), cityRow));

                        FormField postalCode = new TextInputField(
                                FormFieldJson.createTextField("postal_code", form.labelMap.get("postal_code"), true, true));
                        postalCode.setValue(form.address.getStringOrEmpty("postal_code"));
                        fields.add(postalCode);
                        FormField regionName = new TextInputField(
                                FormFieldJson.createTextField("region_name", form.labelMap.get("region_name"), false, true));
                        // Reads from the address's subRegion directly, so the address must have a
                        // non-null subRegion here.
                        regionName.setValue(form.address.subRegion.getStringOrEmpty("region_name"));
                        fields.add(regionName);

                        List<AddressRequirement> requirements = form.getRequirements();
                        JsonModel customFields = form.address.getAdditionalAddressData();
                        // The cast requires getRequirements to return an ArrayList; any other List
                        // type throws ClassCastException.
                        ArrayList<AddressRequirement> requirementList = (ArrayList<AddressRequirement>) requirements;
                        for (int i = 0; i < requirementList.size(); i++) {
                            JsonModel requirement = requirementList.get(i);
                            String key = requirement.getStringOrEmpty("id");
                            String label = requirement.getStringOrEmpty("order_process_column_name");
                            TextInputField field;
                            // With two or more requirements, the first gets the single-line
                            // variant with last argument 2 and the last with 3, and the middle
                            // ones use the plain text field. Example: three requirements give 2,
                            // plain, 3. A single requirement always gets the plain field.
                            if (requirementList.size() > 1 && (i == 0 || i == requirementList.size() - 1)) {
                                field = new TextInputField(FormFieldJson.createSingleLineEditText(true, true, key, label, false, false,
                                        i == 0 ? 2 : 3));
                            } else {
                                field = new TextInputField(FormFieldJson.createTextField(key, label, true, true));
                            }
                            // A stored value fills the field; without one, the field is tinted
                            // with the missing-field color only when highlighting is on, and
                            // otherwise stays blank.
                            if (customFields != null && customFields.has(key)) {
                                field.setValue(customFields.getStringOrEmpty(key));
                            } else if (form.highlightMissing) {
                                field.highlightColor = form.missingFieldColor;
                            }
                            fields.add(field);
                        }

                        FormField defaultAddress = new OptionGroupField(FormFieldJson.createCheckBoxGroup(false, false,
                                "default_address",
                                Collections.singletonList((String) form.labelMap.get("default_address"))));
                        ((RadioOptionField) defaultAddress.options.get(0)).setValue("True");
                        fields.add(defaultAddress);

                        BaseFormFragment formFragment = new AddressFormFragment();
                        formFragment.fields = fields;
                        // The activity receives the form's callbacks, and locked is set before the
                        // fragment is added.
                        formFragment.formListener = activity;
                        formFragment.locked = true;
                        r2_2.g(activity.getSupportFragmentManager(), formFragment,
                                "com.valbemex.client.activity.shop.AddressFormFragment", R.id.input_form_container,
                                false);
                        // The missing-fields dialog is shown after the form is placed, so it
                        // appears over the filled form.
                        if (activity.hasMissingField) {
                            activity.showErrorDialog(R.string.address_missing_required_fields, 0);
                        }
                        return;
                    }
                    // A non-success reply shows the generic network error, and no form is built.
                    activity.showSystemNetworkError();
                    return;
                }
            default:
                {
                    ImageUploader.UploadRequest request = (ImageUploader.UploadRequest) target;
                    ApiResponse uploadResponse = (ApiResponse) o;
                    int quality = ImageUploader.IMAGE_QUALITY;
                    // Every mode except 1 deletes the local file, before success is known, so the
                    // file is gone even if the upload failed.
                    if (request.mode != 1) {
                        request.file.delete();
                    }
                    if (uploadResponse.isSuccess()) {
                        // The mode's ordinal picks the follow-up. With 0 the upload reply goes
                        // straight to the listener. With 1 a profile-photo save is queued using
                        // file_upload_pk, and with 2 a background save is queued using url. With
                        // any other ordinal nothing happens and the listener is never called.
                        int ordinal = EventTypes.ordinal(request.mode);
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal == 2) {
                                    JsonModel upload = new JsonModelVariantOne(uploadResponse.getData());
                                    UserApi userApi = ServiceLocator.getService(UserApi.class);
                                    Object tag = request.payload;
                                    RequestDispatcher dispatcher = request.session;
                                    Response.Listener<ApiResponse> listener = request.listener;
                                    Response.ErrorListener errorListener = request.failureCallback;
                                    // If validation fails, no save request is queued and this
                                    // branch never calls the listener.
                                    if (NetworkHelper.validateRequest(dispatcher, listener, errorListener)) {
                                        String url = NetworkHelper.buildUrl("/api/v2/user/save_background");
                                        // The query carries a single parameter, the uploaded
                                        // file's url from the upload reply.
                                        String query = new Uri.Builder()
                                                .appendQueryParameter("file_upload_url", upload.getStringOrEmpty("url"))
                                                .build().getQuery();
                                        ApiRequest saveRequest = new ApiRequest(1, url, query, listener,
                                                errorListener);
                                        // The save request is tagged with the upload's payload and
                                        // reports to the upload's own listeners, so callers get
                                        // the save result, not the upload result.
                                        saveRequest.setTag(tag);
                                        dispatcher.add(saveRequest);
                                    }
                                }
                            } else {
                                JsonModel upload = new JsonModelVariantOne(uploadResponse.getData());
                                UserApi userApi = ServiceLocator.getService(UserApi.class);
                                Object tag = request.payload;
                                RequestDispatcher dispatcher = request.session;
                                Response.Listener<ApiResponse> listener = request.listener;
                                Response.ErrorListener errorListener = request.failureCallback;
                                // Same gate as the background branch; when it fails, nothing is
                                // queued and the listener is not called.
                                if (NetworkHelper.validateRequest(dispatcher, listener, errorListener)) {
                                    String url = NetworkHelper.buildUrl("/api/v2/user/save_profile_photo");
                                    String query = new Uri.Builder()
                                            .appendQueryParameter("file_upload_pk",
                                                    upload.getStringOrEmpty("file_upload_pk")).build().getQuery();
                                    ApiRequest saveRequest = new ApiRequest(1, url, query, listener, errorListener);
                                    saveRequest.setTag(tag);
                                    dispatcher.add(saveRequest);
                                }
                            }
                        } else {
                            request.listener.onResponse(uploadResponse);
                        }
                    } else {
                        // A failed upload is passed to the listener unchanged, so the caller sees
                        // the upload's own error reply.
                        request.listener.onResponse(uploadResponse);
                    }
                    return;
                }
        }
    }
}
