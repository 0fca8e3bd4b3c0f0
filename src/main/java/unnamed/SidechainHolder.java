/*
 * Gives access to a sidechain input and declares nothing else.
 */
package unnamed;

public interface SidechainHolder {
  SidechainInput getSidechainInput();
}
