/*
 * When executed, announces the importer's palette file to the user palettes and then tells the
 * listener it succeeded.
 */
package com.drarovan.flt.document.core.iface.clipboard.palette;

import unnamed.Callback;
import unnamed.Envelope;
import unnamed.InsertionPoint2;
import unnamed.OperationBase;
import unnamed.PluginSlot;
import unnamed.UserPalettes;

class PaletteImportOperation extends OperationBase {

    final PaletteImporter importer;

    PaletteImportOperation(final PaletteImporter importer, final PluginSlot target,
                           final InsertionPoint2 point,
                           int flags) {
        super(target, point, flags);
        this.importer = importer;
    }

    protected void importPalette(Envelope r) {
        UserPalettes.announce(importer.paletteFile);
        importer.notifyListener(r);
    }

    @Override
    protected void execute(Callback r) {
        // The callback must be an Envelope, since it is cast before being passed on as the
        // listener.
        importPalette((Envelope) r);
    }


}
