/*
 * Declares no members, so any class may implement it without extra code.
 */
package unnamed;

public interface SourceBase {
}
