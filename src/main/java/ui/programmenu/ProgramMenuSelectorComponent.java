/*
 * Single-method interface whose implementation receives the activity to inject, as called from
 * ProgramMenuSelectorBase.inject.
 */
package ui.programmenu;

import com.valbemex.client.activity.programmenucontent.ProgramMenuSelectorActivity;

public interface ProgramMenuSelectorComponent {
    void injectProgramMenuSelector(final ProgramMenuSelectorActivity activity);
}
