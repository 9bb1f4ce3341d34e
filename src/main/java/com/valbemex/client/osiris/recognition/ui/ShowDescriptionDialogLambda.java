/*
 * Opens the recognition description bottom sheet from the description view and updates the
 * surrounding screen to match. It builds a ModalBottomSheetDialog with RecognitionTipBinder for
 * inflation, a RecognitionDescriptionBinder for view setup and a DismissAction for dismissal,
 * shows it on the fragment's child fragment manager and keeps it on the fragment. It then dims the
 * fragment frame, posts new description data, sets the container tab to 0, hides the view's two
 * inner views and tracks an analytics event.
 */
package com.valbemex.client.osiris.recognition.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import app.analytics4.Ampli;
import app.analytics4.Analytics;
import app.analytics4.RecognitionDetailConfirmedEvent;
import app.newsfeed.recognition.RecognitionDescriptionData;
import shared.DismissAction;
import app.recognition.RecognitionDescriptionBinder;
import app.recognition.RecognitionTipBinder;
import app.ui.binding.RecognitionFragmentBinding;

import com.valbemex.client.osiris.common.ModalBottomSheetDialog;
import com.valbemex.client.osiris.newsfeed.viewmodel.OsirisContainerViewModel;
import com.valbemex.client.osiris.recognition.viewmodel.RecognitionContainerViewModel;
import com.valbemex.client.osiris.uicomponents.OsirisRecognitionDescriptionView;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import androidx.core.content.ContextCompat;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowDescriptionDialogLambda extends Lambda implements Function1
{
    public final RecognitionDescriptionTextFragment fragment;

    @Override
    public final Object invoke(final Object obj) {
        final OsirisRecognitionDescriptionView osirisRecognitionDescriptionView = (OsirisRecognitionDescriptionView)obj;
        Intrinsics.checkNotNullParameter(osirisRecognitionDescriptionView, "view");
        final int initialIndex = RecognitionDescriptionTextFragment.initialIndex;
        final RecognitionDescriptionTextFragment fragment = this.fragment;
        fragment.getClass();
        final RecognitionTipBinder instance = RecognitionTipBinder.INSTANCE;
        final RecognitionDescriptionBinder recognitionDescriptionBinder = new RecognitionDescriptionBinder(fragment, osirisRecognitionDescriptionView);
        final DismissAction dismissAction = new DismissAction(fragment, osirisRecognitionDescriptionView);
        // 1 & 0x1 is 1, so the theme is always ModalBottomSheetDialogTheme and never 0.
        final int n2 = (1 & 0x1) != 0x0 ? com.valbemex.client.R.style.ModalBottomSheetDialogTheme : 0;
        // 1 & 0x8 is 0, so the dismiss action is always kept rather than replaced by null.
        final DismissAction function2 = (1 & 0x8) != 0x0 ? null : dismissAction;
        final FragmentManager childFragmentManager = fragment.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        final ModalBottomSheetDialog instance$1 = new ModalBottomSheetDialog();
        instance$1.bindingInflater = instance;
        instance$1.onViewCreatedAction = recognitionDescriptionBinder;
        instance$1.onDismissAction = function2;
        // Only one modal sheet is kept open at a time.
        final BottomSheetDialogFragment instance3 = ModalBottomSheetDialog.instance;
        if (instance3 != null) {
            instance3.dismiss();
        }
        // Stored as the static instance so the next call can dismiss this sheet before opening
        // another.
        ModalBottomSheetDialog.instance = instance$1;
        // The sheet is non-cancelable while show is requested and is set cancelable right after,
        // so it ends up cancelable.
        instance$1.setCancelable(false);
        instance$1.themeResId = n2;
        instance$1.show(childFragmentManager, "");
        // Both fragment fields refer to the same sheet, and the soft-input step below reads it
        // back through modalBottomSheetDialog.
        fragment.modalBottomSheetDialog = instance$1;
        fragment.bottomSheet = instance$1;
        instance$1.setCancelable(true);
        final DialogFragment modalBottomSheetDialog = fragment.modalBottomSheetDialog;
        // Each level is null-checked because the dialog or its window may not exist yet right
        // after show. In that case the soft-input mode is left unchanged.
        if (modalBottomSheetDialog != null) {
            final Dialog j = modalBottomSheetDialog.getDialog();
            if (j != null) {
                final Window window = j.getWindow();
                if (window != null) {
                    window.setSoftInputMode(32);
                }
            }
        }
        final RecognitionFragmentBinding binding = fragment.binding;
        View container;
        // Without a binding there is no frame, and the dim overlay is skipped.
        if (binding != null) {
            container = (FrameLayout) binding.frame;
        }
        else {
            container = null;
        }
        if (container != null) {
            final Context requireContext = fragment.requireContext();
            container.setForeground(new ColorDrawable(ContextCompat.getColor(requireContext, com.valbemex.client.R.color.odstDimBackground)));
        }
        final RecognitionContainerViewModel recognitionViewModel = fragment.getRecognitionViewModel();
        recognitionViewModel.descriptionLiveData.setValue(new RecognitionDescriptionData(null, true, 2));
        ((OsirisContainerViewModel)fragment.osirisContainerViewModel$delegate.getValue()).setTabIndex(0);
        // 8 is View.GONE, so both inner views are removed from layout, not just made invisible.
        osirisRecognitionDescriptionView.getBinding().secondaryView.setVisibility(8);
        osirisRecognitionDescriptionView.getBinding().primaryView.setVisibility(8);
        final Ampli ampli = Analytics.ampli;
        ampli.getClass();
        // Sent every time the sheet is opened through this callback.
        Ampli.track(ampli, new RecognitionDetailConfirmedEvent("AEXP (Android)"));
        return Unit.INSTANCE;
    }

    public ShowDescriptionDialogLambda(final RecognitionDescriptionTextFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
