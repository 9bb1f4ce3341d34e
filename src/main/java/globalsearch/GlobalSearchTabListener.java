/*
 * One object serving two roles, chosen by which interface method is called: as an event listener
 * it passes each event to the two objects it holds, and as a tab configuration strategy it labels
 * tabs from a list of string resource ids resolved through the fragment.
 */
package globalsearch;

import androidx.fragment.app.Fragment;

import com.valbemex.client.osiris.globalsearch.ui.GlobalSearchFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;

import events.Event;
import events.EventDispatcher;

public final class GlobalSearchTabListener implements TabLayoutMediator.TabConfigurationStrategy, EventDispatcher.Listener {
    //region Variables
    public final Object fragment;
    /**
     * Both fields are typed Object and cast at use, so what they must hold depends on the role:
     * two listeners for onEvent, or a GlobalSearchFragment and a List of numbers for
     * onConfigureTab.
     */
    public final Object tabTexts;
    //endregion

    public GlobalSearchTabListener(Object fragment, Object tabTexts) {
        this.fragment = fragment;
        this.tabTexts = tabTexts;
    }

    // Passes the event on to both wrapped listeners
    @Override
    public void onEvent(Event event) {
        EventDispatcher.Listener first = (EventDispatcher.Listener) fragment;
        EventDispatcher.Listener second = (EventDispatcher.Listener) tabTexts;
        first.onEvent(event);
        second.onEvent(event);
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        Fragment fragment = (GlobalSearchFragment) this.fragment;
        List tabTexts = (List) this.tabTexts;
        // The position indexes the list directly: with ids [a, b], tab 1 gets the text of b, and a
        // list shorter than the tab count throws.
        tab.setText(fragment.getString(((Number) tabTexts.get(position)).intValue()));
    }
}
