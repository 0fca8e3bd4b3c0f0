/*
 * Maps a value to the color object that is shown for it.
 */
package unnamed;

public interface ColorProvider {
    Object getColor(Object value);
}
