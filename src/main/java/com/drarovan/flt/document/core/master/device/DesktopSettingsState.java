package com.drarovan.flt.document.core.master.device;

import com.drarovan.ramona.core.ModelObject;

import unnamed.DesktopSettingsModel;

/**
 * The desktop settings of a component of a device graph: its place on the device desktop. They are
 * an object of the component's settings, which hand them out as one (field 612), and the model that
 * the direct setter takes.
 */
public abstract class DesktopSettingsState extends ModelObject implements NodeLayout, DesktopSettingsModel {
}
