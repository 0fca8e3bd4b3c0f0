/*
 * Adds no members to the cell widget properties it extends; it only names a subtype.
 */
package unnamed;

public interface DraggableCellProperties extends CellWidgetProperties {
}
