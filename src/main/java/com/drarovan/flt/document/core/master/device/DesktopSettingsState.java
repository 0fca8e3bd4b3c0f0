package com.drarovan.flt.document.core.master.device;

/**
 * The desktop settings of a component of a device graph: its place on the device desktop.
 */
public interface DesktopSettingsState extends NodeLayout {
}
