/*
 * Exposes a sidechain input; same method as SidechainHolder, separate type.
 */
package unnamed;

public interface SidechainNode {
  SidechainInput getSidechainInput();
}
