/*
 * Runs the first step of a recognition, picking a module and then one of its criteria, on one
 * screen that swaps between a module list and a criteria list under a resizing header.
 * onCreateView builds both lists, with the module adapter reading the member profiles held in
 * selectionState, and onStart fetches user info while the progress bar shows. A module tap runs
 * selectModule: if some selected members are ineligible, a dialog lists them and onButtonClicked
 * removes them, updates the activity's recipient pills and selects again; otherwise the module
 * goes into the host activity's draft and animations slide over to the criteria list. The
 * navigation button leaves the screen from the module list, or plays the reverse animations back
 * to it from the criteria list.
 */
package com.valbemex.client.activity.recognition;

import app.criteria.Module;
import app.criteria.Recognition;

import android.animation.ValueAnimator;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valbemex.client.R;
import com.valbemex.client.activity.BaseActivity;
import com.valbemex.client.activity.BaseFragment;
import com.valbemex.client.activity.ToolbarHelper;
import com.valbemex.client.components.dialog.BaseFragmentDialog;
import com.valbemex.client.components.dialog.RecognitionIneligibleMembersDialog;
import com.valbemex.client.components.widget.TestableProgressBar;
import com.valbemex.client.view.SpeechImageBubble;

import app.analytics4.Analytics;
import app.analytics4.MovedToPreviousStepEvent;
import app.api.ModuleCriteria;
import app.api.ServiceLocator;
import app.api.ToastHelper;
import app.api.UserApi;
import app.budget.model.Account;
import app.callback.ModuleSelectHeightAnimator;
import app.callback.ModuleSelectHeightUpdater;
import app.callback.ModuleSelectResultCallback;
import app.callback.ModuleSelectTopMarginAnimator;
import app.callback.ModuleSelectTopMarginUpdater;
import app.callback.TaskResultCallback;
import app.di2.MainApplication;
import app.form.field.NumberRangeField;
import app.form.field.RatingField;
import app.member2.UserProfile;
import app.model2.ContentItem;
import theme.ColorUtils;
import app.ui.widgets.FontLoader;
import interpolator.BezierInterpolator;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ModuleSelectFragment extends BaseFragment implements ModuleAdapter.ModuleSelectionListener,
        CriterionAdapter.CriterionHost, BaseFragmentDialog.ButtonClickListener {
    /**
     * Position passed to the TaskResultCallback given to the user info fetch.
     */
    public static final int DEFAULT_POSITION = 0;

    public TextView title;
    public TextView subtitle;
    public TestableProgressBar progressBar;

    public SpeechImageBubble header;
    public AppCompatImageView headerIcon;

    public RelativeLayout moduleSelectLayout;
    public RecyclerView moduleList;
    public ModuleAdapter moduleAdapter;
    public RecyclerView criteriaList;

    /**
     * Null until setHost is called; every use checks for null and then casts it to
     * RecognitionActivity.
     */
    public RecognitionHost host;
    public Resources resources;

    /**
     * The module adapter keeps the memberNominees list this object holds when onCreateView runs,
     * so a later setSelectionState does not change what the adapter checks.
     */
    public Recognition selectionState = new Recognition();
    /**
     * The holder tapped when the ineligible-members dialog opened, kept so onButtonClicked can
     * finish that selection.
     */
    public ModuleAdapter.ModuleViewHolder selectedHolder;

    public interface RecognitionHost {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_module_select, container, false);
        resources = getResources();
        AssetManager assets = resources.getAssets();

        moduleSelectLayout = view.findViewById(R.id.module_select_layout);
        progressBar = view.findViewById(R.id.module_fragment_progress_bar);
        moduleList = view.findViewById(R.id.module_list);
        moduleList.setBackgroundColor(
                MainApplication.apiClient.getThemeConfig().getColors().getBackground());
        moduleList.setHasFixedSize(false);
        // The module list comes from the app settings, and the member list is shared with
        // selectionState rather than copied.
        moduleAdapter = new ModuleAdapter(MainApplication.settings.getModules(),
                selectionState.memberNominees,
                view.getContext(), this);
        moduleList.setAdapter(moduleAdapter);
        moduleList.setLayoutManager(new LinearLayoutManager(view.getContext()));

        criteriaList = view.findViewById(R.id.criteria_list);
        criteriaList.setBackgroundColor(MainApplication.apiClient.getThemeConfig().getColors().getBackground());
        criteriaList.setHasFixedSize(false);
        // The criteria list starts with an empty adapter; ModuleHideListener sets a filled one
        // once a module is chosen.
        CriterionAdapter criteriaAdapter = new CriterionAdapter(requireContext(), this);
        criteriaList.setAdapter(criteriaAdapter);
        criteriaAdapter.submitList(new ArrayList<>());
        criteriaList.setLayoutManager(new LinearLayoutManager(view.getContext()));

        header = view.findViewById(R.id.header);
        headerIcon = view.findViewById(R.id.module_header_icon);
        // The header icon is tinted with the theme colour through SRC_IN.
        headerIcon.setColorFilter(ColorUtils.getThemeColor(MainApplication.apiClient), PorterDuff.Mode.SRC_IN);

        title = view.findViewById(R.id.module_select_title);
        // The title is drawn in the theme's background colour because it sits on the header.
        title.setTextColor(MainApplication.apiClient.getThemeConfig().getColors().getBackground());
        FontLoader.applyTypeface(title, 7, assets);
        subtitle = view.findViewById(R.id.module_select_subtitle);
        FontLoader.applyTypeface(subtitle, 7, assets);

        Toolbar toolbar = view.findViewById(R.id.toolbar);
        ToolbarHelper toolbarHelper = new ToolbarHelper(toolbar, getResources());
        // With the fragment as navigation listener, the back icon calls onNavigationClick.
        toolbarHelper.navigationListener = this;
        toolbarHelper.showBackIcon(MainApplication.apiClient.getThemeConfig().getColors().getBackground());
        toolbarHelper.setBackgroundColor(Color.TRANSPARENT);
        return view;
    }

    public final void setHost(RecognitionHost host) {
        this.host = host;
    }

    public final void setSelectionState(Recognition selectionState) {
        this.selectionState = selectionState;
    }

    @Override
    public void onStart() {
        super.onStart();
        UserApi userApi = ServiceLocator.getService(UserApi.class);
        // The progress bar is shown before the fetch starts; the result callbacks receive this
        // fragment.
        progressBar.setVisibility(View.VISIBLE);
        userApi.fetchUserInfo(new ModuleSelectResultCallback(this), MainApplication.dataStore,
                new TaskResultCallback(this, DEFAULT_POSITION, userApi));
    }

    @Override
    public void onNavigationClick(View view) {
        // A visible module list means no module has been chosen yet, so the button leaves the
        // screen; ModuleHideListener sets it to GONE once the criteria list is shown.
        if (moduleList.getVisibility() == View.VISIBLE) {
            if (host != null) {
                ((RecognitionActivity) host).onBackPressed();
            }
        } else {
            // module list isn't visible (we're showing the criterion list), so change back to it
            moduleList.setVisibility(View.VISIBLE);
            // Resetting firstBindTime and setting the same adapter again rebinds the rows inside a
            // new 300 ms window, so the modules animate back in.
            moduleAdapter.firstBindTime = 0;
            moduleList.setAdapter(moduleAdapter);

            title.setText(R.string.recognition_module_select_title);
            subtitle.setText(R.string.recognition_module_select_subtitle);
            subtitle.setContentDescription(getString(R.string.recognition_module_select_subtitle_accessibility));

            // start animation from criteria list to module list
            Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.criteria_to_module_animation);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationEnd(Animation animation) {
                    // reset the criteria list to an empty adapter once the animation completes
                    CriterionAdapter criteriaAdapter = new CriterionAdapter(requireContext(), ModuleSelectFragment.this);
                    // The criteria list gets an empty adapter only after the animation ends, so
                    // the old criteria stay visible while the module list slides back.
                    criteriaList.setAdapter(criteriaAdapter);

                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationStart(Animation animation) {
                }
            });
            moduleList.startAnimation(animation);

            // start header height animation back to module select height
            headerIcon.setVisibility(View.VISIBLE);
            long duration = (long) resources.getInteger(R.integer.module_to_criteria_animation_duration);
            int moduleHeaderHeight = resources.getDimensionPixelSize(R.dimen.module_select_module_header_size);
            // The header grows from its current height back to the module header size over the
            // same duration as the other animations.
            ValueAnimator headerAnimator = ValueAnimator.ofInt(header.getHeight(), moduleHeaderHeight);
            headerAnimator.setDuration(duration);
            headerAnimator.addUpdateListener(new ModuleSelectHeightUpdater(this));
            headerAnimator.start();

            // start header icon 'show' animation
            Animation headerIconAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.module_header_show);
            headerIconAnimation.setDuration(duration);
            headerIconAnimation.setFillAfter(true);
            headerIconAnimation.setFillBefore(true);
            headerIcon.startAnimation(headerIconAnimation);

            //animate title top margin for module list layout
            ValueAnimator topMarginAnimator = ValueAnimator.ofInt(title.getTop(),
                    headerIcon.getBottom()
                            + resources.getDimensionPixelSize(R.dimen.module_select_title_margin_top));
            // The title moves from its current top to just below the header icon plus the title
            // margin.
            topMarginAnimator.setDuration(duration);
            topMarginAnimator.addUpdateListener(new ModuleSelectTopMarginUpdater(this));
            topMarginAnimator.start();
        }
        // Logged on every navigation click, whether it leaves the screen or returns to the module
        // list.
        Analytics.ampli.movedToPreviousStep(new MovedToPreviousStepEvent("PFA (Android)", "Recognition type selection"));
    }

    @Override
    public void onButtonClicked(BaseFragmentDialog dialog, int buttonId, String value) {
        // buttonId and value are not read, so any button that reaches this listener removes the
        // ineligible members.
        dialog.dismiss();
        ModuleCriteria criteria = ServiceLocator.getService(ModuleCriteria.class);
        // Recomputed for the module of selectedHolder, which selectModule stored before showing
        // the dialog.
        List<UserProfile> ineligible = criteria.filterOut(selectionState.memberNominees, selectedHolder.module);
        selectionState.memberNominees.removeAll(ineligible);
        if (host != null) {
            RecognitionActivity activity = (RecognitionActivity) host;
            List<ContentItem> deselections = new ArrayList<>();
            // Recipients are collected first and removed afterwards, because removing from
            // selectedRecipients while iterating it would throw ConcurrentModificationException.
            for (ContentItem selection : activity.selectedRecipients) {
                if (!activity.draft.containsNominee(selection)) {
                    deselections.add(selection);
                }
            }
            for (ContentItem deselection : deselections) {
                activity.selectedRecipients.remove(deselection);
                // Each removed recipient goes back to the front of allRecipients and loses its
                // pill.
                activity.allRecipients.add(0, deselection);
                activity.pillAdapter.removePill(deselection);
            }
            // The pill list redraws once after all removals; selectModule then runs again for the
            // same holder with the reduced member list.
            activity.pillAdapter.refresh();
        }
        // now continue with normal selection
        selectModule(selectedHolder);
    }

    /**
     * Called from a module row tap and again after the ineligible-members dialog; it either shows
     * that dialog or commits the module and animates to its criteria.
     */
    public final void selectModule(ModuleAdapter.ModuleViewHolder holder) {
        ModuleCriteria criteria = ServiceLocator.getService(ModuleCriteria.class);
        ServiceLocator.getService(ModuleCriteria.class);
        List<UserProfile> ineligible = criteria.filterOut(selectionState.memberNominees, holder.module);
        // Any ineligible member stops the selection here, leaving the draft untouched until the
        // dialog is answered.
        if (!ineligible.isEmpty()) {
            // inform the user that their members are ineligible, allow them to remove
            selectedHolder = holder;
            ineligible = ServiceLocator.getService(ModuleCriteria.class)
                    .filterOut(selectionState.memberNominees, selectedHolder.module);
            RecognitionIneligibleMembersDialog dialog = new RecognitionIneligibleMembersDialog();
            dialog.listener = this;
            dialog.ineligibleMembers = ineligible;
            dialog.orientation = BaseFragmentDialog.Orientation.VERTICAL;
            // The dialog is shown only while the activity is resumed; otherwise the tap does
            // nothing beyond storing selectedHolder.
            if (((BaseActivity) getActivity()).resumed) {
                dialog.show(getParentFragmentManager(),
                        "com.valbemex.client.components.dialog.RecognitionIneligibleMembersDialog");
            }
        } else {
            Module module = holder.module;
            // A holder without a module returns without touching the draft or the views.
            if (module == null) return;

            if (host != null) {
                RecognitionActivity activity = (RecognitionActivity) this.host;

                // ignore photos if the selected module does not allow for photos; deselect and notify the user
                if (!module.getBoolean("allow_photo_upload") && activity.draft.photoFile != null) {
                    activity.clearDraftImage();
                    ServiceLocator.getService(ToastHelper.class).showResText(R.string.RECOGNITION_ERROR_MESSAGE_IMAGE_NOT_ALLOWED, Toast.LENGTH_LONG);
                }

                // Choosing a module resets the draft's criterion holder, cost, retry count and
                // submitting flag, so nothing from an earlier module carries over.
                Recognition draft = activity.draft;
                draft.module = module;
                draft.criterionHolder = null;
                draft.cost = null;
                draft.retryCount = 0;
                draft.submitting = false;
                // For point-based modules with nominees, the criterion holder is the best nominee
                // when the members miss the module's minimum and the first nominee otherwise; with
                // no nominees it stays null.
                if (module.isPointBased()) {
                    List<Account> nominees = module.nominees;
                    if (nominees != null && !nominees.isEmpty()) {
                        // find a selection based on minimum members criteria or if no criteria, use default
                        if (!module.meetsMinimumMembers(draft.memberNominees)) {
                            draft.criterionHolder = module.findBestNominee();
                        } else {
                            draft.criterionHolder = nominees.get(0);
                        }
                    }
                    if (module.pointField == null) {
                        // makes sure the point field is initialised
                        module.getFields();
                    }
                    NumberRangeField npf = module.pointField;
                    if (npf instanceof RatingField) {
                        if (npf == null) {
                            module.getFields();
                        }
                        npf = module.pointField;
                        int max = npf.max;
                        if (max != -1) {
                            npf.max = max;
                        }
                    }
                }
            }
            JSONObject languageJson;
            // The criteria title text is read from the module's language JSON once and cached in
            // displayName; a JSONException is printed and leaves displayName null.
            if (module.displayName == null && (languageJson = module.getJSONObject("language")) != null) {
                try {
                    module.displayName = languageJson.getString("select_criteria_text");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            String displayName = module.displayName;
            // A null or empty display name falls back to the default criteria title.
            if (!TextUtils.isEmpty(displayName)) {
                title.setText(displayName);
            } else {
                title.setText(R.string.recognition_criteria_select_title);
            }
            subtitle.setText(module.getStringOrEmpty("module_name"));
            subtitle.setContentDescription(String.format(getString(R.string.text_heading_accessibility),
                    module.getStringOrEmpty("module_name")));

            // Example: a module list 1200 px tall, a criteria header of 300 px and a header now
            // 500 px give an adjustment of -200, so the list slides up by 1400 px.
            int modulePadding = moduleList.getHeight();
            int criterionHeaderHeight = resources.getDimensionPixelSize(R.dimen.module_select_criteria_header_size);
            int headerHeightAdjustment = criterionHeaderHeight - header.getHeight();

            // slide the module list up behind the header; the criteria list replaces it when the animation ends
            Animation animation = new TranslateAnimation(0, 0, 0, -modulePadding + headerHeightAdjustment);
            animation.setDuration((long) resources.getInteger(R.integer.module_to_criteria_animation_duration));
            animation.setInterpolator(BezierInterpolator.getEaseInterpolator());
            // When the slide ends, the listener hides the module list and fills the criteria list
            // with this module's criteria.
            ModuleHideListener hideListener = new ModuleHideListener(this, module);
            animation.setAnimationListener(hideListener);
            moduleList.startAnimation(animation);

            // start header height animation
            long duration = (long) resources.getInteger(R.integer.module_to_criteria_animation_duration);
            ValueAnimator headerAnimator =
                    ValueAnimator.ofInt(header.getHeight(), resources.getDimensionPixelSize(R.dimen.module_select_criteria_header_size));
            // The header shrinks to the criteria header size over the same duration as the list
            // slide.
            headerAnimator.setDuration(duration);
            headerAnimator.addUpdateListener(new ModuleSelectHeightAnimator(this));
            headerAnimator.start();

            // start header icon 'hide' animation
            Animation headerIconAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.module_header_hide);
            headerIconAnimation.setDuration(duration);
            // Fill before and after keep the icon at the animation's first frame before it starts
            // and at its last frame after it ends.
            headerIconAnimation.setFillAfter(true);
            headerIconAnimation.setFillBefore(true);
            headerIcon.startAnimation(headerIconAnimation);

            //animate title top margin for module list layout
            ValueAnimator topMarginAnimator = ValueAnimator.ofInt(title.getTop(),
                    criterionHeaderHeight / 2 - title.getHeight());
            // The title moves to half the criteria header height minus its own height; a 300 px
            // header and a 60 px title give a top of 90.
            topMarginAnimator.setDuration(duration);
            topMarginAnimator.addUpdateListener(new ModuleSelectTopMarginAnimator(this));
            topMarginAnimator.start();

            // the title layout needs to be unanchored from the full with text layout so that it can be centered in the
            // header
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) title.getLayoutParams();
            // Passing 0 as the anchor removes the BELOW rule, so the title no longer sits under
            // the text layout.
            params.addRule(RelativeLayout.BELOW, 0);
        }
    }

}
