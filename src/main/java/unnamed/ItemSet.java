package unnamed;

/**
 * Common supertype of ImagePanelItemSet; declares no members of its own.
 */
public interface ItemSet {
}
