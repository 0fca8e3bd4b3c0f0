/*
 * Button binding over a control button whose isActive returns false in every case.
 */
package unnamed;

public class LockedBinding extends AbstractButtonBinding {
  private final boolean locked;

  public LockedBinding(ControlButton controlButton, boolean locked) {
    super(controlButton);
    this.locked = locked;
  }

  @Override
  public boolean isActive() {
    return false;
  }
}
