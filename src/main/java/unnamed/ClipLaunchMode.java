/*
 * Marker type for a clip's launch mode; it declares no members.
 */
package unnamed;

public interface ClipLaunchMode {
}
