/*
 * EventData subclass that reports the eventName field, initially "$groupidentify", as its type; it
 * is valid only when setOnceProperties and groupProperties are both non-null.
 */
package app.event;

public final class GroupIdentifyEvent extends EventData {


    public String eventName = "$groupidentify";

    @Override
    public final boolean isValid() {
        if(super.setOnceProperties!=null && super.groupProperties!=null){
            return true;
        }else{
            return false;
        }

    }

    @Override
    public final String getEventType() {
        return eventName;
    }
}
