/*
 * Adds no members of its own, carrying just what CursorControl declares.
 */
package unnamed;

public interface LayoutNote extends CursorControl {
}
