/*
 * Gives the velocity of a clip reference, its only declared value.
 */
package unnamed;

public interface ClipReference {
  double getVelocity();
}
