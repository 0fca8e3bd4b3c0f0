/*
 * Paste command that renames a device using a clip's text. pasteInto() takes the clip's input,
 * converts it with toString() and sets it as the device label. The change is recorded in the
 * Envelope that apply() casts from the incoming Action.
 */
package com.drarovan.flt.document.core.iface.clipboard.clip;

import unnamed.AbstractPasteCommand;
import unnamed.Action;
import com.drarovan.flt.document.core.master.device.Device2;
import unnamed.Envelope;
import unnamed.InsertionPoint2;
import unnamed.PluginSlot;

class LabelPasteCommand extends AbstractPasteCommand {

    final Device2 target;
    /**
     * Clip whose input text becomes the new device label.
     */
    final Clip2 expression;
    final MediaFileInsertionHandler context;

    LabelPasteCommand(MediaFileInsertionHandler context, PluginSlot visitor, InsertionPoint2 insertionPoint,
                      int modifiers, Device2 target, Clip2 expression) {
        super(visitor, insertionPoint, modifiers);
        this.context = context;
        this.target = target;
        this.expression = expression;
    }

    protected void pasteInto(Envelope envelope) {
        this.target.setLabel(this.expression.getInput().toString(), envelope);
    }

    @Override
    protected void apply(Action action) {
        pasteInto((Envelope) action);
    }
}
