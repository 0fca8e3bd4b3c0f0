package unnamed;

import com.drarovan.flt.document.core.master.device.MappedDevice;

/**
 * Base of the live device models of this package: a node of the device graph that runs in the
 * engine (AbstractEngineDevice, AbstractDeviceBase7). Not the device descriptor of
 * com.drarovan.flt.document.core.master.device, which has the same name.
 */
public abstract class DeviceModel extends Bounded implements MappedDevice {
    /** The analysis helper this device owns; made on first use. */
    private EngineAnalysisHelper analysisHelper;

    protected DeviceModel() {
    }

    /**
     * The base set-up of the device: runs the model's first create step; a subclass computes its
     * state afterwards.
     */
    protected void setUp() {
        initialize();
    }

    /**
     * Computes what the device derives from its members (the users kept for each output slot);
     * runs after {@link #setUp()}, and a subclass adds its own state after calling this.
     */
    public void updateState() {
        assert isValidState();
        onSlotsChanged();
    }

    /**
     * The helper that holds what the engine's analysis of this device reports; each device owns
     * one unless a subclass hands out a shared one.
     */
    protected EngineAnalysisHelper getAnalysisHelper() {
        if (analysisHelper == null) {
            analysisHelper = new EngineAnalysisHelper();
        }
        return analysisHelper;
    }

    /** The order in which the engine handles this device among its neighbours. */
    public abstract int getPriority();
}
