package unnamed;

/**
 * An item found in a note editor lane or handed out as a property's item view.
 */
public interface ItemHandle {
}
