/*
 * Type with no members, used only as a marker or reference.
 */
package unnamed;

public interface PaintedWidgetType {
}
