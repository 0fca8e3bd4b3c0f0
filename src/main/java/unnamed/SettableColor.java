/*
 * Adds to an observable color a setter that takes a new Color2 value.
 */
package unnamed;

public interface SettableColor extends ObservableColor {
    void setValue(Color2 color2);
}
