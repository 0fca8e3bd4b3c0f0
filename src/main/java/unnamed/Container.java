package unnamed;

import java.util.List;

public interface Container extends ContainerObject, EditableObject, ObservableObject, TimelineObject {
    void add(Object value);

    List<EventLane> getLanes();

    List getNotes();

    /** The notes kept apart from the primary ones (those of the other layers). */
    List getSecondaryNotes();

    /** The events that sound at the beat. */
    List eventsAt(double beat);

    /** The events in the range; with includeExtending also those that start before it and reach into it. */
    List eventsInRange(double start, double end, boolean includeExtending);

    SendSlots getSendSlots();

    Object getItemList();

    void addListener(ParameterValue parameterValue);

    void removeListener(ParameterValue parameterValue);

    boolean isActive();

    void collapse();

    void addGap(int index);

    void release();

    void setAlignment(float amount);

    void setSpacing(int index);

    void setLayout();

    void setWidth(FixedTimeSource width);
}
