package unnamed;

/**
 * An entry of a clip time selection: the clip and the owner whose lane it is on.
 */
public interface ClipSelectionEntry {

    ClipHandle getClip();
    /** The holder whose automation lane the entry lies on. */
    AutomationHolder getOwner();
}
