/*
 * Adapter for a track reference request. On a result it takes the project from the reference's
 * document and hands it to the owner with the wrapped callback. On an error it hands the owner the
 * callback, cast to a reporting action, and the exception.
 */
package com.drarovan.flt.app;

import unnamed.Action;
import unnamed.Project2;
import unnamed.ReportingAction;
import unnamed.TrackRef;

class ForwardingCallback implements Action<TrackRef> {
    final DragPayload owner;
    final Action     callback;

    ForwardingCallback(final DragPayload owner, final Action callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onResult(final TrackRef reference) {
        final Project2 project = reference.getDocument().getProject();
        this.owner.onOpened(this.callback, project);
    }

    @Override
    public void onError(final Exception e) {
        this.owner.onFailed((ReportingAction)this.callback, e);
    }
}
