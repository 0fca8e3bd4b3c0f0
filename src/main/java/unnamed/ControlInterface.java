/*
 * Marker interface extending HardwareElement with no members of its own.
 */
package unnamed;

import com.drarovan.extension.controller.api.HardwareElement;

public interface ControlInterface extends HardwareElement {
}
