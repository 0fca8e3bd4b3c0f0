package unnamed;

import java.util.ArrayList;

public interface EventMap {
    void put(Object value, Object value2);

    void clear();

    ArrayList get(AbstractEventLane abstractEventLane);

    EventSet getKeys();
}
