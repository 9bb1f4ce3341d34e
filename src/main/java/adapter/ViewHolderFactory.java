package adapter;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Contract that builds a BindingViewHolder from a view and an int argument.
 */
public interface ViewHolderFactory {

    @NonNull
    BindingViewHolder createViewHolder(@NonNull View view, int i);
}
