/*
 * Holds the report screen: a text field for the reason, a toolbar wrapped in a ToolbarBinding, a
 * progress view and a report control. bind finds the four children by id in order and builds the
 * binding only when all are present. A missing child raises a NullPointerException naming its id.
 * The toolbar is the only child not stored as found: bind wraps it before passing it to the
 * constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.EditText;
import androidx.appcompat.widget.Toolbar;
import app.ui.binding.ToolbarBinding;
import com.valbemex.client.R;

/**
 * View binding of layout/fragment_pfa_report, as the build generates it.
 */
public final class FragmentPfaReportBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final EditText reportReasonEditText;

    /**
     * Holds a ToolbarBinding built in bind from the Toolbar found under R.id.toolbarBinding, not
     * the Toolbar view itself.
     */
    @NonNull
    public final ToolbarBinding toolbarBinding;

    @NonNull
    public final View progressBar;

    @NonNull
    public final View reportPost;

    public FragmentPfaReportBinding(@NonNull View rootView, @NonNull EditText reportReasonEditText, @NonNull ToolbarBinding toolbarBinding, @NonNull View progressBar, @NonNull View reportPost) {
        this.rootView = rootView;
        this.reportReasonEditText = reportReasonEditText;
        this.toolbarBinding = toolbarBinding;
        this.progressBar = progressBar;
        this.reportPost = reportPost;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPfaReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPfaReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated without attaching, so parent only contributes layout params. It is
        // added afterwards only when attachToParent is true, and then parent must not be null.
        View root = inflater.inflate(R.layout.fragment_pfa_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPfaReportBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup records its id first, so a break leaves id set to the missing child. For
        // example, if reportPost is absent, id ends as R.id.reportPost.
        missingId: {
            id = R.id.reportReasonEditText;
            EditText reportReasonEditText = ViewBindings.findChildViewById(rootView, id);
            if (reportReasonEditText == null) {
                break missingId;
            }

            id = R.id.toolbarBinding;
            // The view under this id is read as a Toolbar, so it must be one. It is kept as a
            // local and wrapped only after every other lookup has succeeded.
            Toolbar toolbarBinding = ViewBindings.findChildViewById(rootView, id);
            if (toolbarBinding == null) {
                break missingId;
            }

            id = R.id.progressBar;
            View progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.reportPost;
            View reportPost = ViewBindings.findChildViewById(rootView, id);
            if (reportPost == null) {
                break missingId;
            }

            // The same Toolbar instance is passed as both ToolbarBinding constructor arguments, so
            // that binding's two references point to one view.
            return new FragmentPfaReportBinding(rootView, reportReasonEditText, new ToolbarBinding(toolbarBinding, toolbarBinding), progressBar, reportPost);
        }
        // The failed id is turned into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
