/*
 * Base of the automation insertion points. Each takes a BackBuffer visitor, and dispatch casts the
 * slot and hands it to the subclass's accept, which calls the matching visit method.
 */
package com.drarovan.flt.document.core.iface.clipboard.automation;

import com.drarovan.flt.document.core.iface.clipboard.DocumentInsertionPoint;

import unnamed.InsertionAction;
import unnamed.ModifierState;
import unnamed.PluginSlot;
import unnamed.ValueBlock;

/**
 * Allows visiting all subclasses of AutomationInsertionPoint
 */
public abstract class AutomationInsertionPoint extends DocumentInsertionPoint {

    protected AutomationInsertionPoint(final ValueBlock target) {
        super(target);
    }

    @Override
    public Class getVisitorType() {
        return BackBuffer.class;
    }

    protected abstract InsertionAction accept(BackBuffer visitor, ModifierState modifierState);

    @Override
    protected InsertionAction dispatch(final PluginSlot visitor, final ModifierState modifierState) {
        // The cast matches getVisitorType; a slot of another type throws ClassCastException.
        return accept((BackBuffer) visitor, modifierState);
    }
}
