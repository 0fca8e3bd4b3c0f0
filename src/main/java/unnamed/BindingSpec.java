/*
 * Carries no members, so any class may implement it freely.
 */
package unnamed;

public interface BindingSpec {
}
