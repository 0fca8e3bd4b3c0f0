/*
 * Menu content is added one call at a time: separators, and text items each bound to a Runnable
 * that runs when chosen.
 */
package unnamed;

public interface PopupMenu {
    void addSeparator();

    void addItem(String text, Runnable action);
}
