/*
 * Lists the recognition modules, marks each row enabled or disabled with a subtitle saying why,
 * and passes taps on enabled rows to the selection listener. A module is enabled only when at
 * least one of the given member profiles is eligible for it, and a point-based module also has to
 * meet a point threshold of 1. Rows bound within 300 ms of the adapter's first bind play an entry
 * animation, together with a bottom margin that shrinks from ten times its layout value back to
 * that value. The module and profile lists are kept by reference, so the adapter reflects whatever
 * those lists hold at bind time.
 */
package com.valbemex.client.activity.recognition;

import app.criteria.Module;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valbemex.client.R;

import app.api.ModuleCriteria;
import app.api.ServiceLocator;
import app.budget.model.Account;
import app.callback.BottomMarginUpdateListener;
import app.di2.MainApplication;
import app.member2.UserProfile;
import app.ui.widgets.FontLoader;
import interpolator.BezierInterpolator;

import java.util.List;

import unnamed.ViewHelpers;

public final class ModuleAdapter extends RecyclerView.Adapter<ModuleAdapter.ModuleViewHolder> {
    /**
     * Zero until the first bind stores the clock time; ModuleSelectFragment sets it back to zero
     * when it returns to the module list, so the 300 ms animation window starts again.
     */
    public long firstBindTime = 0;
    public final BezierInterpolator interpolator;
    public final Context context;
    public final AssetManager assets;
    public final ModuleAdapter.ModuleSelectionListener listener;
    public final Resources resources;
    /**
     * The member profiles checked for eligibility; the fragment passes its
     * selectionState.memberNominees list, so removals from that list affect the next bind.
     */
    public final List<UserProfile> eligibilities;

    public List<Module> modules;

    public interface ModuleSelectionListener {
    }

    public ModuleAdapter(List<Module> modules, List<UserProfile> eligibilities, Context context, ModuleAdapter.ModuleSelectionListener listener) {
        this.modules = modules;
        this.context = context;
        this.resources = context.getResources();
        this.assets = resources.getAssets();
        this.eligibilities = eligibilities;
        this.listener = listener;
        // The overshoot interpolator drives both the row animation and the margin animator, so the
        // two move in step.
        interpolator = BezierInterpolator.getOvershootInterpolator();
    }

