package unnamed;

/**
 * A device that an engine processor runs: it is made from the processor's box and the binding of
 * the mapped device, and makes the box shown for the container that owns it. The state reads true
 * once the processor set-up and the creation both ended with a box and a binding in place.
 */
public abstract class ProcessorDevice {
    private ProcessorBox processorBox;
    private DeviceBinding binding;
    private boolean setUp;
    private boolean initialized;

    protected ProcessorDevice() {
    }

    /** Takes the processor's box and the binding of the mapped device. */
    protected void initProcessor(final ProcessorBox processorBox, final DeviceBinding binding) {
        this.processorBox = processorBox;
        this.binding = binding;
    }

    /** Ends the processor set-up: it holds when the box and the binding are both there. */
    protected void finishProcessorSetup() {
        this.setUp = processorBox != null && binding != null;
    }

    /** Ends the creation; the device is ready when its processor set-up held. */
    protected void finishInit() {
        this.initialized = setUp;
    }

    /** Whether the device was set up and created completely. */
    public boolean getState() {
        return initialized;
    }

    public ProcessorBox getProcessorBox() {
        return processorBox;
    }

    public DeviceBinding getBinding() {
        return binding;
    }

    /** The box the device shows for the container that owns it. */
    protected abstract DeviceBox makeBox(BoxOwner owner);
}
