package unnamed;

import com.drarovan.extension.controller.api.RelativeHardwareControl;

/**
 * A relative hardware control (an endless encoder) as the bindings that turn its deltas into steps
 * hold it.
 */
public interface HardwareRelativeControl extends RelativeHardwareControl {
}
