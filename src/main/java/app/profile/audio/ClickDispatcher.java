/*
 * Routes a view click to one of several unrelated screens, chosen by kind. The branches are a
 * profile recognition shortcut, address-form reset and validation, a support call, a points tap, a
 * newsfeed loading reset, an upload tab event and search focus.
 */
package app.profile.audio;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Spinner;

import com.valbemex.client.R;
import com.valbemex.client.activity.profile.ProfileActivity;
import com.valbemex.client.activity.shop.AddressFormFragment;
import com.valbemex.client.components.help.InformationActivity;
import com.valbemex.client.osiris.newsfeed.ui.NewsfeedBaseFragment;
import com.valbemex.client.osiris.uicomponents.OsirisRecognitionUploadImageCell;
import com.google.android.material.search.SearchView;

import app.api.IntentNavigator;
import app.api.ServiceLocator;
import app.analytics.ViewUtils;
import app.di2.MainApplication;
import app.form.field.FormField;
import app.form.field.LayoutField;
import app.newsfeed.recognition.RecognitionUploadTabData;
import app.osiris.AppBarConfig;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Selects the branch in onClick; kinds 0 to 5 have their own branches and every other value
     * falls to the SearchView branch.
     */
    public final int kind;
    /**
     * Each branch casts target to a different type, so it must be the type its kind expects or the
     * click throws ClassCastException.
     */
    public final Object target;

    public ClickDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View it) {
        switch (kind) {
            case 0: {
                ProfileActivity activity = (ProfileActivity) target;

                int i = ProfileActivity.DEFAULT_FLAG;
                activity.getClass();
                Bundle bundle = new Bundle();
                // The presenter's member is passed under "PREPOPULATE_MEMBERS" so the recognition
                // screen can start with that member already filled in.
                bundle.putParcelable("PREPOPULATE_MEMBERS", activity.presenter.member);
                ServiceLocator.getService(IntentNavigator.class).getClass();
                IntentNavigator.startRecognition(activity, bundle);
                break;
            }
            case 1: {
                AddressFormFragment fragment = (AddressFormFragment) target;

                int i = AddressFormFragment.FORM_KEY;
                // The keyboard is hidden before either button is handled, so it closes on both
                // reset and submit.
                ViewUtils.hideKeyboardForView(fragment.getActivity(), it);
                int id = it.getId();
                if (id == R.id.formButton1) {
                    fragment.formListener.onReset();
                } else if (id == R.id.formButton2) {
                    // A single background, the missing-field colour layered under a black bottom
                    // border, is built once and reused for every invalid non-spinner field.
                    Drawable drawable = new LayerDrawable(new Drawable[]{new ColorDrawable(fragment.missingFieldColour), fragment.getResources().getDrawable(R.drawable.black_bottom_border)});
                    boolean valid = true;
                    for (FormField field : fragment.fields) {
                        // For a LayoutField only its children are validated and highlighted; the
                        // layout field's own isValid is never consulted.
                        if (field instanceof LayoutField) {
                            for (FormField subFormField : ((LayoutField) field).children) {
                                if (!subFormField.isValid()) {
                                    View view = fragment.fieldsContainer.findViewWithTag(subFormField);
                                    if (view != null) {
                                        // Spinners get their own highlighted background, while
                                        // every other invalid child view gets the layered
                                        // drawable.
                                        if (view instanceof Spinner) {
                                            view.setBackground(fragment.getResources().getDrawable(R.drawable.select_box_spinner_bg_highlighted));
                                            valid = false;
                                        } else {
                                            view.setBackground(drawable);
                                            valid = false;
                                        }
                                    }
                                }
                            }
                        } else if (!field.isValid()) {
                            // Views are matched by tag: each field's view must be tagged with the
                            // field object itself for it to be highlighted.
                            View view2 = fragment.fieldsContainer.findViewWithTag(field);
                            if (view2 != null) {
                                view2.setBackground(drawable);
                                valid = false;
                            }
                        }
                    }
                    // onSubmit(fields) runs only when no invalid field with a matching view was found.
                    if (valid) {
                        fragment.formListener.onSubmit(fragment.fields);
                    }
                }
                break;
            }
            case 2: {
                InformationActivity activity = (InformationActivity) target;

                int i = InformationActivity.DEFAULT_FRAGMENT_TYPE;
                activity.getClass();
                IntentNavigator navigator = ServiceLocator.getService(IntentNavigator.class);
                String stringOrEmpty = MainApplication.apiClient.getSettings().getStringOrEmpty("support_phone");
                // TextUtils.isEmpty is true for both null and "", so a missing or blank
                // support_phone setting falls back to the fixed number.
                String phone = TextUtils.isEmpty(stringOrEmpty) ? "1-800-555-0100" : stringOrEmpty;
                navigator.getClass();
                IntentNavigator.dialPhone(activity, phone);
                break;
            }
            case 3: {
                AppBarConfig appBarConfig = (AppBarConfig) target;

                Intrinsics.checkNotNullParameter(this.target, "$appBarConfig");
                // The points listener is optional; when it is null the tap does nothing.
                Function0<Unit> function0 = appBarConfig.pointsClickListener;
                if (function0 != null) {
                    function0.invoke();
                }
                break;
            }
            case 4: {
                NewsfeedBaseFragment.hideLoadingState((NewsfeedBaseFragment) target);
                break;
            }
            case 5: {
                OsirisRecognitionUploadImageCell cell = (OsirisRecognitionUploadImageCell) target;
                int i = OsirisRecognitionUploadImageCell.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(cell, "this$0");
                // The event is sent only when a listener has been set; otherwise the click is
                // dropped.
                Function1<Object, Unit> function1 = cell.onItemClickEvent;
                if (function1 != null) {
                    function1.invoke(new RecognitionUploadTabData(2));
                }
                break;
            }
            // Any kind above 5 lands here, so target must then be a SearchView.
            default: {
                ((SearchView) target).requestFocusAndShowKeyboard();
                break;
            }
        }
    }
}
