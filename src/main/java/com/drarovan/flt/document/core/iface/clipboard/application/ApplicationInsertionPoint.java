/*
 * Insertion point for an application-level item; it routes slots of the
 * ApplicationInsertionVisitor type to their visitApplication method.
 */
package com.drarovan.flt.document.core.iface.clipboard.application;

import unnamed.InsertionAction;
import unnamed.InsertionPoint2;
import unnamed.ModifierState;
import unnamed.PluginSlot;

public class ApplicationInsertionPoint extends InsertionPoint2 {
    private final Object item;

    public ApplicationInsertionPoint(final Object item) {
        this.item = item;
    }

    @Override
    protected boolean isEqualTo(final InsertionPoint2 insertionPoint2) {
        final ApplicationInsertionPoint that = (ApplicationInsertionPoint) insertionPoint2;
        // Compared by identity, not equals, so two points holding equal but distinct items differ.
        return this.item == that.item;
    }

    @Override
    public Class getVisitorType() {
        return ApplicationInsertionVisitor.class;
    }

    protected InsertionAction accept(final ApplicationInsertionVisitor visitor, final ModifierState modifierState) {
        return visitor.visitApplication(this, modifierState);
    }

    //
    // InsertionPoint
    //

    @Override
    protected InsertionAction dispatch(final PluginSlot visitor, final ModifierState modifierState) {
        // The cast matches getVisitorType; a slot of another type throws ClassCastException.
        return accept((ApplicationInsertionVisitor) visitor, modifierState);
    }
}
