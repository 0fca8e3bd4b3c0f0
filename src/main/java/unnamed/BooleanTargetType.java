/*
 * Declares no members, so any class may implement it at no cost.
 */
package unnamed;

public interface BooleanTargetType {
}
