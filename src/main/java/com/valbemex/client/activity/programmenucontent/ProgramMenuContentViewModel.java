package com.valbemex.client.activity.programmenucontent;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.content.ContentRepository;
import app.network.Resource;
import app.network2.ApiRequest;
import app.portal.MenuItem2;

import java.util.List;

/**
 * ViewModel holding the program menu content loaded for the selector screen.
 */
public class ProgramMenuContentViewModel extends ViewModel {
    public final MutableLiveData<Resource<List<MenuItem2>>> contentLiveData = new MutableLiveData<>();
    public final ContentRepository repository;

    /**
     * Set by loadContentList to the most recent request. A refresh replaces it, so only that
     * latest request can be cancelled here.
     */
    public ApiRequest pendingRequest;

    /**
     * Instantiates a new view model using the given content repository.
     *
     * @param repository the content repository to use.
     */
    public ProgramMenuContentViewModel(ContentRepository repository) {
        this.repository = repository;
    }

    @Override
    public final void onCleared() {
        // Cancels the held request when this view model is discarded, unless it is already
        // cancelled.
        if (pendingRequest != null && !pendingRequest.isCancelled()) {
            pendingRequest.cancel();
        }
    }
}
