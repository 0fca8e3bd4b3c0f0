package unnamed;

/**
 * What an insertion at an insertion point does, as the scene and application visitors return it:
 * the insertion action under that name.
 */
public interface InsertionResult extends InsertionAction {
}
