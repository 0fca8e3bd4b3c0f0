/*
 * Has no members; a class implementing it gains only this type.
 */
package unnamed;

public interface WidgetResource {
}
