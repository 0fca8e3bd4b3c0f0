/*
 * Wraps an item selection so a test can add tracks to it, clear it, count it, and group or ungroup
 * what it holds; each edit goes through perform and each read through query.
 */
package com.drarovan.flt.app.testing;

import unnamed.ItemSelection;

/**
 * Test wrapper for {@link ItemSelection}.
 */
public class TestItemSelection extends TestModelObject {

    public TestItemSelection(final DrarovanStudioTest test, final ItemSelection model) {
        super(test, model);
    }

    public void add(final TestTrack track) {
        // The selection receives what the wrapper's getTrackObject returns, not the test wrapper
        // itself.
        this.perform(() -> ((ItemSelection) this.model).add(track.getTrackObject()));
    }

    public void clear() {
        this.perform(() -> ((ItemSelection) this.model).clear());
    }

    public int getSize() {
        return this.query(() -> ((ItemSelection) this.model).getCount());
    }

    /**
     * Groups the selected tracks.
     */
    public void group() {
        this.perform(() -> ((ItemSelection) this.model).group());
    }

    /**
     * Takes the selected groups apart.
     */
    public void ungroup() {
        this.perform(() -> ((ItemSelection) this.model).ungroup());
    }
}
