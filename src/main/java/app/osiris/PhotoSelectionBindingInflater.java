/*
 * Inflates the photo selection layout detached from its parent and binds its root together with
 * the takePhoto and takePhotoFromCamera text views. It throws when either view is absent.
 */
package app.osiris;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.o_2;

import app.ui.binding.PhotoSelectionBinding;
import com.valbemex.client.R;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PhotoSelectionBindingInflater extends Lambda implements Function2 {
    public static final PhotoSelectionBindingInflater INSTANCE = new PhotoSelectionBindingInflater();

    public PhotoSelectionBindingInflater() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.photo_selection_dialog, viewGroup, false);
        // The id being looked up is kept in missingId so the thrown message names the first view
        // that came back null. takePhotoFromCamera is not looked up when takePhoto is missing.
        int missingId = R.id.takePhoto;
        TextView textView = (TextView) o_2.l(
                inflate,
                missingId
        );
        if (textView != null) {
            missingId = R.id.takePhotoFromCamera;
            TextView textView2 = (TextView) o_2.l(
                    inflate,
                    missingId
            );
            if (textView2 != null) {
                // The root must be a ConstraintLayout, or the cast throws.
                return new PhotoSelectionBinding((ConstraintLayout) inflate, textView, textView2);
            }
        }
        // Both failure paths end here, converting the id to its resource name for the message.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
