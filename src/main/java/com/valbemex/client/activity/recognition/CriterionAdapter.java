/*
 * Shows a module's criteria as a list whose rows animate in one after another, and turns a tap on
 * a row into the next step of the host activity's recognition draft. submitList hands lists to the
 * DiffUtil callback, which matches rows by primary key and redraws a row only when its key, name
 * or point values change. Binding records the adapter's first bind time and uses it with a
 * per-position offset to stagger each row's entry animation once per holder. A click stores the
 * criterion in the draft, clears its cost, and then opens the recognition form fragment or moves
 * to the review, depending on the draft's module.
 */
package com.valbemex.client.activity.recognition;

import app.criteria.Criterion;
import app.criteria.Module;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.r2_2;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.valbemex.client.R;
import com.valbemex.client.activity.BaseFormFragment;
import com.valbemex.client.activity.RecognitionFormFragment;

import app.di2.MainApplication;
import app.form.field.FormField;
import app.ui.widgets.FontLoader;
import interpolator.BezierInterpolator;

import java.util.List;
import java.util.Objects;

import unnamed.ViewHelpers;

public final class CriterionAdapter extends ListAdapter<Criterion, CriterionAdapter.CriterionViewHolder> {
    /**
     * One shared instance is enough because the callback keeps no state.
     */
    public static final CriterionDiffCallback DIFF_CALLBACK = new CriterionDiffCallback();

    public final Context context;
    public final AssetManager assets;
    public final CriterionAdapter.CriterionHost host;
    /**
     * Milliseconds added per list position between row animation starts, read from an integer
     * resource.
     */
    public final int startOffset;
    public final BezierInterpolator interpolator;
    /**
     * Zero means no row has been bound yet; the first bind stores the clock time here and this
     * class never clears it, so every later row is timed against that moment.
     */
    public long firstBindTime = 0;

    public interface CriterionHost {
    }

    /**
     * The host is given to every holder, and a click casts it to ModuleSelectFragment, so clicks
     * only work when the host is that fragment.
     */
    public CriterionAdapter(Context context, CriterionAdapter.CriterionHost host) {
        super(DIFF_CALLBACK);
        this.context = context;
        Resources resources = context.getResources();
        this.assets = resources.getAssets();
        this.host = host;
        this.startOffset = resources.getInteger(R.integer.criteria_start_offset);
        // One ease interpolator is reused by every row animation.
        this.interpolator = BezierInterpolator.getEaseInterpolator();
    }

