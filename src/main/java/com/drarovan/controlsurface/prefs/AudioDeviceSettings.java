package com.drarovan.controlsurface.prefs;

/**
 * The settings of an audio device that its engine audio port settings belong to.
 */
public interface AudioDeviceSettings {
}
