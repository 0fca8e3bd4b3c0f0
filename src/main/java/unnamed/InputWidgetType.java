/*
 * Declares no members; values are only held and passed as this type.
 */
package unnamed;

public interface InputWidgetType {
}
