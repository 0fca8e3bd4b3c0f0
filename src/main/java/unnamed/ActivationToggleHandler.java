/*
 * Handles actions on a device status button: a selection action flips the button's boolean enabled
 * value, and the tooltip offers to deactivate when the value is true and to activate when it is
 * false.
 */
package unnamed;

class ActivationToggleHandler extends ActionHandlerBase {
  final DeviceStatusButton button;

  ActivationToggleHandler(DeviceStatusButton deviceStatusButton) {
    this.button = deviceStatusButton;
  }

  @Override
  public void onAction(ActionEvent actionEvent) {
    if (actionEvent.getType().equals(ActionType.SELECTION)) {
      button.enabledValue.setValue(!(Boolean) button.enabledValue.getValue());
    }
  }

  @Override
  public String getTooltip(double v1, double v2, DragPoint dragPoint) {
    return (Boolean) button.enabledValue.getValue() ? Localization.text("mouse.deactivate.desc")
        : Localization.text("mouse.activate.desc");
  }
}
