/*
 * Declares no members; MatrixSlotsWidgetType implements it together with the grid type.
 */
package unnamed;

public interface MatrixPanelWidgetType {
}
