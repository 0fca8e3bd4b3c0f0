package unnamed;

/**
 * A binding of a hardware control button; a subclass tells whether it is active.
 */
public abstract class AbstractButtonBinding {
  private final ControlButton controlButton;

  protected AbstractButtonBinding(ControlButton controlButton) {
    this.controlButton = controlButton;
  }

  public ControlButton getControlButton() {
    return controlButton;
  }

  public abstract boolean isActive();
}
