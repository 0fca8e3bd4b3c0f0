/*
 * Relative integer setting that a hardware action can also drive with a double value.
 */
package unnamed;

import com.drarovan.extension.controller.api.HardwareActionBindable;

public interface ContinuousHardwareBinding extends RelativeIntegerSettable, HardwareActionBindable
{
	void invokedByHardwareAction(double value);
}
