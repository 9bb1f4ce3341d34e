package com.valbemex.client.osiris.recognition.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.AnnouncementListAdapter;

import app.newsfeed.recognition.RecognitionFlowData;
import app.recognition.ModuleSelectionItemTypes;
import app.recognition.ModuleSelectionRenderer;
import app.ui.binding.RecognitionFragmentBinding;

import com.valbemex.client.osiris.recognition.dto.RecognitionModule;
import com.valbemex.client.osiris.recognition.viewmodel.RecognitionContainerViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recognition type step of the flow: the modules the giver can use for the chosen recipients.
 * Loading the modules runs through the view model; ModuleSelectionRenderer follows the result and
 * then refreshes the recipients.
 */
public class RecognitionModuleSelectionFragment extends Hilt_RecognitionModuleSelectionFragment {
    public static int initialIndex = 0;

    public RecognitionFragmentBinding binding;
    /** The modules as rows (ModuleSelectionItemTypes), their holders made by i0_2. */
    public final AnnouncementListAdapter moduleAdapter =
            new AnnouncementListAdapter(androidx.activity.i0_2.y, new ModuleSelectionItemTypes());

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
        moduleAdapter.eventHandler = new ModuleClickHandler(this);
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

    /**
     * A tapped module becomes the flow's selected module (the value list and the later steps read
     * it), and Next is enabled: the container disables it on this step until a module is chosen.
     */
    public static final class ModuleClickHandler implements Function2<View, Object, Unit> {
        public final RecognitionModuleSelectionFragment fragment;

        public ModuleClickHandler(RecognitionModuleSelectionFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public Unit invoke(View view, Object item) {
            if (item instanceof RecognitionModule) {
                RecognitionContainerViewModel viewModel = fragment.getRecognitionViewModel();
                RecognitionFlowData current = viewModel.getCurrentFlowData();
                if (current != null) {
                    // Every bit but selectedModule's (1 << 17) keeps the current value.
                    viewModel.currentMemberLiveData.setValue(RecognitionFlowData.copy$default(current,
                            null, null, null, false, false, null, 0, null, null, null, false, false,
                            false, (RecognitionModule) item, null, false, false, null, null, null,
                            false, null, false, false, null, null, 1073741823 & ~(1 << 17)));
                }
                viewModel.budgetModuleLiveData.setValue(((RecognitionModule) item).getId());
                if (fragment.getParentFragment() instanceof RecognitionContainerFragment) {
                    RecognitionContainerFragment.setNextButtonEnabled(
                            (RecognitionContainerFragment) fragment.getParentFragment(), true);
                }
            }
            return Unit.INSTANCE;
        }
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
