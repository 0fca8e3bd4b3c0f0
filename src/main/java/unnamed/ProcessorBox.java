/*
 * Builds device boxes only through the static factories, since the constructor is protected. Each
 * factory sets the slot, refreshes state from it, runs postInit and then asserts that the state is
 * consistent. Editors and views for a binding come from WrappedEngineDevice and DeviceViews.
 */
package unnamed;

public class ProcessorBox extends DeviceBox implements ProcessorElement
{
    public static ProcessorBox create(final DeviceContainer pContainer)
    {
        return create(DeviceSlot.of(pContainer));
    }

    public static ProcessorBox create(final DeviceSlot slot)
    {
        final ProcessorBox engine = new ProcessorBox();
        // Slot must be set and state refreshed before postInit runs.
        engine.init(slot);
        engine.postInit();
        assert AssertUtil.isConsistent(engine.getState());
        return engine;
    }

    protected ProcessorBox()
    {
    }

    protected final void init(final DeviceSlot slot)
    {
        super.setSlot(slot);
        updateFromSlot();
    }

    @Override
    protected DeviceEditor createEditor(final DeviceBinding binding)
    {
        return WrappedEngineDevice.create(this, binding);
    }

    @Override
    protected DeviceView createView(final DeviceBinding binding)
    {
        return DeviceViews.create(this, binding);
    }

}
