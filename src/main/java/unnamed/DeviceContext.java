package unnamed;

import com.drarovan.ramona.core.BooleanValueParameter;
import com.drarovan.ramona.core.DoubleValueParameter;
import com.drarovan.ramona.core.ModelResource;
import com.drarovan.ramona.core.PassThroughValue;

/**
 * Exposes the device's mixer, input and output routing, transport and bank parameters as model
 * values.
 */
public interface DeviceContext extends ModelResource {
  BooleanValueParameter getMixer();

  PassThroughValue getInputs();

  PassThroughValue getOutputs();

  DoubleValueParameter getTransport();

  DoubleValueParameter getClipBank();

  DoubleValueParameter getSceneBank();

  DoubleValueParameter getDeviceBank();

  /** Whether the device is active (processing), as a value its views follow. */
  BooleanValue getActiveValue();

  /** Whether the device's panel is shown, as a value that can be toggled and bound. */
  BooleanValueParameter getVisibleParameter();

  void setVisible(boolean visible);
}
