package unnamed;

import com.drarovan.extension.controller.api.BooleanValue;
import com.drarovan.extension.controller.api.HardwareActionBindable;
import com.drarovan.extension.controller.api.Transport;

/**
 * A transport button control. A create method runs initControl and initBindings, then finishInit;
 * getInitStatus tells whether all three steps ran.
 */
public abstract class TransportButtonControl {
    private boolean controlInitialized;
    private boolean bindingsInitialized;
    private boolean initFinished;

    protected abstract HardwareActionBindable getStopAction(Transport t);

    protected abstract BooleanValue getPlayingValue(Transport t);

    protected void initControl() {
        controlInitialized = true;
    }

    protected void initBindings() {
        bindingsInitialized = true;
    }

    protected void finishInit() {
        initFinished = true;
    }

    /** Whether initControl, initBindings and finishInit have all run. */
    public boolean getInitStatus() {
        return controlInitialized && bindingsInitialized && initFinished;
    }
}
