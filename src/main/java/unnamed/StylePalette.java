/*
 * Gives a content style, a resolve step and three untyped style variants.
 */
package unnamed;

public interface StylePalette {
    ContentStyle getContentStyle();

    void ensureResolved();

    Object getNestedStyle();

    Object getFlatStyle();

    Object getDimmedStyle();
}
