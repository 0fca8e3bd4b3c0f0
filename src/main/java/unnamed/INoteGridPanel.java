/*
 * Declares a type with no members, used only by its name.
 */
package unnamed;

public interface INoteGridPanel {
}