    @Override
    public CriterionAdapter.CriterionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated without attaching it, because RecyclerView adds the view itself.
        View view = ViewHelpers.inflateView(parent, R.layout.criterion_list_item, parent, false);
        CriterionAdapter.CriterionViewHolder holder = new CriterionAdapter.CriterionViewHolder(view, host);
        FontLoader.applyTypeface(holder.nameView, 7, assets);
        // The row background comes from the theme colours, read once per created holder.
        view.setBackgroundColor(MainApplication.apiClient.getThemeConfig().getColors().getBackground());
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull CriterionViewHolder holder, int position) {
        Criterion criterion = getItem(position);
        // Holders are recycled, so the criterion, clickable flag and enabled state are set again
        // on every bind rather than kept from a previous row.
        holder.criterion = criterion;
        String name = criterion.getStringOrEmpty("criterion_name");
        holder.nameView.setText(name);
        holder.clickable = true;
        holder.nameView.setEnabled(true);
        long current = System.currentTimeMillis();

        // just bound for the first time
        if (firstBindTime == 0) {
            firstBindTime = current;
        }

        // animate each item only on its first bind, staggered by its position
        if (holder.animate) {
            // Each position gets its own start slot; with startOffset 50 and a first bind at time
            // T, position 3 is due at T + 150, so a bind at T + 20 leaves 130 ms to wait. The
            // local startOffset below holds that remaining wait and hides the field of the same
            // name.
            long delay = ((long) position * startOffset) + firstBindTime;
            long startOffset = delay - current;
            // A negative wait means the row's slot has already passed, for example when it is
            // first bound while scrolling later on, so it appears without animation.
            if (startOffset >= 0) {
                Animation scrollAnimation = AnimationUtils.loadAnimation(context, R.anim.criterion_add_animation);
                scrollAnimation.setInterpolator(interpolator);
                // The delay is measured again against a fresh clock reading, so it is a little
                // shorter than the wait checked above.
                scrollAnimation.setStartOffset(delay - System.currentTimeMillis());
                holder.itemView.startAnimation(scrollAnimation);
            }
            // Cleared even when no animation ran, so a holder animates at most once, however often
            // it is rebound.
            holder.animate = false;
        }
    }

    private static final class CriterionDiffCallback extends DiffUtil.ItemCallback<Criterion> {
        @Override
        public boolean areItemsTheSame(@NonNull Criterion oldItem, @NonNull Criterion newItem) {
            // Rows count as the same item when their primary keys are equal; equals is called on
            // the old key, so it must not be null.
            return oldItem.getCriterionPk().equals(newItem.getCriterionPk());
        }

        @Override
        public boolean areContentsTheSame(@NonNull Criterion oldItem, @NonNull Criterion newItem) {
            // Only the key, the name and the value and formatted_value ints of the point value
            // object are compared, each int defaulting to 0 when absent, so changes to any other
            // field do not trigger a rebind.
            return Objects.equals(oldItem.getCriterionPk(), newItem.getCriterionPk())
                    && Objects.equals(oldItem.getStringOrEmpty("criterion_name"), newItem.getStringOrEmpty("criterion_name"))
                    && Objects.equals(oldItem.getCriterionPointValue().optInt("value", 0), newItem.getCriterionPointValue().optInt("value", 0))
                    && Objects.equals(oldItem.getCriterionPointValue().optInt("formatted_value", 0), newItem.getCriterionPointValue().optInt("formatted_value", 0));
        }
    }

    public static final class CriterionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public Criterion criterion;
        public final TextView nameView;
        public final CriterionHost host;
        /**
         * Starts true so the first bind can animate the row; onBindViewHolder clears it.
         */
        public boolean animate;
        public boolean clickable;

        public CriterionViewHolder(@NonNull View itemView, CriterionHost host) {
            super(itemView);
            nameView = itemView.findViewById(R.id.criterion_name);
            this.host = host;
            // The holder is its own click listener, so onClick reads the criterion the latest bind
            // stored.
            itemView.setOnClickListener(this);
            this.animate = true;
            this.clickable = true;
        }

        @Override
        public void onClick(View view) {
            if (host != null && clickable) {
                // The host chain is cast to ModuleSelectFragment and then to RecognitionActivity;
                // a host of another type throws ClassCastException.
                ModuleSelectFragment.RecognitionHost recognitionHost = ((ModuleSelectFragment) host).host;
                if (recognitionHost != null) {
                    Criterion selection = criterion;
                    RecognitionActivity activity = (RecognitionActivity) recognitionHost;

                    // a new criterion clears the previous cost
                    activity.draft.cost = null;

                    // The tapped criterion replaces any earlier one in the shared draft, which the
                    // form or review step reads next.
                    activity.draft.criterion = selection;
                    Module module = activity.draft.module;
                    boolean hasFormFields = !module.getCustomFields().isEmpty();
                    // Modules with custom fields or a simple point type need the form; every other
                    // module goes straight to the review.
                    if (hasFormFields || module.isSimplePointType()) {
                        // A module marked missingRequired shows an error dialog instead of the
                        // form, leaving the criterion stored in the draft.
                        if (activity.draft.module.missingRequired) {
                            activity.showErrorDialog(R.string.RECOGNITION_VALUE_CRITERIA_REQUIRED_ERROR, 0);
                        } else {
                            List<FormField> formFields = activity.draft.module.getFields();
                            // The form fragment receives the module's full field list and uses the
                            // activity as its form listener, so form results go back to the
                            // activity.
                            BaseFormFragment fragment = new RecognitionFormFragment();
                            fragment.fields = formFields;
                            fragment.formListener = activity;

                            r2_2.e(activity.getSupportFragmentManager(),
                                    fragment, "com.valbemex.client.activity.RecognitionFormFragment",
                                    R.id.recognition_activity_frame, true,
                                    new int[]{R.animator.slide_in_from_right, R.animator.slide_out_to_right,
                                            R.animator.slide_in_from_right, R.animator.slide_out_to_right});
                        }
                    } else {
                        // When the draft is not valid the tap has no visible effect beyond storing
                        // the criterion.
                        if (activity.draft.isValid()) {
                            activity.showReviewFragment();
                        }
                    }
                }
            }
        }
    }

}
