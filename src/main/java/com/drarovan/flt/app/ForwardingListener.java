/*
 * Relays the target operation's completion to its callback: the target's stored result on success,
 * the exception on error. While the callback is null, both are dropped.
 */
package com.drarovan.flt.app;

import unnamed.Envelope;

class ForwardingListener implements Envelope {
    final PendingOperation target;

    ForwardingListener(final PendingOperation target) {
        this.target = target;
    }

    @Override
    public void onError(final Exception e) {
        if (this.target.callback != null) {
            this.target.callback.onError(e);
        }
    }

    @Override
    public void onComplete() {
        if (this.target.callback != null) {
            this.target.callback.onResult(this.target.result);
        }
    }
}
