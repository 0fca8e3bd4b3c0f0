package com.drarovan.flt.document.core.iface.clipboard.application;

import unnamed.InsertionAction;
import unnamed.ModifierState;
import unnamed.PluginSlot;

/**
 * Validator and dispatcher for an insertion point.
 * <p>
 * Clients should ensure that {@code visitApplication()} handles the types of insertion points that it is willing to process,
 * returning {@code null} if it can't deal with one of them.
 */
public interface ApplicationInsertionVisitor extends PluginSlot {

    /**
     * Returns null for points it cannot process.
     */
    public abstract InsertionAction visitApplication(ApplicationInsertionPoint insertionPoint, ModifierState modifierState);
}
