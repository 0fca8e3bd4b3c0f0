package unnamed;

import com.drarovan.extension.controller.api.BooleanValue;
import com.drarovan.extension.controller.api.HardwareActionBindable;
import com.drarovan.extension.controller.api.Transport;

public abstract class TransportButtonControl {

    protected abstract HardwareActionBindable getStopAction(Transport t);

    protected abstract BooleanValue getPlayingValue(Transport t);
}
