package unnamed;

import java.util.List;

public interface Container extends ObservableObject {
    void add(Object value);

    List<EventLane> getLanes();

    List getNotes();

    /** The notes kept apart from the primary ones (those of the other layers). */
    List getSecondaryNotes();

    /** The events that sound at the beat. */
    List eventsAt(double beat);

    /** The events in the range; with includeExtending also those that start before it and reach into it. */
    List eventsInRange(double start, double end, boolean includeExtending);

    /** {@link #eventsAt} under the name the note editors call it by. */
    default List getEventsAt(final double beat) {
        return eventsAt(beat);
    }

    /** {@link #eventsInRange} under the name the note editors call it by. */
    default List getEventsInRange(final double start, final double end, final boolean includeExtending) {
        return eventsInRange(start, end, includeExtending);
    }

    SendSlots getSendSlots();

    /** The container's items, typed as the caller reads them (a clip layer reads an audio clip's as an IndexedCollection). */
    <T> T getItemList();

    void addListener(ParameterValue parameterValue);

    void removeListener(ParameterValue parameterValue);

    boolean isActive();

    void release();
}
