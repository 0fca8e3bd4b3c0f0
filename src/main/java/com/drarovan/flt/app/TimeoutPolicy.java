/*
 * Gives every remote request the same timeout of 600000 milliseconds, ten minutes, without looking
 * at the request.
 */
package com.drarovan.flt.app;

import unnamed.RemoteRequest;
import unnamed.TimeoutProvider;

class TimeoutPolicy implements TimeoutProvider {
    final MainApplication app;

    TimeoutPolicy(final MainApplication app) {
        this.app = app;
    }

    @Override
    public long getTimeoutMillis(final RemoteRequest request) {
        return 600000L;
    }
}
