package unnamed;

import java.util.Collection;

/**
 * Makes the property edit a drag over existing events works through: it is given the events, then
 * builds the edit over them (null where there is nothing to edit).
 */
public interface PropertyEditBuilder {
    void setEvents(Collection events);

    PropertyEdit build();
}
