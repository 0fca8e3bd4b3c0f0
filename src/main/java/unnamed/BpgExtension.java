/*
 * Declares no members of its own; it only extends BpgBase.
 */
package unnamed;

public interface BpgExtension extends BpgBase {
}
