/*
 * Exposes an integer value labelled "POST compensated" that is stored on its device chain rather
 * than in the parameter itself. Reads and writes go to the chain's AutoPanLfo when one exists, and
 * to the chain's channel value otherwise, so both pick the same target. It is built only through
 * create, which runs initialize, then completeInitialization, then an assertion on the state.
 */
package unnamed;

public class PostCompensatedParameter extends AbstractChannelBase implements IntValueHolder, ParameterViewProvider, RecordItem, HandleItem, LabeledItem {

    static final boolean assertionsDisabled = !PostCompensatedParameter.class.desiredAssertionStatus();

    public static PostCompensatedParameter create(String ordinal, ParameterContainer text) {
        PostCompensatedParameter parameter = new PostCompensatedParameter();
        parameter.initialize(ordinal, text);
        parameter.completeInitialization();
        if (!assertionsDisabled && !AssertUtil.check(parameter.isValidState())) {
            throw new AssertionError();
        }
        return parameter;
    }

    protected PostCompensatedParameter() {
    }

    protected final void initialize(String ordinal, ParameterContainer text) {
        super.setup(ordinal, text, "POST compensated");
        initializeDefaults();
    }

    @Override
    public AbstractEventHandler createParameterView(DeviceBinding entity) {
        // No parameter view is offered, and any call throws.
        throw new IllegalStateException();
    }

    @Override
    public void setValue(int entity) {
        com.drarovan.flt.document.core.master.device.NestedDeviceChain deviceChain = getDeviceChain();
        com.drarovan.flt.document.core.master.device.AutoPanLfo autoPanLfo = deviceChain.getAutoPanLfo();
        // With no AutoPanLfo, the value is stored on the chain itself; getValue makes the same
        // choice.
        if (autoPanLfo != null) {
            autoPanLfo.setValue(entity);
        } else {
            deviceChain.setChannelValue(entity);
        }
    }

    @Override
    public int getValue() {
        com.drarovan.flt.document.core.master.device.NestedDeviceChain deviceChain = getDeviceChain();
        com.drarovan.flt.document.core.master.device.AutoPanLfo autoPanLfo = deviceChain.getAutoPanLfo();
        return autoPanLfo != null ? autoPanLfo.getValue() : deviceChain.getChannelValue();
    }
}
