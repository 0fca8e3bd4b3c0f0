package unnamed;

/**
 * An entry of a view container, such as a command.
 */
public interface ViewItem {
}
