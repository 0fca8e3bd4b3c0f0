package com.drarovan.flt.app.testing;

import java.util.List;
import java.util.stream.Collectors;

import com.drarovan.flt.document.core.master.device.AbstractDevice;
import com.drarovan.ramona.core.ModelQueries;

import unnamed.Bounded;

/**
 * Test wrapper for {@link AbstractDevice}.
 */
public class TestDevice extends TestAbstractDevice {

    public TestDevice(final DrarovanStudioTest test, final AbstractDevice model) {
        super(test, model);
    }

    /**
     * The device's components: the components below it in the model tree.
     */
    @Override
    protected List getChildComponents() {
        return ModelQueries.descendantsOfType((AbstractDevice) this.model, Bounded.class, null).collect(Collectors.toList());
    }

    @Override
    public void select() {
        this.perform(() -> ((AbstractDevice) this.model).select());
    }

    public boolean areRemoteControlsValid() {
        return this.query(() -> ((AbstractDevice) this.model).areRemoteControlsValid());
    }

    /**
     * Removes the device from its chain.
     */
    public void delete() {
        this.perform(() -> ((AbstractDevice) this.model).delete());
    }

    /**
     * Duplicates the device next to itself; the copy gets a wrapper of this one's class.
     */
    public TestDevice duplicate() {
        return (TestDevice) this.getWrapper(() -> ((AbstractDevice) this.model).duplicate(), getClass());
    }

    public int getConnectedInportCount() {
        return this.query(() -> ((AbstractDevice) this.model).getConnectedInportCount());
    }

    /**
     * The number of modulation mappings of the device.
     */
    public int getModulationMappings() {
        return this.query(() -> ((AbstractDevice) this.model).getModulationMappings().size());
    }

    /**
     * The number of selected modulation sources of the device.
     */
    public int getSelectedSources() {
        return this.query(() -> ((AbstractDevice) this.model).getSelectedSources().size());
    }

    /**
     * The slot at the component path, as "CONTENTS/DEVICE_CHAIN".
     */
    public TestNestedDeviceChainSlot getSlot(final String path) {
        return (TestNestedDeviceChainSlot) this.getWrapper(() -> ((AbstractDevice) this.model).findByPresetIdentifierPath(path), TestNestedDeviceChainSlot.class);
    }

    /**
     * The device as the place a dragged device is dropped onto.
     */
    public TestDeviceDropTarget getDropTarget() {
        return new TestDeviceDropTarget(this);
    }

    /**
     * What pastes this device next to another one.
     */
    public TestDeviceCopier getCopier() {
        return new TestDeviceCopier(this);
    }

    /**
     * The chain the device sits in.
     */
    public TestDeviceChain getParentChain() {
        return (TestDeviceChain) this.getWrapper(() -> ((AbstractDevice) this.model).getParentChain(), TestDeviceChain.class);
    }

    /**
     * The first component of the device of the given type, in the wrapper named after its class;
     * null when the device has none.
     */
    public TestComponent getComponent(final Class type) {
        return (TestComponent) this.wrapResult(() -> {
            for (final Object component : getChildComponents()) {
                if (type.isInstance(component)) {
                    return component;
                }
            }
            return null;
        });
    }

    /**
     * The component that gives the device the capability of the given type.
     */
    public TestComponent getCapability(final Class type) {
        return getComponent(type);
    }
}
