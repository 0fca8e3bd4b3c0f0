/*
 * Declares no members of its own; it only extends ResourceBinder.
 */
package unnamed;

public interface ResourceBinding3
extends ResourceBinder {
}
