package unnamed;

/**
 * The editor a view range belongs to, as a note editor reads it: its content is the clip slot
 * editor whose sequence the note editor follows.
 */
public interface ViewRangeEditor {
    ClipSlotEditor getContent();
}
