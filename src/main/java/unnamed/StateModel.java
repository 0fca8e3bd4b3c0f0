/*
 * Adds no members to ViewState; it is only a named subtype.
 */
package unnamed;

public interface StateModel extends ViewState {
}
