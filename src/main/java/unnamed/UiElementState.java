package unnamed;

/**
 * An element of a user-interface grid, as an entry of the grid's list of items.
 */
public interface UiElementState {
}
