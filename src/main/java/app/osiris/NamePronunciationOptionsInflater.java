/*
 * Builds the view binding for the name pronunciation options sheet. It inflates the layout
 * detached from its parent and checks the cancel, edit and play buttons in that order. Each check
 * runs only if the one before it succeeded. When all three are present it returns a binding
 * holding the root and the buttons; otherwise it throws a NullPointerException naming the first
 * missing button.
 */
package app.osiris;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.o_2;

import com.valbemex.client.R;
import com.google.android.material.button.MaterialButton;

import databinding.NamePronunciationOptionsBinding;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Inflates the name pronunciation options layout with its cancel, edit and play buttons.
 */
public final class NamePronunciationOptionsInflater extends Lambda implements Function2 {
    /**
     * Stateless, so one shared instance serves every sheet.
     */
    public static final NamePronunciationOptionsInflater INSTANCE;

    static {
        INSTANCE = new NamePronunciationOptionsInflater();
    }

    public NamePronunciationOptionsInflater() {
        super(2);
    }

    @Override
    public final Object invoke(Object inflaterObject, Object parent) {
        LayoutInflater inflater = (LayoutInflater) inflaterObject;
        ViewGroup root = (ViewGroup) parent;
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // false keeps the view detached. The parent only supplies layout parameters and may be
        // null.
        final View v = inflater.inflate(R.layout.name_pronunciation_options_layout, root, false);
        // viewId moves forward before each check, so on failure it names the view that was
        // missing. For example, if cancel and edit are found but play is not, the message names
        // playButton.
        int viewId = R.id.cancelButton;
        MaterialButton cancelButton = (MaterialButton) o_2.l(v, R.id.cancelButton);
        if (cancelButton != null) {
            viewId = R.id.editButton;
            MaterialButton editButton = (MaterialButton) o_2.l(v, R.id.editButton);
            if (editButton != null) {
                viewId = R.id.playButton;
                MaterialButton playButton = (MaterialButton) o_2.l(v, R.id.playButton);
                if (playButton != null) {
                    // The root is cast to ConstraintLayout, so the layout's top element must be
                    // one or the cast throws.
                    return new NamePronunciationOptionsBinding(
                            (ConstraintLayout) v,
                            cancelButton,
                            editButton,
                            playButton
                    );
                }
            }
        }
        // Reached only when a check returned null. getResourceName gives the full
        // package:type/entry name for the error message.
        String resourceName = v.getResources().getResourceName(viewId);
        NullPointerException exception = new NullPointerException(
                "Missing required view with ID: ".concat(resourceName)
        );
        throw exception;
    }
}
