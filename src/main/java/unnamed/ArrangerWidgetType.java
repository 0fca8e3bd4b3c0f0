/*
 * Empty interface that declares no members, so it adds no behaviour of its own.
 */
package unnamed;

public interface ArrangerWidgetType {
}
