/*
 * Declares no members; it serves only as a type other code can name.
 */
package unnamed;

public interface RetriggerModeValue {
}
