/*
 * Binds a row of four entity pills and two recognize texts, one inline and one at the bottom. bind
 * looks up six required children in a fixed order and throws at the first missing one, naming its
 * ID. The inflate overloads produce the root and delegate to bind, so every binding holds all six
 * views. The root stays a plain View, which lets the layout's top-level type change freely.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;
import com.valbemex.client.R;
import com.valbemex.client.view.EntityPill;

/**
 * View binding of layout/osiris_entitypill_collection_view, as the build generates it.
 */
public final class OsirisEntitypillCollectionViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final MaterialTextView bottomRecognizeText;

    @NonNull
    public final EntityPill entityPillFirst;

    @NonNull
    public final EntityPill entityPillLast;

    @NonNull
    public final EntityPill entityPillSecond;

    @NonNull
    public final EntityPill entityPillThird;

    @NonNull
    public final MaterialTextView inlineRecognizeText;

    /**
     * The pill parameters come in the order First, Last, Second, Third, not in visual order.
     * Because all four are EntityPill, a call built in visual order compiles but binds the wrong
     * pills.
     */
    public OsirisEntitypillCollectionViewBinding(@NonNull View rootView, @NonNull MaterialTextView bottomRecognizeText, @NonNull EntityPill entityPillFirst, @NonNull EntityPill entityPillLast, @NonNull EntityPill entityPillSecond, @NonNull EntityPill entityPillThird, @NonNull MaterialTextView inlineRecognizeText) {
        this.rootView = rootView;
        this.bottomRecognizeText = bottomRecognizeText;
        this.entityPillFirst = entityPillFirst;
        this.entityPillLast = entityPillLast;
        this.entityPillSecond = entityPillSecond;
        this.entityPillThird = entityPillThird;
        this.inlineRecognizeText = inlineRecognizeText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static OsirisEntitypillCollectionViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OsirisEntitypillCollectionViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, supplies layout params; attachToParent true adds the root through
        // addView and needs a non-null parent.
        View root = inflater.inflate(R.layout.osiris_entitypill_collection_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OsirisEntitypillCollectionViewBinding bind(@NonNull View rootView) {
        // Lookups follow field declaration order. If entityPillLast and entityPillThird are both
        // missing, the message names entityPillLast.
        int id;
        missingId: {
            id = R.id.bottomRecognizeText;
            MaterialTextView bottomRecognizeText = ViewBindings.findChildViewById(rootView, id);
            if (bottomRecognizeText == null) {
                break missingId;
            }

            id = R.id.entityPillFirst;
            EntityPill entityPillFirst = ViewBindings.findChildViewById(rootView, id);
            if (entityPillFirst == null) {
                break missingId;
            }

            id = R.id.entityPillLast;
            EntityPill entityPillLast = ViewBindings.findChildViewById(rootView, id);
            if (entityPillLast == null) {
                break missingId;
            }

            id = R.id.entityPillSecond;
            EntityPill entityPillSecond = ViewBindings.findChildViewById(rootView, id);
            if (entityPillSecond == null) {
                break missingId;
            }

            id = R.id.entityPillThird;
            EntityPill entityPillThird = ViewBindings.findChildViewById(rootView, id);
            if (entityPillThird == null) {
                break missingId;
            }

            id = R.id.inlineRecognizeText;
            MaterialTextView inlineRecognizeText = ViewBindings.findChildViewById(rootView, id);
            if (inlineRecognizeText == null) {
                break missingId;
            }

            // The View cast does not narrow the type, so any root that has the six children
            // produces a binding.
            return new OsirisEntitypillCollectionViewBinding((View) rootView, bottomRecognizeText, entityPillFirst, entityPillLast, entityPillSecond, entityPillThird, inlineRecognizeText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
