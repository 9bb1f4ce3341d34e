/*
 * Wraps a plugin list. The constructor stores the given list directly, so later changes to it show
 * through.
 */
package analytics.pipeline;

import java.util.ArrayList;
import java.util.List;

public final class PluginList {
    public final List<Plugin> plugins;

    public PluginList(ArrayList plugins) {
        this.plugins = plugins;
    }
}
