/*
 * Record control that ties the base class's record handling to the transport's record action and
 * its arranger-record-enabled value.
 */
package unnamed;

import com.drarovan.extension.controller.api.BooleanValue;
import com.drarovan.extension.controller.api.HardwareActionBindable;
import com.drarovan.extension.controller.api.Transport;

public class ArrangerRecordControl extends RecordControlBase implements MediaManagerBinding {
  /**
   * Instances come only from here: init runs the base initialize before bindControls, complete
   * follows, and with assertions on the control must then report itself initialized.
   */
  public static ArrangerRecordControl create() {
    ArrangerRecordControl control = new ArrangerRecordControl();
    control.init();
    control.complete();
    assert AssertHelper.check(control.isInitialized());
    return control;
  }

  protected ArrangerRecordControl() {
  }

  protected final void init() {
    super.initialize();
    this.bindControls();
  }

  @Override
  protected HardwareActionBindable getRecordAction(Transport transport) {
    return transport.recordAction();
  }

  @Override
  protected BooleanValue getRecordEnabledValue(Transport transport) {
    return transport.isArrangerRecordEnabled();
  }
}
