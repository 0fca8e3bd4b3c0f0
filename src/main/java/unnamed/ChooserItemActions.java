/*
 * Lets a chooser item answer point hit tests, take highlighting and report selectability.
 */
package unnamed;

public interface ChooserItemActions {
    boolean hitTest(double x, double y);

    void setHighlighted(boolean value);

    boolean isSelectable();
}
