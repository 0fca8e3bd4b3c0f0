/*
 * A marker interface that adds no members to SelectionBase.
 */
package unnamed;

public interface SelectionMarker extends SelectionBase {
}
