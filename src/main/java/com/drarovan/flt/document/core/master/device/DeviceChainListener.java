/*
 * Declares a drag payload that also tracks pending consumers, can be flushed or cleared, binds to
 * a device view, and reports its chain state and whether it is active.
 */
package com.drarovan.flt.document.core.master.device;

import java.util.function.Consumer;

import unnamed.ChainState;

public interface DeviceChainListener extends DragPayload {
    public abstract void addPendingConsumer(Consumer c);

    public abstract void removePendingConsumer(Consumer c);

    public abstract void flush();

    public abstract void bindView(DeviceView deviceView);

    public abstract ChainState getState();

    public abstract boolean isActive();

    public abstract void clear();
}
