/*
 * Insertion point for the file system. It carries an optional file and the handler that will
 * insert it, and it routes slots of the FileSystemInsertionVisitor type to their visitFileSystem
 * method.
 */
package com.drarovan.flt.document.core.iface.clipboard;

import java.io.File;
import java.util.Objects;

import unnamed.InsertionAction;
import unnamed.InsertionPoint2;
import unnamed.ModifierState;
import unnamed.PluginSlot;

public class FileSystemInsertionPoint extends InsertionPoint2 {
    private final File file;
    private final FileInsertionHandler handler;

    public FileSystemInsertionPoint(final File file, final FileInsertionHandler handler) {
        this.file = file;
        this.handler = handler;
    }

    /**
     * A point with no file compares equal only to other points with no file.
     */
    public FileSystemInsertionPoint(final FileInsertionHandler handler) {
        this(null, handler);
    }

    public FileInsertionHandler getHandler() {
        return handler;
    }

    @Override
    public Class getVisitorType() {
        return FileSystemInsertionVisitor.class;
    }

    public File getFile() {
        return file;
    }

    // InsertionPoint
    // ---------------------------------------------------------------------------------------------------------------------

    protected InsertionAction accept(final FileSystemInsertionVisitor visitor, final ModifierState modifierState) {
        return visitor.visitFileSystem(this, modifierState);
    }

    @Override
    protected boolean isEqualTo(final InsertionPoint2 insertionPoint2) {
        final FileSystemInsertionPoint asFile = (FileSystemInsertionPoint) insertionPoint2;
        // Objects.equals makes two null files equal; the handler is not compared.
        return Objects.equals(file, asFile.file);
    }

    @Override
    protected InsertionAction dispatch(final PluginSlot visitor, final ModifierState modifierState) {
        // The cast relies on the slot being of the type getVisitorType names; any other slot
        // throws ClassCastException.
        return accept((FileSystemInsertionVisitor) visitor, modifierState);
    }
}
