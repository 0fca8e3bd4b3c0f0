/*
 * Declares no members; MatrixSlotsWidgetType implements it, and MatrixSlotsWidget returns it.
 */
package unnamed;

public interface MatrixGridWidgetType {
}
