package com.drarovan.extension.controller.api;

/**
 * A MIDI output port of a controller.
 */
public interface MidiOut {
}
