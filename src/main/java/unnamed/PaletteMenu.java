/*
 * Builds a menu from headers, action items and child values.
 */
package unnamed;

public interface PaletteMenu {
    void addHeader(String text);

    MenuItem addItem(String text, Runnable action);

    void addChild(Object value);
}
