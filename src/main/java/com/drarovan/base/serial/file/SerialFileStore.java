package com.drarovan.base.serial.file;

import unnamed.DiskCacheConfig;

/**
 * The store of objects converted from serial files, shared by the whole program; the application
 * sets how it caches them at start-up.
 */
public final class SerialFileStore {

    private static volatile DiskCacheConfig cache;

    private SerialFileStore() {
    }

    public static void setCache(final DiskCacheConfig config) {
        cache = config;
    }
}
