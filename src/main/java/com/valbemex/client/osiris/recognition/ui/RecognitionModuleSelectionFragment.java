package com.valbemex.client.osiris.recognition.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.recognition.ModuleSelectionRenderer;
import app.ui.binding.RecognitionFragmentBinding;

import com.valbemex.client.osiris.recognition.viewmodel.RecognitionContainerViewModel;

import kotlin.jvm.functions.Function1;

import recognition.adapters.RecognitionModuleAdapter;

/**
 * Recognition type step of the flow: the modules the giver can use for the chosen recipients.
 * Loading the modules runs through the view model; ModuleSelectionRenderer follows the result and
 * then refreshes the recipients.
 */
public class RecognitionModuleSelectionFragment extends Hilt_RecognitionModuleSelectionFragment {
    public static int initialIndex = 0;

    public RecognitionFragmentBinding binding;
    public final RecognitionModuleAdapter moduleAdapter = new RecognitionModuleAdapter();

    public RecognitionContainerViewModel getRecognitionViewModel() {
        return new ViewModelProvider(requireActivity()).get(RecognitionContainerViewModel.class);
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
        list.setAdapter(moduleAdapter);
        RecognitionContainerViewModel viewModel = getRecognitionViewModel();
        // The member's settings are fetched again first; once they are in, the renderer asks for
        // the modules of the recipients chosen so far (updateUsers) and observes that result.
        viewModel.currentMemberObservable.observe(getViewLifecycleOwner(),
                new ModuleSelectionObserver(new ModuleSelectionRenderer(this)));
        viewModel.currentMemberTrigger.setValue("");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /** Hands each value the observed live data takes to a function. */
    public static final class ModuleSelectionObserver implements Observer {
        public final Function1 function;

        public ModuleSelectionObserver(Function1 function) {
            this.function = function;
        }

        @Override
        public void onChanged(Object value) {
            function.invoke(value);
        }
    }
}
