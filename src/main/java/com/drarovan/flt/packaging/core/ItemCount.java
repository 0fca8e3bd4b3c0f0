package com.drarovan.flt.packaging.core;

/**
 * How many files of one kind a content package holds.
 */
public final class ItemCount {
    private final int count;

    public ItemCount(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }
}
