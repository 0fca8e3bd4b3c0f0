/*
 * Interface for a parameter source tied to a device, with an active flag, a boolean toggle, and
 * separate add/remove pairs for listeners and observers.
 */
package unnamed;

import com.drarovan.flt.document.core.master.device.Device2;

import com.drarovan.ramona.core.BooleanValueParameter;

public interface ParameterSource4 extends ParameterSourceBase {

    Device2 getDevice();

    void addListener(ParameterValue listener);

    void removeListener(ParameterValue listener);

    boolean isActive();

    BooleanValueParameter getToggle();

    void addObserver(ParameterValue listener);

    void removeObserver(ParameterValue listener);
}
