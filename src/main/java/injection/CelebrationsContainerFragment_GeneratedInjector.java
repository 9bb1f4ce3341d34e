package injection;

import com.valbemex.client.osiris.celebrations.ui.CelebrationsContainerFragment;

/**
 * The fragment component as CelebrationsContainerFragment's Hilt base sees it.
 */
public interface CelebrationsContainerFragment_GeneratedInjector {
    void injectCelebrationsContainerFragment(CelebrationsContainerFragment fragment);
}
