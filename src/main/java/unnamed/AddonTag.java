/*
 * Declares no members of its own; it only extends AddonTagBase.
 */
package unnamed;

public interface AddonTag extends AddonTagBase {
}
