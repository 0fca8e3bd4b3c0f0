/*
 * A resource handle that adds no members of its own.
 */
package unnamed;

public interface LanePropertiesObject extends ResourceHandle {
}
