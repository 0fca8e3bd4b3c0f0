/*
 * Adds no members; it is only a named subtype of ParameterListener.
 */
package unnamed;

public interface ViewMarker extends ParameterListener {
}
