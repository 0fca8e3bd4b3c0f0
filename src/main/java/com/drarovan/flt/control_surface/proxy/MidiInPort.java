package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.controller.api.MidiIn;

/**
 * A MIDI input port of a controller as its hardware controls see it: the port a MIDI event came
 * in on, which matchers and bindings compare against their own.
 */
public interface MidiInPort extends MidiIn
{
    /** What sends MIDI out to the device on the other side of this port. */
    unnamed.MidiMessageReceiver getMidiReceiver();
}
