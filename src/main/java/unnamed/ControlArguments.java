/*
 * Marker type with no members, returned by Control.resolveArgs.
 */
package unnamed;

public interface ControlArguments {
}
