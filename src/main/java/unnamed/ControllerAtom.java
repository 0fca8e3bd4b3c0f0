/*
 * Exposes a controller kind, a controller number and a channel.
 */
package unnamed;

public interface ControllerAtom {
  ControllerKind getControllerKind();

  int getController();

  int getChannel();
}
