package com.drarovan.flt.document.core.iface;

/**
 * What a routing context's slot bindings match a clip slot against (ChannelRoutingContext).
 */
public interface SlotTarget {
}
