/*
 * Inflates the contact-options sheet layout without attaching it to the parent. It then wraps the
 * root and its two required text views in a ContactOptionsBinding, and throws when either view is
 * absent.
 */
package app.osiris;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.o_2;

import app.ui.binding.ContactOptionsBinding;
import com.valbemex.client.R;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContactOptionsBindingInflater extends Lambda implements Function2 {
    public static final ContactOptionsBindingInflater INSTANCE = new ContactOptionsBindingInflater();

    public ContactOptionsBindingInflater() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Passing false keeps the inflated view detached, so the parent only supplies layout
        // parameters.
        View inflate = layoutInflater.inflate(R.layout.profile_contact_options_layout, viewGroup, false);
        // missingId always holds the id currently being looked up, so the exception names the view
        // that came back null. A null for contactButton is reported as contactButton, and
        // copyButton is then never checked.
        int missingId = R.id.contactButton;
        TextView textView = (TextView) o_2.l(
                inflate,
                missingId
        );
        if (textView != null) {
            missingId = R.id.copyButton;
            TextView textView2 = (TextView) o_2.l(
                    inflate,
                    missingId
            );
            if (textView2 != null) {
                // The root is cast to ConstraintLayout, so a layout with a different root type
                // throws ClassCastException here.
                return new ContactOptionsBinding((ConstraintLayout) inflate, textView, textView2);
            }
        }
        // Both failure paths reach this line, which turns the id into its resource name for the
        // message.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
