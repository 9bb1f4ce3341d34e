/*
 * Contract for objects that must be given the search fragment.
 */
package globalsearch;

import com.valbemex.client.osiris.globalsearch.ui.GlobalSearchFragment;

public interface SearchFragmentListener {
    void bindFragment(GlobalSearchFragment globalSearchFragment);
}
