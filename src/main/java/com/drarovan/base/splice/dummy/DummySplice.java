package com.drarovan.base.splice.dummy;

import unnamed.SpliceResult;
import unnamed.SpliceService;
import unnamed.SpliceStatus;

/**
 * The splice service on platforms without the native lease SDK (SpliceProvider picks it on
 * Linux): there is no lease to get, so every request is refused.
 */
public class DummySplice implements SpliceService {

    private static final DummySplice INSTANCE = new DummySplice();

    public static DummySplice getInstance()
    {
        return INSTANCE;
    }

    @Override
    public SpliceResult getSplice() {
        return new SpliceResult(SpliceStatus.UNKNOWN_ERROR, null);
    }
}
