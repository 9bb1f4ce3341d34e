/*
 * Wraps the views of the points-to-award layout so callers reach each one through a typed field
 * instead of repeated lookups. A binding comes from inflate, which creates the layout and passes
 * it to bind, or from bind on a view tree that already exists. bind finds the seven required
 * children and hands them to the full constructor. The shorter constructor gives a caller that
 * already holds six of the views the same object, with the label looked up under the root. No
 * field is reassigned after construction.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;
import com.valbemex.client.R;

/**
 * View binding of layout/osiris_recognition_points_to_award_view, as the build generates it.
 */
public final class PointsToAwardCellBinding implements ViewBinding {
    /**
     * The view the layout was inflated into. getRoot returns it, and it is the only field not
     * exposed directly.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final AppCompatEditText addPointsEditText;

    @NonNull
    public final MaterialTextView addPointsWithRecipients;

    /**
     * A ConstraintLayout Group holds no child views of its own; it applies visibility to the views
     * it references.
     */
    @NonNull
    public final Group pointToAwardView;

    @NonNull
    public final LinearLayout pointsBudgetLayout;

    @NonNull
    public final TextView pointsLabel;

    @NonNull
    public final TextView pointsToAwardText;

    @NonNull
    public final Spinner spinnerBudgetSelect;

    public PointsToAwardCellBinding(@NonNull View rootView, @NonNull AppCompatEditText addPointsEditText, @NonNull MaterialTextView addPointsWithRecipients, @NonNull Group pointToAwardView, @NonNull LinearLayout pointsBudgetLayout, @NonNull TextView pointsLabel, @NonNull TextView pointsToAwardText, @NonNull Spinner spinnerBudgetSelect) {
        this.rootView = rootView;
        this.addPointsEditText = addPointsEditText;
        this.addPointsWithRecipients = addPointsWithRecipients;
        this.pointToAwardView = pointToAwardView;
        this.pointsBudgetLayout = pointsBudgetLayout;
        this.pointsLabel = pointsLabel;
        this.pointsToAwardText = pointsToAwardText;
        this.spinnerBudgetSelect = spinnerBudgetSelect;
    }

    /** The cell builds its binding from its own views, in this order; the label it finds by id. */
    public PointsToAwardCellBinding(@NonNull View rootView, @NonNull AppCompatEditText addPointsEditText, @NonNull MaterialTextView addPointsWithRecipients, @NonNull Group pointToAwardView, @NonNull LinearLayout pointsBudgetLayout, @NonNull TextView pointsToAwardText, @NonNull Spinner spinnerBudgetSelect) {
        // Delegates to the full constructor with the label as the sixth argument.
        // View.findViewById also checks rootView itself, whereas bind searches only the
        // descendants of rootView.
        this(rootView, addPointsEditText, addPointsWithRecipients, pointToAwardView, pointsBudgetLayout,
                rootView.findViewById(R.id.pointsLabel), pointsToAwardText, spinnerBudgetSelect);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PointsToAwardCellBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no parent to build LayoutParams from, so the root's
        // layout attributes in the XML are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PointsToAwardCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false, so the inflater returns the layout root rather than the parent.
        // Attaching is done by hand below, and the parent still supplies LayoutParams when one is
        // given.
        View root = inflater.inflate(R.layout.osiris_recognition_points_to_award_view, parent, false);
        // parent must be non-null when attachToParent is true, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PointsToAwardCellBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up. When a lookup fails and control leaves the
        // block, the throw below reports exactly that id.
        int id;
        // Each missing view breaks out of this labeled block, so only a complete set reaches the
        // return inside it. Lookups run in the listed order: if both addPointsEditText and
        // spinnerBudgetSelect are missing, the message names addPointsEditText.
        missingId: {
            id = R.id.addPointsEditText;
            // findChildViewById searches the descendants of rootView. A view found under the id
            // but of another class fails with ClassCastException at this assignment, not with the
            // missing-id error.
            AppCompatEditText addPointsEditText = ViewBindings.findChildViewById(rootView, id);
            if (addPointsEditText == null) {
                break missingId;
            }

            id = R.id.addPointsWithRecipients;
            MaterialTextView addPointsWithRecipients = ViewBindings.findChildViewById(rootView, id);
            if (addPointsWithRecipients == null) {
                break missingId;
            }

            id = R.id.pointToAwardView;
            Group pointToAwardView = ViewBindings.findChildViewById(rootView, id);
            if (pointToAwardView == null) {
                break missingId;
            }

            id = R.id.pointsBudgetLayout;
            LinearLayout pointsBudgetLayout = ViewBindings.findChildViewById(rootView, id);
            if (pointsBudgetLayout == null) {
                break missingId;
            }

            id = R.id.pointsLabel;
            TextView pointsLabel = ViewBindings.findChildViewById(rootView, id);
            if (pointsLabel == null) {
                break missingId;
            }

            id = R.id.pointsToAwardText;
            TextView pointsToAwardText = ViewBindings.findChildViewById(rootView, id);
            if (pointsToAwardText == null) {
                break missingId;
            }

            id = R.id.spinnerBudgetSelect;
            Spinner spinnerBudgetSelect = ViewBindings.findChildViewById(rootView, id);
            if (spinnerBudgetSelect == null) {
                break missingId;
            }

            return new PointsToAwardCellBinding(rootView, addPointsEditText, addPointsWithRecipients, pointToAwardView, pointsBudgetLayout, pointsLabel, pointsToAwardText, spinnerBudgetSelect);
        }
        // getResourceName turns the int id into its full resource name, of the form
        // package:id/entry, which makes the message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
