package unnamed;

/**
 * The state of a project's timeline: the editor that owns it and the content it shows (the marker
 * track).
 */
public interface TimelineState {
    Object getOwner();

    Object getContent();
}
