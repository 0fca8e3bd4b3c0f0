package unnamed;

public interface Owner {
    /** The type of the timelines an owner holds, as its find-event actions return them. */
    NoteEventTimeline timelineType = NoteEventTimeline.INSTANCE;
}
