/*
 * Adapts a device node to the preset and descriptor interfaces by forwarding each accessor to one
 * of two sources. The abstract getDeviceContext() serves the resource, preset base, model and
 * clone. getDeviceCore() is cast to the descriptor, preset or item factory. getDeviceCore() throws
 * IllegalStateException here, so a subclass must override it before any of those three core-backed
 * accessors is called.
 */
package com.drarovan.flt.document.core.master.device;

import com.drarovan.ramona.core.ModelObject;

import unnamed.AbstractPreset;
import unnamed.DeviceNodeAccess;
import unnamed.ItemDescriptor;
import unnamed.ItemFactory;
import unnamed.PresetBase2;

public abstract class AbstractDeviceNode extends AbstractPreset implements DeviceNodeAccess {
    protected AbstractDeviceNode() {
    }

    protected final void reset() {
        // Nothing
    }

    public abstract AbstractPreset getDeviceContext();

    public DeviceNodeType getDeviceCore() {
        throw new IllegalStateException();
    }

    @Override
    public ItemDescriptor getDescriptor() {
        return (ItemDescriptor) getDeviceCore();
    }

    @Override
    public com.drarovan.ramona.core.Res getResource() {
        return getDeviceContext();
    }

    @Override
    public PresetBase2 getPreset() {
        return (PresetBase2) getDeviceCore();
    }

    @Override
    public AbstractPreset getPresetBase() {
        return getDeviceContext();
    }

    @Override
    public ModelObject getModel() {
        return getDeviceContext();
    }

    @Override
    public ItemFactory getItemFactory() {
        return (ItemFactory) getDeviceCore();
    }

    /**
     * Hands back whatever getDeviceContext() returns; no copy of this node is made here.
     */
    @Override
    public Object clone() {
        return getDeviceContext();
    }
}
