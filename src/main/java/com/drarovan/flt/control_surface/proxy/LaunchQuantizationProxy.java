package com.drarovan.flt.control_surface.proxy;

import com.drarovan.flt.control_surface.values.SettableEnumAttributeProxy;

import unnamed.Quantization;

/**
 * The launch quantization of a slot, scene, clip or track as a settable enum of the script's API;
 * its ids are the names of the quantization constants. With the default allowed, the value starts
 * at "default" (the project's quantization), else at "off".
 */
public class LaunchQuantizationProxy extends SettableEnumAttributeProxy<Quantization> {
    public LaunchQuantizationProxy(final ControlSurfaceObject parent, final boolean allowDefault) {
        super(parent, allowDefault ? Quantization.DEFAULT : Quantization.OFF);
    }
}
