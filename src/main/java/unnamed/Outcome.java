package unnamed;

/**
 * What an insertion at a clip insertion point does, as the clip targets return it: the insertion
 * action under that name.
 */
public interface Outcome extends InsertionAction {
}
