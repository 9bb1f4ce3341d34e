/*
 * Base RecyclerView holder whose subclasses draw one item of type T in bind; an optional click
 * callback, taking the view and an object, can be attached.
 */
package adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public abstract class BindingViewHolder<T> extends RecyclerView.ViewHolder {

    @Nullable
    public Function2<? super View, Object, Unit> clickHandler;

    public abstract void bind(@NonNull T item);

    public BindingViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
