package com.drarovan.flt.document.core.iface.clipboard;

import unnamed.InsertionAction;
import unnamed.ModifierState;
import unnamed.PluginSlot;

/**
 * Validator and dispatcher for an insertion point.
 * <p>
 * Clients should ensure that {@code visitFileSystem()} handles the types of insertion points that it is willing to process,
 * returning {@code null} if it can't deal with one of them.
 */
public interface FileSystemInsertionVisitor extends PluginSlot {

    /**
     * Returns null when this visitor cannot handle the given file point.
     */
    InsertionAction visitFileSystem(FileSystemInsertionPoint document, ModifierState modifierState);
}
