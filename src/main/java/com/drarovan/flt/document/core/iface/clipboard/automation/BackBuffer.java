/*
 * A plugin slot that turns a drop on each of three automation target kinds into an insertion
 * operation; the implementations here return null to refuse a drop.
 */
package com.drarovan.flt.document.core.iface.clipboard.automation;

import unnamed.InsertionOperation;
import unnamed.ModifierState;
import unnamed.PluginSlot;

public interface BackBuffer extends PluginSlot {

    InsertionOperation visitClipContent(ClipContentAutomationInsertionPoint target, ModifierState modifiers);

    InsertionOperation visitArranger(ArrangerAutomationInsertionPoint target, ModifierState modifiers);

    InsertionOperation visitClipLauncherSlot(ClipLauncherAutomationSlotInsertionPoint target, ModifierState modifiers);
}
