package unnamed;

/**
 * Tells a dimming renderer which items count as selected.
 */
public interface SelectionCheck extends PathConnector {
}
