package com.drarovan.flt.app;

import unnamed.Envelope;
import unnamed.Target;
import unnamed.TrackRef;

/**
 * Finishes a pending document open: errors release the document and clear the opening flag,
 * success opens it.
 */
class DocumentOpenCallback implements Envelope {
    final TrackRef document;
    final Target project;
    final MainApplication    app;

    DocumentOpenCallback(final MainApplication app, final TrackRef document, final Target project) {
        this.app = app;
        this.document = document;
        this.project = project;
    }

    @Override
    public void onError(final Exception ex) {
        this.document.release();
        this.app.openingDocument = false;
    }

    @Override
    public void onComplete() {
        this.document.setPending(false);
        this.app.openDocument(this.document, false, this.project, null);
    }
}
