/*
 * Declares no members; a type implementing it gains no obligations.
 */
package unnamed;

public interface DestinationIoBusObject {
}
