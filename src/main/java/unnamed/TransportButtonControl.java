package unnamed;

import com.drarovan.extension.controller.api.BooleanValue;
import com.drarovan.extension.controller.api.HardwareActionBindable;
import com.drarovan.extension.controller.api.Transport;

public abstract class TransportButtonControl {
    // NP-TODO void finishInit(): called on a subclass that does not have it

    // NP-TODO boolean getInitStatus(): called on a subclass that does not have it

    // NP-TODO void initBindings(): called on a subclass that does not have it

    protected abstract HardwareActionBindable getStopAction(Transport t);

    protected abstract BooleanValue getPlayingValue(Transport t);
}
