package unnamed;

import java.util.List;

/**
 * Events of a lane or clip, in time order (a take's audio events among them).
 */
public interface EventList {

    void add(Breakpoint3 ba);
    void copyFrom(EventList beforeEvents);
    Object get(int index);
    int getCount();
    List<Breakpoint3> getItems();
    int indexOf(TimelineEvent event);
    void remove(Breakpoint3 ba, boolean notify);
    int size();
}
