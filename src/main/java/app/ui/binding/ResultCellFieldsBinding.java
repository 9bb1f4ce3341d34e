/*
 * Binds one user search result tile: a check box, a name, four attribute text views and an entity
 * pill. inflate creates the tile and calls bind. bind maps each id to a field and throws a
 * NullPointerException naming the first id it cannot find, so the tile layout must carry all seven
 * views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valbemex.client.R;
import com.valbemex.client.view.EntityPill;

/**
 * View binding of layout/osiris_user_search_result_tile, as the build generates it.
 */
public final class ResultCellFieldsBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final AppCompatCheckBox checkBox;

    /**
     * attribute1 to attribute4 are found under userAttribute1TextView to userAttribute4TextView,
     * matched one for one by number.
     */
    @NonNull
    public final TextView attribute1;

    @NonNull
    public final TextView attribute2;

    @NonNull
    public final TextView attribute3;

    @NonNull
    public final TextView attribute4;

    @NonNull
    public final EntityPill entityPill;

    @NonNull
    public final TextView userName;

    /**
     * Plain field assignment with no checks. bind is the path that guarantees every argument is
     * non-null.
     */
    public ResultCellFieldsBinding(@NonNull View rootView, @NonNull AppCompatCheckBox checkBox, @NonNull TextView attribute1, @NonNull TextView attribute2, @NonNull TextView attribute3, @NonNull TextView attribute4, @NonNull EntityPill entityPill, @NonNull TextView userName) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.attribute1 = attribute1;
        this.attribute2 = attribute2;
        this.attribute3 = attribute3;
        this.attribute4 = attribute4;
        this.entityPill = entityPill;
        this.userName = userName;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ResultCellFieldsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ResultCellFieldsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false and then calling addView keeps the tile root as the returned view. parent
        // must exist when attachToParent is true.
        View root = inflater.inflate(R.layout.osiris_user_search_result_tile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ResultCellFieldsBinding bind(@NonNull View rootView) {
        // Set before every lookup, so after a break it still holds the id that failed.
        int id;
        missingId: {
            // The snake_case id check_box feeds the camelCase field checkBox. Renaming the id in
            // the layout requires changing this line to match.
            id = R.id.check_box;
            AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            id = R.id.userAttribute1TextView;
            TextView attribute1 = ViewBindings.findChildViewById(rootView, id);
            if (attribute1 == null) {
                break missingId;
            }

            id = R.id.userAttribute2TextView;
            TextView attribute2 = ViewBindings.findChildViewById(rootView, id);
            if (attribute2 == null) {
                break missingId;
            }

            id = R.id.userAttribute3TextView;
            TextView attribute3 = ViewBindings.findChildViewById(rootView, id);
            if (attribute3 == null) {
                break missingId;
            }

            id = R.id.userAttribute4TextView;
            TextView attribute4 = ViewBindings.findChildViewById(rootView, id);
            if (attribute4 == null) {
                break missingId;
            }

            id = R.id.userEntityPill;
            // The view under userEntityPill must be an EntityPill. A view of another class fails
            // with ClassCastException rather than with the missing-id message.
            EntityPill entityPill = ViewBindings.findChildViewById(rootView, id);
            if (entityPill == null) {
                break missingId;
            }

            id = R.id.userNameTextView;
            TextView userName = ViewBindings.findChildViewById(rootView, id);
            if (userName == null) {
                break missingId;
            }

            return new ResultCellFieldsBinding(rootView, checkBox, attribute1, attribute2, attribute3, attribute4, entityPill, userName);
        }
        // getResourceName gives the full name of the failing id, which is used to build the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
