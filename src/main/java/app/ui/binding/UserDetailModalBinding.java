/*
 * Builds the recipient detail modal. inflate inflates its layout without a parent and looks up
 * cancel and remove buttons, email, name, designation, location and organization texts, an
 * EntityPill and a separator. It returns a binding holding all of these except the separator.
 * Lookups stop at the first absent view and throw naming it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.o_2;

import com.valbemex.client.R;
import com.valbemex.client.view.EntityPill;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class UserDetailModalBinding implements ViewBinding {
    public final MaterialButton cancelButton;
    public final TextView emailView;
    public final TextView locationView;
    public final TextView nameView;
    public final TextView organizationView;
    public final EntityPill pill;
    public final ConstraintLayout root;
    public final MaterialButton removeButton;
    public final TextView designationView;

    /**
     * Arguments map by position: the two buttons go to cancelButton then removeButton, and the
     * first two TextViews to emailView and nameView. Then come the pill, followed by
     * designationView, locationView and organizationView.
     */
    public UserDetailModalBinding(ConstraintLayout constraintLayout, MaterialButton materialButton, MaterialButton materialButton2, TextView textView, TextView textView2, EntityPill entityPill, TextView textView3, TextView textView4, TextView textView5) {
        this.root = constraintLayout;
        this.cancelButton = materialButton;
        this.removeButton = materialButton2;
        this.emailView = textView;
        this.nameView = textView2;
        this.pill = entityPill;
        this.designationView = textView3;
        this.locationView = textView4;
        this.organizationView = textView5;
    }

    public static UserDetailModalBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent, the inflater has no parent to build layout params from, so the
        // layout_ attributes of the root are not applied here. Whoever shows the modal supplies
        // those params.
        View inflate = layoutInflater.inflate(R.layout.recognition_user_detail_modal_view, null, false);
        // id is updated before each of the nine lookups. For example, if selectedRecipientName is
        // absent, the first three lookups succeed, id becomes R.id.selectedRecipientName, and the
        // exception names it.
        int id = R.id.cancelRecipient;
        MaterialButton materialButton = (MaterialButton) o_2.l(inflate, R.id.cancelRecipient);
        if (materialButton != null) {
            id = R.id.removeRecipient;
            MaterialButton materialButton2 = (MaterialButton) o_2.l(inflate, R.id.removeRecipient);
            if (materialButton2 != null) {
                id = R.id.selectedRecipientEmail;
                TextView textView = (TextView) o_2.l(inflate, R.id.selectedRecipientEmail);
                if (textView != null) {
                    id = R.id.selectedRecipientName;
                    TextView textView2 = (TextView) o_2.l(inflate, R.id.selectedRecipientName);
                    if (textView2 != null) {
                        id = R.id.selectedRecipientPill;
                        EntityPill entityPill = (EntityPill) o_2.l(inflate, R.id.selectedRecipientPill);
                        if (entityPill != null) {
                            id = R.id.userDesignation;
                            TextView textView3 = (TextView) o_2.l(inflate, R.id.userDesignation);
                            if (textView3 != null) {
                                id = R.id.userLocation;
                                TextView textView4 = (TextView) o_2.l(inflate, R.id.userLocation);
                                if (textView4 != null) {
                                    id = R.id.userOrganization;
                                    TextView textView5 = (TextView) o_2.l(inflate, R.id.userOrganization);
                                    if (textView5 != null) {
                                        // The separator must exist for the binding to succeed, but
                                        // only its presence is checked; it is neither cast nor
                                        // stored.
                                        id = R.id.viewSeperator;
                                        if (o_2.l(inflate, R.id.viewSeperator) != null) {
                                            // The root must be a ConstraintLayout; otherwise the
                                            // cast throws ClassCastException after all nine
                                            // lookups have succeeded.
                                            return new UserDetailModalBinding((ConstraintLayout) inflate, materialButton, materialButton2, textView, textView2, entityPill, textView3, textView4, textView5);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
