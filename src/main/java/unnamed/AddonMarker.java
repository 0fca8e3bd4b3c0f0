/*
 * Declares no members of its own; it only extends AddonBase.
 */
package unnamed;

public interface AddonMarker extends AddonBase {
}
