package unnamed;

/**
 * A cursor of the document over clips: the clip selected in an editor, which a controller
 * script's clip cursor follows.
 */
public interface ClipCursor extends ItemCursor, com.drarovan.ramona.core.DataObject {
}
