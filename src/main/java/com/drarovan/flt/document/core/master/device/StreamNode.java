package com.drarovan.flt.document.core.master.device;

import java.util.stream.Stream;

import com.drarovan.ramona.core.ModelObject;

/**
 * A node whose children can be streamed by kind: its parameters, its modulators, its slots and
 * the devices of its chains, or all of them at once.
 */
public abstract class StreamNode extends ModelObject {
    /** The first step of a create method: the node's own set-up ({@link #initialize()}). */
    protected void baseSetUp() {
        initialize();
    }

    /** The last step of a create method: ends the construction ({@link #finishInit()}). */
    protected void complete() {
        finishInit();
    }

    public abstract Stream streamParameters();

    public abstract Stream streamModulators();

    public abstract Stream streamSlots();

    public abstract Stream streamChainDevices();

    public abstract Stream streamAll();

    /** The node's own children: the objects the strong relationships of its type hold. */
    protected Stream streamOwnChildren() {
        return getChildren(null).stream();
    }
}
