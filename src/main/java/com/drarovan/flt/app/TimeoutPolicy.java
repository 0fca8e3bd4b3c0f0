package com.drarovan.flt.app;

import unnamed.RemoteRequest;
import unnamed.TimeoutProvider;

class TimeoutPolicy implements TimeoutProvider {
    final PhiIncoming app;

    TimeoutPolicy(final PhiIncoming app) {
        this.app = app;
    }

    @Override
    public long getTimeoutMillis(final RemoteRequest request) {
        return 600000L;
    }
}
