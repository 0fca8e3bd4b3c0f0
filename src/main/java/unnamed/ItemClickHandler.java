package unnamed;

/**
 * Handles clicks on the items of an automation renderer.
 */
public interface ItemClickHandler extends NoteGroup {
}
