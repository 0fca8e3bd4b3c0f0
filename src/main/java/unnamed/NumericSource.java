package unnamed;

public interface NumericSource {
    double getStart();

    double getEnd();

    Object getOffset();

    Object getEndTime();

    double getDuration();

    Object getAdapter(Class<?> type);

    /** True for an event that is a StretchableEvent, whose stretch end and offset schedule it. */
    boolean isStretchable();

    /** True for an event whose value is relative to its owner's. */
    boolean isRelative();

    /** The owner whose value a relative event's value is relative to; null for an event without one. */
    Object getOwner();

    double getValue();

    /** Whether the event is shown (painters skip hidden events unless told to show all). */
    boolean isVisible();
}
