/*
 * Exposes the chains inside a device as a bank of layer channels for a control surface. The bank
 * targets a Device2. createBankTarget inspects the device's state holder to choose which chains
 * the bank walks, and createChannelProxy builds one DeviceLayerProxy per slot. The constructor
 * calls initChannelProxies after the superclass constructor has run. Connecting to and
 * disconnecting from the target register nothing here.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.controller.api.DeviceLayer;
import com.drarovan.extension.controller.api.DeviceLayerBank;
import com.drarovan.flt.document.core.iface.TimelineEditor;

import unnamed.ChainHolder;
import com.drarovan.flt.document.core.master.device.Device2;
import unnamed.DeviceStateHolder;
import unnamed.DrumRack;
import unnamed.ChainLayer;
import unnamed.LayerState;
import unnamed.RackState;

public class DeviceLayerBankProxy extends ChannelBankProxy<Device2> implements DeviceLayerBank {

    protected DeviceLayerBankProxy(ControlSurfaceObject proxyObject, int bankSize, int bankIndex) {
        super(proxyObject, "TrackBank", bankSize, bankIndex);
        initChannelProxies();
    }

    @Override
    public Class getTargetType() {
        return (Device2.class);
    }

    protected TimelineEditor getDocumentFromTarget(Device2 target) {
        return (target.getDocument());
    }

    @Override
    public DeviceLayer getChannel(int index) {
        return ((DeviceLayer) super.getChannel(index));
    }

    /**
     * Returns null, meaning there are no chains to bank, when the state holder is neither a
     * RackState nor a LayerState, or when a rack has no chain holder. A drum rack gets its own
     * target type, which receives activeOnly itself. Other chain holders and layers use the
     * active-only nested target when activeOnly is true and otherwise wrap their full chain list.
     */
    protected BankTarget createBankTarget(Device2 device, boolean activeOnly) {
        DeviceStateHolder stateHolder = device.getStateHolder();
        if (stateHolder instanceof RackState) {
            RackState oldDeviceState = (RackState)stateHolder;
            ChainHolder oldChainHolder = oldDeviceState.getChainHolder();
            if (oldChainHolder == null)
            {
                return null;
            }

            if (oldChainHolder instanceof DrumRack)
            {
                return new DrumChainsBankTarget(((DrumRack) oldChainHolder), activeOnly);
            }
            else
            {
                if (activeOnly)
                {
                    return new ActiveNestedDeviceChainsBankTarget(oldChainHolder);
                }

                return BankTarget.create(oldChainHolder.getChains());
            }
        } else if (stateHolder instanceof LayerState) {
            final LayerState oldDeviceState = (LayerState) stateHolder;
            final ChainLayer layer = oldDeviceState.getLayer();
            if (activeOnly) {
                return new ActiveNestedDeviceChainsBankTarget(layer);
            } else {
                return (BankTarget.create(layer.getChains()));
            }
        }
        return (null);
    }

    protected void connectToTarget(Device2 target) {
    }

    protected void disconnectFromTarget(Device2 target) {
    }

    @Override
    protected DeviceLayerProxy createChannelProxy(int groupIndex, int localIndex, String path) {
        // Each slot extends the parent path, so slot 3 under path P becomes P/Track3.
        path += "/Track" + localIndex;
        return (new DeviceLayerProxy(this, path, localIndex, groupIndex));
    }
}
