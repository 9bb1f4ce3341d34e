package com.valbemex.client.osiris.recognition.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.di2.MainApplication;
import app.recognition.ModuleListRenderer;
import app.ui.binding.RecognitionFragmentBinding;

import com.valbemex.client.osiris.newsfeed.dto.OsirisMember;
import com.valbemex.client.osiris.recognition.viewmodel.RecognitionContainerViewModel;

import kotlin.jvm.functions.Function1;

import recognition.adapters.RecognitionModuleAdapter;

/**
 * Value selection step of the recognition flow: lists the chosen module's values (criteria) with
 * their points. ModuleListRenderer rebuilds the rows each time the flow data is in module-list
 * state; the adapter comes from the fragment component.
 */
public class RecognitionModuleListFragment extends Hilt_RecognitionModuleListFragment {
    public static int initialIndex = 0;

    public RecognitionFragmentBinding binding;
    public RecognitionModuleAdapter recognitionModuleAdapter;
    /** The rows the adapter shows; the renderer fills it in place. */
    public final ArrayList modules = new ArrayList();
    /** The recipients of the flow, as the last flow data gave them. */
    public List<OsirisMember> members = Collections.emptyList();

    public RecognitionContainerViewModel getRecognitionViewModel() {
        return new ViewModelProvider(requireActivity()).get(RecognitionContainerViewModel.class);
    }

    public RecognitionModuleAdapter getRecognitionModuleAdapter() {
        return recognitionModuleAdapter;
    }

    /** Whether any recipient is in another region than the giver, whose points then differ. */
    public boolean hasOtherRegion() {
        String regionCode = MainApplication.session.getRegionCode();
        for (OsirisMember member : members) {
            if (member.getRegionCode() != null && !member.getRegionCode().equals(regionCode)) {
                return true;
            }
        }
        return false;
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
        list.setAdapter(recognitionModuleAdapter);
        recognitionModuleAdapter.submitList(modules);
        getRecognitionViewModel().currentMemberData.observe(getViewLifecycleOwner(),
                new ModuleListObserver(new ModuleListRenderer(this)));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view, so the binding is dropped with the view.
        binding = null;
    }

    /** Hands each value the observed live data takes to a function. */
    public static final class ModuleListObserver implements Observer {
        public final Function1 function;

        public ModuleListObserver(Function1 function) {
            this.function = function;
        }

        @Override
        public void onChanged(Object value) {
            function.invoke(value);
        }
    }
}
