/*
 * Inflates the profile options layout, whose root is itself a MaterialButton, and wraps it in a
 * ButtonPairBinding.
 */
package app.osiris;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.button.MaterialButton;

import app.ui.binding.ButtonPairBinding;
import com.valbemex.client.R;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProfileOptionsBindingInflater extends Lambda implements Function2 {
    public static final ProfileOptionsBindingInflater INSTANCE = new ProfileOptionsBindingInflater();

    public ProfileOptionsBindingInflater() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.profile_options_layout, viewGroup, false);
        // The same root button is passed as both constructor arguments. A root that is not a
        // MaterialButton throws ClassCastException, and a null result throws NullPointerException
        // naming rootView.
        if (inflate != null) {
            MaterialButton materialButton = (MaterialButton) inflate;
            return new ButtonPairBinding(materialButton, materialButton);
        }
        throw new NullPointerException("rootView");
    }
}
