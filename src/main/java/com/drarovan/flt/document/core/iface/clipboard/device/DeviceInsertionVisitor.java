package com.drarovan.flt.document.core.iface.clipboard.device;

import unnamed.InsertionAction;
import unnamed.ModifierState;

/**
 * Visitor over the places in a device where content can be pasted: a drum machine's mixer
 * channel, a list of chains, a device chain, a drum pad.
 * Each visit returns null for a point the visitor cannot insert into.
 */
public interface DeviceInsertionVisitor {
    InsertionAction visitDrumMixerChannel(DrumMixerChannelInsertionPoint point, ModifierState modifiers);

    InsertionAction visitChainList(ChainListInsertionPoint point, ModifierState modifiers);

    InsertionAction visitDeviceChain(DeviceChainInsertionPoint point, ModifierState modifiers);

    InsertionAction visitDrumPad(DrumPadInsertionPoint point, ModifierState modifiers);
}
