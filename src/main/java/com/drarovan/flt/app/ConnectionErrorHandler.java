/*
 * Callback for a track reference request that ignores results and, on any failure except
 * cancellation, marks the application's remote connection as inactive.
 */
package com.drarovan.flt.app;

import unnamed.Action;
import unnamed.OperationCancelledException;
import unnamed.TrackRef;

class ConnectionErrorHandler implements Action<TrackRef> {

    final AppController app;

    ConnectionErrorHandler(final AppController app) {
        this.app = app;
    }

    @Override
    public void onResult(final TrackRef reference) {
    }

    @Override
    public void onError(final Exception ex) {
        // A cancelled operation is not treated as a lost connection, so the remote state is left
        // as it is.
        if (!(ex instanceof OperationCancelledException)) {
            this.app.setRemoteActive(false);
        }
    }
}
