/*
 * Marker type with no members, extended by InsertionOperation and InsertionResult.
 */
package unnamed;

public interface InsertionAction {
}
