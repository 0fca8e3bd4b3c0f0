package com.drarovan.flt.control_surface.proxy;

import com.drarovan.flt.control_surface.values.SettableIntegerValueProxy;

/**
 * The number of octaves an arpeggiator spans, as a settable integer of the script's API that
 * belongs to the arpeggiator proxy.
 */
class ArpeggiatorProxyClosure extends SettableIntegerValueProxy {
    final ArpeggiatorProxy arpeggiatorProxy;

    ArpeggiatorProxyClosure(ArpeggiatorProxy arpeggiatorProxy, ControlSurfaceObject cso, int initialValue) {
        super(cso, initialValue);
        this.arpeggiatorProxy = arpeggiatorProxy;
    }
}