    @Override
    public ModuleAdapter.ModuleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ViewHelpers.inflateView(parent, R.layout.module_list_item, parent, false);
        ModuleAdapter.ModuleViewHolder holder = new ModuleAdapter.ModuleViewHolder(view, listener);
        // Both text views get typeface 7 once per created holder rather than on every bind.
        FontLoader.applyTypeface(holder.nameView, 7, assets);
        FontLoader.applyTypeface(holder.subtitleView, 7, assets);
        view.setBackgroundColor(MainApplication.apiClient.getThemeConfig().getColors().getBackground());
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ModuleAdapter.ModuleViewHolder holder, int position) {
        // modules.get throws when the position is past the list size, so the list must match the
        // count last reported to RecyclerView.
        Module module = modules.get(position);
        String name = module.getStringOrEmpty("module_name");
        holder.nameView.setText(name);
        holder.module = module;
        ServiceLocator.getService(ModuleCriteria.class);
        // the module is selectable if at least one selected member is eligible for it
        boolean eligible = false;
        // An empty profile list leaves eligible false, so every module is disabled with the
        // no-eligible subtitle.
        for (UserProfile profile : eligibilities) {
            if (profile.isEligibleFor(module)) {
                eligible = true;
                break;
            }
        }
        // Recycled holders may still carry a disabled state and subtitle from another module, so
        // both are reset before the checks below.
        holder.setItemEnabled(true);
        holder.subtitleView.setVisibility(View.GONE);
        if (!eligible) {
            holder.setItemEnabled(false);
            holder.subtitleView.setVisibility(View.VISIBLE);
            holder.subtitleView.setText(resources.getString(R.string.recognition_module_no_eligible));
        } else {
            // Eligible modules that are not point-based keep the subtitle hidden; point-based ones
            // always show one.
            if (module.isPointBased()) {
                holder.subtitleView.setVisibility(View.VISIBLE);
                // Failing the threshold of 1 disables the row with the insufficient-budget text,
                // before the nominee check runs.
                if (!module.meetsPointThreshold(1)) {
                    holder.setItemEnabled(false);
                    holder.subtitleView.setText(resources.getString(R.string.recognition_module_award_points_insufficient_budget));
                } else {
                    List<Account> nominees = module.nominees;
                    // When the members do not meet the module's minimum and the module has
                    // nominees, the subtitle names the nominee findBestNominee picks; otherwise it
                    // shows the generic award-points text.
                    if (!module.meetsMinimumMembers(eligibilities) && nominees != null && !nominees.isEmpty()) {
                        // point based modules have extra details if there are nominees, indicate who would be auto-selected
                        // (unless it's just the default account)
                        holder.subtitleView.setText(String.format(resources.getString(
                                R.string.recognition_module_select_subtitle_not_default_account), module.findBestNominee().getName(resources)));
                    } else {
                        holder.subtitleView.setText(resources.getString(R.string.recognition_module_award_points));
                    }
                }
            }
        }

        // just bound for the first time
        long current = System.currentTimeMillis();
        if (firstBindTime == 0) {
            firstBindTime = current;
        }

        // animate items on their first bind, only within 300 ms of the first bind
        if (holder.animate && (current - firstBindTime) < 300) {
            Animation scrollAnimation = AnimationUtils.loadAnimation(context, R.anim.module_add_animation);
            scrollAnimation.setInterpolator(interpolator);
            View itemView = holder.itemView;
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            // A bottom margin of 8 px animates from 80 down to 8, so rows start spread apart and
            // close up.
            ValueAnimator valueAnimator = ValueAnimator.ofInt(params.bottomMargin * 10, params.bottomMargin);
            valueAnimator.setInterpolator(scrollAnimation.getInterpolator());
            valueAnimator.setDuration(resources.getInteger(R.integer.module_add_duration));
            // The update listener is given the holder so each animated value can be applied to
            // that row.
            BottomMarginUpdateListener updateListener = new BottomMarginUpdateListener(holder);
            valueAnimator.addUpdateListener(updateListener);
            valueAnimator.start();
            itemView.startAnimation(scrollAnimation);
        }

        // Cleared whether or not the row animated, so a holder never animates on a later bind.
        holder.animate = false;
    }

    @Override
    public int getItemCount() {
        return modules.size();
    }

    public static final class ModuleViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public Module module;
        public final TextView nameView;
        public final View container;
        public final TextView subtitleView;
        public final ModuleAdapter.ModuleSelectionListener listener;
        public boolean animate;
        /**
         * Gates clicks; setItemEnabled keeps it in step with the views' enabled state.
         */
        public boolean enabled;

        public ModuleViewHolder(@NonNull View itemView, ModuleAdapter.ModuleSelectionListener listener) {
            super(itemView);
            this.container = itemView;
            itemView.setOnClickListener(this);
            nameView = itemView.findViewById(R.id.module_name);
            subtitleView = itemView.findViewById(R.id.module_subtitle);
            this.listener = listener;
            this.animate = true;
            this.enabled = true;
        }

        @Override
        public void onClick(View view) {
            // The listener is cast to ModuleSelectFragment, so any other listener type throws on a
            // click.
            if (listener != null && enabled) {
                ((ModuleSelectFragment) listener).selectModule(this);
            }
        }

        /**
         * Sets the flag and the enabled state of the name, subtitle and whole row together, so a
         * disabled row both ignores taps and shows disabled styling.
         */
        public void setItemEnabled(boolean enabled) {
            this.enabled = enabled;
            nameView.setEnabled(enabled);
            subtitleView.setEnabled(enabled);
            container.setEnabled(enabled);
        }
    }

}
