/*
 * Gives a range's lower and upper bounds and default value, as plain objects.
 */
package unnamed;

public interface AbstractBounds {

    Object getLower();

    Object getUpper();

    Object getDefaultValue();
}
