/*
 * Marker type for a parsed search condition; declares no members.
 */
package unnamed;

public interface SearchCondition {
}
