// Adapter: paging's PagingDataAdapter<Diffable, ViewHolder> under the name the profile search page's
// adapter extends, with RecyclerView.Adapter's onBindViewHolder and onCreateViewHolder under R8's
// names j and l (the parent as the RecyclerView that creates the holders).
package app.flow.runningreduce;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import adapter.Diffable;

public abstract class DiffableListAdapter extends PagingDataAdapter<Diffable, RecyclerView.ViewHolder> {
    protected DiffableListAdapter(DiffUtil.ItemCallback<Diffable> diffCallback) {
        super(diffCallback);
    }

    /** onBindViewHolder */
    public abstract void j(RecyclerView.ViewHolder holder, int position);

    /** onCreateViewHolder */
    public abstract RecyclerView.ViewHolder l(RecyclerView parent, int viewType);

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        j(holder, position);
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return l((RecyclerView) parent, viewType);
    }
}
