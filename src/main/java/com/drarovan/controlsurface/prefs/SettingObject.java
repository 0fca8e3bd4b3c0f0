package com.drarovan.controlsurface.prefs;

/**
 * An object whose values a setting descriptor reads and writes by member id (the value of a
 * control surface string setting, a double parameter).
 */
public interface SettingObject {
}
