/*
 * One setter that gives a widget its background from a colour value.
 */
package unnamed;

public interface PaintedWidget {
    void setBackgroundColor(ColorValue colorValue);
}
