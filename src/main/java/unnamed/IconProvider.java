/*
 * Declares a lookup from any object to its icon name as DisplayText.
 */
package unnamed;

public interface IconProvider {
    DisplayText getIconName(Object in);
}
