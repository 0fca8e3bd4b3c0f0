package com.drarovan.flt.document.core.iface.clipboard.clip;

import com.drarovan.flt.document.core.iface.clipboard.sample.MultisampleZoneContentInsertionPoint;

import unnamed.InsertionPoint2;
import unnamed.PluginSlot;

/**
 * Pastes a single file into the content of a multisample zone: the paste of
 * {@link MultisamplePasteCommand}, which the handler makes for this point.
 */
class MultisampleContentPasteCommand extends MultisamplePasteCommand {

    MultisampleContentPasteCommand(MediaFileInsertionHandler context, PluginSlot visitor, InsertionPoint2 insertionPoint, int modifiers,
                                   MultisampleZoneContentInsertionPoint multisampleInsertionPoint) {
        super(context, visitor, insertionPoint, modifiers, multisampleInsertionPoint);
    }
}
