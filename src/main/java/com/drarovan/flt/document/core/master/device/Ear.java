/*
 * A device container that is built through the static create factory. create runs init (base
 * initialize, then the onInitialized hook), then finishInit, and asserts that the resulting state
 * is valid. getStreams flattens each item's streamContents into one stream.
 */
package com.drarovan.flt.document.core.master.device;

import java.util.stream.Stream;

import unnamed.AssertUtil;
import unnamed.DeviceBinding;
import unnamed.StreamProvider;

public class Ear extends DeviceContainerBase implements StreamProvider {

    public static Ear create(DeviceAccess deviceAccess, DeviceBinding deviceBinding) {
        Ear ear = new Ear();
        ear.init(deviceAccess, deviceBinding);
        ear.finishInit();
        assert AssertUtil.isValid(
            ear.getState());
        return ear;
    }

    protected Ear() {
    }

    protected final void init(DeviceAccess deviceAccess, DeviceBinding deviceBinding) {
        super.initialize(deviceAccess, deviceBinding);
        onInitialized();
    }

    @Override
    public Stream getStreams() {
        // Items are visited in getItems() order, and an empty item list yields an empty stream.
        return getItems().stream().flatMap(item -> item.streamContents());
    }

}
