/*
 * Import target for one palette file: it describes itself with a named formatter and creates an
 * import operation with itself as both importer and target. That operation announces the file and
 * then calls notifyListener.
 */
package com.drarovan.flt.document.core.iface.clipboard.palette;

import java.io.File;

import unnamed.Assertions3;
import unnamed.BooleanFlagBase;
import unnamed.Envelope;
import unnamed.Formatter;
import unnamed.InsertionOperation;
import unnamed.ModifierState;
import unnamed.NamedFormatter;

public class PaletteImporter extends BooleanFlagBase implements PaletteImportTarget {

    final File paletteFile;

    public PaletteImporter(final File paletteFile) {
        this.paletteFile = paletteFile;
    }

    @Override
    public Formatter describe() {
        return new NamedFormatter(Assertions3.projectKind, "project");
    }

    @Override
    public InsertionOperation createImportOperation(
            ImportPaletteFromImageInsertionPoint point,
            ModifierState modifiers
    ) {
        // Flags are 0, so the operation carries no copy or quantize bit.
        return new PaletteImportOperation(this, this, point, 0);
    }

    /** Tells the import's listener that the palette file has been handed on. */
    void notifyListener(final Envelope listener) {
        listener.onSuccess();
    }

}
