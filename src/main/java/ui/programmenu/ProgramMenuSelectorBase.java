/*
 * Base activity for the program menu selector that arranges its own dependency injection. The
 * constructor registers a ContextAvailableListener, which calls inject once a context is
 * available. The injected14 flag keeps injection to a single run. The activity, cast to
 * ProgramMenuSelectorActivity, is then passed to the component from componentManager().
 */
package ui.programmenu;

import com.valbemex.client.activity.BottomNavigationActivity;
import com.valbemex.client.activity.programmenucontent.ProgramMenuSelectorActivity;

public abstract class ProgramMenuSelectorBase extends BottomNavigationActivity {
    public boolean injected14 = false;

    public ProgramMenuSelectorBase() {
        this.addOnContextAvailableListener(new ContextAvailableListener(this));
    }

    @Override
    public final void inject() {
        // Later calls find the flag set and return, so injection happens at most once per
        // instance.
        if (!injected14) {
            this.injected14 = true;
            ((ui.programmenu.ProgramMenuSelectorComponent)this.componentManager()).injectProgramMenuSelector((ProgramMenuSelectorActivity)this);
        }
    }
}
