package app.recognition;

import adapter.ItemTypeResolver;

import app.newsfeed.recognition.RecognitionInvalidModule;
import app.newsfeed.recognition.RecognitionUserSearchViewData;

import com.valbemex.client.R;

/**
 * The rows of the module selection step, each by the layout that i0_2 (the step's holder factory)
 * makes a holder for: the progress header, a module the giver can use, and a module that is not
 * valid for the chosen recipients.
 */
public final class ModuleSelectionItemTypes implements ItemTypeResolver<Object> {
    @Override
    public int getItemType(Object item) {
        if (item instanceof RecognitionUserSearchViewData) {
            return R.layout.recognition_progress_indicator_cell;
        }
        if (item instanceof RecognitionInvalidModule) {
            return R.layout.recognition_invalid_module_item_cell;
        }
        return R.layout.recognition_module_item_cell;
    }
}
