package com.drarovan.samplefile;

import java.io.File;

import unnamed.ExpiringCache;

/**
 * The sample files opened lately, by their file; one unused for the expiry time is dropped at the
 * next purge.
 */
public class SampleFileCache extends ExpiringCache<File, SampleFileRef> {
    public SampleFileCache(long expiryMillis) {
        super(expiryMillis, Integer.MAX_VALUE);
    }

    public void purgeExpired() {
        cleanUp();
    }
}
