/*
 * An immutable width and height in longs; only the width has a getter, while toString prints both.
 */
package com.drarovan.base.geom;

/**
 * The width and height a widget would like to have.
 */
public final class PreferredSize {

    private final long preferredWidth;
    private final long preferredHeight;

    public PreferredSize(final long preferredWidth, final long preferredHeight) {
        this.preferredWidth = preferredWidth;
        this.preferredHeight = preferredHeight;
    }

    public long getPreferredWidth() {
        return preferredWidth;
    }

    @Override
    public String toString() {
        // A width of 640 and height of 480 print as 640 x 480.
        return preferredWidth + " x " + preferredHeight;
    }
}
