/*
 * Marker interface: adds no members to Launchable, only a narrower type.
 */
package unnamed;

public interface ClipLaunchable extends Launchable {
}
