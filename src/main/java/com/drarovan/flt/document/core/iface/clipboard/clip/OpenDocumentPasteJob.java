package com.drarovan.flt.document.core.iface.clipboard.clip;

import com.drarovan.flt.app.App;
import com.drarovan.flt.document.core.iface.clipboard.document.OpenDocumentInsertionPoint;

import unnamed.Callback;
import unnamed.Envelope;
import unnamed.InsertionPoint2;
import unnamed.PasteJob;
import unnamed.PluginSlot;

/**
 * Opens the single dropped document file through the application, as a document of its own.
 */
class OpenDocumentPasteJob extends PasteJob {

    final OpenDocumentInsertionPoint point;
    final MediaFileInsertionHandler handler;

    /**
     * The handler offers this job for one file only, so the first path is the document.
     */
    protected void execute(final Envelope as) {
        App.getInstance().openPath(handler.paths[0], as);
    }

    OpenDocumentPasteJob(final MediaFileInsertionHandler handler, final PluginSlot site, InsertionPoint2 target, final int gestureId, final OpenDocumentInsertionPoint point) {
        super(site, target, gestureId);
        this.handler = handler;
        this.point = point;
    }

    @Override
    protected void execute(final Callback callback) {
        execute((Envelope) callback);
    }
}
