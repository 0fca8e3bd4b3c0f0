/*
 * Envelope that runs an optional Runnable on success and drops errors; the owner reference is only
 * stored.
 */
package com.drarovan.flt.app;

import unnamed.Envelope;

class RunnableCallback
implements Envelope {

    @Override
    public void onSuccess() {
        // A null callback makes success a no-op.
        if (this.callback != null) {
            this.callback.run();
        }
    }

    /**
     * Errors are neither logged nor passed to the callback.
     */
    @Override
    public void onError(final Exception exception) {
    }

    private final Runnable callback;
    final MainApplication owner;

    RunnableCallback(final MainApplication owner, final Runnable callback) {
        this.owner = owner;
        this.callback = callback;
    }
}
