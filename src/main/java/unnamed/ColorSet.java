/*
 * Supplies background, text and icon colors, each returned as an untyped Object.
 */
package unnamed;

public interface ColorSet {
    Object getBackground();

    Object getTextColor();

    Object getIconColor();
}
