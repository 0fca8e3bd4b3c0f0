package unnamed;

import com.drarovan.ramona.core.MoveValidator;
import com.drarovan.ramona.core.PendingAction;

/**
 * The action a device conversion runs under (DeviceConverter): the device converted and the device
 * it becomes go to the validator.
 */
class ConversionAction extends PendingAction {
  final DeviceConverter converter;

  ConversionAction(final DeviceConverter converter) {
    this.converter = converter;
  }

  /**
   * Gives the source and the target device of the conversion to the validator.
   */
  @Override
  protected void visitItems(final MoveValidator visitor) {
    visitor.add(this.converter.getSourceDevice());
    visitor.add(this.converter.getTargetDevice());
  }
}
