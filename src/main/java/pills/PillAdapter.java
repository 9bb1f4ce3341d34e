package pills;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.model2.ContentItem;

import com.valbemex.client.view.EntityPill;

import java.util.ArrayList;
import java.util.List;

/**
 * The row of member pills above a member search (recognition, celebration invites, say thanks):
 * one EntityPill for each chosen member or group, in the order they were added. A tap on a pill is
 * reported to a PillListener.
 */
public class PillAdapter extends RecyclerView.Adapter<PillAdapter.PillViewHolder> {

    /** Told when a pill is tapped (the member search scrolls its list to that member). */
    public interface PillListener {
        void onPillClick(EntityPill pill);

        /** The search icon beside the pills was tapped (the member search opens its input). */
        void onSearchIconClick();
    }

    /** A screen that takes its pills out of the row itself (the celebration invite screen). */
    public interface Listener {
        void onPillRemoved(EntityPill pill);

        /** Resets the screen's member search (the invite screen shows it again with no pending member). */
        void hideUserSearch();
    }

    public final Object listener;
    public List<ContentItem> pills = new ArrayList<>();

    /** listener may be a PillListener, a Listener or null (no taps reported). */
    public PillAdapter(Object listener) {
        this.listener = listener;
    }

    /** Adds the entity at the end, unless it is already shown. */
    public final void addItem(ContentItem entity) {
        if (entity == null || pills.contains(entity)) {
            return;
        }
        pills.add(entity);
        notifyItemInserted(pills.size() - 1);
    }

    public final void addPill(ContentItem entity) {
        addItem(entity);
    }

    /** Takes the entity out of the row; one that is not shown changes nothing. */
    public final void removeItem(ContentItem entity) {
        int index = pills.indexOf(entity);
        if (index == -1) {
            return;
        }
        pills.remove(index);
        notifyItemRemoved(index);
    }

    public final void removePill(ContentItem entity) {
        removeItem(entity);
    }

    /** Shows the pills list again after it was replaced or changed in place. */
    public final void refresh() {
        notifyDataSetChanged();
    }

    /** The number of pills (RecyclerView.Adapter's getItemCount, under the name callers use). */
    public final int c() {
        return getItemCount();
    }

    @Override
    public int getItemCount() {
        return pills.size();
    }

    @NonNull
    @Override
    public PillViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        EntityPill pill = new EntityPill(parent.getContext(), null);
        int size = parent.getResources().getDimensionPixelSize(com.valbemex.client.R.dimen.member_pill_size);
        pill.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        return new PillViewHolder(pill);
    }

    @Override
    public void onBindViewHolder(@NonNull PillViewHolder holder, int position) {
        holder.pill.setEntity(pills.get(position));
        holder.pill.setOnClickListener(view -> {
            if (listener instanceof PillListener) {
                ((PillListener) listener).onPillClick(holder.pill);
            }
        });
    }

    public static final class PillViewHolder extends RecyclerView.ViewHolder {
        public final EntityPill pill;

        public PillViewHolder(EntityPill pill) {
            super(pill);
            this.pill = pill;
        }
    }
}
