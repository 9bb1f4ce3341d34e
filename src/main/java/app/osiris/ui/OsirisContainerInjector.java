/*
 * Entry point through which the container activity receives its injected dependencies.
 */
package app.osiris.ui;

import com.valbemex.client.osiris.OsirisContainerActivity;

public interface OsirisContainerInjector {

    void inject(OsirisContainerActivity osirisContainerActivity);
}
