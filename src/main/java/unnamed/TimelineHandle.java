package unnamed;

/**
 * Handle type adding no members to HandleBase; as the state a node answers getState with, it is
 * what undo asks about unsaved changes.
 */
public interface TimelineHandle extends HandleBase, com.drarovan.ramona.core.UndoTarget {

}
