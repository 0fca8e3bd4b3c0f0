/*
 * A marker that reports whether it is visible and gives a numeric value.
 */
package unnamed;

public interface Marker {
    boolean isVisible();

    double getValue();
}
