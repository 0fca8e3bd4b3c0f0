package com.drarovan.base.geom;

/**
 * A layout hint: a value for the layout together with the height asked for.
 */
public final class LayoutHint {

    private final long value;
    private final long height;

    public LayoutHint(final long value, final long height) {
        this.value = value;
        this.height = height;
    }

    public long getValue() {
        return value;
    }

    @Override
    public String toString() {
        return value + " (height " + height + ")";
    }
}
