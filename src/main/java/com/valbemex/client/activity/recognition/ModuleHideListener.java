/*
 * Finishes the switch from module list to criteria list: when the module list's slide-out ends, it
 * hides that list and fills the criteria list with a new adapter holding the chosen module's
 * criteria.
 */
package com.valbemex.client.activity.recognition;

import app.criteria.Module;

import android.view.View;
import android.view.animation.Animation;

public final class ModuleHideListener implements Animation.AnimationListener {
    public final ModuleSelectFragment fragment;
    public final Module module;
    public ModuleHideListener(ModuleSelectFragment fragment, Module module) {
        this.fragment = fragment;
        this.module = module;
    }

    @Override
    public void onAnimationStart(Animation animation) { }

    @Override
    public void onAnimationEnd(Animation animation) {
        ModuleSelectFragment fragment = this.fragment;
        fragment.moduleList.setVisibility(View.GONE);
        // A new adapter starts with firstBindTime at zero, so the criteria rows stagger in again
        // each time a module is chosen.
        CriterionAdapter criteriaAdapter = new CriterionAdapter(fragment.requireContext(), fragment);
        fragment.criteriaList.setAdapter(criteriaAdapter);
        criteriaAdapter.submitList(module.getCriteria());
    }

    @Override
    public void onAnimationRepeat(Animation animation) { }
}
