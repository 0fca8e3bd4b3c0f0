package unnamed;

import java.util.List;

/**
 * Events of a lane or clip, in time order.
 */
public interface EventList {

    void add(ParameterBase ba);
    void copyFrom(EventList beforeEvents);
    Object get(int index);
    int getCount();
    List<ParameterBase> getItems();
    int indexOf(TimelineEvent event);
    void remove(Breakpoint3 ba, boolean notify);
    int size();
}
