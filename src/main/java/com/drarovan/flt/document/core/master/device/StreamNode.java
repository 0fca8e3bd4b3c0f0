package com.drarovan.flt.document.core.master.device;

import java.util.stream.Stream;

/**
 * A node whose children can be streamed by kind: its parameters, its modulators, its slots and
 * the devices of its chains, or all of them at once.
 */
public abstract class StreamNode {
    public abstract Stream streamParameters();

    public abstract Stream streamModulators();

    public abstract Stream streamSlots();

    public abstract Stream streamChainDevices();

    public abstract Stream streamAll();
}
