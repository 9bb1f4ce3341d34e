/*
 * Contract for plugins at the end of a pipeline: one handler per event kind, plus flush.
 * AbstractPlugin routes events to these handlers.
 */
package analytics.pipeline;

import app.event.EventData;
import app.event.GroupIdentifyEvent;
import app.event.IdentifyEvent;
import app.event.RevenueEvent;

public interface DestinationPlugin extends Plugin {
    void flush();

    EventData processEvent(EventData event);

    GroupIdentifyEvent processGroupIdentify(GroupIdentifyEvent event);

    IdentifyEvent processIdentify(IdentifyEvent event);

    RevenueEvent processRevenue(RevenueEvent event);
}
