/*
 * Lays out the description step in the shared fragment binding's recycler view and fills it
 * through the description adapter, which must already be set when the view is created. Taps on the
 * message row and on the private toggle go to their two handler objects. The rows follow the flow
 * data of the activity-scoped recognition view model, observed for the view's lifetime. The
 * binding lives only as long as the view does.
 */
package com.valbemex.client.osiris.recognition.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;

import app.newsfeed.recognition.RecognitionDescriptionData;
import app.newsfeed.recognition.RecognitionDescriptionModuleData;
import app.newsfeed.recognition.RecognitionFlowData;
import app.ui.binding.RecognitionFragmentBinding;

import com.valbemex.client.osiris.newsfeed.viewmodel.OsirisContainerViewModel;
import com.valbemex.client.osiris.recognition.viewmodel.RecognitionContainerViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;

import recognition.adapters.RecognitionDetailsAdapter;

/**
 * Description step of the recognition flow: the chosen value, the message the giver writes (typed
 * in a bottom sheet that ShowDescriptionDialogLambda opens) and, where the module allows it, the
 * private toggle. The rows follow the flow data while it is in description state.
 */
public class RecognitionDescriptionTextFragment extends Hilt_RecognitionDescriptionTextFragment {
    public static int initialIndex = 0;

    public RecognitionFragmentBinding binding;
    public RecognitionDetailsAdapter recognitionDescriptionAdapter;
    /** The description sheet while it is open. */
    public DialogFragment modalBottomSheetDialog;
    public BottomSheetDialogFragment bottomSheet;
    /**
     * Resolved on first access from the activity's scope, so it is the instance other fragments of
     * the same activity share.
     */
    public final Lazy osirisContainerViewModel$delegate = LazyKt.lazy(
            () -> new ViewModelProvider(requireActivity()).get(OsirisContainerViewModel.class));
    /**
     * The rows of the last description-state update, cleared and refilled on each one.
     */
    public final ArrayList<Object> items = new ArrayList<>();

    /**
     * A new provider on each call still returns the one view model held by the activity.
     */
    public RecognitionContainerViewModel getRecognitionViewModel() {
        return new ViewModelProvider(requireActivity()).get(RecognitionContainerViewModel.class);
    }

    public RecognitionContainerViewModel getViewModel() {
        return getRecognitionViewModel();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = RecognitionFragmentBinding.inflate(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView list = (RecyclerView) binding.recyclerView;
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(recognitionDescriptionAdapter);
        // Both listeners are set on each view creation, because the adapter outlives a destroyed
        // view.
        recognitionDescriptionAdapter.setDescriptionClickListener(new ShowDescriptionDialogLambda(this));
        recognitionDescriptionAdapter.setPrivateClickListener(new PrivateRecognitionToggleLambda(this));
        getRecognitionViewModel().currentMemberData.observe(getViewLifecycleOwner(), new Observer<RecognitionFlowData>() {
            @Override
            public void onChanged(RecognitionFlowData data) {
                // Updates for other steps leave the rows as they were, so returning to this step
                // shows the last description state until new data arrives.
                if (data == null || !data.isDescriptionTextView) {
                    return;
                }
                // Rebuilt on each description-state update: the value, the message, then the
                // private toggle when the module offers it.
                ArrayList<Object> rows = new ArrayList<>();
                rows.add(new RecognitionDescriptionModuleData(data.moduleValue, data.moduleId));
                rows.add(new RecognitionDescriptionData(data.descriptionText, false, 0));
                // Without a selected module, or without a private-mode row on the data, the list
                // has two rows.
                if (data.selectedModule != null && data.selectedModule.isPrivacyOptionAllowed()
                        && data.recognitionPrivateMode != null) {
                    rows.add(data.recognitionPrivateMode);
                }
                items.clear();
                items.addAll(rows);
                // A fresh copy is handed over, so the adapter never holds the list that is cleared
                // and refilled here.
                recognitionDescriptionAdapter.submitList(new ArrayList<>(items));
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view, so the binding is dropped along with the view.
        binding = null;
    }
}
