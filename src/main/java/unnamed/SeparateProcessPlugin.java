/*
 * Marker type for a separate-process plug-in; it declares no members.
 */
package unnamed;

public interface SeparateProcessPlugin {
}
