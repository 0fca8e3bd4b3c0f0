package unnamed;

/**
 * A position a selection's cursor can be at or be moved to.
 */
public interface CursorPosition extends com.drarovan.ramona.core.DataObject {
}
