/*
 * Declares no members; any class may implement it without adding code.
 */
package unnamed;

public interface FillStyle {
}
