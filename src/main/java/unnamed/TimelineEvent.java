package unnamed;

public interface TimelineEvent {
    double getTime();

    boolean isValid();

    double getLength();

    Object getList();

    double getStart();

    boolean isDetached();

    /** The colour the event is drawn in. */
    Color2 getColor();

    /** The item that holds the event, which a track asks whether it owns. */
    Owner getOwnerItem();

    /** What holds an event: a track asks whether it owns it and orders events by its track's key. */
    interface Owner {
        boolean isOwnedBy(Object track);

        ChildTrackNode getTrack();
    }

    /** The timeline the event lies on, which converts its positions. */
    EventTimeline getTimeline();

    /** A timeline as its events see it: it converts a position on it into time. */
    interface EventTimeline {
        double convert(double position);
    }
}
