package com.drarovan.flt.control_surface.proxy;

import com.drarovan.flt.control_surface.values.SettableEnumAttributeProxy;

import unnamed.MonitorMode2;

/**
 * The monitor mode of a track as a settable enum of the script's API; its ids are the names of
 * the monitor mode constants, and it starts at the given mode.
 */
public class MonitorModeProxy extends SettableEnumAttributeProxy<MonitorMode2> {
    public MonitorModeProxy(final ControlSurfaceObject parent, final MonitorMode2 initialValue) {
        super(parent, initialValue);
    }
}
