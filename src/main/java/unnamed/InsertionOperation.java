package unnamed;

/**
 * What an insertion at an insertion point does, as the visited target makes it: the insertion
 * action under the name the visitors return it.
 */
public interface InsertionOperation extends InsertionAction {
}
