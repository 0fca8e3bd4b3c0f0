package com.drarovan.flt.document.core.master.device;

/**
 * An object of the device package that can be carried by a drag, such as a {@link
 * DeviceChainListener}. It declares no members of its own: its sub-types name what a drop may ask of
 * them.
 */
public interface DragPayload {
}
