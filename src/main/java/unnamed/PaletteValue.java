/*
 * Declares a single method that takes a value given as text.
 */
package unnamed;

public interface PaletteValue {
    void setValue(String text);
}
