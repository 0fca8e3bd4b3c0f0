/*
 * Adds no members to ControlHost; implementing it only tags a type with this further interface.
 */
package unnamed;

public interface MarkerAwareV3Interface extends ControlHost {
}
