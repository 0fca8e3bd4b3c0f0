package unnamed;

/**
 * An audio input of the project's input routing, as the routing menus list it.
 */
public interface AudioInputEntry extends MenuSource {
}
