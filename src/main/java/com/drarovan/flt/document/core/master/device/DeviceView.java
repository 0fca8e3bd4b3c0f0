package com.drarovan.flt.document.core.master.device;

import java.util.List;

/**
 * A part of a device as its view sees it: a device node, a setting or a device descriptor. A
 * {@link DeviceGraph} asks each of its components that is one for the nested chains it holds.
 */
public interface DeviceView {
    /** Adds to chains the nested device chains this part holds. */
    void collectChains(List chains);
}
