/*
 * EventData subclass whose type is the public eventName field, initially "revenue_amount".
 */
package app.event;

public final class RevenueEvent extends EventData {


    public String eventName = "revenue_amount";

    @Override
    public final String getEventType() {
        return eventName;
    }
}
